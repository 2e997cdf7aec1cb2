/*
 * Unlike the library, only TOP and BOTTOM exist, and these settings draw nothing.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
