package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight (a selected value). The renderer stand-in selects
 * nothing; the type is here for Chart.highlightValues(Highlight[]).
 */
public class Highlight {
}
