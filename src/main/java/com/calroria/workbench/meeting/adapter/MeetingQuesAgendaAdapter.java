/*
 * Lists a meeting's agendas, each row with a 1-based number, the description, and a selected or
 * unselected mark taken from item.isSelect().
 */
package com.calroria.workbench.meeting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import java.util.List;

public class MeetingQuesAgendaAdapter extends BaseQuickAdapter<MeetingDetailsBean.AgendasBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MeetingDetailsBean.AgendasBean item) {
        // The number is the adapter position plus one, so the first row shows "1"; appending ""
        // turns it into a String for setText.
        helper.setText(R.id.meeting_num, helper.getAdapterPosition()+1+"")
                .setText(R.id.content,item.getDescription());

        ImageView signIv = helper.getView(R.id.signIv);

        // Both branches set an icon, so a recycled row never keeps the mark from an earlier item.
        if (item.isSelect()) {
            signIv.setImageResource(R.drawable.ic_selected);
        } else {
            signIv.setImageResource(R.drawable.ic_select_def);
        }
    }

    public MeetingQuesAgendaAdapter(List<MeetingDetailsBean.AgendasBean> data) {
        super(R.layout.item_meeting_ques_agenda_his, data);
    }
}
