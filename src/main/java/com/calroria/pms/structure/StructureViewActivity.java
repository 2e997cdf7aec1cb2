/*
 * Shows a single structure in the activity_structure_view layout, with a dark status bar style. It
 * requires a structureId extra in the intent. loadStructureInfo asks StructureNetWork for that
 * structure, using the user's organisation id from preferences.
 */
package com.calroria.pms.structure;

import android.view.View;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms.R;
import com.calroria.pms.core.structure.Structure;
import com.calroria.pms.core.structure.imp.StructureNetWork;
import com.calroria.pms.i.structure.IStructureListener;

public class StructureViewActivity extends DefaultActivity implements DefaultContract.View {

    private String structureId;

    @Override
    protected boolean handleIntent() {
        structureId = getIntent().getStringExtra("structureId");
        return structureId != null;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The request pairs the stored organisation id with this screen's structure id.
     */
    private void loadStructureInfo() {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        StructureNetWork.getInstance().loadStructureInfo(userOrgId, structureId, new IStructureListener() {
            @Override
            public void onStructureInfo(Structure structure) {

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_structure_view;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initContent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return null;
    }
}
