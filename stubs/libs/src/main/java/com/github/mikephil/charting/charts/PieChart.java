/*
 * Draws the ring and the centre text only. Unlike MPAndroidChart's PieChart, it draws no entry
 * labels, values or legend. Apart from the start angle, it ignores the percent-value and rotation
 * settings.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Stand-in for MPAndroidChart's PieChart: a ring of one arc per entry, sized by its value, in the
 * data set's colours, with the centre text in the hole.
 */
public class PieChart extends Chart<PieData> {

    private CharSequence centerText = "";
    private float centerTextSizeSp = 12f;
    private float holeRadiusPercent = 50f;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeSp) {
        centerTextSizeSp = sizeSp;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 2f * (1f - holeRadiusPercent / 100f);
        RectF oval = new RectF((getWidth() - size) / 2f + stroke / 2f, (getHeight() - size) / 2f + stroke / 2f,
                (getWidth() + size) / 2f - stroke / 2f, (getHeight() + size) / 2f - stroke / 2f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, false, mPaint);
            angle += sweep;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(centerTextSizeSp * getResources().getDisplayMetrics().scaledDensity);
        canvas.drawText(centerText.toString(), getWidth() / 2f, getHeight() / 2f, mPaint);
    }
}
