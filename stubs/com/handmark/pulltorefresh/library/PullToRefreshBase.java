// Stand-in for the handmark pull-to-refresh library's base view (not served): a vertical LinearLayout holding the
// refreshable view. A drag (touch) downward while the view is at its start calls onPullDownToRefresh, a drag upward
// while it is at its end calls onPullUpToRefresh, each when the Mode allows it, once per gesture, past the touch slop.
// The view counts as refreshing from then until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    // Which pulls refresh: from the start (down), from the end (up) or both.
    public enum Mode {
        /**
         * Only three modes exist here; the handmark library also has DISABLED and
         * MANUAL_REFRESH_ONLY.
         */
        PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private float anchorY;
    private boolean pulledThisGesture;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    // Called when a refresh starts (true) and when onRefreshComplete ends it (false).
    protected void onRefreshingChanged(boolean refreshing) {
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            onRefreshingChanged(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchorY = event.getY();
                pulledThisGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulledThisGesture && onRefreshListener != null) {
                    boolean atStart = isReadyForPullStart();
                    boolean atEnd = isReadyForPullEnd();
                    float dy = event.getY() - anchorY;
                    if (!atStart && !atEnd) {
                        // the view is still scrolling: a pull is measured from where it reaches an edge
                        anchorY = event.getY();
                    } else if (dy > touchSlop && atStart && mode.allowsStart()) {
                        // The refresh fires during the move, just past the touch slop, unlike the
                        // handmark library, which refreshes only when the finger is released after
                        // pulling its header out far enough.
                        pulledThisGesture = true;
                        startRefreshing();
                        onRefreshListener.onPullDownToRefresh(this);
                    } else if (dy < -touchSlop && atEnd && mode.allowsEnd()) {
                        pulledThisGesture = true;
                        startRefreshing();
                        onRefreshListener.onPullUpToRefresh(this);
                    }
                }
                break;
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(event);
        // keep the gesture (also over an empty or hidden list) so that its moves arrive here
        return handled || onRefreshListener != null;
    }

    private void startRefreshing() {
        if (!refreshing) {
            refreshing = true;
            onRefreshingChanged(true);
        }
    }
}
