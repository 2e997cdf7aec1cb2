/*
 * Shows a list of strings, one per row, each row inflated from simple_line_list_item with the item
 * text in its label.
 */
package com.calroria.middleware.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.R;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

public class SimpleLineAdapter extends BaseLibAdapter<String, SimpleLineAdapter.SimpleLineViewHolder> {

    public SimpleLineAdapter(List<String> data) {
        super(data);
    }

    @Override
    public SimpleLineViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params but is not added to
        // it, because RecyclerView attaches rows itself.
        return new SimpleLineViewHolder(inflater.inflate(R.layout.simple_line_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SimpleLineViewHolder holder, int position, String item) {
        // A null item makes the TextView show empty text.
        holder.label.setText(item);
    }

    public static class SimpleLineViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public SimpleLineViewHolder(View view) {
            super(view);
            // The label is looked up once per holder and cached, so binding does not repeat
            // findViewById.
            label = (TextView) view.findViewById(R.id.text_simple_dialog_item);
        }
    }
}
