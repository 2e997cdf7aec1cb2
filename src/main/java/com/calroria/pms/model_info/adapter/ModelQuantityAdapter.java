/*
 * Binds each Quantity to a row inflated from the quantity layout, showing its meta name and design
 * value. The holder looks up the row's text views once when it is created, so binding only sets
 * text.
 */
package com.calroria.pms.model_info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

public class ModelQuantityAdapter extends BaseLibAdapter<Quantity, ModelQuantityAdapter.QuantityViewHolder> {

    public ModelQuantityAdapter(List<Quantity> dataList) {
        super(dataList);
    }

    @Override
    public QuantityViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new QuantityViewHolder(inflater.inflate(R.layout.model_quantity_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuantityViewHolder holder, int position, Quantity quantity) {
        holder.name.setText(quantity.getMetaQuantityName());
        // String concatenation turns the value into its text form, so setText receives a
        // CharSequence whatever the value's type is.
        holder.designValue.setText(quantity.getDesignValue() + "");
    }

    class QuantityViewHolder extends RecyclerView.ViewHolder {
        TextView name, designValue, materialName, materialValue;

        QuantityViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name_model_quantity_item);
            designValue = itemView.findViewById(R.id.designValue_model_quantity_item);
            materialName = itemView.findViewById(R.id.materialName_model_quantity_item);
            materialValue = itemView.findViewById(R.id.materialValue_model_quantity_item);
        }
    }
}
