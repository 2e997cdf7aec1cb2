/*
 * Renders rows of arbitrary objects as table rows whose columns follow a list of StatHeader. For
 * each bound row it clears the row container and adds one equally weighted TextView per header.
 * Each cell is filled with the value ReflectUtils reads from the row object by that header's data
 * index. One header list serves all rows and matches the title row StatFragment builds from the
 * same headers.
 */
package com.calroria.pms.stat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.R;
import com.calroria.pms.core.stat.StatHeader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.MeasureUtils;
import com.calroria.pms_lib.utils.ReflectUtils;

import java.util.List;

public class StatAdapter extends BaseLibAdapter<Object, StatAdapter.StatViewHolder> {

    private List<StatHeader> titles;

    public StatAdapter(List<StatHeader> titles, List<Object> dataList) {
        super(dataList);
        this.titles = titles;
    }

    @Override
    public StatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new StatViewHolder(inflater.inflate(R.layout.stat_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StatViewHolder holder, int position, Object data) {
        // Rows are recycled, so old cells are removed first; without this a reused row would keep
        // its earlier cells and grow with every bind.
        holder.container.removeAllViews();
        // Weight sum equals the header count and each cell takes weight 1 with zero width, giving
        // equal columns.
        holder.container.setWeightSum(titles.size());
        for(int i = 0; i < titles.size(); i++){
            addTextView(holder.container,  titles.get(i).getDataIndex(), data);
        }
    }

    private void addTextView(LinearLayout container, String dataIndex, Object data){
        TextView textView = new TextView(container.getContext());
        int padding = MeasureUtils.dip2px(container.getContext(), 12);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        textView.setText(getValue(dataIndex, data));
        textView.setTextSize(12);
        container.addView(textView);
    }

    private String getValue(String dataIndex, Object data){
        Object object = ReflectUtils.getValue(dataIndex, data);
        // A missing value becomes null text, which TextView shows as an empty cell rather than the
        // word null.
        return object != null ? String.valueOf(object) : null;
    }

    public class StatViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        public StatViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.container_stat_item);
        }
    }
}
