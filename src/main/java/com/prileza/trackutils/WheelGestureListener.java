/*
 * Translates touch gestures into WheelView scrolling: a drag moves the wheel directly by pixel
 * deltas, a fling hands motion to the view's scroller and starts the message loop that
 * WheelScrollHandler drives, and a new touch during that motion stops it. All shared state
 * (scroller, lastScrollY, offsets, flags) lives in the WheelView.
 */
package com.prileza.trackutils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView wheelView;

    WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent e) {
        // Returns true only when motion was running; stopping the scroller and clearing queued
        // messages halts a fling in place under the finger.
        boolean scrolling = this.wheelView.isScrollingPerformed;
        if (scrolling) {
            this.wheelView.scroller.forceFinished(true);
            this.wheelView.clearMessages();
        }
        return scrolling;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.wheelView.startScrolling();
        // distanceY is previous minus current position, so a finger moving down 12 px gives -12
        // and the wheel scrolls by +12.
        this.wheelView.doScroll((int) (-distanceY));
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int minY = 0;
        // Absolute scroll position, e.g. item 3 at height 40 with offset 10 gives 130;
        // WheelScrollHandler subtracts later scroller positions from this value.
        this.wheelView.lastScrollY = this.wheelView.currentItem * this.wheelView.getItemHeight() + this.wheelView.scrollingOffset;
        // Non-cyclic limits run from 0 to count × height, e.g. 10 items of 40 px give 0..400;
        // cyclic wheels get the whole int range in both directions.
        int maxY = this.wheelView.isCyclic ? Integer.MAX_VALUE : this.wheelView.adapter.getItemsCount() * this.wheelView.getItemHeight();
        if (this.wheelView.isCyclic) {
            minY = -maxY;
        }
        // Velocity is negated and halved, so a downward fling at 1000 px/s moves the scroller
        // toward smaller Y at -500, which the handler turns into positive deltas just like a drag.
        this.wheelView.scroller.fling(0, this.wheelView.lastScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
        // Message code 0 makes the handler justify the wheel once the fling ends.
        this.wheelView.setNextMessage(0);
        return true;
    }
}
