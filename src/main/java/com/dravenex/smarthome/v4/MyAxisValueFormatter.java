/*
 * Formats chart axis values as a grouped number with one decimal place followed by a space and a
 * dollar sign.
 */
package com.dravenex.smarthome.v4;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * This will returns the value in $ 
 */

public class MyAxisValueFormatter implements IAxisValueFormatter
{
    private final DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // The pattern groups thousands and always keeps one decimal digit, so in an English locale
        // 1234.56 becomes 1,234.6.
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " $";
    }

}
