/*
 * Binds each user to a row from the report_bottom_user_item layout, showing the nickname and the
 * avatar.
 */
package com.calroria.workbench.meeting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

public class MeetingBottomUserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public MeetingBottomUserAdapter(List<User> dataList) {
        super(R.layout.report_bottom_user_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        helper.setText(R.id.name_report_item, item.getNickname())
                .setVisible(R.id.status_report_item, false);
        AppImageLoader.displayAvatar(item.getAvatar(), item.getNickname(), helper.getView(R.id.avatar_report_item));
    }
}
