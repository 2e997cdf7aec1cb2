/*
 * Fills and styles the home page progress pie chart from two values, one drawn orange and one in
 * the primary colour. setupPieChartData must run before initPieChartStyle, because the style step
 * reads the chart's data sets to hide their value labels. The style step then turns off touch,
 * rotation, legend and description, and animates the reveal.
 */
package com.calroria.pms.dashboard.helper;

import com.calroria.pms.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class DashboradChartHelper {

    /**
     * 设置主页的饼图数据
     * @param pieChart
     * @param value1 完成值
     * @param value2 累计值
     */
    public static void setupPieChartData(PieChart pieChart,
                                   int value1, int value2){
        // Each entry is one slice sized by its share of the total, so 30 and 70 give 30% and 70%
        // of the ring.
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(value1, "完成值"));
        entries.add(new PieEntry(value2, "累计值"));
        PieDataSet dataSet = new PieDataSet(entries, "label");
        // Colours are applied in entry order, so the first slice is orange and the second uses the
        // primary colour.
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(pieChart.getContext().getResources().getColor(R.color.orange));
        colorList.add(pieChart.getContext().getResources().getColor(R.color.colorPrimary));
        dataSet.setColors(colorList);
        pieChart.setData(new PieData(dataSet));
    }

    /**
     * 主页进度图表样式
     * @param pieChart
     */
    public static void initPieChartStyle(PieChart pieChart,
                                         String text){
        pieChart.setTouchEnabled(false);
        pieChart.setCenterText(text);
        pieChart.setCenterTextSize(14);

        List<? extends IDataSet> set = pieChart.getData().getDataSets();
        for (IDataSet item : set) {
            item.setDrawValues(false);
        }
        //绘制条目标签
        pieChart.setDrawEntryLabels(false);
        //旋转
        pieChart.setRotationEnabled(false);
        //展示百分比
        pieChart.setUsePercentValues(false);
        //中心孔半径
        pieChart.setHoleRadius(70);
        //动画由内向外展开速度
        pieChart.animateY(1400);
        //描述
        Description description = pieChart.getDescription();
        description.setEnabled(false);
        //旋转角度
        pieChart.setRotationAngle(180);
        pieChart.setExtraOffsets(0, 0, 0, 0);
        // Passing null clears any highlighted slice.
        pieChart.highlightValues(null);
        // 没有数据的时候，会显示这个，类似ListView的EmptyView
        pieChart.setNoDataText("暂无数据");
        Legend l = pieChart.getLegend();
        l.setDrawInside(false);
        l.setEnabled(false);
        // Redraws the chart so the style changes show.
        pieChart.invalidate();
    }
}
