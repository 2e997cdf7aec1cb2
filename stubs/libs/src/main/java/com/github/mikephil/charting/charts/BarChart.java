/*
 * Draws only filled bars and one x label per whole x step. Unlike MPAndroidChart's BarChart, it
 * draws no axis lines, grid, value labels, legend or description. The grid-background, bar-shadow,
 * border, highlight and scale settings below are stored but never read.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's BarChart: bars as plain rectangles over the x range of the x axis
 * (or of the data), from 0 to the highest value; x-axis labels come from its formatter.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean highlightFullBar;
    private boolean drawBorders;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private int noDataTextColor = Color.GRAY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : mData.getXMin();
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : mData.getXMax();
        float scaleX = getWidth() / Math.max(xMax - xMin, 1e-3f);
        float bottom = getHeight() * 0.85f;
        float scaleY = bottom / Math.max(mData.getYMax(), 1e-3f);
        mPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float left = (e.getX() - mData.getBarWidth() / 2f - xMin) * scaleX;
                canvas.drawRect(left, bottom - e.getY() * scaleY, left + mData.getBarWidth() * scaleX, bottom, mPaint);
            }
        }
        if (xAxis.isDrawLabelsEnabled() && xAxis.getValueFormatter() != null) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.floor(xMin); x < xMax; x++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), (x + 0.5f - xMin) * scaleX,
                        getHeight() - 4f, mPaint);
            }
        }
    }
}
