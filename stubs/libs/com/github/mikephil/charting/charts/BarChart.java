// Stand-in for MPAndroidChart's BarChart (no registry serves the library): draws each bar as a plain rectangle in its fill.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag; no shadow is drawn behind the bars, whereas MPAndroidChart draws one
     * when this is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public boolean isFitBarsEnabled() {
        return fitBars;
    }

    @Override
    protected float xPadding() {
        return getData() == null ? 0f : getData().getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2;
        for (IBarDataSet set : data.getDataSets()) {
            List<Fill> fills = set.getFills();
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float top = toY(Math.max(e.getY(), 0f));
                float bottom = toY(Math.min(e.getY(), 0f));
                // With no fills every bar is painted grey, whereas MPAndroidChart's renderer uses
                // the data set's colours.
                if (fills == null || fills.isEmpty()) {
                    barPaint.setShader(null);
                    barPaint.setColor(Color.GRAY);
                } else {
                    Fill fill = fills.get(i % fills.size());
                    barPaint.setShader(new LinearGradient(0, bottom, 0, top,
                            fill.getStartColor(), fill.getEndColor(), Shader.TileMode.CLAMP));
                }
                canvas.drawRect(toX(e.getX() - half), top, toX(e.getX() + half), bottom, barPaint);
            }
        }
    }
}
