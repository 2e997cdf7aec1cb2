/*
 * Lists organisations to switch between, showing each one's name and a check mark on those flagged
 * as checked; row views are inflated from a layout and cached in a holder.
 */
package com.calroria.user.switchOrg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.R;
import com.calroria.user.core.org.OrganizationInfo;

import java.util.List;

public class SwitchOrgAdapter extends BaseLibAdapter<OrganizationInfo, SwitchOrgAdapter.SwitchOrgViewHolder> {

    public SwitchOrgAdapter(List<OrganizationInfo> dataList) {
        super(dataList);
    }

    @Override
    public SwitchOrgViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int posiont) {
        return new SwitchOrgViewHolder(inflater.inflate(R.layout.switch_org_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SwitchOrgViewHolder holder, int position, OrganizationInfo orgInfo) {
        holder.name.setText(orgInfo.getName());
        // Both branches are set because holders are recycled, so a reused row would otherwise keep
        // the previous organisation's mark; INVISIBLE rather than GONE keeps the mark's space, so
        // names line up whether a row is checked or not.
        if (orgInfo.isCheck()) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.INVISIBLE);
        }
    }

    class SwitchOrgViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView check;

        SwitchOrgViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_switch_org_item);
            check = itemView.findViewById(R.id.check_switch_org_item);
        }
    }
}
