/*
 * Binds a read-only list of ItemForm rows from show_item_approval_list_item, showing each item's
 * name and amount as text. It has no listeners, and it always prints the amount, so 0 appears as
 * "0", unlike the editable item list, which leaves it blank.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ItemForm;

import java.util.List;

public class ItemShowAdapter extends BaseLibAdapter<ItemForm, ItemShowAdapter.ItemShowViewHolder> {

    public ItemShowAdapter(List<ItemForm> dataList) {
        super(dataList);
    }

    @Override
    public ItemShowViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ItemShowViewHolder(inflater.inflate(R.layout.show_item_approval_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemShowViewHolder holder, int position, ItemForm item) {
        // The index badge appears only when the list holds two or more rows, and it shows the
        // 1-based position; for example, position 2 shows 3. A null or single-entry list hides it,
        // and setting GONE in that branch clears a badge left on a recycled holder.
        if (getDataList() != null && getDataList().size() > 1) {
            holder.titleSign.setVisibility(View.VISIBLE);
            holder.titleSign.setText(String.valueOf(position + 1));
        } else {
            holder.titleSign.setVisibility(View.GONE);
        }
        holder.name.setText(item.getItemName());
        holder.amount.setText(String.valueOf(item.getItemAmount()));
    }

    public class ItemShowViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView titleSign;
        TextView name;
        TextView amount;

        public ItemShowViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_item_show_item);
            titleSign = (TextView) itemView.findViewById(R.id.title_sign_item_show_item);
            name = (TextView) itemView.findViewById(R.id.name_item_show_item);
            amount = (TextView) itemView.findViewById(R.id.amount_item_show_item);
        }
    }
}
