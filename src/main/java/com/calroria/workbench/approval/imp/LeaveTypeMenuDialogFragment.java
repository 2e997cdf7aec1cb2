/*
 * A bottom sheet that lists the leave approval types as radio rows and hands the tapped type back
 * to its host. `newInstance` puts the preselected type into the arguments, and `onCreate` reads it
 * back. `onAttach` picks the listener, preferring the parent fragment and otherwise using the host
 * context. `onViewCreated` builds the list and checks the row whose text equals the preselected
 * type. A tap reports that row's text to the listener and closes the sheet.
 */
package com.calroria.workbench.approval.imp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.workbench.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class LeaveTypeMenuDialogFragment extends BottomSheetDialogFragment {
    /**
     * Bundle key shared by `newInstance` (write) and `onCreate` (read).
     */
    private static final String SELECTED_TYPE = "selectedType";
    private RecyclerView mRecyclerView;

    private String selectedType;
    /**
     * Index of the row drawn as checked. It stays 0 when the preselected type is not in the list,
     * so the first row is checked by default.
     */
    private int selectedPosition = 0;
    private OnTypeMenuCheckedListener onTypeMenuCheckedListener;

    /**
     * Creating the fragment through this method is a precondition: `onCreate` calls `getString` on
     * the arguments without a null check, so a fragment built with the plain constructor fails
     * there.
     */
    public static LeaveTypeMenuDialogFragment newInstance(String selectedType) {
        LeaveTypeMenuDialogFragment fragment = new LeaveTypeMenuDialogFragment();
        Bundle args = new Bundle();
        args.putString(SELECTED_TYPE, selectedType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        selectedType = arguments.getString(SELECTED_TYPE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_approval_type_menu_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.list_approval_type_menu_dialog);

        setupRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment, when present, takes precedence over the activity as the listener.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            // The cast throws `ClassCastException` at attach time if the chosen host does not
            // implement `OnTypeMenuCheckedListener`.
            onTypeMenuCheckedListener = (OnTypeMenuCheckedListener) fragment;
        } else {
            onTypeMenuCheckedListener = (OnTypeMenuCheckedListener) context;
        }
    }

    private void setupRecyclerView() {
        List<String> menuTypeList = SimpleArrayFactory.createLeaveApprovals();
        // `indexOf` returns the first match, so with duplicate entries the earliest one is
        // checked. For example, with the list [A, B, C] and a selected type of B,
        // `selectedPosition` becomes 1.
        if (menuTypeList.contains(selectedType)) {
            selectedPosition = menuTypeList.indexOf(selectedType);
        }
        ApprovalTypeMenuAdapter menuAdapter = new ApprovalTypeMenuAdapter(menuTypeList);

        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(menuAdapter);

        menuAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String item) {
                // With no listener the tap does nothing and the sheet stays open.
                if (onTypeMenuCheckedListener != null) {
                    onTypeMenuCheckedListener.onTypeMenuChecked(item);
                    dismiss();
                }
            }
        });
    }

    /**
     * A non-static inner class, so `onBindViewHolder` reads the enclosing fragment's
     * `selectedPosition` directly.
     */
    public class ApprovalTypeMenuAdapter extends BaseLibAdapter<String, ApprovalTypeMenuViewHolder> {

        public ApprovalTypeMenuAdapter(List<String> list) {
            super(list);
        }

        @Override
        public ApprovalTypeMenuViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ApprovalTypeMenuViewHolder(inflater.inflate(R.layout.approval_type_menu_dialog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ApprovalTypeMenuViewHolder holder, int position, String data) {
            holder.title.setText(data);

            // Both branches set the checked state explicitly because recycled holders keep the
            // state of the row they showed before.
            if (selectedPosition == position) {
                holder.sign.setChecked(true);
            } else {
                holder.sign.setChecked(false);
            }
        }
    }

    public static class ApprovalTypeMenuViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RadioButton sign;

        public ApprovalTypeMenuViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title_approval_type_menu_item);
            sign = itemView.findViewById(R.id.sign_approval_type_menu_item);
        }
    }

    /**
     * Receives the text of the tapped row, exactly as it appears in the list.
     */
    public interface OnTypeMenuCheckedListener {
        void onTypeMenuChecked(String typeMenu);
    }
}
