/*
 * Lists meetings, each row showing its title, description, and a selected or unselected mark taken
 * from item.isSelect().
 */
package com.calroria.workbench.meeting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;

import java.util.List;

public class MeetingQuesHisAdapter extends BaseQuickAdapter<MeetingBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, MeetingBean item) {
        helper.setText(R.id.title,item.getTitle())
                .setText(R.id.content,item.getDescription());

        ImageView signIv = helper.getView(R.id.signIv);

        // An icon is set in either case, so a reused row cannot keep the mark of the meeting it
        // showed before.
        if (item.isSelect()) {
            signIv.setImageResource(R.drawable.ic_selected);
        } else {
            signIv.setImageResource(R.drawable.ic_select_def);
        }
    }

    public MeetingQuesHisAdapter(List<MeetingBean> data) {
        super(R.layout.item_meeting_ques_his, data);
    }
}
