/*
 * Lists notice labels as plain text rows in the label picker sheet, one row per NoticeLabel
 * showing its label text. Row taps are not handled here; the picker registers its handler through
 * the base adapter's setOnItemClickListener.
 */
package com.calroria.workbench.notice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.NoticeLabel;

import java.util.List;

public class NoticeLabelDialogAdapter
        extends BaseLibAdapter<NoticeLabel, NoticeLabelDialogAdapter.NoticeLabelViewHolder> {

    public NoticeLabelDialogAdapter(List<NoticeLabel> list) {
        super(list);
    }

    @NonNull
    @Override
    public NoticeLabelViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            int viewType) {
        return new NoticeLabelViewHolder(
                inflater.inflate(R.layout.fragment_notice_label_dialog_item, parent, false));
    }

    /**
     * Only the label text changes between rows, so recycling needs no other reset.
     */
    @Override
    public void onBindViewHolder(
            @NonNull NoticeLabelViewHolder holder,
            int position,
            NoticeLabel item) {
        holder.label.setText(item.getLabel());
    }

    public class NoticeLabelViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        /**
         * Finds the single text view once per holder.
         */
        public NoticeLabelViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(R.id.text_notice_label_dialog_item);
        }
    }
}
