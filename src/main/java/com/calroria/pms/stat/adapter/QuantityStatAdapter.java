/*
 * Binds a list of Quantity records to rows of quantity_stat_list_item, showing code, name,
 * completed quantity and output per row. The base adapter hands each row's item to
 * onBindViewHolder.
 */
package com.calroria.pms.stat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

public class QuantityStatAdapter extends BaseLibAdapter<Quantity, QuantityStatAdapter.QuantityStatViewHolder> {

    public QuantityStatAdapter(List<Quantity> dataList) {
        super(dataList);
    }

    @Override
    public QuantityStatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new QuantityStatViewHolder(inflater.inflate(R.layout.quantity_stat_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuantityStatViewHolder holder, int position, Quantity data) {
        holder.code.setText(data.getQuantityCode());
        holder.name.setText(data.getQuantityName());
        // Numeric values are turned into text with String.valueOf before they are shown, so they
        // are not passed to setText as numbers.
        holder.complete.setText(String.valueOf(data.getCompleteQuantity()));
        holder.output.setText(String.valueOf(data.getQuantityOutput()));
    }

    /**
     * Holds a row's text views, looked up once per inflated row so each bind does not search the
     * view tree again.
     */
    class QuantityStatViewHolder extends RecyclerView.ViewHolder {
        TextView code;
        TextView name;
        TextView design;
        TextView complete;
        TextView output;
        QuantityStatViewHolder(View itemView) {
            super(itemView);
            code = (TextView) itemView.findViewById(R.id.code_quantity_stat_item);
            name = (TextView) itemView.findViewById(R.id.name_quantity_stat_item);
            design = (TextView) itemView.findViewById(R.id.design_quantity_stat_item);
            complete = (TextView) itemView.findViewById(R.id.complete_quantity_stat_item);
            output = (TextView) itemView.findViewById(R.id.output_quantity_stat_item);
        }
    }
}
