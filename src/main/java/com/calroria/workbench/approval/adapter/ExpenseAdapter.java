/*
 * Binds an editable list of expense entries, each row with a title, amount and description fields,
 * a type label and a delete icon. onBindViewHolder numbers the titles and shows delete only when
 * more than one entry exists. It then fills the fields from the ExpenseForm and wires delete and
 * type taps to two optional listeners that receive the bound position. getType turns a type key
 * into its label through two index-paired lists from SimpleArrayFactory.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ExpenseForm;

import java.util.List;

/**
 * 报销项
 */
public class ExpenseAdapter extends BaseLibAdapter<ExpenseForm, ExpenseAdapter.ExpenseViewHolder> {

    /**
     * Both listeners are optional; a tap with no listener set does nothing.
     */
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemTypeClickListener onItemTypeClickListener;

    public ExpenseAdapter(List<ExpenseForm> data){
        super(data);
    }

    @NonNull
    @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.create_expense_approval_list_item,parent,false);
        return new ExpenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseViewHolder holder, int position, ExpenseForm itemData) {
        // A single entry gets a plain title and no delete icon. With more entries, position 0
        // reads 报销明细(1), position 1 reads 报销明细(2), and so on.
        if(getDataList().size() == 1) {
            holder.title.setText("报销明细");
            holder.delete.setVisibility(View.GONE);
        }else {
            String title = "报销明细" + "(" + (position + 1) + ")";
            holder.title.setText(title);
            holder.delete.setVisibility(View.VISIBLE);
        }
        // Amounts of zero or below leave the field empty instead of showing 0 or a negative
        // number.
        if(itemData.getExpenseAmount() > 0) {
            holder.amount.setText(String.valueOf(itemData.getExpenseAmount()));
        }else {
            holder.amount.setText(null);
        }
        holder.type.setText(getType(itemData));
        holder.des.setText(itemData.getDetailDesc());

        // Handlers are replaced on each bind and report the position given to that bind. After an
        // entry is removed, the rows must be rebound for later rows to report their new positions
        // and numbers.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onItemDeleteClick(v,position);
                }
            }
        });

        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemTypeClickListener != null) {
                    // Passes the entry's current type key, not its label.
                    onItemTypeClickListener.onItemTypeClick(v,position,itemData.getExpenseType());
                }
            }
        });
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        ImageView delete;
        EditText amount;
        TextView type;
        EditText des;

        public ExpenseViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_create_expense_approval_item);
            delete = itemView.findViewById(R.id.delete_create_expense_approval_item);
            amount = itemView.findViewById(R.id.amount_create_expense_approval_item);
            type = itemView.findViewById(R.id.type_create_expense_approval_item);
            des = itemView.findViewById(R.id.des_create_expense_approval_item);
        }
    }

    /**
     * 转换成对应的类型
     */
    private String getType(ExpenseForm form) {
        // Labels and keys are paired by index, so the form's type key must appear in the key list,
        // since its index picks the label. Both lists are fetched on every call.
        List<String> types = SimpleArrayFactory.createExpenseApprovals();
        List<String> typeKeys = SimpleArrayFactory.createExpenseApprovalKeys();
        return types.get(typeKeys.indexOf(form.getExpenseType()));
    }

    /**
     * 设置删除的监听器
     */
    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    /**
     * 设置类型的监听器
     */
    public void setOnItemTypeClickListener(OnItemTypeClickListener onItemTypeClickListener) {
        this.onItemTypeClickListener = onItemTypeClickListener;
    }

    /**
     * 报销项删除事件回调
     */
    public interface OnItemDeleteClickListener{
        void onItemDeleteClick(View view, int position);
    }

    /**
     * 报销项类型点击事件回调
     */
    public interface OnItemTypeClickListener{
        void onItemTypeClick(View view, int position, String expenseKey);
    }
}
