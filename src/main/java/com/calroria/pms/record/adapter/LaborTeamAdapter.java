package com.calroria.pms.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calroria.pms.core.labor.LaborTeam;

import java.util.List;

/**
 * Spinner adapter of labour teams for a record's single-team field; a team without a name (the
 * blank first row) shows as an empty row.
 */
public class LaborTeamAdapter extends BaseAdapter {
    private final List<LaborTeam> teams;

    public LaborTeamAdapter(List<LaborTeam> teams) {
        this.teams = teams;
    }

    @Override
    public int getCount() {
        // A null list counts as having no rows.
        return teams == null ? 0 : teams.size();
    }

    @Override
    public LaborTeam getItem(int position) {
        return teams.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, hence the cast. convertView is reused as
        // it is.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        String name = getItem(position).getName();
        // A null name is shown as an empty row, not the text "null".
        view.setText(name == null ? "" : name);
        return view;
    }
}
