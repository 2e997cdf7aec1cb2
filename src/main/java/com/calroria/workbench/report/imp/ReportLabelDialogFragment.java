/*
 * Shows the fixed list of report labels from SimpleArrayFactory in a bottom sheet and passes the
 * chosen label back to its host. The host is found in onAttach: it is the parent fragment when
 * there is one, otherwise the attaching context, and it must implement OnLabelItemClickListener.
 * Tapping a label calls the host and then dismisses the sheet.
 */
package com.calroria.workbench.report.imp;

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
import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * <p>A fragment that shows a list of items as a modal bottom sheet.</p>
 * <p>You can show this modal bottom sheet from your activity like this:</p>
 * <pre>
 *     ReportLabelDialogFragment.newInstance().show(getSupportFragmentManager(), "dialog");
 * </pre>
 */
public class ReportLabelDialogFragment extends BottomSheetDialogFragment {

    private OnLabelItemClickListener onLabelItemClickListener;

    public static ReportLabelDialogFragment newInstance() {
        return new ReportLabelDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The cast throws ClassCastException at attach time if the host does not implement the
            // listener, so the error shows up when the sheet opens and not on the first tap.
            onLabelItemClickListener = (OnLabelItemClickListener) parentFragment;
        } else {
            onLabelItemClickListener = (OnLabelItemClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_label_dialog_list_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The root view of the inflated layout is cast directly to RecyclerView, so that layout
        // must have a RecyclerView as its root.
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> data = SimpleArrayFactory.createReportLabels();
        final SimpleLineAdapter simpleLineAdapter = new SimpleLineAdapter(data);
        recyclerView.setAdapter(simpleLineAdapter);
        simpleLineAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String s) {
                // The sheet is dismissed only after the listener has been called, and with no
                // listener a tap neither reports a label nor closes the sheet.
                if (onLabelItemClickListener != null) {
                    onLabelItemClickListener.onLabelItemClick(s);
                    dismiss();
                }
            }
        });
    }

    public interface OnLabelItemClickListener {

        void onLabelItemClick(String data);
    }
}
