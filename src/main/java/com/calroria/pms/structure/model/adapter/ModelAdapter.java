/*
 * Renders one row per visible node of a model tree, indenting each name by its level and styling
 * the row by node kind. Leaf rows get a gray background, no fold arrow and a colored status badge;
 * other rows get a white background, no badge and an arrow that shows whether they are expanded.
 * Every branch sets the visibility of both the fold arrow and the badge, so a recycled holder does
 * not keep the previous node's layout.
 */
package com.calroria.pms.structure.model.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.MeasureUtils;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ModelAdapter extends BaseLibAdapter<ModelTree, ModelAdapter.ModelViewHolder> {

    public ModelAdapter(List<ModelTree> datas) {
        super(datas);
    }

    @Override
    public ModelViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.model_tree_list_item, parent, false);
        return new ModelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position, ModelTree data) {
        if (data.isRoot()){
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.ic_part);
        }else {
            // INVISIBLE, unlike GONE, keeps the icon's space in the row.
            holder.icon.setVisibility(View.INVISIBLE);
        }
        // Left padding grows by 12dp per level, converted to pixels: level 0 gets none and level 2
        // gets 24dp.
        holder.name.setPadding(MeasureUtils.dip2px(getContext(),12)*data.getLevel(),0,0,0);
        holder.name.setText(data.getName());
        if (data.isLeaf()){
            holder.fold.setVisibility(View.INVISIBLE);
            holder.item.setBackgroundColor(Color.parseColor("#f8f8f8"));
            holder.status.setVisibility(View.VISIBLE);

            // 状态|状态:0未施工,1施工中,2完成
            switch (data.getState()){
                case 0:holder.status.setText("未施");holder.status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#999999")));break;
                case 1:holder.status.setText("在施");holder.status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#298eff")));break;
                case 2:holder.status.setText("完成");holder.status.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#008000")));break;
            }
        }else {
            holder.fold.setVisibility(View.VISIBLE);
            holder.item.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.status.setVisibility(View.GONE);
            // The arrow image reflects the same expand flag that the fragment's click handler
            // checks before it chooses to expand or fold.
            if (data.isExpand()){
                holder.fold.setImageResource(R.drawable.ic_drop_down);
            }else {
                holder.fold.setImageResource(R.drawable.ic_drop_up);
            }
        }
    }

    class ModelViewHolder extends RecyclerView.ViewHolder {

        ImageView icon, fold;
        TextView name;
        FrameLayout item;
        MaterialButton status;

        ModelViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_model_tree_item);
            name = itemView.findViewById(R.id.name_model_tree_item);
            fold = itemView.findViewById(R.id.fold_model_tree_item);
            item = itemView.findViewById(R.id.item_model_tree);
            status = itemView.findViewById(R.id.model_status);
        }


    }
}
