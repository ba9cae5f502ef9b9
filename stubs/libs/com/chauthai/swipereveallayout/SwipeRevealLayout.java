// Stand-in for SwipeRevealLayout (no registry serves the library): a FrameLayout whose last child (the main view)
// slides aside by the width of the first (the one behind) when opened; a fling left opens it, a fling right closes it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private final GestureDetector gestures;
    private SwipeListener swipeListener;
    private boolean opened;
    ViewBinderHelper binder;
    String boundId;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setOpened(velocityX < 0);
                return true;
            }
        });
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /** Opens or closes, telling the listener and the helper it is bound to. */
    void setOpened(boolean open) {
        if (open == opened) {
            return;
        }
        showOpened(open);
        if (swipeListener != null) {
            swipeListener.onSlide(this, open ? 1f : 0f);
            if (open) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
        if (binder != null) {
            binder.onStateChanged(this, open);
        }
    }

    /** Shows the state alone (a bound row taking its kept state). */
    void showOpened(boolean open) {
        opened = open;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            getChildAt(getChildCount() - 1).setTranslationX(opened ? -getChildAt(0).getWidth() : 0f);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }
}
