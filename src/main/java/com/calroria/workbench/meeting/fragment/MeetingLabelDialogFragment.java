/*
 * Shows a list of label strings in a modal bottom sheet and hands the tapped label to its host,
 * then closes. The host is found in onAttach: the parent fragment when there is one, otherwise the
 * context. The host must implement OnLabelItemClickListener, or the cast throws
 * ClassCastException. Labels passed to newInstance are copied into the arguments and read back in
 * onViewCreated.
 */
package com.calroria.workbench.meeting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.adapter.MeetingSimpleLineAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>A fragment that shows a list of items as a modal bottom sheet.</p>
 */
public class MeetingLabelDialogFragment extends BottomSheetDialogFragment {

    /**
     * Host that receives the tapped label; it is set in onAttach.
     */
    private OnLabelItemClickListener onLabelItemClickListener;// 需要实现的回调接口

    //定义回调接口
    public interface OnLabelItemClickListener {
        public void onLabelItemClick(String item);
    }

    private static final String ARG_LABELS = "labels";
    private List<String> labels = new ArrayList<>();
    private int meetingState = -1;

    /**
     * State lives in a field only; the labels are also kept in the arguments, so a sheet that the
     * system recreates still lists them.
     */
    public static MeetingLabelDialogFragment newInstance(int meetingState, List<String> labels) {
        final MeetingLabelDialogFragment fragment = new MeetingLabelDialogFragment();
        fragment.meetingState = meetingState;
        fragment.labels = labels;
        Bundle args = new Bundle();
        // putStringArrayList needs an ArrayList, so the list is copied; a null list is stored as
        // null.
        args.putStringArrayList(ARG_LABELS, labels == null ? null : new ArrayList<>(labels));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();

        if (parentFragment != null) {

            // Throws ClassCastException if the parent fragment does not implement
            // OnLabelItemClickListener.
            onLabelItemClickListener = (OnLabelItemClickListener) parentFragment;

        } else {

            onLabelItemClickListener = (OnLabelItemClickListener) context;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_notice_label_dialog_list_dialog, container, false);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_LABELS)) {
            // Labels from the arguments replace the field, so a recreated sheet lists the same
            // labels.
            labels = args.getStringArrayList(ARG_LABELS);
        }
        // Set the adapter
        final RecyclerView recyclerView = (RecyclerView) view;
        // The inflated root view is used directly as the list, so the layout's root must be a
        // RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final MeetingSimpleLineAdapter meetingSimpleLineAdapter = new MeetingSimpleLineAdapter(labels);
        recyclerView.setAdapter(meetingSimpleLineAdapter);
        meetingSimpleLineAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context ctx, int pos, String item) {
                // A tap is ignored when no host is set; otherwise the label is delivered first and
                // then the sheet is dismissed.
                if (onLabelItemClickListener != null) {

                    onLabelItemClickListener.onLabelItemClick(item);// 调用回调方法，将值传递过去
                    dismiss();

                }
            }
        });
    }
}
