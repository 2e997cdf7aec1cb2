/*
 * Drives a dashboard screen with one RecyclerView: four header views (daily figures, monthly and
 * total pie charts, a combined bar and line chart) sit above a paged record list. onStartLoadData
 * asks the presenter to start, and the contract callbacks come back as setupRecyclerView on
 * success or onFailure on error, which swap LoadSir's success or error states over the list. The
 * first successful call builds the adapter, wrapper and headers from that dashboard, and later
 * calls only replace or append records. A scroll listener requests the next 20-record page once
 * the list bottom is reached, using requestedSize so the same page is not asked for twice.
 */
package com.calroria.pms.dashboard;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.pms.R;
import com.calroria.pms.core.dashboard.Dashboard;
import com.calroria.pms.core.dashboard.MonthGroup;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.dashboard.contract.DashboardContract;
import com.calroria.pms.dashboard.helper.DashboradChartHelper;
import com.calroria.pms.dashboard.presenter.DashboardPresenter;
import com.calroria.pms.record.adapter.RecordAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.network.utils.ErrorCallback;
import com.calroria.pms_lib.network.utils.LoadingCallback;
import com.calroria.pms_lib.utils.MessageUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment<DashboardPresenter, DashboardContract.View>
        implements DashboardContract.View {
    private LoadService loadService;
    private RecyclerView mRecyclerView;
    private RecordAdapter adapter;
    /**
     * Size of the list when the last page was requested; -1 means nothing has been requested since
     * the last reset. onScrolled fires repeatedly while the list sits at its bottom, so this value
     * stops the same page from being requested again.
     */
    private int requestedSize = -1;
    private HeaderAndFooterWrapper wrapper;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.list_dashboard);
        // The reload listener runs when the user taps the LoadSir error view. It shows the loading
        // state before restarting the presenter, so the user sees progress while the data loads
        // again.
        loadService = LoadSir.getDefault().register(mRecyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                onStartLoadData();
            }
        });
    }

    @Override
    public DashboardPresenter onCreatePresenter() {
        return new DashboardPresenter();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initData() {
        super.initData();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list must be at its bottom, hold an exact multiple of 20 records (a shorter
                // last page means nothing remains), and differ in size from the last request.
                // Example: 40 records gives 40 % 20 == 0 and 40 != -1, so requestedSize becomes 40
                // and page 40 / 20 = 2 is requested. 35 records has a remainder and requests
                // nothing.
                if (!mRecyclerView.canScrollVertically(1) && !hasRemainder(adapter.getDataList().size())
                        && adapter.getDataList().size() != requestedSize) {
                    requestedSize = adapter.getDataList().size();
                    int page = getQuotient(adapter.getDataList().size());
                    getPresenter().loadRecordList(page, 1);
                }
            }
        });
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public void setupRecyclerView(Dashboard dashboard, List<Record> records, int page) {
        // Any successful delivery, first page or later, replaces the loading or error view with
        // the list.
        loadService.showSuccess();
        // The headers are built only on the first call, so a dashboard passed to later calls does
        // not reach them. Only the record list is refreshed. notifyDataSetChanged goes to the
        // wrapper because the wrapper, not the inner adapter, is attached to the RecyclerView.
        if (adapter != null && wrapper != null) {
            if (page == 0) {
                // Page 0 replaces the whole list, so the paging guard is reset and the
                // bottom-of-list check can request page 1 again.
                requestedSize = -1;
                adapter.invalidate(records);
                wrapper.notifyDataSetChanged();
            } else {
                adapter.insertListData(records);
                wrapper.notifyDataSetChanged();
            }
        } else {
            adapter = new RecordAdapter(records);
            // Header views are added in this order: daily, monthly, total, combined. If one of
            // them throws, the headers already added stay and the later ones are skipped. The user
            // then gets a toast, and the list is still attached.
            adapter.setDisplayEmpty(true);
            wrapper = new HeaderAndFooterWrapper(adapter);
            try {
                wrapper.addHeaderView(addHeaderDailyView(dashboard));
                wrapper.addHeaderView(addHeaderMonthlyView(dashboard));
                wrapper.addHeaderView(addHeaderTotalView(dashboard));
                wrapper.addHeaderView(addHeaderCombineView(dashboard));

            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.shortToast("数据加载失败，请重新打开应用！！");
            }
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mRecyclerView.setAdapter(wrapper);
        }

        // The listener is set again on every delivery and replaces the previous one. The photos
        // list is cast to Serializable for the intent extra, and that cast throws if the adapter's
        // list type does not implement it. The activity is started only on API 21 and above, where
        // the shared-element transition named "sharedView" is available.
        adapter.setOnItemPhotoClickListener(new RecordAdapter.OnItemPhotoClickListener() {
            @Override
            public void onItemPhotoClick(View view, int position, List<String> photos) {
                Intent intent = new Intent(getActivity(), PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) photos);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent,
                            ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "sharedView").toBundle());
                }
            }
        });
    }

    @Override
    public void onFailure(String err) {
        // Shows LoadSir's error view, and tapping it triggers the reload listener registered in
        // initView.
        loadService.showCallback(ErrorCallback.class);
    }

    /**
     * Each header is inflated without a parent, so explicit layout params are needed for it to
     * span the list width. With a null dashboard the text views keep their layout defaults. The
     * values are truncated to int before display, so 12.7 shows as "12". The search icon is
     * hidden, and its click handler does nothing.
     */
    private View addHeaderDailyView(Dashboard dashboard) throws Exception {
        View dailyView = View.inflate(getActivity(), R.layout.dashboard_header_daily_view, null);
        dailyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView search_dashboard = dailyView.findViewById(R.id.search_dashboard);
        TextView daily_value_dashboard = dailyView.findViewById(R.id.daily_value_dashboard);
        TextView yesterdaily_value_dashboard = dailyView.findViewById(R.id.yesterdaily_value_dashboard);

        search_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        if (dashboard != null) {
            daily_value_dashboard.setText(String.valueOf((int) dashboard.getTodayValue()));
            yesterdaily_value_dashboard.setText(String.valueOf((int) dashboard.getYestodayValue()));
        }

        search_dashboard.setVisibility(View.INVISIBLE);

        return dailyView;
    }

    private View addHeaderMonthlyView(Dashboard dashboard) throws Exception {
        View monthlyView = View.inflate(getActivity(), R.layout.dashboard_header_monthly_view, null);
        monthlyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title_dashboard_header_monthly = monthlyView.findViewById(R.id.title_dashboard_header_monthly);
        title_dashboard_header_monthly.setText("月产值");

        PieChart chart = monthlyView.findViewById(R.id.pie_chart_dashboard);

        TextView finish_value_dashboard = monthlyView.findViewById(R.id.finish_value_dashboard);
        TextView plan_value_dashboard = monthlyView.findViewById(R.id.plan_value_dashboard);

        if (dashboard != null) {
            handlePieData(chart, finish_value_dashboard, plan_value_dashboard,
                    dashboard.getMonthValue(), dashboard.getMonthPlanValue(),
                    "本月已完成", "月产值计划");
        }
        return monthlyView;
    }

    private View addHeaderTotalView(Dashboard dashboard) throws Exception {
        // Reuses the monthly header layout and sets a different title and value pair, so both pie
        // headers share view ids and styling.
        View totalView = View.inflate(getActivity(), R.layout.dashboard_header_monthly_view, null);

        totalView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title_dashboard_header_monthly = totalView.findViewById(R.id.title_dashboard_header_monthly);
        title_dashboard_header_monthly.setText("总产值");

        PieChart chart = totalView.findViewById(R.id.pie_chart_dashboard);

        TextView finish_value_dashboard = totalView.findViewById(R.id.finish_value_dashboard);
        TextView plan_value_dashboard = totalView.findViewById(R.id.plan_value_dashboard);

        if (dashboard != null) {
            handlePieData(chart, finish_value_dashboard, plan_value_dashboard,
                    dashboard.getTotalValue(), dashboard.getTotalPlanValue(),
                    "累计完成产值", "计划总产值");
        }

        return totalView;
    }

    private View addHeaderCombineView(Dashboard dashboard) throws Exception {
        View combineView = View.inflate(getActivity(), R.layout.dashboard_header_combine_view, null);
        combineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        CombinedChart chart = combineView.findViewById(R.id.combine_chart_dashboard);

        chart.setFocusable(true);
        chart.setFocusableInTouchMode(true);
        // On ACTION_DOWN the list is stopped from intercepting, so horizontal drags and zooms
        // reach the chart. On a move the drag is measured against the down position. For example,
        // startY 300 and y 240 is 60 px, which is more than 50, so intercept becomes false and the
        // list can take over. Returning false lets the chart still handle every event itself.
        chart.setOnTouchListener(new View.OnTouchListener() {
            private float startY = 0.0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float y = event.getY();
                        // hand the gesture back to the list once it moves more than 50px vertically
                        boolean intercept = !(startY - y > 50 || y - startY > 50);
                        v.getParent().requestDisallowInterceptTouchEvent(intercept);
                        break;
                }
                return false;
            }
        });

        if (dashboard != null) {
            setupCombinedChart(chart, dashboard.getMonthList());
        }

        return combineView;
    }

    /**
     * The labels embed the raw float inside orange HTML followed by the 万元 unit, and the pie
     * receives int-truncated values. Example: finish 30 and plan 120 give a remaining slice of 90
     * and a centre text of "25%".
     */
    private void handlePieData(PieChart chart, TextView finishView, TextView planView,
                               float finishValue, float planValue, String finish_title, String plan_title) {

        String finish_str = finish_title + " <font color=\"#ffa500\"><big>"
                + finishValue + "</big>万元</font>";

        Spanned finish_text = Html.fromHtml(finish_str);
        finishView.setText(finish_text);

        String planStr = plan_title + " <font color=\"#ffa500\"><big>"
                + planValue + "</big>万元</font>";
        Spanned plan_text = Html.fromHtml(planStr);
        planView.setText(plan_text);

        int leftValue = getSurplusValue(finishValue, planValue);

        int ratio = getRatio(finishValue, planValue);

        DashboradChartHelper.setupPieChartData(chart, (int) finishValue, leftValue);

        DashboradChartHelper.initPieChartStyle(chart, ratio + "%");
    }

    private void setupCombinedChart(CombinedChart chart, List<MonthGroup> monthList) {
        // With a null month list the chart gets no data and none of the style setup runs.
        if (monthList == null) return;

        List<String> xValue = getXAxisValues(monthList);

        LineData line = setupLineData(monthList, xValue);

        BarData bar = setupBarData(monthList, xValue);

        CombinedData data = new CombinedData();
        // The order in which data is added to CombinedData does not decide layering. setDrawOrder
        // in setupCombinedChartStyle does that.
        data.setData(bar);
        data.setData(line);

        chart.setData(data);

        setupCombinedChartStyle(chart, xValue);
    }

    private LineData setupLineData(List<MonthGroup> monthList, List<String> xValues) {
        List<Entry> plan = new ArrayList<>();
        List<Entry> real = new ArrayList<>();
        for (int i = 0; i < monthList.size(); i++) {
            // Two bars of width 0.2 with groupSpace 0.6 make each group 1.0 wide, so group i spans
            // i to i+1. The 0.5 offset puts each line point at the centre of its month's bar pair.
            float x = i + 0.5f;
            // Each point is a running total up to month i, recomputed from the start of the list.
            // Monthly values of 10, 20 and 30 give points of 10, 30 and 60.
            plan.add(new Entry(x, getPlanCumulativeValue(monthList, i)));
            real.add(new Entry(x, getCumulativeValue(monthList, i)));
        }

        List<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet plan_value = new LineDataSet(plan, "累计计划产值");
        plan_value.setColor(Color.parseColor("#999999"));
        plan_value.setDrawCircles(false);
        plan_value.setDrawValues(false);
        plan_value.setLineWidth(1f);
        plan_value.setHighlightEnabled(false);
        // Both cumulative lines use the right axis, and the monthly bars use the left one, so
        // growing totals do not flatten the per-month bars.
        plan_value.setAxisDependency(YAxis.AxisDependency.RIGHT);
        plan_value.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSets.add(plan_value);

        LineDataSet real_value = new LineDataSet(real, "累计完成产值");
        real_value.setColor(Color.parseColor("#dc143c"));
        real_value.setDrawCircles(false);
        real_value.setDrawValues(false);
        real_value.setLineWidth(1f);
        real_value.setHighlightEnabled(false);
        real_value.setAxisDependency(YAxis.AxisDependency.RIGHT);
        real_value.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSets.add(real_value);

        LineData line = new LineData(dataSets);

        return line;
    }

    private BarData setupBarData(List<MonthGroup> monthList, List<String> xValues) {
        List<BarEntry> plan = new ArrayList<>();
        List<BarEntry> real = new ArrayList<>();
        for (int i = 0; i < monthList.size(); i++) {
            float x = (float) i;
            plan.add(new BarEntry(x, monthList.get(i).getPlanValue()));
            real.add(new BarEntry(x, monthList.get(i).getValue()));
        }

        BarData bar = new BarData();

        BarDataSet plan_month_value = new BarDataSet(plan, "单月计划产值");
        plan_month_value.setColor(getResources().getColor(R.color.colorPrimary));
        plan_month_value.setAxisDependency(YAxis.AxisDependency.LEFT);
        bar.addDataSet(plan_month_value);

        BarDataSet real_month_value = new BarDataSet(real, "单月完成产值");
        real_month_value.setColor(getResources().getColor(R.color.orange));
        real_month_value.setAxisDependency(YAxis.AxisDependency.LEFT);
        bar.addDataSet(real_month_value);

        // Half of this value, about 0.2, is the width of each of the two bars in a group. That
        // leaves 0.6 of each 1.0 group as the gap.
        float barWidth = 0.39999998F;// x2 dataset

        bar.setBarWidth(barWidth / 2);
        // groupBars repositions the bar entries so that group i starts at x = i. It needs the data
        // sets and bar width set first, which is why it runs after them.
        bar.groupBars(0, 0.60f, 0);
        // LargeValueFormatter shortens bar value labels with magnitude suffixes, for example 1500
        // becomes "1.5k".
        bar.setValueFormatter(new LargeValueFormatter());

        return bar;
    }

    private void setupCombinedChartStyle(CombinedChart chart, List<String> xValues) {
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setDrawBorders(false);
        // Bars and lines grow vertically over 1400 ms each time this style is applied.
        chart.animateY(1400);
        chart.getDescription().setEnabled(false);
        // Only horizontal zoom is allowed, which matches the touch listener giving the chart
        // horizontal gestures only.
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setExtraOffsets(12f, -10f, 8f, 12f);
        chart.setNoDataText("暂无数据");

        // Bars are drawn first so the two cumulative lines are painted on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        setXAxis(chart, xValues);

        // set y-axis style
        setYAxis(chart);
        // The legend is drawn outside the plotting area so it does not cover the bars.
        Legend l = chart.getLegend();
        l.setDrawInside(false);
        chart.invalidate();
    }

    private void setYAxis(CombinedChart chart) {
        YAxis leftY = chart.getAxisLeft();
        leftY.setDrawLabels(true);
        leftY.setDrawAxisLine(false);
        leftY.setAxisMinimum(0.0f);
        leftY.setDrawTopYLabelEntry(true);

        YAxis rightY = chart.getAxisRight();
        rightY.setDrawGridLines(false);
        rightY.setDrawAxisLine(false);
        rightY.setAxisMinimum(0f);
    }

    private void setXAxis(CombinedChart chart, List<String> xValues) {
        // set x-axis style
        final XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        // The axis range follows the data's x extent, with half a unit added on the right so the
        // last month's group is not clipped.
        xAxis.setAxisMinimum(chart.getData().getXMin());
        xAxis.setAxisMaximum(chart.getData().getXMax() + 0.5f);

        xAxis.setValueFormatter(new XAxisFormatter(xValues));
        xAxis.setLabelRotationAngle(-60.0f);
        // Granularity 1 with centred labels places one label per month between integer positions.
        // The formatter receives that position and truncates it to an index.
        xAxis.setCenterAxisLabels(true);
    }

    public class XAxisFormatter extends ValueFormatter {
        private List<String> names;

        public XAxisFormatter(List<String> names) {
            this.names = names;
        }

        @Override
        public String getFormattedValue(float value) {
            if (value > names.size() - 1 || value < 0) {
                return String.valueOf(value);
            }
            return names.get((int) value);
        }
    }

    private void handleCombinedDate(CombinedChart chart, List<MonthGroup> monthList) {
    }

    /**
     * Labels come straight from each group's month string, in list order, so label i matches bar
     * group i.
     */
    private List<String> getXAxisValues(List<MonthGroup> monthList) {
        List<String> months = new ArrayList<>();
        for (int i = 0; i < monthList.size(); i++) {
            months.add(monthList.get(i).getMonth());
        }
        return months;
    }

    private float getCumulativeValue(List<MonthGroup> monthList, int position) {
        float real = 0;
        // A position past the end of the list, or a null list, yields 0 instead of throwing.
        if (monthList != null && monthList.size() > position) {
            for (int i = 0; i < position + 1; i++) {
                real += monthList.get(i).getValue();
            }
        }
        return real;
    }

    private float getPlanCumulativeValue(List<MonthGroup> monthList, int position) {
        float plan = 0;
        if (monthList != null && monthList.size() > position) {
            for (int i = 0; i < position + 1; i++) {
                plan += monthList.get(i).getPlanValue();
            }
        }
        return plan;
    }

    /**
     * Page size is fixed at 20 here and in getQuotient. Both must change together, or the
     * bottom-of-list check will request the wrong page.
     */
    private boolean hasRemainder(int size) {
        return size % 20 != 0;
    }

    private int getQuotient(int size) {
        return size / 20;
    }

    private int getRatio(float finishValue, float planValue) {
        // A plan of zero with some completion reports 1%. When both are zero, the division uses 1
        // and yields 0%. Otherwise the ratio is truncated: 40 of 120 gives 33, and 150 of 100
        // gives 150.
        if (planValue == 0 && finishValue != 0) {
            return 1;
        }
        return (int) (finishValue / (planValue == 0 ? 1 : planValue) * 100);
    }

    private int getSurplusValue(float finishValue, float planValue) {
        // When both values are zero, returning 1 gives the pie a nonzero slice to draw. Otherwise
        // the remainder is truncated and floored at 0: plan 120.5 with finish 30 gives 90, and
        // finish above plan gives 0.
        if (finishValue == 0 && planValue == 0) {
            return 1;
        }
        int left = (int) (planValue - finishValue);
        return left <= 0 ? 0 : left;
    }
}
