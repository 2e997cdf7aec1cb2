/*
 * Binds disk rows: each DiskBean shows its name and a folder or file icon, plus four action
 * buttons whose visibility follows the admin flag. The buttons are registered as child click
 * targets, so the host screen gets their taps through the adapter's child-click listener.
 */
package com.calroria.workbench.disk.adapter;

import com.calroria.workbench.R;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The disk screen's rows: folders and files, with the admin's actions (rename, move, delete, and
 * a folder's options) shown only to a disk admin.
 */
public class DiskFileAdapter extends BaseQuickAdapter<DiskBean, BaseViewHolder> {

    private boolean admin;

    public DiskFileAdapter(List<DiskBean> list) {
        super(R.layout.item_disk_file, list);
        // Registering these ids is what routes taps on the action buttons to the child-click
        // listener instead of the row click.
        addChildClickViewIds(R.id.rename_disk_file_item, R.id.move_disk_file_item,
                R.id.delete_disk_file_item, R.id.config_disk_file_item);
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
        // The flag changes every row, so all rows are rebound.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DiskBean bean) {
        // The options button needs both admin and a folder; a file row for an admin shows the
        // other three actions.
        holder.setText(R.id.name_disk_file_item, bean.getName())
                .setImageResource(R.id.icon_disk_file_item, bean.isDir() ? R.drawable.ic_folder : R.drawable.ic_other_file)
                .setGone(R.id.rename_disk_file_item, !admin)
                .setGone(R.id.move_disk_file_item, !admin)
                .setGone(R.id.delete_disk_file_item, !admin)
                .setGone(R.id.config_disk_file_item, !admin || !bean.isDir());
    }
}
