// Stand-in for SwipeRevealLayout's ViewBinderHelper (no registry serves the library): keeps which rows are open by id
// across recycled layouts, closes a row by id, can keep only one open, and saves and restores that in a Bundle.
package com.chauthai.swipereveallayout;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private static final String OPEN_IDS = "ViewBinderHelper.openIds";

    private final Set<String> openIds = new LinkedHashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(SwipeRevealLayout layout, String id) {
        // a recycled layout leaves the id it showed before
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.binder = this;
        layout.boundId = id;
        layout.showOpened(openIds.contains(id));
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) {
            layout.setOpened(false);
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void saveStates(Bundle outState) {
        outState.putStringArrayList(OPEN_IDS, new ArrayList<>(openIds));
    }

    public void restoreStates(Bundle inState) {
        ArrayList<String> ids = inState.getStringArrayList(OPEN_IDS);
        if (ids != null) {
            openIds.clear();
            openIds.addAll(ids);
        }
    }

    void onStateChanged(SwipeRevealLayout layout, boolean open) {
        if (!open) {
            openIds.remove(layout.boundId);
            return;
        }
        if (openOnlyOne) {
            for (String other : new ArrayList<>(openIds)) {
                closeLayout(other);
            }
        }
        openIds.add(layout.boundId);
    }
}
