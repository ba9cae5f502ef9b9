// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout (no registry serves the library): a FrameLayout whose first child is
// the content and whose other children, lined up to its right, are the menu; a fling left scrolls the menu in,
// a fling right or smoothClose() scrolls it out.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {
    private final GestureDetector gestures;
    private boolean opened;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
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

    public boolean isOpened() {
        return opened;
    }

    public void smoothClose() {
        setOpened(false);
    }

    private void setOpened(boolean open) {
        opened = open;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int x = getWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(x, menu.getTop(), x + menu.getMeasuredWidth(), menu.getBottom());
            x += menu.getMeasuredWidth();
        }
        scrollTo(opened ? x - getWidth() : 0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }
}
