/*
 * Binds agenda comments to rows showing the commenter's name, the comment text, a minute-formatted
 * creation time and an avatar. The constructor flag picks one of two modes. The limited mode shows
 * at most three comments and never shows a delete button. The full mode shows every comment and a
 * delete button on comments created by the current user.
 */
package com.calroria.workbench.meeting.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class MeetingCommentAdapter extends BaseQuickAdapter<MeetingDetailsBean.AgendasBean.CommentsBean, BaseViewHolder> {

    /**
     * Holds the list given to the constructor, so getItemCount can count it in limited mode.
     */
    List<MeetingDetailsBean.AgendasBean.CommentsBean> list;
    //是否只显示评论最多前三条
    private boolean SHOW_MAX_ITEM_THREE = false;

    public MeetingCommentAdapter(List<MeetingDetailsBean.AgendasBean.CommentsBean> dataList, boolean showMaxThree) {
        super(R.layout.meeting_comment_item, dataList);
        this.list = dataList;
        SHOW_MAX_ITEM_THREE = showMaxThree;
    }

    /**
     * 重写BaseRecyclerViewAdapterHelper中的getItemCount，限制最多显示三条评论
     */
    @Override
    public int getItemCount() {
        // In limited mode, 5 comments give 3 rows, 2 give 2, and a null or empty list gives 0.
        if (SHOW_MAX_ITEM_THREE) {
            if (list != null && list.size() > 0) {
                return Math.min(list.size(), 3);
            } else {
                return 0;
            }
        } else {
            return super.getItemCount();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingDetailsBean.AgendasBean.CommentsBean item) {
        helper.setText(R.id.name_item, item.getUser().getNickname())
                .setText(R.id.content_item, item.getComment())
                .setText(R.id.time_item, DateUtil.formatMinute(item.getCreateAt()));
        MaterialButton delBtn = helper.getView(R.id.delete_comment_item);
        // The stored user id is dereferenced, so it must be non-null when a row is bound.
        String currentUserId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        // The button is set to VISIBLE or GONE on every bind, so a recycled row never keeps the
        // button from an earlier comment.
        if (!SHOW_MAX_ITEM_THREE && currentUserId.equals(item.getCreator())) {
            delBtn.setVisibility(View.VISIBLE);
        } else {
            delBtn.setVisibility(View.GONE);
        }
        AppImageLoader.displayAvatar(item.getUser().getAvatar(), item.getUser().getNickname(), helper.getView(R.id.avatar_item));
    }

}
