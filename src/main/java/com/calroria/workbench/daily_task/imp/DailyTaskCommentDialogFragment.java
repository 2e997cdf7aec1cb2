/*
 * Shows one day's wrapper in a bottom sheet: the author's avatar and nickname, its comments, and
 * an input for posting a new comment. newInstance stores the row position and the wrapper as JSON
 * in the arguments, and onCreateView parses the wrapper back, binds the header and draws the
 * comments. A send goes through DailyTaskNetWork. On success the input is cleared, the list is
 * redrawn from the wrapper the server returned, and the listener taken from the parent fragment in
 * onAttach is given the position and the new comment list.
 */
package com.calroria.workbench.daily_task.imp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailyComment;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;
import com.calroria.workbench.core.daily_task.imp.DailyTaskNetWork;
import com.calroria.workbench.i.daily_task.IDailyTaskGroupListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Bottom sheet of the comments on a person's day, with a box to add one. A sent comment is
 * reported to the parent fragment through OnCommentChangedListener with the row's position.
 */
public class DailyTaskCommentDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_POSITION = "position";
    private static final String ARG_WRAPPER = "wrapper";

    private OnCommentChangedListener listener;
    private DailyTaskWrapper wrapper;
    private LinearLayout commentsView;
    private EditText input;

    /**
     * The wrapper travels as a JSON string in the arguments, and the position is kept there too,
     * because the success callback reads it back after the sheet may have been dismissed.
     */
    public static DailyTaskCommentDialogFragment newInstance(int position, DailyTaskWrapper wrapper) {
        DailyTaskCommentDialogFragment fragment = new DailyTaskCommentDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_WRAPPER, JsonUtil.toJson(wrapper));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is taken only from the parent fragment, never from the activity. If the
        // host does not implement the interface, listener stays null and a successful send only
        // redraws the sheet.
        if (getParentFragment() instanceof OnCommentChangedListener) {
            listener = (OnCommentChangedListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_task_comment, container, false);
        // Parsing the JSON gives the sheet its own wrapper object, so new comments change only
        // this copy and reach the list row through the listener.
        wrapper = JsonUtil.toObj(getArguments().getString(ARG_WRAPPER), DailyTaskWrapper.class);
        AppImageLoader.displayAvatar(wrapper.getAvatar(), wrapper.getNickname(), (AvatarView) view.findViewById(R.id.avatar_daily_task_comment));
        ((TextView) view.findViewById(R.id.name_daily_task_comment)).setText(wrapper.getNickname());
        commentsView = view.findViewById(R.id.comments_daily_task_comment);
        input = view.findViewById(R.id.input_daily_task_comment);
        view.findViewById(R.id.send_daily_task_comment).setOnClickListener(v -> sendComment());
        showComments(wrapper.getComments());
        return view;
    }

    /**
     * The text is trimmed first, so input made only of spaces counts as empty: it shows a toast
     * and sends nothing.
     */
    private void sendComment() {
        String comment = input.getText().toString().trim();
        if (comment.isEmpty()) {
            MessageUtils.shortToast("请输入评论内容");
            return;
        }
        // The callback keeps references to input, commentsView, listener and the arguments, so it
        // can still run after the sheet is closed.
        DailyTaskNetWork.getInstance().commentDailyTask(wrapper.getId(), comment, new IDailyTaskGroupListener() {
            @Override
            public void onDailyTaskGroup(DailyTaskWrapper dailyTaskWrapper) {
                // The input is cleared only on success; after a failure the typed text stays in
                // place for another try.
                input.setText("");
                showComments(dailyTaskWrapper.getComments());
                if (listener != null) {
                    // The full list from the server's reply is passed on, not a single comment, so
                    // the parent can replace the row's comments and their count outright.
                    listener.onCommentChanged(getArguments().getInt(ARG_POSITION), dailyTaskWrapper.getComments());
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure shows only the message text the callback gives; the list and the input
                // stay as they were.
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Rebuilds the list from scratch by removing every row and then inflating one row per comment
     * in order. A null or empty list leaves the list blank.
     */
    private void showComments(List<DailyComment> comments) {
        commentsView.removeAllViews();
        for (int i = 0; comments != null && i < comments.size(); i++) {
            DailyComment comment = comments.get(i);
            // The list's own context stays valid after the sheet is closed, when a late reply
            // still redraws it.
            View row = LayoutInflater.from(commentsView.getContext()).inflate(R.layout.daily_comment_list_item, commentsView, false);
            AppImageLoader.displayAvatar(comment.getAvatar(), comment.getNickname(), (AvatarView) row.findViewById(R.id.avatar_daily_comment_item));
            ((TextView) row.findViewById(R.id.name_daily_comment_item)).setText(comment.getNickname());
            ((TextView) row.findViewById(R.id.time_daily_comment_item)).setText(comment.getCreateAt() == null ? "" : DateUtil.formatMinute(comment.getCreateAt()));
            ((TextView) row.findViewById(R.id.content_daily_comment_item)).setText(comment.getComment());
            commentsView.addView(row);
        }
    }

    /**
     * Implemented by the parent fragment that shows this sheet. It is called once per successful
     * send, with the row position from newInstance and the comment list as the server returned it.
     */
    public interface OnCommentChangedListener {
        void onCommentChanged(int position, List<DailyComment> comments);
    }
}
