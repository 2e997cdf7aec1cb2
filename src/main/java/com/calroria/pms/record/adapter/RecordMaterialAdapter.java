/*
 * Shows each material's name and a design line made of its design value and unit.
 */
package com.calroria.pms.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.Material;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

/**
 * The materials of a record's material field: name, unit and design value, and an input for the
 * value used.
 */
public class RecordMaterialAdapter extends BaseLibAdapter<Material, RecordMaterialAdapter.MaterialViewHolder> {

    public RecordMaterialAdapter(List<Material> dataList) {
        super(dataList);
    }

    @Override
    public MaterialViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MaterialViewHolder(inflater.inflate(R.layout.record_material_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MaterialViewHolder holder, int position, Material material) {
        holder.name.setText(material.getMaterialName());
        // Joins 设计, the design value and the unit with spaces, e.g. 12 and m give 设计 12 m; a null
        // unit becomes empty, leaving 设计 12 followed by a space.
        holder.design.setText("设计 " + material.getDesignValue() + " " + (material.getUnit() == null ? "" : material.getUnit()));
    }

    /**
     * Holds the row's name, design text and value input, looked up once per created view.
     */
    class MaterialViewHolder extends RecyclerView.ViewHolder {
        TextView name, design;
        EditText value;

        MaterialViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_material_item);
            design = itemView.findViewById(R.id.design_material_item);
            value = itemView.findViewById(R.id.value_material_item);
        }
    }
}
