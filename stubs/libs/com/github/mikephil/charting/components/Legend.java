// Stand-in for MPAndroidChart's Legend (no registry serves the library): the chart's key, on or off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
