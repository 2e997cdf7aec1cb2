package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's CombinedData: bar and line data drawn in one chart; its data sets
 * and ranges are those of both.
 */
public class CombinedData extends ChartData<IDataSet> {

    private BarData barData;
    private LineData lineData;

    public void setData(BarData data) {
        barData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    @Override
    public List<IDataSet> getDataSets() {
        List<IDataSet> sets = new ArrayList<>();
        if (barData != null) {
            sets.addAll(barData.getDataSets());
        }
        if (lineData != null) {
            sets.addAll(lineData.getDataSets());
        }
        return sets;
    }
}
