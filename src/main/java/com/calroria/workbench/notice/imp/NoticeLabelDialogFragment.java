/*
 * Shows a bottom sheet listing notice labels and reports the tapped label to its host. newInstance
 * serializes the labels to JSON in the arguments, onCreate parses them back, and onViewCreated
 * hands them to a NoticeLabelDialogAdapter and wires row taps. Storing them in the arguments means
 * the list is rebuilt whenever the fragment is recreated from its arguments. The host is the
 * parent fragment if there is one, otherwise the context, and it must implement
 * OnLabelItemClickListener or onAttach throws a ClassCastException.
 */
package com.calroria.workbench.notice.imp;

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
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.NoticeLabel;
import com.calroria.workbench.notice.adapter.NoticeLabelDialogAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class NoticeLabelDialogFragment extends BottomSheetDialogFragment {

    /**
     * Arguments key under which the JSON form of the label list is stored.
     */
    private static final String LABEL_LIST = "labelList";

    public interface OnLabelItemClickListener {
        void onLabelItemClick(NoticeLabel label);
    }

    private OnLabelItemClickListener onLabelItemClickListener;

    private List<NoticeLabel> labels;

    /**
     * Use this rather than the constructor so the arguments always hold the label list that
     * onCreate reads.
     */
    public static NoticeLabelDialogFragment newInstance(List<NoticeLabel> labels) {
        final NoticeLabelDialogFragment fragment = new NoticeLabelDialogFragment();
        final Bundle args = new Bundle();
        args.putString(LABEL_LIST, JsonUtil.toJson(labels));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A parent fragment takes priority over the activity, so the sheet can be opened from either
     * kind of host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            onLabelItemClickListener = (OnLabelItemClickListener) parentFragment;
        } else {
            onLabelItemClickListener = (OnLabelItemClickListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the fragment was created through newInstance or
        // otherwise given arguments.
        String labelListJson = getArguments().getString(LABEL_LIST);
        // On a parse failure the stack trace is printed and labels keeps its prior value, which is
        // null on first creation.
        try {
            labels = JsonUtil.toList(labelListJson, NoticeLabel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_label_dialog_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast requires the inflated layout's root to be the RecyclerView itself.
        RecyclerView recyclerView = (RecyclerView) view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        NoticeLabelDialogAdapter adapter = new NoticeLabelDialogAdapter(labels);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<NoticeLabel>() {
            @Override
            public void onItemClick(Context context, int position, NoticeLabel item) {
                // The sheet closes right after the host receives the label, so only one label is
                // picked per opening; with no host listener, taps neither report nor dismiss.
                if (onLabelItemClickListener != null) {
                    onLabelItemClickListener.onLabelItemClick(item);
                    dismiss();
                }
            }
        });
    }
}
