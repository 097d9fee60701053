/*
 * Stand-in: RightSheetBehavior of the RightSheet library (eu.okatrych.rightsheet, served by JitPack only, which this
 * build cannot reach). Only what the app calls (ui/rightsheetdialog): a CoordinatorLayout behavior that lays its
 * sheet against the parent's right edge, slides it in and out, lets the user drag it off to the right when it is
 * hideable, and tells its callbacks of each state change and slide. The state numbers are those of the material
 * BottomSheetBehavior that the library follows (the app's dialog compares them as plain 4 and 5).
 */
package eu.okatrych.rightsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RightSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /** Told of the sheet's state changes and of every move of its left edge. */
    public abstract static class RightSheetCallback {
        public abstract void onStateChanged(@NonNull View rightSheet, int newState);

        /** slideOffset is 0 with the sheet fully shown and -1 with it fully off the right edge. */
        public abstract void onSlide(@NonNull View rightSheet, float slideOffset);
    }

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** A fling to the right faster than this (dp per second) hides a hideable sheet. */
    private static final float HIDE_FLING_DP_PER_SECOND = 500f;

    private final ArrayList<RightSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private int parentWidth;
    private WeakReference<V> viewRef;
    private ViewDragHelper dragHelper;
    private float hideFlingVelocity;

    public RightSheetBehavior() {
    }

    public RightSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideFlingVelocity = HIDE_FLING_DP_PER_SECOND * context.getResources().getDisplayMetrics().density;
    }

    /** The behavior of a view laid out in a CoordinatorLayout with this behavior. */
    @SuppressWarnings("unchecked")
    public static <V extends View> RightSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof RightSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with RightSheetBehavior");
        }
        return (RightSheetBehavior<V>) behavior;
    }

    public void addRightSheetCallback(@NonNull RightSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeRightSheetCallback(@NonNull RightSheetCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setHideable(boolean hideable) {
        if (this.hideable != hideable) {
            this.hideable = hideable;
            if (!hideable && state == STATE_HIDDEN) {
                setState(STATE_COLLAPSED);
            }
        }
    }

    public int getState() {
        return state;
    }

    /** Moves the sheet to a settled state: shown (expanded or collapsed) or, when hideable, hidden. */
    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        if (newState != STATE_EXPANDED && newState != STATE_COLLAPSED && newState != STATE_HIDDEN) {
            throw new IllegalArgumentException("Illegal state argument: " + newState);
        }
        if (newState == STATE_HIDDEN && !hideable) {
            return;
        }
        V child = viewRef == null ? null : viewRef.get();
        if (child == null || !ViewCompat.isLaidOut(child)) {
            // Placed by the next layout.
            setStateInternal(newState);
            return;
        }
        settleTo(child, newState);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        if (viewRef == null || viewRef.get() != child) {
            viewRef = new WeakReference<>(child);
        }
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        if (state != STATE_DRAGGING && state != STATE_SETTLING) {
            ViewCompat.offsetLeftAndRight(child, leftFor(child, state) - child.getLeft());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || dragHelper == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || dragHelper == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    /** Left edge of the sheet in a settled state: against the right edge when shown, past it when hidden. */
    private int leftFor(View child, int settledState) {
        return settledState == STATE_HIDDEN ? parentWidth : parentWidth - child.getWidth();
    }

    private void settleTo(V child, int targetState) {
        if (dragHelper != null && dragHelper.smoothSlideViewTo(child, leftFor(child, targetState), child.getTop())) {
            setStateInternal(STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }
    }

    private void setStateInternal(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        V child = viewRef == null ? null : viewRef.get();
        if (child == null) {
            return;
        }
        for (RightSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(child, newState);
        }
    }

    private void dispatchOnSlide(View child, int left) {
        int width = child.getWidth();
        float offset = width == 0 ? 0f : -(float) (left - (parentWidth - width)) / width;
        for (RightSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onSlide(child, offset);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return state != STATE_SETTLING && viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(changedView, left);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int shownLeft = parentWidth - releasedChild.getWidth();
            boolean hide = hideable
                    && (xvel > hideFlingVelocity
                    || releasedChild.getLeft() > shownLeft + releasedChild.getWidth() / 2);
            settleTo((V) releasedChild, hide ? STATE_HIDDEN : STATE_EXPANDED);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = parentWidth - child.getWidth();
            int max = hideable ? parentWidth : min;
            return Math.max(min, Math.min(left, max));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return hideable ? child.getWidth() : 0;
        }
    };

    private class SettleRunnable implements Runnable {
        private final V view;
        private final int targetState;

        SettleRunnable(V view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }
}
