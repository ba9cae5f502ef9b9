// Stand-in for MPAndroidChart's chart base (no registry serves the library): a plain view that keeps its data, axes,
// legend, description and settings, and draws the entries simply (bars or lines, see its subclasses) with the x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Draws only the data and whole-number x labels along the bottom edge. The legend, description, y
 * axes, grid, label position and rotation, granularity and the touch and zoom flags are stored
 * here but have no effect, unlike MPAndroidChart, which draws these parts and handles drag and
 * zoom.
 */
public abstract class Chart<D extends ChartData<?>> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private D data;
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private float extraBottomOffset;
    private float xMin, xMax, yMin, yMax;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public D getData() {
        return data;
    }

    /** The data is measured again at each draw, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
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

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Room kept on either side of the outermost entries, in x units. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas, D data);

    protected float toX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float toY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas MPAndroidChart draws its no-data text.
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        labelPaint.setTextSize(xAxis.getTextSize() * density);
        labelPaint.setColor(xAxis.getTextColor());
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && formatter != null;
        float labelBand = labels ? labelPaint.getTextSize() * 1.5f : 0f;
        content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - labelBand - extraBottomOffset * density);

        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = 0f;
        yMax = 0f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
        }
        xMin = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : xMin - xPadding();
        xMax = xAxis.isAxisMaximumCustom() ? xAxis.getAxisMaximum() : xMax + xPadding();
        // Only the left axis's custom bounds shape the y range here and the right axis is ignored,
        // unlike MPAndroidChart, which scales each data set to the axis it depends on.
        yMin = axisLeft.isAxisMinimumCustom() ? axisLeft.getAxisMinimum() : yMin;
        yMax = axisLeft.isAxisMaximumCustom() ? axisLeft.getAxisMaximum() : yMax;
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        drawData(canvas, data);

        if (labels) {
            // whole x values, thinned out to about the axis's label count, each under its value (or the middle of its unit)
            float offset = xAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
            int step = Math.max(1, (int) Math.ceil((xMax - xMin) / Math.max(1, xAxis.getLabelCount())));
            float y = content.bottom + labelPaint.getTextSize() * 1.2f;
            for (int i = (int) Math.floor(xMin); i + offset <= xMax; i += step) {
                if (i + offset >= xMin) {
                    canvas.drawText(formatter.getFormattedValue(i, xAxis), toX(i + offset), y, labelPaint);
                }
            }
        }
    }
}
