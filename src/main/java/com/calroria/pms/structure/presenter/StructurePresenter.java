/*
 * Builds three tabs for one structure when started. All fragments share the view's structure id,
 * and the titles array matches the fragment list by index.
 */
package com.calroria.pms.structure.presenter;

import androidx.fragment.app.Fragment;

import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.structure.contract.StructureContract;
import com.calroria.pms.structure.dashboard.StructureDashboardFragment;
import com.calroria.pms.structure.model.ModelFragment;
import com.calroria.pms_lib.framework.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies StructureActivity's tabs for its structure: the overview, the model tree and the
 * quantity statistics.
 */
public class StructurePresenter extends BasePresenter<StructureContract.View>
        implements StructureContract.Presenter {

    @Override
    protected void onStart() {
        setupTabLayout();
    }

    @Override
    public void setupTabLayout() {
        // Read once and given to every tab.
        String structureId = getView().getStructureId();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(StructureDashboardFragment.newInstance(structureId));
        fragments.add(ModelFragment.newInstance(structureId));
        // The statistics fragment comes from the router, given the structure id and the Quantity
        // key.
        fragments.add(AppRoute.newStatFragment(structureId, "Quantity"));
        getView().setupTabLayout(fragments, new String[]{"总览", "模型", "工程量"});
    }
}
