/*
 * Defines the contract between the project screen and its presenter: the presenter reads user
 * details and structure groups and pushes them into the view, and it drives the refresh spinner
 * through getRefresh().
 */
package com.calroria.pms.project.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.pms.core.structure.StructureGroup;
import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface ProjectContract {
    interface View extends IBaseView {
        void setupTopView(String nickName, String iconUrl, String orgName);
        void setupRecyclerView(List<StructureGroup> groups);
        void openStructureViewView(String structureId);
        void openStructureView(String orgId, String structureId);
        SwipeRefreshLayout getRefresh();
    }

    interface Presenter {
        void setupTopView();
        void loadStructureList();
    }
}
