/*
 * Routes every touch through a GestureDetector before normal dispatch, and the detector's scroll
 * callback finishes the activity when the drag passes the edge-swipe test.
 */
package com.lm.zk.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lm.zk.base.BaseActivity;

/**
 * A rightward swipe that starts at the screen's left edge finishes the screen.
 */
public class SwipeBackActivity extends BaseActivity {

    private GestureDetector mGestureDetector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thresholds are dp values scaled by density. At density 2 the drag must start within
        // 48px of the left edge, move more than 200px rightward, and move further across than up
        // or down.
        float density = getResources().getDisplayMetrics().density;
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float dx = e2.getX() - e1.getX();
                // Uses the first down event's x, so a drag that began away from the edge never
                // qualifies, however far it travels later.
                if (e1.getX() < 24 * density && dx > 100 * density && dx > Math.abs(e2.getY() - e1.getY())) {
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector reports an event as handled, as the finishing scroll does, super is
        // skipped and the views never receive that event.
        return mGestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}
