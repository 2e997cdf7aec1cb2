/*
 * Shows a list of strings, one label per row, and colours the text of two specific labels.
 */
package com.calroria.workbench.meeting.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;

import java.util.List;

public class MeetingSimpleLineAdapter extends BaseLibAdapter<String, MeetingSimpleLineAdapter.SimpleLineViewHolder> {

    public MeetingSimpleLineAdapter(List<String> dataList) {
        super(dataList);
    }
    @Override
    public SimpleLineViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new SimpleLineViewHolder(inflater.inflate(R.layout.item_meeting_label, parent, false));
    }

    @Override
    public void onBindViewHolder(SimpleLineViewHolder holder, int position, String item) {
        holder.label.setText(item);

        // Only these two exact strings change the text colour, the first to blue and the second to
        // red; every other label leaves the colour as it is.
        if ("开始会议".equals(item)) {
            holder.label.setTextColor(Color.parseColor("#0000ff"));
        } else if ("结束会议".equals(item)) {
            holder.label.setTextColor(Color.parseColor("#FF2121"));
        }
    }

    /**
     * Static, so the holder keeps no reference to the adapter; it holds only the label view.
     */
    public static class SimpleLineViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        public SimpleLineViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text_simple_dialog_item);
        }
    }

}
