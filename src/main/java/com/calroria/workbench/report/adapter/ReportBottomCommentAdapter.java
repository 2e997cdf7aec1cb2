/*
 * Binds each report comment into a row that shows the commenter's nickname, the text, a creation
 * time formatted to the minute and an avatar from the nested user. The delete button depends on
 * the signed-in user id, which is read from preferences again on every bind, so each row is
 * checked against the current value.
 */
package com.calroria.workbench.report.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.report.ReportList;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ReportBottomCommentAdapter extends BaseQuickAdapter<ReportList.CommentsBean, BaseViewHolder> {

    public ReportBottomCommentAdapter(@Nullable List<ReportList.CommentsBean> data) {
        super(R.layout.report_bottom_comment_item,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportList.CommentsBean item) {
        // The nickname comes through getUser(), so every comment in the list needs a user object
        // or the bind fails.
        holder.setText(R.id.name_report_item, item.getUser().getNickname())
                .setText(R.id.content_report_item, item.getContent())
                .setText(R.id.time_report_item, DateUtil.formatMinute(item.getCreateAt()));
        MaterialButton btnDelete = holder.getView(R.id.delete_report_comment_item);
        // only the commentator may delete their own comment
        if (PreferenceManager.getInstance().getUserPreferences().getUserId().equals(item.getCommentatorId())){
            btnDelete.setVisibility(View.VISIBLE);
        }else {
            // Visibility is set in both branches because a recycled row may still show the button
            // from another user's comment.
            btnDelete.setVisibility(View.GONE);
        }
        AppImageLoader.displayAvatar(item.getUser().getAvatar(), item.getUser().getNickname(), holder.getView(R.id.avatar_report_item));
    }
}
