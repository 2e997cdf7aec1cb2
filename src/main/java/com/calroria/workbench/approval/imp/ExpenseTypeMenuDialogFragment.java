/*
 * Bottom sheet that lists expense types and puts a radio mark on the current one. Tapping a row
 * sends the caller's position value and the tapped label to a listener, then closes the sheet.
 * onAttach picks the listener: the parent fragment if there is one, otherwise the host context.
 * The current type is matched against a list of keys, and its index there decides which row of the
 * label list is checked.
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

/**
 * 报销类型选择菜单
 */
public class ExpenseTypeMenuDialogFragment extends BottomSheetDialogFragment {
    private static final String SELECTED_TYPE = "selectedType";
    private static final String POSITION = "position";

    private String selectedType;
    /**
     * A value supplied by the caller and handed back unchanged in onTypeMenuChecked. It is not a
     * row in this list.
     */
    private int position;

    private RecyclerView mRecyclerView;
    private OnTypeMenuCheckedListener onTypeMenuCheckedListener;
    /**
     * Stays 0 when selectedType is null or not among the keys, so the first row is checked.
     */
    private int selectedPosition = 0;

    public static ExpenseTypeMenuDialogFragment newInstance(int position, String selectedType) {
        ExpenseTypeMenuDialogFragment fragment = new ExpenseTypeMenuDialogFragment();
        Bundle args = new Bundle();
        args.putString(SELECTED_TYPE, selectedType);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedType = getArguments().getString(SELECTED_TYPE);
        position = getArguments().getInt(POSITION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_approval_type_menu_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_approval_type_menu_dialog);
        setupRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment f = getParentFragment();
        if (f != null) {
            // The cast throws ClassCastException when the parent fragment, or else the host, does
            // not implement OnTypeMenuCheckedListener.
            onTypeMenuCheckedListener = (OnTypeMenuCheckedListener) f;
        } else {
            onTypeMenuCheckedListener = (OnTypeMenuCheckedListener) context;
        }
    }

    private void setupRecyclerView() {
        List<String> types = SimpleArrayFactory.createExpenseApprovals();
        List<String> keys = SimpleArrayFactory.createExpenseApprovalKeys();

        // Example: with keys [k0,k1,k2] and selectedType k1, row 1 of the labels is checked.
        if(keys.contains(selectedType)){
            selectedPosition = keys.indexOf(selectedType);
        }
        ApprovalTypeMenuAdapter adapter = new ApprovalTypeMenuAdapter(types);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int index, String p) {
                if (onTypeMenuCheckedListener != null) {
                    // Reports the displayed label, not its key, together with the caller's
                    // position.
                    onTypeMenuCheckedListener.onTypeMenuChecked(position, p);
                    ExpenseTypeMenuDialogFragment.this.dismiss();
                }
            }
        });
    }

    public interface OnTypeMenuCheckedListener {
        /**
         * position is the value given to newInstance, and p is the label the user tapped.
         */
        void onTypeMenuChecked(int position, String p);
    }

    public static class ApprovalTypeMenuViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RadioButton sign;

        public ApprovalTypeMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_approval_type_menu_item);
            sign = (RadioButton) itemView.findViewById(R.id.sign_approval_type_menu_item);
        }
    }

    public class ApprovalTypeMenuAdapter extends BaseLibAdapter<String, ApprovalTypeMenuViewHolder> {

        public ApprovalTypeMenuAdapter(List<String> ds) {
            super(ds);
        }

        @Override
        public ApprovalTypeMenuViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ApprovalTypeMenuViewHolder(inflater.inflate(R.layout.approval_type_menu_dialog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ApprovalTypeMenuViewHolder holder, int position, String s) {
            holder.title.setText(s);
            // Both branches set the check state, so a recycled row does not keep an old mark.
            if(selectedPosition == position){
                holder.sign.setChecked(true);
            }else {
                holder.sign.setChecked(false);
            }
        }
    }
}
