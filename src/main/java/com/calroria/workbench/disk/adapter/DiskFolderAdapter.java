/*
 * Binds each DiskBean to an item_disk_img row: the list given to the constructor goes to
 * BaseQuickAdapter, and convert fills each row as it is bound.
 */
package com.calroria.workbench.disk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;

import java.util.List;

public class DiskFolderAdapter extends BaseQuickAdapter<DiskBean, BaseViewHolder> {

    public DiskFolderAdapter(List<DiskBean> projectList) {
        super(R.layout.item_disk_img, projectList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiskBean diskBean) {
        // Every row gets the same folder drawable whatever the bean holds; only the name text
        // changes between rows.
        baseViewHolder.setText(R.id.disk_name,diskBean.getName())
                .setImageResource(R.id.img_photo_item,R.drawable.ic_folder);
    }
}
