/*
 * Draws bar and line data only, in the given draw order, and skips BUBBLE, CANDLE and SCATTER.
 * Lines are straight segments, and each kind is scaled from 0 to its own maximum rather than to
 * the left or right axis its sets depend on. Unlike the library, it draws no axes, grid, legend or
 * values, and the flag setters only store.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's CombinedChart: bars as plain rectangles and lines as straight
 * segments, in the draw order given, over the x range of the x axis (or of the data) and from 0
 * to the highest value of each y axis; x-axis labels come from its formatter.
 */
public class CombinedChart extends Chart<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean highlightFullBar;
    private boolean drawBorders;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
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

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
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

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : mData.getXMin();
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : mData.getXMax();
        float xSpan = Math.max(xMax - xMin, 1e-3f);
        float bottom = getHeight() * 0.85f;
        float scaleX = getWidth() / xSpan;
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                BarData bars = mData.getBarData();
                float scaleY = bottom / Math.max(bars.getYMax(), 1e-3f);
                mPaint.setStyle(Paint.Style.FILL);
                for (BarDataSet set : bars.getDataSets()) {
                    mPaint.setColor(set.getColor());
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        Entry e = set.getEntryForIndex(i);
                        float left = (e.getX() - bars.getBarWidth() / 2f - xMin) * scaleX;
                        canvas.drawRect(left, bottom - e.getY() * scaleY, left + bars.getBarWidth() * scaleX, bottom, mPaint);
                    }
                }
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                ChartData<ILineDataSet> lines = mData.getLineData();
                float scaleY = bottom / Math.max(lines.getYMax(), 1e-3f);
                mPaint.setStyle(Paint.Style.STROKE);
                for (ILineDataSet s : lines.getDataSets()) {
                    // Unlike the library, which accepts any ILineDataSet, this cast throws
                    // ClassCastException for a line set that is not a LineDataSet.
                    LineDataSet set = (LineDataSet) s;
                    mPaint.setColor(set.getColor());
                    mPaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
                    Path path = new Path();
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        Entry e = set.getEntryForIndex(i);
                        float x = (e.getX() - xMin) * scaleX;
                        float y = bottom - e.getY() * scaleY;
                        if (i == 0) {
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                    }
                    canvas.drawPath(path, mPaint);
                }
            }
        }
        if (xAxis.isDrawLabelsEnabled() && xAxis.getValueFormatter() != null) {
            mPaint.setStyle(Paint.Style.FILL);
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
