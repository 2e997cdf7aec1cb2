/*
 * Lists the structures of one group by name, and wires each row's menu icon to call the
 * OnItemMenuClickListener with that row's Structure. ProjectAdapter supplies this listener and the
 * base class item-click listener.
 */
package com.calroria.pms.project.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.structure.Structure;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

public class StructureAdapter extends BaseLibAdapter<Structure, StructureAdapter.StructureViewHolder> {

    private OnItemMenuClickListener onItemMenuClickListener;

    public StructureAdapter(List<Structure> dataList) {
        super(dataList);
    }

    @Override
    public StructureViewHolder onCreateViewHolder(LayoutInflater from, ViewGroup parent, int viewType) {
        return new StructureViewHolder(from.inflate(R.layout.structure_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StructureViewHolder holder, final int position, Structure item) {
        holder.structureName.setText(item.getName());

        holder.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the structure passed is the one
                // at that index in the data list; the listener must be set before a tap.
                onItemMenuClickListener.onItemMenuClick(v, getDataItem(position));
            }
        });
        // The menu is hidden on every bind while its click listener stays attached; INVISIBLE
        // keeps its space in the row layout.
        holder.menu.setVisibility(View.INVISIBLE);
    }

    class StructureViewHolder extends RecyclerView.ViewHolder {
        TextView structureName;
        ImageView menu;

        StructureViewHolder(View itemView) {
            super(itemView);
            structureName = itemView.findViewById(R.id.name_structure_item);
            menu = itemView.findViewById(R.id.menu_structure_item);
        }
    }

    public interface OnItemMenuClickListener {
        void onItemMenuClick(View view, Structure structure);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        this.onItemMenuClickListener = onItemMenuClickListener;
    }

}
