package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieData: the one data set of a pie.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        addDataSet(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
