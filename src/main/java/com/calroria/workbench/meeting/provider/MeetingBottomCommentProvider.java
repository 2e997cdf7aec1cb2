/*
 * Builds and shows a bottom-sheet dialog that lists one agenda item's comments and has an input
 * box for adding a new one. showCommentDialog inflates the layout and fills in the agenda's number
 * and description. A text watcher enables the send button only while the input holds text. Add and
 * delete requests go to OnCommentEditListener; this class never changes the comment list itself.
 * The adapter is kept in a field and returned by getAdapter, so callers can refresh the rows
 * afterwards. setOnCommentDelListener must be called before the user sends or deletes, because
 * both click handlers call the listener directly.
 */
package com.calroria.workbench.meeting.provider;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.adapter.MeetingCommentAdapter;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MeetingBottomCommentProvider {

    /**
     * Receives the add and delete requests raised inside the dialog; assigned only through
     * setOnCommentDelListener.
     */
    private OnCommentEditListener onCommentEditListener;
    /**
     * Adapter of the most recently shown dialog; null until showCommentDialog runs, and replaced
     * on each call.
     */
    private MeetingCommentAdapter mMeetingCommentAdapter ;

    public MeetingCommentAdapter getAdapter() {
        return mMeetingCommentAdapter;
    }

    /**
     * index is zero-based; it is shown one higher, so agenda 0 is labelled "1".
     */
    public void showCommentDialog(Context context, int index, MeetingDetailsBean.AgendasBean agendasBean) {
        List<MeetingDetailsBean.AgendasBean.CommentsBean> commentsBean = agendasBean.getComments();
        View viewComment = View.inflate(context, R.layout.dialog_meeting_comment_list, null);
        RecyclerView recyclerView = viewComment.findViewById(R.id.report_user_recyclerview);
        TextView numberView = viewComment.findViewById(R.id.meeting_num);
        TextView nameView = viewComment.findViewById(R.id.name_user);
        // The addition happens before the string concatenation, so index 2 becomes 3 and then the
        // text "3".
        numberView.setText(index +1+"");
        nameView.setText(agendasBean.getDescription());
        EditText input = viewComment.findViewById(R.id.input_popup_comment);
        MaterialButton button = viewComment.findViewById(R.id.send_popup_comment);
        // Starts disabled because the watcher only reacts to edits, so an untouched empty box must
        // not allow sending.
        button.setEnabled(false);
        input.addTextChangedListener(new CommentTextWatcher(button));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher enables the button for any character, spaces included, so
                // whitespace-only input is caught here and ignored.
                if (!EmptyUtils.isEmpty(input.getText().toString().trim())) {
                    Map<String, Object> map = new HashMap<>();

                    // The request map holds a single "comment" key with the trimmed text, and it
                    // is passed along with the agenda id.
                    map.put("comment", input.getText().toString().trim());
                    onCommentEditListener.onCommentAddClick(agendasBean.getId(), map);
                    IMEUtils.hideIME(viewComment.getContext(),viewComment);
                    // Clearing the box fires the watcher with length 0, which disables the button
                    // again until new text is typed.
                    input.setText("");
                }
            }
        });
        // Backed by the same comment list fetched into commentsBean above.
        mMeetingCommentAdapter = new MeetingCommentAdapter(agendasBean.getComments(), false);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        //添加Android自带的分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mMeetingCommentAdapter);
        // Child clicks reach the listener below only for views registered here.
        mMeetingCommentAdapter.addChildClickViewIds(R.id.delete_comment_item);
        mMeetingCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.delete_comment_item) {
                    MeetingDetailsBean.AgendasBean.CommentsBean data = (MeetingDetailsBean.AgendasBean.CommentsBean) adapter.getItem(position);
                    // Passes the comment's id and its adapter position; the row is not removed
                    // here.
                    onCommentEditListener.onCommentDelClick(data.getId(), position);
                }
            }
        });
        // The empty view is set only for a list that exists and is empty; a null list gets none.
        if (commentsBean != null && commentsBean.size() == 0) {
            mMeetingCommentAdapter.setEmptyView(R.layout.empty_view);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(Objects.requireNonNull(context));
        dialog.setContentView(viewComment);
        // Shows the keyboard when the sheet opens and resizes the window so the input stays above
        // it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((View) viewComment.getParent()).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));// 背景透明
        // The layout params and parent used here exist only once setContentView has attached the
        // view. The height is 60% of the screen height, so a 2000-pixel screen gives 1200 pixels.
        ViewGroup.LayoutParams layoutParams = viewComment.getLayoutParams();
        layoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
        viewComment.setLayoutParams(layoutParams);
        dialog.show();
    }



    /**
     * 评论监听事件
     */
    public interface OnCommentEditListener {
         void onCommentAddClick(String id, Map<String, Object> map);
         void onCommentDelClick(String id, int comPosition);
    }

    public void setOnCommentDelListener(OnCommentEditListener onCommentDelListener) {
        this.onCommentEditListener = onCommentDelListener;
    }

    /**
     * Keeps the send button's enabled state in step with whether the input is empty.
     */
    private class CommentTextWatcher implements TextWatcher {

        MaterialButton button;

        public CommentTextWatcher(MaterialButton button) {
            this.button = button;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-zero length enables sending, so one space is enough; trimming happens later,
            // in the click handler.
            if (s != null && s.length() > 0) {
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
