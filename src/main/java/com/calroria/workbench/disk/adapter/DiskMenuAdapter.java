/*
 * Renders a folder path as item_disk_menu rows, one name label per DiskBean. Callers replace the
 * whole list through setPath, which always puts a made-up root entry in front of the given
 * folders.
 */
package com.calroria.workbench.disk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹列表适配器
 */
public class DiskMenuAdapter extends BaseQuickAdapter<DiskBean, BaseViewHolder> {

    public DiskMenuAdapter(List<DiskBean> projectList) {
        super(R.layout.item_disk_menu, projectList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiskBean diskBean) {
        baseViewHolder.setText(R.id.disk_menu_name,diskBean.getName());
    }

    /** Shows the root entry, then the folders of the path (null: the root alone), scrolled to the last. */
    public void setPath(List<DiskBean> folders) {
        List<DiskBean> path = new ArrayList<>();
        // The root is a new bean with only its name set, so its other fields keep their defaults;
        // it is rebuilt on every call.
        DiskBean root = new DiskBean();
        root.setName("全部文件");
        path.add(root);
        if (folders != null) {
            path.addAll(folders);
        }
        setList(path);
        // The path always holds at least the root, so the index is never below zero; for the root
        // plus two folders it scrolls to position 2.
        getRecyclerView().scrollToPosition(path.size() - 1);
    }
}
