/*
 * Shows a list of strings, each row with a title and a delete icon. Clicks are forwarded to two
 * optional listeners set through the setters, together with the position and item captured when
 * the row was bound.
 */
package com.calroria.workbench.concrete.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;

import java.util.List;

public class ConcreteDriverAdapter extends BaseLibAdapter<String, ConcreteDriverAdapter.ConcreteDriverViewHolder> {

    private OnItemTextClickListener onItemTextClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public ConcreteDriverAdapter(List<String> items) {
        super(items);
    }

    @Override
    public ConcreteDriverViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ConcreteDriverViewHolder(inflater.inflate(R.layout.concrete_driver_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ConcreteDriverViewHolder holder, final int position, final String item) {
        holder.title.setText(item);

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set.
                if (onItemTextClickListener != null) {
                    onItemTextClickListener.onItemTextClick(v, position, item);
                }
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    // Passes the item as well as the position, so the receiver can match the row
                    // without indexing the list again.
                    onItemDeleteClickListener.onItemDeleteClick(v, position, item);
                }
            }
        });
    }

    public void setOnItemTextClickListener(OnItemTextClickListener onItemTextClickListener) {
        this.onItemTextClickListener = onItemTextClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public class ConcreteDriverViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView delete;

        public ConcreteDriverViewHolder(View itemView) {
            super(itemView);

            title =  itemView.findViewById(R.id.title_concrete_driver_item);
            delete =  itemView.findViewById(R.id.delete_concrete_driver_item);
        }
    }

    /**
     * Implemented by the screen that owns the list; the adapter itself never removes items.
     */
    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position, String item);
    }

    public interface OnItemTextClickListener {
        void onItemTextClick(View view, int position, String item);
    }
}
