// Stand-in for AutoImageSlider's SliderView (no registry serves the library): a FrameLayout that shows the adapter's
// current page and, while auto cycling, moves on a page every few seconds, wrapping after the last.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one page at a time, with no swiping or slide animation, unlike AutoImageSlider, whose
 * pager the user can swipe.
 */
public class SliderView extends FrameLayout {
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                setCurrentPagePosition((position + 1) % adapter.getCount());
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    private SliderViewAdapter<?> adapter;
    private int position;
    private boolean autoCycle;
    private int scrollTimeInSec = 2;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.sliderView = null;
        }
        this.adapter = adapter;
        adapter.sliderView = this;
        position = 0;
        showPage();
    }

    public void setCurrentPagePosition(int position) {
        this.position = position;
        showPage();
    }

    public int getCurrentPagePosition() {
        return position;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            removeCallbacks(nextPage);
        }
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(nextPage);
        if (autoCycle) {
            postDelayed(nextPage, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /** Replaces the shown view with the current page's, kept within the adapter's pages. */
    void showPage() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        addView(pageView(adapter));
    }

    private <VH extends SliderViewAdapter.ViewHolder> View pageView(SliderViewAdapter<VH> adapter) {
        VH holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
