// Stand-in for MPAndroidChart's LineDataProvider (no registry serves the library): the line chart a fill formatter is handed.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
