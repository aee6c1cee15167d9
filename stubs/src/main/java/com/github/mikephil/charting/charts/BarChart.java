// Stands in for MPAndroidChart's BarChart: keeps its data and settings and draws one filled bar per entry, scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    /**
     * These flags are only stored and onDraw reads none of them, unlike MPAndroidChart, which uses
     * them for the grid background, bar fitting, value label placement, pinch zoom and tap
     * highlighting.
     */
    private boolean drawGridBackground;
    private boolean fitBars;
    private boolean drawValueAboveBar = true;
    private boolean scaleEnabled = true;
    private boolean highlightFullBarEnabled;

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

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data, so no bars are drawn. */
    public void clear() {
        setData(null);
    }

    /** Bars are drawn at full height at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean highlightFullBarEnabled) {
        this.highlightFullBarEnabled = highlightFullBarEnabled;
    }

    /** x runs from the x axis minimum (or half a bar before the first) to as far past the last; y from the y axis minimum (or 0) to the tallest bar. */
    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn here, unlike MPAndroidChart, which shows its no-data text.
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float pad = Float.isNaN(xAxis.getAxisMinimum()) ? half : Math.max(half, minX - xAxis.getAxisMinimum());
        float left = minX - pad;
        float spanX = maxX + pad - left;
        float minY = Float.isNaN(axisLeft.getAxisMinimum()) ? 0 : axisLeft.getAxisMinimum();
        float spanY = maxY > minY ? maxY - minY : 1;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float bottom = getPaddingTop() + h;
        for (BarDataSet set : data.getDataSets()) {
            int[] colors = set.getColors();
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                paint.setColor(colors[i % colors.length]);
                float x0 = getPaddingLeft() + (entry.getX() - half - left) / spanX * w;
                float x1 = getPaddingLeft() + (entry.getX() + half - left) / spanX * w;
                // A value below minY is clamped to a zero-height bar, so with minY 0 a negative
                // value draws nothing, unlike MPAndroidChart, which draws it down from zero.
                float top = bottom - (Math.max(entry.getY(), minY) - minY) / spanY * h;
                canvas.drawRect(x0, top, x1, bottom, paint);
            }
        }
    }
}
