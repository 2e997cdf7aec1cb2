/*
 * Fills one workbench section's grid with app tiles, each showing the app's name and an icon
 * loaded through the shared image loader. Item clicks are reported through the base adapter's
 * listener, which the section adapter subscribes to.
 */
package com.calroria.workbench;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.core.workbench.App;

import java.util.List;

public class WorkbenchGridAdapter extends BaseLibAdapter<App, WorkbenchGridAdapter.WorkbenchGridViewHolder> {

    public WorkbenchGridAdapter(List<App> dataList) {
        super(dataList);
    }

    @Override
    public WorkbenchGridViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int posiont) {
        return new WorkbenchGridViewHolder(inflater.inflate(R.layout.workbench_grid_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(WorkbenchGridViewHolder holder, int position, App app) {
        holder.name.setText(app.getName());
        // Name and icon are both set on each bind, because holders are recycled between apps.
        AppImageLoader.display(app.getIcon(),holder.icon);
    }

    /**
     * Caches the tile's icon and name views so binding avoids repeated view lookups.
     */
    class WorkbenchGridViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        WorkbenchGridViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_workbench_item);
            name = itemView.findViewById(R.id.name_workbench_item);
        }
    }
}
