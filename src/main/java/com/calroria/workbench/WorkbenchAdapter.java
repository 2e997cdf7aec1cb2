/*
 * Shows the workbench as foldable sections, each row holding a title, a fold icon and a nested
 * four-column grid of that section's apps. Clicking a title records the grid's current height for
 * that row position and hands it to a fold animation. Clicking a grid item is passed up through a
 * listener set by the host.
 */
package com.calroria.workbench;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.utils.AnimUtils;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.core.workbench.App;
import com.calroria.workbench.core.workbench.AppWrapper;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchAdapter extends BaseLibAdapter<AppWrapper, WorkbenchAdapter.WorkbenchViewHolder> {

    /**
     * Last measured grid height per row position; it stays 0 until that row is folded while
     * visible.
     */
    private List<Integer> heights;
    /**
     * Receives grid item clicks; it must be set before any item is clicked, since the grid
     * callback calls it directly.
     */
    private OnGridItemClickListener onGridItemClickListener;

    public WorkbenchAdapter(List<AppWrapper> dataList) {
        super(dataList);
    }

    @Override
    public WorkbenchViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int posiont) {
        return new WorkbenchViewHolder(inflater.inflate(R.layout.app_workbench_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(WorkbenchViewHolder holder, int position, AppWrapper item) {
        // The height list is only rebuilt when it is missing or too short, so any height recorded
        // by an earlier fold is kept when a row is rebound.
        if (heights == null || heights.size() <= position) {
            // Example: with three sections and no list yet, binding row 0 gives [0, 0, 0]; if the
            // data later grows to five, binding row 3 rebuilds [0, 0, 0, 0, 0] and heights
            // measured earlier are lost.
            heights = fillHeightList();
        }
        holder.title.setText(item.getTitle());
        holder.foldly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections with no app list ignore title clicks.
                if (item.getApps() != null) {
                    //设置完当前滑块位置的item高度
                    if (holder.list.getVisibility() == View.VISIBLE) {
                        heights.set(position, holder.list.getHeight());
                    }
                    // When the grid is hidden, the height stored at the last fold is passed, so a
                    // row never measured while visible passes 0.
                    AnimUtils.newInstance(holder.list, holder.foldIv, heights.get(position)).toggle();
                }
            }
        });
        // A fresh grid adapter and layout manager are attached on every bind, so a recycled row
        // shows the new section's apps.
        setupGridView(holder.list, item.getApps());
    }

    private void setupGridView(RecyclerView recyclerView, List<App> apps) {
        WorkbenchGridAdapter workbenchGridAdapter = new WorkbenchGridAdapter(apps);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(workbenchGridAdapter);
        workbenchGridAdapter.setOnItemClickListener(new onItemClickListener<App>() {
            @Override
            public void onItemClick(Context context, int position, App item) {
                // Only the app is forwarded; the grid position is dropped.
                onGridItemClickListener.onGridItemClick(context, item);
            }
        });
    }


    /**
     * 为每一个item填充初始高度0，折叠时再记录其实际高度。
     */

    private List<Integer> fillHeightList() {
        if (getDataList() == null) {
            return null;
        }
        heights = new ArrayList<>();
        for (int i = 0; i < getDataList().size(); i++) {
            heights.add(0);
        }
        return heights;
    }

    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    public interface OnGridItemClickListener {

        void onGridItemClick(Context context,App app);

    }

    class WorkbenchViewHolder extends RecyclerView.ViewHolder {

        FrameLayout foldly;
        TextView title;
        ImageView foldIv;
        RecyclerView list;

        WorkbenchViewHolder(View itemView) {
            super(itemView);
            foldly = itemView.findViewById(R.id.title_ly_workbench_item);
            title = itemView.findViewById(R.id.title_workbench_item);
            foldIv = itemView.findViewById(R.id.fold_workbench_item);
            list = itemView.findViewById(R.id.list_workbench_item);

        }
    }
}
