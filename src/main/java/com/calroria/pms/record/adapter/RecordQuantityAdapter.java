/*
 * Shows each quantity's name and its progress as the current value over the design value.
 */
package com.calroria.pms.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

/**
 * The model's quantities in a record's progress field, each with the part this record adds.
 */
public class RecordQuantityAdapter extends BaseLibAdapter<Quantity, RecordQuantityAdapter.QuantityViewHolder> {

    public RecordQuantityAdapter(List<Quantity> dataList) {
        super(dataList);
    }

    @Override
    public QuantityViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new QuantityViewHolder(inflater.inflate(R.layout.record_quantity_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuantityViewHolder holder, int position, Quantity quantity) {
        holder.name.setText(quantity.getMetaQuantityName());
        // Formats current/design and adds the unit after a space only when there is one. For
        // example, 3, 10 and m³ give 3/10 m³, while a null unit gives 3/10 with no trailing space.
        holder.value.setText(quantity.getCurrentValue() + "/" + quantity.getDesignValue()
                + (quantity.getMetaQuantityUnit() == null ? "" : " " + quantity.getMetaQuantityUnit()));
    }

    /**
     * Holds the name and progress text views, found once per created row.
     */
    class QuantityViewHolder extends RecyclerView.ViewHolder {
        TextView name, value;

        QuantityViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_record_quantity_item);
            value = itemView.findViewById(R.id.value_record_quantity_item);
        }
    }
}
