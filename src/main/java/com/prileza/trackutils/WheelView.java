/*
 * Draws a vertical wheel of numeric items and turns touch into item changes. Drags and flings move
 * scrollingOffset through doScroll, which turns every full row of offset into a new current item
 * via setCurrentItem, and that notifies the listener. When the finger lifts, justify animates the
 * leftover offset to the nearest row with the Scroller and handler message 1, and finishScrolling
 * ends the scroll state.
 */
package com.prileza.trackutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * 竖直滚轮：在画布上画出几项，拖动或快速滑动切换当前项，停下时对齐到最近的一项
 */
public class WheelView extends View {
    /** 对齐动画时长 */
    private static final int SCROLLING_DURATION = 400;
    /** 可见项数 */
    private static final int VISIBLE_ITEMS = 5;

    NumericWheelAdapter adapter;
    int currentItem = 0;
    /**
     * Pixel shift of the drawn rows from their resting place; a positive value draws them lower
     * and moves toward lower indexes.
     */
    int scrollingOffset;
    /**
     * True between startScrolling and finishScrolling; doScroll then lets a non-cyclic wheel
     * overscroll its ends.
     */
    boolean isScrollingPerformed;
    boolean isCyclic = false;
    int lastScrollY;
    Scroller scroller;
    Handler animationHandler;
    private GestureDetector gestureDetector;
    private OnWheelChangedListener changedListener;
    private Paint itemPaint;
    private Paint linePaint;
    private int itemHeight;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        animationHandler = new WheelScrollHandler(this);
        itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint();
        linePaint.setColor(Color.LTGRAY);
        // Each row is twice the text size, e.g. 36 px text gives 72 px rows.
        itemHeight = (int) (itemPaint.getTextSize() * 2);
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setOnChangedListener(OnWheelChangedListener listener) {
        changedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Ignored with no adapter, an out-of-range index or no change, so the listener only hears
        // real changes.
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        if (changedListener != null) {
            changedListener.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    int getItemHeight() {
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) itemPaint.measureText("0000") + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int center = getHeight() / 2;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = itemPaint.getFontMetrics();
        int count = adapter.getItemsCount();
        // One extra row above and below the visible five, i from -3 to 3, so rows sliding in while
        // scrollingOffset is non-zero are drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                // Wraps negative indexes too, e.g. index -1 with 12 items gives ((-1 % 12) + 12) %
                // 12 = 11.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = center + i * itemHeight + scrollingOffset;
            itemPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItem(index), getWidth() / 2, y - (fm.ascent + fm.descent) / 2, itemPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        // An up event the detector did not consume snaps to the nearest row; returning true keeps
        // the rest of the gesture coming here.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /**
     * 滚动 delta 像素，越过整项时改变当前项
     */
    void doScroll(int delta) {
        scrollingOffset += delta;
        // Whole rows scrolled, truncated toward zero, e.g. offset 130 with 60 px rows gives count
        // 2 and, from item 5, pos 3.
        int count = scrollingOffset / getItemHeight();
        int pos = currentItem - count;
        if (isCyclic && adapter.getItemsCount() > 0) {
            while (pos < 0) {
                pos += adapter.getItemsCount();
            }
            pos %= adapter.getItemsCount();
        } else if (isScrollingPerformed) {
            // During a scroll a non-cyclic wheel stops at its ends but keeps the extra offset,
            // e.g. item 1 with offset 130 gives count 1, pos 0 and a leftover offset of 70.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= adapter.getItemsCount()) {
                count = currentItem - adapter.getItemsCount() + 1;
                pos = adapter.getItemsCount() - 1;
            }
        } else {
            // Outside a scroll only the position is clamped, so count still removes every whole
            // row from the offset.
            pos = Math.max(pos, 0);
            pos = Math.min(pos, adapter.getItemsCount() - 1);
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * getItemHeight();
        if (scrollingOffset > getHeight()) {
            // Keeps a positive offset under two view heights, e.g. height 300 and offset 700 give
            // 700 % 300 + 300 = 400.
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    void setNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    void clearMessages() {
        animationHandler.removeMessages(0);
        animationHandler.removeMessages(1);
    }

    /**
     * 把滚轮对齐到最近的一项
     */
    void justify() {
        if (adapter == null) {
            return;
        }
        lastScrollY = 0;
        int offset = scrollingOffset;
        boolean canMove = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1;
        // More than half a row away, the target switches to the neighbouring row, e.g. offset 40
        // with 60 px rows becomes -20.
        if ((isCyclic || canMove) && Math.abs(offset) > itemHeight / 2) {
            if (offset < 0) {
                offset += itemHeight;
            } else {
                offset -= itemHeight;
            }
        }
        // An offset of one pixel or less gets no animation and the scroll ends at once.
        if (Math.abs(offset) > 1) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(1);
        } else {
            finishScrolling();
        }
    }

    void startScrolling() {
        isScrollingPerformed = true;
    }

    void finishScrolling() {
        isScrollingPerformed = false;
        invalidate();
    }
}
