// Stands in for MPAndroidChart's ColorTemplate: a set of soft bar colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /**
     * The library's VORDIPLOM_COLORS are other colours than these.
     */
    public static final int[] VORDIPLOM_COLORS = {0xFFB3E5A1, 0xFFFFE0A3, 0xFFFFC3A0, 0xFFA8D8F0, 0xFFF4A9C0};
}
