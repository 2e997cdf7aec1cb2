/*
 * Shows one row per OrgGroup holding only its name; the id is not bound.
 */
package com.calroria.user.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.R;
import com.calroria.user.core.org.OrgGroup;

import java.util.List;

/**
 * Rows of the org's groups, one name each.
 */
public class OrgGroupAdapter extends BaseLibAdapter<OrgGroup, OrgGroupAdapter.OrgGroupViewHolder> {

    public OrgGroupAdapter(List<OrgGroup> dataList) {
        super(dataList);
    }

    @Override
    public OrgGroupViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        return new OrgGroupViewHolder(inflater.inflate(R.layout.org_group_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OrgGroupViewHolder holder, int position, OrgGroup group) {
        // A null name gives an empty row, since TextView.setText shows null as empty text.
        holder.name.setText(group.getName());
    }

    public static class OrgGroupViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        /**
         * The name view is found once per inflated row and reused on every bind.
         */
        OrgGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_org_group_item);
        }
    }
}
