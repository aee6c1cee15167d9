// Stands in for MPAndroidChart's ViewPortHandler: here only a parameter type of IValueFormatter.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
