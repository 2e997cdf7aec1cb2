/*
 * Shows each procedure as a button whose tint reflects its selected flag.
 */
package com.calroria.pms.record.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * The procedures a record can report as chips; the selected one is tinted blue.
 */
public class RecordProcedureAdapter extends BaseLibAdapter<Procedure, RecordProcedureAdapter.ProcedureViewHolder> {

    public RecordProcedureAdapter(List<Procedure> dataList) {
        super(dataList);
    }

    @Override
    public ProcedureViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ProcedureViewHolder(inflater.inflate(R.layout.record_procedure_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProcedureViewHolder holder, int position, Procedure procedure) {
        holder.name.setText(procedure.getName());
        // The tint is chosen only at bind time from isSelected, so rows must be rebound after a
        // selection changes to recolour. Selected rows get the first colour, the others the
        // second.
        holder.name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(procedure.isSelected() ? "#319aef" : "#d4d5d7")));
    }

    /**
     * Holds the single button that shows the procedure's name.
     */
    class ProcedureViewHolder extends RecyclerView.ViewHolder {
        MaterialButton name;

        ProcedureViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_record_procedure_item);
        }
    }
}
