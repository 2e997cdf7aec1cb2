/*
 * Binds a list of Model items into rows of four text views, each showing a name taken from the
 * model's branch info list. Rows are inflated from recent_model_list_item, and the holder looks up
 * the four views once, so binding only has to set text.
 */
package com.calroria.pms.structure.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.model.Model;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

public class RecentModelAdapter extends BaseLibAdapter<Model, RecentModelAdapter.RecentModelViewHolder> {

    public RecentModelAdapter(List<Model> datas) {
        super(datas);
    }

    @Override
    public RecentModelViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.recent_model_list_item, parent, false);
        return new RecentModelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecentModelViewHolder holder, int position, Model m) {
        // All four views are cleared first, so a recycled holder never keeps the previous
        // model's names.
        holder.tv1.setText("");
        holder.tv2.setText("");
        holder.tv3.setText("");
        holder.tv4.setText("");
        // A null branch list leaves all four views empty. Otherwise the first three slots take
        // entries 0, 1 and 2 when they exist, and the fourth always takes the last entry; with two
        // entries, for example, tv2 and tv4 both show entry 1.
        if(m.getBranchInfo()!=null){
            int size = m.getBranchInfo().size();
            if (size>0){
                holder.tv1.setText(m.getBranchInfo().get(0).getName());
            }
            if (size>1){
                holder.tv2.setText(m.getBranchInfo().get(1).getName());
            }
            if (size>2){
                holder.tv3.setText(m.getBranchInfo().get(2).getName());
            }
            if (size>0){
                holder.tv4.setText(m.getBranchInfo().get(size-1).getName());
            }
        }

    }

    class RecentModelViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor and reused each time the holder is rebound.
         */
        TextView tv1, tv2, tv3, tv4;

        RecentModelViewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv_1_recent_model);
            tv2 = itemView.findViewById(R.id.tv_2_recent_model);
            tv3 = itemView.findViewById(R.id.tv_3_recent_model);
            tv4 = itemView.findViewById(R.id.tv_4_recent_model);
        }


    }
}
