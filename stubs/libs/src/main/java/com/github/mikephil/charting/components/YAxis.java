/*
 * Settings here are kept but, unlike the library's, change nothing drawn.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean drawTopYLabelEntry = true;

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }
}
