package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's IDataSet: what every data set of a chart offers.
 */
public interface IDataSet {

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    int getEntryCount();

    String getLabel();
}
