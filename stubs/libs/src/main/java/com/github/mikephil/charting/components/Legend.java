package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: its settings are kept; the renderer stand-in draws no legend.
 */
public class Legend extends ComponentBase {

    private boolean drawInside;

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}
