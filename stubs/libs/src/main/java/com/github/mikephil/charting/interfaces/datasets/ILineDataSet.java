package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's ILineDataSet: a data set drawn as a line.
 */
public interface ILineDataSet extends IDataSet {
}
