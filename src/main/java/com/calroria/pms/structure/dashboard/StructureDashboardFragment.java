/*
 * Shows one structure's dashboard as a single scrolling list. Three header views sit above the
 * paged record rows: a monthly progress bar chart with a month picker, a figure progress bar
 * chart, and a recent-model list. The presenter reads the structure id through getStructureId and
 * pushes results back through the setup methods; each setup method only fills views or adapters
 * the fragment already holds. initView must run before initData, because initData attaches
 * adapters to recordView. The headers must be built before the presenter calls back, because the
 * setup methods use the chart, spinner and adapter fields the header builders assign. More records
 * are requested from the scroll listener in pages of 20 rows.
 */
package com.calroria.pms.structure.dashboard;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.R;
import com.calroria.pms.core.model.Model;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.structure.StructureFigureProgress;
import com.calroria.pms.core.structure.StructureProgress;
import com.calroria.pms.record.adapter.RecordAdapter;
import com.calroria.pms.structure.dashboard.adapter.RecentModelAdapter;
import com.calroria.pms.structure.dashboard.contract.StructureDashboardContract;
import com.calroria.pms.structure.dashboard.presenter.StructureDashboardPresenter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's View for StructureDashboardPresenter, which onCreatePresenter creates
 * and onStartLoadData starts.
 */
public class StructureDashboardFragment extends BaseFragment<StructureDashboardPresenter, StructureDashboardContract.View> implements StructureDashboardContract.View {

    /**
     * Filled in onCreate from the "structureId" argument that newInstance stores; it stays null if
     * the fragment was created without arguments.
     */
    private String structureId;
    private RecordAdapter adapter;
    private HeaderAndFooterWrapper wrapper;
    /**
     * Holds the last page number the scroll listener asked for, so repeated onScrolled calls at
     * the same bottom position do not send the same request twice; -1 means no page is pending and
     * is restored whenever a first page (next == 0) replaces the list.
     */
    private int requestedPage = -1;

    private RecyclerView recordView;
    private RecentModelAdapter recentModelAdapter;
    private List<Model> models = new ArrayList<>();
    /**
     * monthView and the two charts are assigned only by the header builders in initData, so they
     * are null until then.
     */
    private Spinner monthView;
    private BarChart mBarChart;
    private BarChart mFigureBarChart;

    /**
     * Passes the id through the argument Bundle under the key onCreate reads, so the value is kept
     * when the system recreates the fragment.
     */
    public static StructureDashboardFragment newInstance(String structureId) {
        StructureDashboardFragment fragment = new StructureDashboardFragment();
        Bundle args = new Bundle();
        args.putString("structureId", structureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_structure_dashboard;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            structureId = getArguments().getString("structureId");
        }
    }

    @Override
    protected void initView() {
        recordView = (RecyclerView) findViewById(R.id.record_list_structure_dashboard);
    }

    @Override
    protected void initData() {
        super.initData();

        adapter = new RecordAdapter(new ArrayList<>());
        adapter.setDisplayEmpty(true);
        adapter.setOnItemPhotoClickListener(new RecordAdapter.OnItemPhotoClickListener() {
            @Override
            public void onItemPhotoClick(View view, int position, List<String> photos) {
                // The photo list is cast to Serializable for the Intent extra, so a list type that
                // is not Serializable would throw ClassCastException here.
                Intent intent = new Intent(getActivity(), PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) photos);
                // The activity is started only on Lollipop and later, with the tapped view as the
                // shared element named "sharedView".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions
                            .makeSceneTransitionAnimation(getActivity(), view, "sharedView");
                    startActivity(intent, options.toBundle());
                }
            }
        });
        // Headers appear in the order they are added: month chart, figure chart, then recent
        // models. If one builder throws, the builders after it never run, their fields stay null,
        // and a toast is shown instead.
        wrapper = new HeaderAndFooterWrapper(adapter);
        try {
            wrapper.addHeaderView(addHeaderProMonthView());
            wrapper.addHeaderView(addHeaderProFigureView());
            wrapper.addHeaderView(addHeaderProModel());

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.shortToast("数据加载失败，请重新打开应用！！");
        }
        recordView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recordView.setAdapter(wrapper);

        recordView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page is requested only at the bottom of a list that holds rows (the
                // first page is loaded on its own) and only when the loaded count is a whole
                // multiple of 20. Any remainder means the last page came back short, so no more
                // pages are fetched.
                if (!recordView.canScrollVertically(1) && !adapter.getDataList().isEmpty()
                        && !hasRemainder(adapter.getDataList().size())) {
                    // Worked example: with 40 rows loaded, 40 % 20 is 0 and nextPage is 40 / 20 =
                    // 2. A second bottom scroll with the same 40 rows returns early because
                    // requestedPage is already 2. With 45 rows the remainder 5 stops further
                    // requests.
                    int nextPage = getQuotient(adapter.getDataList().size());
                    if (nextPage == requestedPage) {
                        return;
                    }
                    requestedPage = nextPage;
                    // The rows come back through setupRecordView, where any next other than 0
                    // appends them instead of replacing the list.
                    getPresenter().loadRecordList(nextPage, 1);
                }
            }
        });

    }

    /**
     * The figure header inflates this same layout; only this one makes the month spinner visible,
     * and its selection drives the chart assigned to mBarChart.
     */
    private View addHeaderProMonthView() {
        View headerView = View.inflate(getActivity(), R.layout.item_pro_dashboard_month, null);
        TextView title = headerView.findViewById(R.id.title);
        title.setText("工程月进度");
        // A view inflated with a null parent keeps no layout params from its XML root, so full
        // width and wrapped height are set explicitly before the wrapper adds it.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = headerView.findViewById(R.id.month_structure_dashboard);
        monthView.setVisibility(View.VISIBLE);

        mBarChart = headerView.findViewById(R.id.bar_chart_structure_dashboard);
        return headerView;
    }

    private View addHeaderProFigureView() {
        View headerView = View.inflate(getActivity(), R.layout.item_pro_dashboard_month, null);
        TextView title = headerView.findViewById(R.id.title);
        title.setText("形象进度");
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFigureBarChart = headerView.findViewById(R.id.bar_chart_structure_dashboard);
        return headerView;
    }

    private View addHeaderProModel() {
        View headerView = View.inflate(getActivity(), R.layout.item_pro_dashboard_model, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recentModelList = headerView.findViewById(R.id.recent_model_list_structure_dashboard);
        // The adapter is built from the models field, and setupRecentModelView later refreshes it
        // through invalidate.
        recentModelAdapter = new RecentModelAdapter(models);
        recentModelAdapter.setDisplayEmpty(true);
        recentModelList.setLayoutManager(new CalroriaLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recentModelList.setAdapter(recentModelAdapter);
        recentModelAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<Model>() {
            @Override
            public void onItemClick(Context context, int position, Model data) {
                // Opening a model needs both the structure id and the model id carried by the
                // tapped Model.
                AppRoute.openModelView(getActivity(), data.getStructureId(), data.getModelId());
            }
        });
        return headerView;
    }


    @Override
    public StructureDashboardPresenter onCreatePresenter() {
        return new StructureDashboardPresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public String getStructureId() {
        return structureId;
    }

    @Override
    public void setupMonthView(List<String> monthSelectData) {
        // Each spinner entry is a month string; the selection handler parses it back with
        // DateUtil.parseMonth and sends its epoch milliseconds to the presenter.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, monthSelectData);
        monthView.setAdapter(arrayAdapter);
        // Android also reports the initial selection after the spinner is laid out, so the first
        // month's progress is requested without user action.
        monthView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String monthStr = monthSelectData.get(position);
                getPresenter().loadStructureProgresses(DateUtil.parseMonth(monthStr).getTime());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setupRecentModelView(List<Model> data) {
        // The recent-model list lives inside a header, so the outer wrapper is notified as well so
        // the header row is redrawn.
        recentModelAdapter.invalidate(data);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void setupRecordView(List<Record> data, int next) {
        // A next of 0 means a fresh first page: the list is replaced and paging restarts by
        // clearing requestedPage. Any other value appends the rows to the list already shown.
        if (next == 0) {
            requestedPage = -1;
            adapter.invalidate(data);
        } else {
            adapter.insertListData(data);
        }
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void setupProgressView(List<StructureProgress> data) {
        // Data is set before styling because the style step sizes the X axis from the same list
        // and finally invalidates the chart.
        setupBarChartData(data, mBarChart);
        setupBarChartStyle(data, mBarChart);
    }

    @Override
    public void setupFigureProgressView(List<StructureFigureProgress> data) {
        setupFigureBarChartData(data, mFigureBarChart);
        setupFigureBarChartStyle(data, mFigureBarChart);
    }

    /**
     * BarChart基本设置
     */
    private void setupBarChartStyle(List<StructureProgress> projectProgresses, BarChart barChart) {
        //不绘制网格背景
        barChart.setDrawGridBackground(false);
        //是否可以手势操作
        barChart.setTouchEnabled(false);

        // This chart has touch and scaling turned off, so it is a static summary, unlike the
        // figure chart, which allows touch and horizontal zoom.
        barChart.setDrawBarShadow(false);
        //Sets whether all requested full-bars should be highlighted when touched insteated of "onlythe individually touched bar". Default: disabled
        barChart.setHighlightFullBarEnabled(false);
        //是否渲染边线
        barChart.setDrawBorders(false);
        // The bars grow vertically over 1400 ms each time new data is styled.
        barChart.animateY(1400);
        //不显示描写 X轴Y轴说明
        barChart.getDescription().setEnabled(false);
        //是否可以缩放
        barChart.setScaleYEnabled(false);
        barChart.setScaleXEnabled(false);
        // The negative top offset pulls the chart up under the header title; the other sides get
        // extra room for the axis labels and legend.
        barChart.setExtraOffsets(12, -10, 8, 12);
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(getResources().getColor(R.color.colorPrimary));

        // The label list follows the same index order as the entries built in setupBarChartData,
        // so label i names group i.
        setXAxis(barChart, getXAxisValues(projectProgresses));

        setYAxis(barChart);

        //修改图例
        Legend l = barChart.getLegend();
        //不要图例放置在内部
        l.setDrawInside(false);

        barChart.invalidate();
    }

    /**
     * BarChart基本设置
     */
    private void setupFigureBarChartStyle(List<StructureFigureProgress> projectProgresses, BarChart barChart) {
        //不绘制网格背景
        barChart.setDrawGridBackground(false);
        //是否可以手势操作
        barChart.setTouchEnabled(true);

        barChart.setDrawBarShadow(false);
        //Sets whether all requested full-bars should be highlighted when touched insteated of "onlythe individually touched bar". Default: disabled
        barChart.setHighlightFullBarEnabled(false);
        //是否渲染边线
        barChart.setDrawBorders(false);
        barChart.animateY(1400);
        //不显示描写 X轴Y轴说明
        barChart.getDescription().setEnabled(false);
        //是否可以缩放
        barChart.setScaleYEnabled(false);
        // Horizontal zoom is allowed here because four bars share each group and may need widening
        // to read.
        barChart.setScaleXEnabled(true);
        barChart.setExtraOffsets(12, -10, 8, 12);
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(getResources().getColor(R.color.colorPrimary));

        // Labels come from each item's type, in the same order as the four entry lists.
        setXAxis(barChart, getFigureXAxisValues(projectProgresses));

        setYAxis(barChart);
        //修改图例
        Legend l = barChart.getLegend();
        //不要图例放置在内部
        l.setDrawInside(false);

        barChart.invalidate();
    }

    /**
     * The left axis starts at 0, since all plotted counts are drawn from zero, and the right axis
     * is hidden so values are read from the left only.
     */
    private void setYAxis(BarChart barChart) {
        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setDrawZeroLine(false);

        YAxis rightYAxis = barChart.getAxisRight();
        //隐藏右侧 Y轴
        rightYAxis.setEnabled(false);
    }

    private void setXAxis(BarChart barChart, List<String> xValues) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        // Each group spans exactly 1 unit from x = 0, so the axis runs from 0 to the group count.
        // For example, 3 categories give an axis of 0 to 3, and the centered labels fall at 0.5,
        // 1.5 and 2.5.
        xAxis.setAxisMaximum(xValues.size());
        xAxis.setValueFormatter(new XAxisFormatter(xValues));
        xAxis.setCenterAxisLabels(true);
    }

    /**
     * 视图数据展示
     */
    private void setupBarChartData(List<StructureProgress> projectProgresses, BarChart barChart) {
        //图表的Entry集合
        List<BarEntry> noUsedEntryList = new ArrayList<>();
        // Each index gets one planned-amount entry and one completed-amount entry, so the two data
        // sets pair up group by group.
        List<BarEntry> isUsedEntryList = new ArrayList<>();
        for (int i = 0; i < projectProgresses.size(); i++) {
            noUsedEntryList.add(new BarEntry(i, (float) projectProgresses.get(i).getDesignCount()));
            isUsedEntryList.add(new BarEntry(i, (float) projectProgresses.get(i).getCount()));
        }

        //封装计划量数据
        BarDataSet noUsedDeviceSet = new BarDataSet(noUsedEntryList, "计划量");
        noUsedDeviceSet.setColor(getResources().getColor(R.color.colorPrimary));
        noUsedDeviceSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarDataSet isUsedDeviceSet = new BarDataSet(isUsedEntryList, "完成量");
        isUsedDeviceSet.setColor(getResources().getColor(R.color.orange));
        isUsedDeviceSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //将两个数据放入画图的数据中
        BarData barData = new BarData();

        barData.addDataSet(noUsedDeviceSet);
        barData.addDataSet(isUsedDeviceSet);
        //柱状图占X轴每组宽度的百分之40，组间距占百分之60
        barData.setBarWidth((1f - 0.6f) / 2);

        //设置起始位置
        barData.groupBars(0, 0.6f, 0);
        // Bar values are printed in short form with a magnitude suffix, so 1500 shows as 1.5k.
        barData.setValueFormatter(new LargeValueFormatter());
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * 视图数据展示
     */
    private void setupFigureBarChartData(List<StructureFigureProgress> projectProgresses, BarChart barChart) {
        //图表的Entry集合
        List<BarEntry> totalEntryList = new ArrayList<>();
        List<BarEntry> todoEntryList = new ArrayList<>();
        List<BarEntry> doingEntryList = new ArrayList<>();
        List<BarEntry> doneEntryList = new ArrayList<>();
        for (int i = 0; i < projectProgresses.size(); i++) {
            totalEntryList.add(new BarEntry(i, (float) projectProgresses.get(i).getTotalCount()));
            todoEntryList.add(new BarEntry(i, (float) projectProgresses.get(i).getTodo()));
            doingEntryList.add(new BarEntry(i, (float) projectProgresses.get(i).getDoing()));
            doneEntryList.add(new BarEntry(i, (float) projectProgresses.get(i).getDone()));
        }
        //封装总数数据
        BarDataSet totalCountSet = new BarDataSet(totalEntryList, "总量");
        totalCountSet.setColor(getResources().getColor(R.color.colorPrimary));
        totalCountSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //封装未施的数据
        BarDataSet todoDeviceSet = new BarDataSet(todoEntryList, "未施");
        todoDeviceSet.setColor(getResources().getColor(R.color.blue));
        todoDeviceSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //封装在施的数据
        BarDataSet doingDeviceSet = new BarDataSet(doingEntryList, "在施");
        doingDeviceSet.setColor(getResources().getColor(R.color.colorAccent));
        doingDeviceSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //封装完成的数据
        BarDataSet doneDeviceSet = new BarDataSet(doneEntryList, "完成");
        doneDeviceSet.setColor(getResources().getColor(R.color.orange));
        doneDeviceSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //将四组数据放入画图的数据中
        BarData barData = new BarData();

        barData.addDataSet(totalCountSet);
        barData.addDataSet(todoDeviceSet);
        barData.addDataSet(doingDeviceSet);
        barData.addDataSet(doneDeviceSet);

        //柱状图占X轴每组宽度的百分之40，组间距占百分之60
        float barSpace = 0f;
        float groupSpace = 0.6f;
        // Four data sets at 0.1 each take 0.4, and with the 0.6 group space each group is again 1
        // unit wide.
        barData.setBarWidth((1f - groupSpace) / 4);

        //设置起始位置
        barData.groupBars(0, groupSpace, barSpace);
        barData.setValueFormatter(new LargeValueFormatter());

        barChart.setData(barData);
        barChart.invalidate();
    }

    private List<String> getXAxisValues(List<StructureProgress> projectProgresses) {
        List<String> xAxis = new ArrayList<>();
        // A null list gives no labels, which makes the X axis maximum 0.
        if (projectProgresses != null) {
            for (int i = 0; i < projectProgresses.size(); i++) {
                xAxis.add(projectProgresses.get(i).getModelType());
            }
        }
        return xAxis;
    }


    private List<String> getFigureXAxisValues(List<StructureFigureProgress> projectProgresses) {
        List<String> xAxis = new ArrayList<>();
        if (projectProgresses != null) {
            for (int i = 0; i < projectProgresses.size(); i++) {
                xAxis.add(projectProgresses.get(i).getType());
            }
        }
        return xAxis;
    }

    /**
     * Maps an X position to a category name by truncating it to an index. A centered label at 1.5
     * becomes index 1 and shows the second name. A position outside 0 to size - 1 is printed as
     * its raw float, for example "3.0".
     */
    class XAxisFormatter extends ValueFormatter {

        private List<String> mNames;

        XAxisFormatter(List<String> names) {
            this.mNames = names;
        }

        @Override
        public String getFormattedValue(float value) {
            if (value >= mNames.size() || value < 0) {
                return String.valueOf(value);
            } else {
                return mNames.get((int) value);
            }
        }
    }

    private boolean hasRemainder(int size) {
        // 20 is the page size the scroll listener assumes; a partial page leaves a remainder and
        // ends paging.
        return size % 20 != 0;
    }

    /**
     * With zero-based pages, the number of full pages loaded is also the number of the next page
     * to request, for example 20 rows give page 1.
     */
    private int getQuotient(int size) {
        return size / 20;
    }

}
