/*
 * Moves one disk item into a folder the user walks to. openDir is the hub: it records the open
 * folder, shows the move button only inside a folder, asks the presenter for that level's folder
 * list for this item, and refreshes the breadcrumbs. The presenter answers through
 * setupRecyclerView and setupDiskBreadcrumbs. A tap on a row or on a breadcrumb calls openDir
 * again, so both lists steer the same navigation. The move button sends the item id with the open
 * folder's id, and moveSuccess returns RESULT_OK with the folder id the presenter reports.
 */
package com.calroria.workbench.disk;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.adapter.DiskFolderAdapter;
import com.calroria.workbench.disk.adapter.DiskMenuAdapter;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.calroria.workbench.disk.mvp.presenter.DiskFolderPresenter;
import com.calroria.workbench.disk.mvp.view.DiskFolderContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the folder to move a disk item into (extra "itemId"): the user walks the folders, the
 * moved item itself left out, and moves the item into the open one. Answers RESULT_OK with
 * "dirId", the folder the item went into.
 */
public class DiskFolderActivity extends BaseActivity<DiskFolderPresenter, DiskFolderContract.View> implements DiskFolderContract.View {

    /**
     * Set by handleIntent, which refuses to start the screen without it, so every presenter call
     * here gets a non-null item id.
     */
    private String itemId;
    /** The open folder; null is the root. */
    private String dirId;

    /**
     * Kept as a field because openDir toggles its visibility on every navigation.
     */
    private View move;
    private DiskFolderAdapter adapter;
    private DiskMenuAdapter menuAdapter;

    @Override
    protected boolean handleIntent() {
        itemId = getIntent().getStringExtra("itemId");
        return itemId != null;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_disk_folder;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_disk_folder).setOnClickListener(getOnClickListener());
        move = findViewById(R.id.move_disk_folder);
        move.setOnClickListener(getOnClickListener());

        RecyclerView menuList = findViewById(R.id.menu_disk_folder);
        menuList.setLayoutManager(new CalroriaLinearLayoutManager(this, CalroriaLinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new DiskMenuAdapter(new ArrayList<>());
        // A breadcrumb tap reopens that level by its id, which walks back up the path.
        menuAdapter.setOnItemClickListener((a, view, position) -> openDir(menuAdapter.getItem(position).getId()));
        menuList.setAdapter(menuAdapter);

        RecyclerView list = findViewById(R.id.list_disk_folder);
        list.setLayoutManager(new CalroriaLinearLayoutManager(this));
        adapter = new DiskFolderAdapter(new ArrayList<>());
        // A row tap goes one level down into the tapped folder.
        adapter.setOnItemClickListener((a, view, position) -> openDir(adapter.getItem(position).getId()));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts at the root. openDir touches move and both adapters, so it relies on initContent
        // having set them up.
        openDir(null);
    }

    /** Lists the folders of a folder (null: the root); the root takes no items. */
    private void openDir(String id) {
        dirId = id;
        // With the button hidden at the root, a move request can only go out while dirId is
        // non-null.
        move.setVisibility(id == null ? View.GONE : View.VISIBLE);
        getPresenter().diskMoveList(itemId, id);
        if (id == null) {
            // At the root the path is cleared locally with null instead of being asked from the
            // server.
            setupDiskBreadcrumbs(null);
        } else {
            getPresenter().diskBreadcrumbs(id);
        }
    }

    @Override
    public void setupRecyclerView(List<DiskBean> data) {
        adapter.setList(data);
    }

    @Override
    public void setupDiskBreadcrumbs(List<DiskBean> data) {
        menuAdapter.setPath(data);
    }

    @Override
    public void moveSuccess(String dirId) {
        // Returns the folder id reported back with the success callback.
        setResult(RESULT_OK, new Intent().putExtra("dirId", dirId));
        finish();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public DiskFolderPresenter onCreatePresenter() {
        return new DiskFolderPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_disk_folder) {
            finish();
        } else if (v.getId() == R.id.move_disk_folder) {
            Map<String, Object> map = new HashMap<>();
            map.put("itemIds", Collections.singletonList(itemId));
            // dirId is the folder open at the time of the click.
            getPresenter().diskFileMove(dirId, map);
        }
    }
}
