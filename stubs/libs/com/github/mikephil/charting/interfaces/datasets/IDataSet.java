// Stand-in for MPAndroidChart's IDataSet (no registry serves the library): a labelled list of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getEntries();

    String getLabel();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);
}
