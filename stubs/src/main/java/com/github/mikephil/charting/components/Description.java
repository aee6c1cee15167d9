// Stands in for MPAndroidChart's Description: the chart's caption and where it is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";
    private float x;
    private float y;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
