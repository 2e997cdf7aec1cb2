/*
 * Binds LaborTeam entries into drop-down list rows showing the team name. Selected teams get a
 * visible sign icon, black text and a tinted background, and unselected teams are shown in grey on
 * white.
 */
package com.calroria.pms.record.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.labor.LaborTeam;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

public class LaborTeamsAdapter extends BaseLibAdapter<LaborTeam, LaborTeamsAdapter.LaborsViewHolder> {

    public LaborTeamsAdapter(List<LaborTeam> dataList) {
        super(dataList);
    }

    @Override
    public LaborsViewHolder onCreateViewHolder(LayoutInflater from, ViewGroup parent, int viewType) {
        return new LaborsViewHolder(from.inflate(R.layout.multiple_spinner_drop_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LaborsViewHolder holder, int position, LaborTeam item) {
        holder.name.setText(item.getName());
        // Both branches set all three properties because rows are recycled, so leaving one out
        // would keep the previous team's styling on the reused view.
        if (item.isSeleted()) {
            holder.sign.setVisibility(View.VISIBLE);
            holder.name.setTextColor(Color.parseColor("#000000"));
            // In the eight-digit form of Color.parseColor the first byte is alpha, so 0x33 (51 of
            // 255, about 20%) makes this a translucent tint over whatever lies behind the row.
            holder.item.setBackgroundColor(Color.parseColor("#331296db"));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so names line up whether a team
            // is selected or not.
            holder.sign.setVisibility(View.INVISIBLE);
            holder.name.setTextColor(Color.parseColor("#808080"));
            holder.item.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    public class LaborsViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView sign;
        FrameLayout item;

        public LaborsViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_multiple_spinner_drop_item);
            sign = itemView.findViewById(R.id.select_multiple_spinner_drop_item);
            item = itemView.findViewById(R.id.item_multiple_spinner_drop);
        }
    }
}
