/*
 * Binds a read-only list of expense entries, filling amount, type label and description from each
 * ExpenseForm. When the list holds more than one entry, titleSign shows the 1-based entry number;
 * a single entry or a null list hides it. getTypeS maps the stored type key to its label through
 * two index-paired lists. It returns null for an unknown key, which leaves the type text empty.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ExpenseForm;

import java.util.List;

/**
 * 显示报销项
 */
public class ExpenseShowAdapter extends BaseLibAdapter<ExpenseForm, ExpenseShowAdapter.ExpenseShowViewHolder>{


    public ExpenseShowAdapter(List<ExpenseForm> data) {
        super(data);
    }


    @NonNull
    @Override
    public ExpenseShowViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.show_expense_approval_list_item,parent,false);
        return new ExpenseShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseShowViewHolder holder, int position, ExpenseForm itemData) {
        // Numbers start at 1, so position 0 shows 1 and position 2 shows 3.
        if(getDataList() != null && getDataList().size() > 1) {
            holder.titleSign.setVisibility(View.VISIBLE);
            holder.titleSign.setText(String.valueOf(position + 1));
        }else {
            holder.titleSign.setVisibility(View.GONE);
        }
        // Unlike the editing adapter, the amount is always written, 0 included.
        holder.amount.setText(String.valueOf(itemData.getExpenseAmount()));
        holder.type.setText(getTypeS(itemData.getExpenseType()));
        holder.des.setText(itemData.getDetailDesc());
    }


    public class ExpenseShowViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView titleSign;
        TextView amount;
        TextView type;
        TextView des;

        public ExpenseShowViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title_expense_show_item);
            titleSign = itemView.findViewById(R.id.title_sign_expense_show_item);
            amount = itemView.findViewById(R.id.amount_expense_show_item);
            type = itemView.findViewById(R.id.type_expense_show_item);
            des = itemView.findViewById(R.id.des_expense_show_item);
        }
    }

    /**
     * 转换成需要的类型字符串
     */
    private String getTypeS(String typeKey) {
        List<String> keys = SimpleArrayFactory.createExpenseApprovalKeys();
        List<String> types = SimpleArrayFactory.createExpenseApprovals();
        // The contains check keeps indexOf from yielding -1. With keys k1, k2 and labels L1, L2,
        // k2 returns L2 and any other key returns null.
        if(keys.contains(typeKey)) {
            return types.get(keys.indexOf(typeKey));
        }else {
            return null;
        }
    }
}
