/*
 * Shows a caller's list of label strings in a bottom-sheet RecyclerView and reports the tapped
 * label to its host. newInstance stores the labels both in a field and as a copied argument list.
 * onViewCreated prefers the arguments, so the labels survive the fragment being recreated from its
 * arguments. The host is found in onAttach and must implement OnLabelItemClickListener.
 */
package com.calroria.workbench.common;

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

import com.calroria.middleware.adapter.SimpleLineAdapter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of labels given by the caller (e.g. the server's meeting tags); picking one tells
 * the host (parent fragment, else the activity) and closes the sheet.
 */
public class WorkLabelDialogFragment extends BottomSheetDialogFragment {

    private OnLabelItemClickListener onLabelItemClickListener;
    private static final String ARG_LABELS = "labels";
    private List<String> labels = new ArrayList<>();

    public static WorkLabelDialogFragment newInstance(List<String> labels) {
        WorkLabelDialogFragment fragment = new WorkLabelDialogFragment();
        // Serves this instance directly; a fragment recreated by the system gets only the Bundle
        // copy below.
        fragment.labels = labels;
        Bundle args = new Bundle();
        // Null labels are stored as a null list. Otherwise a copy is stored, so later changes to
        // the caller's list do not reach the arguments.
        args.putStringArrayList(ARG_LABELS, labels == null ? null : new ArrayList<>(labels));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // A host that does not implement the interface makes this cast throw
            // ClassCastException while the fragment attaches.
            onLabelItemClickListener = (OnLabelItemClickListener) parentFragment;
        } else {
            onLabelItemClickListener = (OnLabelItemClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_label_dialog_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_LABELS)) {
            // The arguments override the field, so a recreated fragment, whose field is back to an
            // empty list, still shows the labels.
            labels = args.getStringArrayList(ARG_LABELS);
        }
        // The layout's root must itself be the RecyclerView, or this cast fails.
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SimpleLineAdapter simpleLineAdapter = new SimpleLineAdapter(labels);
        recyclerView.setAdapter(simpleLineAdapter);
        simpleLineAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String s) {
                if (onLabelItemClickListener != null) {
                    // The host is told first, and the sheet closes only when a host is known.
                    onLabelItemClickListener.onLabelItemClick(s);
                    dismiss();
                }
            }
        });
    }

    public interface OnLabelItemClickListener {
        void onLabelItemClick(String label);
    }
}
