/*
 * Binds an editable list of ItemForm rows, each inflated from create_item_approval_list_item with
 * a title, name and amount fields and a delete icon. onBindViewHolder fills a row from its item
 * and wires the delete icon to the listener set through setOnItemDeleteClickListener. The adapter
 * itself removes nothing, so removing a row is left to that listener's owner.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ItemForm;

import java.util.List;

public class ItemAdapter extends BaseLibAdapter<ItemForm, ItemAdapter.ItemViewHolder> {

    public ItemAdapter(List<ItemForm> dataList) {
        super(dataList);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.create_item_approval_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position, ItemForm item) {
        // A lone row gets the plain title and no delete icon, so the last remaining entry cannot
        // be deleted from here. With more rows, each title carries its 1-based index; for example,
        // position 1 shows (2).
        if (getDataList().size() == 1) {
            holder.title.setText("物品明细");
            holder.delete.setVisibility(View.GONE);
        } else {
            String title = "物品明细(" + (position + 1) + ")";
            holder.title.setText(title);
            holder.delete.setVisibility(View.VISIBLE);
        }
        holder.name.setText(item.getItemName());
        // An amount of 0 is shown as an empty field rather than "0". Any other value, for example
        // 12, is shown as "12".
        if (item.getItemAmount() == 0) {
            holder.amount.setText(null);
        } else {
            holder.amount.setText(String.valueOf(item.getItemAmount()));
        }

        // The click reports the position captured at this bind, and does nothing while no listener
        // is set.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onItemDeleteClick(v, position);
                }
            }
        });
    }

    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemDeleteClickListener {

        void onItemDeleteClick(View v, int position);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        EditText name;
        EditText amount;
        ImageView delete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_create_item_approval_item);
            name = (EditText) itemView.findViewById(R.id.name_create_item_approval_item);
            amount = (EditText) itemView.findViewById(R.id.amount_create_item_approval_item);
            delete = (ImageView) itemView.findViewById(R.id.delete_create_item_approval_item);
        }
    }
}
