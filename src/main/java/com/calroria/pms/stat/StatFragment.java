/*
 * Shows one statistics table for a structure, with a row of column titles above a list of data
 * rows. The structure id and statistic type come from the fragment arguments. The presenter pulls
 * these, along with the month text in monthSelect, through the getters of StatContract.View. It
 * then pushes headers to setupTitle and the full table to setupRecyclverView. Picking a month
 * writes it into monthSelect and asks the presenter to reload, so the label text is the only place
 * the chosen period is kept.
 */
package com.calroria.pms.stat;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.MonthPickerDialog;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.pms.R;
import com.calroria.pms.core.stat.Stat;
import com.calroria.pms.core.stat.StatHeader;
import com.calroria.pms.stat.adapter.StatAdapter;
import com.calroria.pms.stat.contract.StatContract;
import com.calroria.pms.stat.presenter.StatPresenter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.MeasureUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatFragment extends BaseFragment<StatPresenter, StatContract.View> implements StatContract.View {

    private String structureId;
    private String statType;
    private RecyclerView mRecyclverView;
    private LinearLayout container;
    private TextView monthSelect;

    @Override
    protected boolean handleBundle() {
        if(getArguments() != null){
            this.structureId = getArguments().getString("structureId");
            this.statType = getArguments().getString("key");
        }
        // Arguments are read only when present, and the result reports whether a statistic type
        // was found. A missing "key" gives false, while a missing structure id alone still gives
        // true.
        return this.statType != null;
    }

    @Override
    protected void initView() {
        mRecyclverView = (RecyclerView) findViewById(R.id.list_stat);
        container = (LinearLayout) findViewById(R.id.title_container_stat);
        monthSelect = (TextView) findViewById(R.id.month_select_stat);
        monthSelect.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts on the current month as DateUtil formats it; getSelectedTime later reads this
        // text back.
        String date = DateUtil.formatMonth(new Date(System.currentTimeMillis()));
        monthSelect.setText(date);
        getPresenter().start();
    }

    @Override
    public StatPresenter onCreatePresenter() {
        return new StatPresenter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_stat;
    }

    @Override
    protected void onStartLoadData() {
        // The base fragment's load hook also starts the presenter, which reloads with the current
        // arguments and label.
        getPresenter().start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.month_select_stat:{
                showMonthPicker(monthSelect);
                break;
            }
        }
    }

    @Override
    public String getStructureId() {
        return this.structureId;
    }

    @Override
    public String getStatType() {
        return this.statType;
    }

    @Override
    public String getSelectedTime() {
        // The label is the selected period, so its format depends on where it came from: DateUtil
        // on load, or the picker's unpadded year-month after a pick.
        return monthSelect.getText().toString();
    }

    @Override
    public void setupTitle(List<StatHeader> statHeaders) {
        container.removeAllViews();
        // The weight sum equals the header count and each title takes weight 1 with zero width, so
        // three headers get a third of the width each. StatAdapter uses the same scheme for every
        // row, so the columns line up under the titles.
        container.setWeightSum(statHeaders.size());
        for(int i = 0; i < statHeaders.size(); i++){
            addTitleView(statHeaders.get(i).getTitle());
        }
    }

    @Override
    public void setupRecyclverView(Stat stat) {
        StatAdapter adapter = new StatAdapter(stat.getHeader(), stat.getData());
        // A new adapter is made on every call; the divider is added once only.
        adapter.setDisplayEmpty(true);
        mRecyclverView.setLayoutManager(new CalroriaLinearLayoutManager(
                getActivity(), CalroriaLinearLayoutManager.VERTICAL, false));
        if (mRecyclverView.getItemDecorationCount() == 0) {
            mRecyclverView.addItemDecoration(new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL));
        }
        mRecyclverView.setAdapter(adapter);
    }

    private void addTitleView(String title) {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        int padding = MeasureUtils.dip2px(container.getContext(), 12);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(title);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#000000"));
        container.addView(textView);
    }

    private void showMonthPicker(final TextView tv){
        Calendar calendar = Calendar.getInstance();
        MonthPickerDialog dialog = new MonthPickerDialog(tv.getContext(),
                DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months count from 0, hence the +1, so month index 8 becomes 9 and is
                // written without zero padding, as in year-9. The reload then reads this text
                // through getSelectedTime.
                String time = year + "-" + (month + 1);
                tv.setText(time);
                getPresenter().loadStatInfo();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
