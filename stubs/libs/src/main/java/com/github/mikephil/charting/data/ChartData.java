/*
 * Unlike the library, ranges are recomputed over every entry on each call, and the y maximum never
 * falls below 0. The value formatter is stored only.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData: the data sets of a chart and their x and y range.
 */
public abstract class ChartData<T extends IDataSet> {

    protected List<T> mDataSets = new ArrayList<>();
    private ValueFormatter valueFormatter;

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return getDataSets().get(index);
    }

    public void addDataSet(T set) {
        mDataSets.add(set);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries()) {
            min = Math.min(min, e.getX());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries()) {
            max = Math.max(max, e.getX());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getYMax() {
        float max = 0f;
        for (Entry e : entries()) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    /** Every entry of every data set. */
    protected List<Entry> entries() {
        List<Entry> all = new ArrayList<>();
        for (T set : getDataSets()) {
            all.addAll(((DataSet<?>) set).getValues());
        }
        return all;
    }
}
