// Stand-in for MPAndroidChart's Description (no registry serves the library): the chart's caption, on or off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
