/*
 * Shows a list of procedures as a row of buttons, tinted blue when a procedure is finished and
 * gray otherwise, with a separator image after every item except the last. The base adapter keeps
 * the list given to the constructor and hands each item to onBindViewHolder together with its
 * position. The holder resolves its two child views once, so binding only sets text, tint and
 * visibility.
 */
package com.calroria.pms.model_info.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ModelProcedureAdapter extends BaseLibAdapter<Procedure, ModelProcedureAdapter.ModelProcedureViewHolder> {

    public ModelProcedureAdapter(List<Procedure> dataList) {
        super(dataList);
    }

    @Override
    public ModelProcedureViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ModelProcedureViewHolder(inflater.inflate(R.layout.model_procedure_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ModelProcedureViewHolder holder, int position, Procedure procedure) {
        holder.name.setText(procedure.getName());

        // Both branches set a tint because a recycled holder would otherwise keep the colour of
        // the item it showed before.
        if (procedure.isFinished()) {
            holder.name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#319aef")));
        } else {
            holder.name.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#d4d5d7")));
        }

        // Only the final position hides the separator. For example, with 4 procedures, positions 0
        // to 2 show it and position 3 does not. The else branch restores visibility on a holder
        // that was recycled from the last row.
        if (position == getDataList().size() - 1) {
            holder.next.setVisibility(View.GONE);
        } else {
            holder.next.setVisibility(View.VISIBLE);
        }
    }

    class ModelProcedureViewHolder extends RecyclerView.ViewHolder {
        MaterialButton name;
        ImageView next;

        ModelProcedureViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name_procedure_item);
            next = itemView.findViewById(R.id.next_sign_procedure_item);
        }
    }
}
