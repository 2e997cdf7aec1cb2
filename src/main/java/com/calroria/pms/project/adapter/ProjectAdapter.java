/*
 * Shows each StructureGroup as a row with a name header and a nested vertical list of its
 * structures, which folds open or shut when the header is tapped. Each bind builds a fresh
 * StructureAdapter for the row and passes its menu and item clicks on to the two listeners set on
 * this adapter, adding the group position for item clicks. The heights list is shared by all rows:
 * folding a visible list stores its measured height so that the animation can use it again on
 * unfold.
 */
package com.calroria.pms.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.utils.AnimUtils;
import com.calroria.pms.R;
import com.calroria.pms.core.structure.Structure;
import com.calroria.pms.core.structure.StructureGroup;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.CalroriaUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends BaseLibAdapter<StructureGroup, ProjectAdapter.ProjectViewHolder> {

    private OnSubItemMenuClickListener onSubItemMenuClickListener;
    private OnSubItemClickListener onSubItemClickListener;
    // Last measured height of each group's structure list, used for the fold animation
    private List<Integer> heights = fillHeightList();

    public ProjectAdapter(List<StructureGroup> dataList) {
        super(dataList);
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(LayoutInflater from, ViewGroup parent, int viewType) {
        return new ProjectViewHolder(from.inflate(R.layout.project_group_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProjectViewHolder holder, final int position, final StructureGroup item) {
        holder.groupName.setText(item.getName());
        // The row position is passed on so that sub-item clicks can report which group they came
        // from.
        setupStructureView(holder.structureView, item.getStructures(), position);

        holder.headerBar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Groups with a null structure list never fold, and a tap only acts when
                // CalroriaUtils.isFastClick() returns true.
                if (CalroriaUtils.isFastClick() && item.getStructures() != null) {
                    // The height is read only while the list is visible, so the value taken just
                    // before the last fold is kept for the unfold; for example, a list shown at
                    // 480 px stores 480 on the tap that folds it, and the next tap hands 480 to
                    // the animation to reopen it.
                    if (holder.structureView.getVisibility() == View.VISIBLE) {
                        heights.set(position, holder.structureView.getHeight());
                    }
                    // AnimUtils gets the list, the fold icon and the stored height for this
                    // position, and each tap calls toggle() on a new instance.
                    AnimUtils.newInstance(holder.structureView, holder.foldView, heights.get(position)).toggle();
                }
            }
        });
    }

    /**
     * This runs on every bind, so a recycled row gets a new adapter and layout manager for its
     * current group and keeps none of the previous group's items.
     */
    private void setupStructureView(RecyclerView recyclerView, List<Structure> items, final int groupPosition) {
        final StructureAdapter structureAdapter = new StructureAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(structureAdapter);

        structureAdapter.setOnItemMenuClickListener(new StructureAdapter.OnItemMenuClickListener() {
            @Override
            public void onItemMenuClick(View view, Structure structure) {
                // setOnSubItemMenuClickListener must be called before any menu tap, since the
                // field is used directly here.
                onSubItemMenuClickListener.onSubItemMenuClick(view, structure);
            }
        });

        structureAdapter.setOnItemClickListener(new onItemClickListener<Structure>() {
            @Override
            public void onItemClick(Context context, int position, Structure structure) {
                // groupPosition is the value captured at bind time, so the callback reports the
                // group row, the structure index and the structure, e.g. (2, 0, first structure of
                // the third group).
                onSubItemClickListener.onSubItemClick(groupPosition, position, structure);
            }
        });
    }

    /**
     * Holds the four views of project_group_list_item, looked up once per inflated row so that
     * binding skips repeated lookups.
     */
    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        CoordinatorLayout headerBar;
        ImageView foldView;
        TextView groupName;
        RecyclerView structureView;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            headerBar = itemView.findViewById(R.id.header_bar_project_item);
            groupName = itemView.findViewById(R.id.name_group_project_item);
            foldView = itemView.findViewById(R.id.fold_project_item);
            structureView = itemView.findViewById(R.id.list_project_item);
        }
    }

    /**
     * The method assigns heights itself before returning it, so the field ends up holding the same
     * list either way.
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

    public interface OnSubItemMenuClickListener {
        void onSubItemMenuClick(View view, Structure structure);
    }

    public void setOnSubItemMenuClickListener(OnSubItemMenuClickListener onSubItemMenuClickListener) {
        this.onSubItemMenuClickListener = onSubItemMenuClickListener;
    }

    public interface OnSubItemClickListener {
        void onSubItemClick(int parentPosition, int position, Structure structure);
    }

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }
}
