package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarData: the bar series of a chart, their bar width, and the
 * grouping that puts the i-th bars of every series side by side.
 */
public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * As the library does: group i starts at fromX + i * groupWidth, groupWidth = sets * (barWidth
     * + barSpace) + groupSpace, and each bar's x becomes its centre inside the group.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Any set count is grouped, where the library throws for fewer than two.
        int maxCount = 0;
        for (BarDataSet set : mDataSets) {
            maxCount = Math.max(maxCount, set.getEntryCount());
        }
        float groupWidth = mDataSets.size() * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxCount; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
