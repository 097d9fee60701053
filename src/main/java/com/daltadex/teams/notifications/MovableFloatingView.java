/*
 * Shows an inflated layout as an application-overlay window pinned to the top end edge, which the
 * user drags only vertically, with a ball button that expands or collapses a button row. One touch
 * listener is shared by the root and three of the buttons; it moves the window through
 * mLayoutParam and updateViewPosition, and it restarts two main-thread timers that collapse the
 * buttons after 5 s and dim the tab's background after 5.5 s. Wrapped click listeners are skipped
 * when the last gesture was a drag. On rotation the vertical offset is rescaled to the new display
 * frame.
 */
package com.daltadex.teams.notifications;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.daltadex.teams.R;
import com.daltadex.teams.TeamsApplication;
import com.daltadex.teams.appshared.utils.AccessibilityUtil;
import com.daltadex.teams.logging.TeamsLogger;
import com.daltadex.teams.util.UIUtils;

import java.util.Locale;

public class MovableFloatingView implements OrientationChangedReceiver.IOrientationChangedListener {
  private static final String TAG = "IM.Share.Overlay.MovableFloatingView";
  private WindowManager mWindowManager;
  private WindowManager.LayoutParams mLayoutParam;
  /**
   * Reused buffer for the visible display frame, refilled before each use.
   */
  private final Rect mRect = new Rect();
  private Button mStopSharingBtn;
  private Button mStartAnnotationBtn;
  private Button mLeaveAnnotationBtn;
  private ImageButton mBallImgBtn;
  private ConstraintLayout mRoot;
  private LinearLayout mBtnContainer;

  /**
   * Last orientation applied, so onOrientationChanged only rescales on a real change.
   */
  private int mOrientation;

  private static final int AUTO_HIDE_WAIT_TIME = 5000;
  /**
   * Vertical pixels a finger must travel before a press turns into a drag.
   */
  private static final int THRESHOLD = 20;

  private static final int AUTO_FADE_WAIT_TIME = 5500;

  private boolean mIsMoving;

  private boolean mIsViewAdded;
  /**
   * Set by a drag and cleared only on the next ACTION_DOWN, so it still holds when the click for
   * that gesture arrives.
   */
  private boolean mIsMoved;

  private FrameLayout mAnnotationContaner;
  private View mView;

  MovableFloatingView(Context context) {
    // Inflating with the application context keeps the overlay from holding an activity.
    context = context.getApplicationContext();
    mView = LayoutInflater.from(context).inflate(R.layout.share_screen_overlay_view, null);
    init(
        (WindowManager)
            context.getSystemService(WindowManager.class)
    );
  }

  /**
   * Clamps the window's y offset into the visible frame for touch math only; mLayoutParam is left
   * unchanged. With a frame 2000 px tall, a view 100 px tall and y = 1950, this returns 1900.
   */
  Point getAdjustedViewPosition() {
    int y = mLayoutParam.y;
    mView.getRootView().getWindowVisibleDisplayFrame(mRect);
    if (y < 0) {
      y = 0;
    } else if (y + mView.getHeight() > mRect.height()) {
      y = mRect.height() - mView.getHeight();
    }
    return new Point(0, y);
  }

  private final View.OnTouchListener touchMove = new View.OnTouchListener() {
    private float y;

    @Override
    public boolean onTouch(View v, MotionEvent me) {
      int action = me.getAction();
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          Point position = getAdjustedViewPosition();
          // Remembers the finger's offset from the window top, so the window keeps its grip point
          // while dragged.
          this.y = me.getRawY() - position.y;
          setMoved(false);

          // make the tab fully opaque
          setAlphaTo(1);

          break;
        case MotionEvent.ACTION_MOVE:
          position = getAdjustedViewPosition();

          int newY = (int) (me.getRawY() - y);
          int delta = Math.abs(newY - position.y);
          // Once a drag has started, every move is followed, even below THRESHOLD; before that, a
          // change of 20 px or less is treated as a tap.
          if (isMoving() || delta > THRESHOLD) {
            calcViewPostion(newY);
            updateViewPosition();
            setMoving(true);
            setMoved(true);
          }
          break;
        case MotionEvent.ACTION_UP:
          setMoving(false);
          break;
        default:
          break;
      }
      // Any touch event pushes both timers back, so the tab stays opaque and expanded while in
      // use.
      fadeTab();
      hideBtn();

      // Returning false lets the views still handle clicks; WrapperOnClickListener and the ball's
      // click check isMoved to drop clicks that end a drag.
      return false;
    }
  };

  /**
   * Only portrait adds or updates the window; in landscape nothing happens.
   */
  public void addView(boolean isPortrait) {
    try {
      if (isPortrait) {
        updateViewPosition();
      } else {
        return;
      }
    } catch (Exception e) {
      TeamsLogger.INSTANCE.error(TAG, e, "inmeeting.floating.OverlayService");
    }
  }

  /**
   * The first call adds the window and shows the tab; later calls only push the changed layout
   * params.
   */
  void updateViewPosition() {
    try {
      if (mIsViewAdded) {
        mWindowManager.updateViewLayout(mView, mLayoutParam);
        TeamsLogger.INSTANCE.debug(TAG, "update view layout" + mLayoutParam);
      } else {
        mWindowManager.addView(mView, mLayoutParam);
        mIsViewAdded = true;
        showStopSharingTab();
      }
    } catch (Exception e) {
      TeamsLogger.INSTANCE.error(TAG, e, "inmeeting.floating.OverlayService");
    }
  }

  public void removeView() {
    try {
      mWindowManager.removeView(mView);

      mIsViewAdded = false;

      // remove runnables
      handler.removeCallbacksAndMessages(null);
    } catch (Exception e) {
      TeamsLogger.INSTANCE.error(TAG, e, "error occured");
    }
  }

  private void calcViewPostion(int y) {
    mLayoutParam.y = y;
  }

  /**
   * Gravity TOP | END makes x count from the end edge and y from the top; the start offset is 90
   * dp converted to pixels.
   */
  public void init(WindowManager wm) {
    mWindowManager = wm;
    mLayoutParam =
        new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSPARENT);
    mLayoutParam.gravity = Gravity.TOP | Gravity.END;
    mLayoutParam.y = dip2px(mView.getContext(), 90);
    mLayoutParam.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    mOrientation = mView.getResources().getConfiguration().orientation;
    mStopSharingBtn = mView.findViewById(R.id.ll_btn_stop_share);
    mStartAnnotationBtn = mView.findViewById(R.id.ll_btn_start_annotation);
    mBallImgBtn = mView.findViewById(R.id.img_btn_webex_ball);
    mRoot = mView.findViewById(R.id.ll_webex_sharing);
    mBtnContainer = mView.findViewById(R.id.container);
    mLeaveAnnotationBtn = mView.findViewById(R.id.ll_btn_leave_annotation);
    mAnnotationContaner = mView.findViewById(R.id.annotation_container);


    mRoot.setOnTouchListener(touchMove);
    mBallImgBtn.setOnTouchListener(touchMove);
    mStopSharingBtn.setOnTouchListener(touchMove);
    mStartAnnotationBtn.setOnTouchListener(touchMove);
    // Tapping the ball toggles the button row unless the gesture was a drag;
    // setWebexBallClickListener replaces this listener.
    mBallImgBtn.setOnClickListener(v -> {
      if (!isMoved()) {
        toggleShowBtnContainer();
      }
    });
  }

  private void animationToCorner() {
    hideBtn();
    fadeTab();
  }

  void showBtnContainer(boolean show) {
    mBtnContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    addStateToWebexBallContentDescription();
    // With accessibility on, focus moves to the stop button one second after the row opens.
    if (show && AccessibilityUtil.isAccessibilityEnabled(mBtnContainer.getContext())) {
      mStopSharingBtn.postDelayed(() ->
              mStopSharingBtn.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null),
          1000);
    }
  }

  void toggleShowBtnContainer() {
    mBtnContainer.setVisibility(mBtnContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    addStateToWebexBallContentDescription();
  }

  /**
   * Appends the expanded or collapsed state to the ball's description, so it must run after every
   * visibility change of the row.
   */
  void addStateToWebexBallContentDescription() {
    String descriptionOfWebexButton = mBallImgBtn.getResources().getString(R.string.accessibility_sharing_floating_webex_button);
    int stateRes = (mBtnContainer.getVisibility() == View.VISIBLE) ? R.string.accessibility_expanded : R.string.accessibility_collapsed;
    String expandAccessibilityDescription = mBallImgBtn.getResources().getString(stateRes);
    mBallImgBtn.setContentDescription(descriptionOfWebexButton + ", " + expandAccessibilityDescription);
  }

  void showAnnotationContainer(boolean show) {
    mAnnotationContaner.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  private Runnable hideBtnRunnable;

  /**
   * Cancels any pending hide and schedules a new one, so only the latest request fires.
   */
  private void hideBtn() {
    TeamsLogger.INSTANCE.debug(TAG, "hideBtn , time=" + AUTO_HIDE_WAIT_TIME);
    handler.removeCallbacks(hideBtnRunnable);
    hideBtnRunnable = new HideBtnRunnable();
    handler.postDelayed(hideBtnRunnable, AUTO_HIDE_WAIT_TIME);
  }

  private Runnable fadeTabRunnable;
  /**
   * Main-looper handler, so the delayed runnables touch views on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Same restart scheme as hideBtn, with a delay 500 ms longer.
   */
  private void fadeTab() {
    TeamsLogger.INSTANCE.debug(TAG, "fadeTab , time=" + AUTO_FADE_WAIT_TIME);

    handler.removeCallbacks(fadeTabRunnable);
    fadeTabRunnable = new FadeTabRunnable();
    handler.postDelayed(fadeTabRunnable, AUTO_FADE_WAIT_TIME);
  }

  public boolean isMoving() {
    return mIsMoving;
  }

  public void setMoving(boolean isMoving) {
    this.mIsMoving = isMoving;
  }

  public void setStopShareClickListener(View.OnClickListener listener) {
    if (mStopSharingBtn != null) {
      mStopSharingBtn.setOnClickListener(new WrapperOnClickListener(listener));
    }
  }

  public void setStartAnnotationClickListener(View.OnClickListener listener) {
    if (mStartAnnotationBtn != null) {
      mStartAnnotationBtn.setOnClickListener(new WrapperOnClickListener(listener));
    }
  }

  public void setLeaveAnnotationClickListener(View.OnClickListener listener) {
    if (mLeaveAnnotationBtn != null) {
      mLeaveAnnotationBtn.setOnClickListener(new WrapperOnClickListener(listener));
    }
  }

  public void setWebexBallClickListener(View.OnClickListener listener) {
    if (mBallImgBtn != null) {
      mBallImgBtn.setOnClickListener(new WrapperOnClickListener(listener));
    }
  }

  public boolean isMoved() {
    return mIsMoved;
  }

  public void setMoved(boolean moved) {
    mIsMoved = moved;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    TeamsLogger.INSTANCE.debug(TAG, String.format(Locale.US, "Orientation: %d -> %d", mOrientation, orientation));
    if (mOrientation != orientation) {
      if (mIsViewAdded) {
        View rootView = mView.getRootView();
        rootView.getWindowVisibleDisplayFrame(mRect);
        TeamsLogger.INSTANCE.debug(
            TAG,
            String.format(
                Locale.US,
                "(%d, %d), (%d, %d), (%d, %d)",
                mLayoutParam.x,
                mLayoutParam.y,
                mView.getWidth(),
                mView.getHeight(),
                mRect.top + mRect.height(),
                mRect.width() - mRect.top
            ));

        int x = mLayoutParam.x;
        int y = mLayoutParam.y;
        int w = mView.getWidth();
        int h = mView.getHeight();
        int frameWidth = mRect.width();
        int frameHeight = mRect.height();
        //noinspection SuspiciousNameCombination
        int landscapeRight = mRect.width() - mRect.top;

        // Shift binds looser than minus, so this tests y < (landscapeRight - h) / 2, meaning the
        // tab sat in the upper half.
        boolean upper = y < landscapeRight - h >> 1;

        // scale the vertical position to the new display frame
        mLayoutParam.x = 0;
        // The upper case scales the top gap; the lower case scales the gap below the tab. With
        // landscapeRight 1000, h 100 and frameHeight 2000, y 200 becomes 400, and y 800 becomes
        // (1,600,000 + 100,000) / 1000 = 1700, turning a 100 px bottom gap into 200 px.
        mLayoutParam.y = upper ? y * frameHeight / landscapeRight
            : (y * frameHeight + (frameHeight - landscapeRight) * h) / landscapeRight;

        TeamsLogger.INSTANCE.debug(
            TAG,
            String.format(
                Locale.US,
                "(%d, %d), (%d, %d), (%d, %d)",
                mLayoutParam.x,
                mLayoutParam.y,
                w,
                h,
                frameWidth,
                frameHeight
            ));

        mOrientation = orientation;
        updateViewPosition();
      }
    }
  }

  /**
   * Wraps a caller's click listener so that releasing at the end of a drag does not count as a
   * click.
   */
  private class WrapperOnClickListener implements View.OnClickListener {
    private View.OnClickListener innerListener;

    WrapperOnClickListener(View.OnClickListener listener) {
      innerListener = listener;
    }

    @Override
    public void onClick(View v) {
      if (!isMoved()) {
        innerListener.onClick(v);
      }
    }
  }

  /**
   * Adds a caller's view in place of the inflated one, but only when no window is shown yet.
   */
  public void addView(View view) {
    if (!mIsViewAdded) {
      mWindowManager.addView(view, mLayoutParam);
      mView = view;
      mIsViewAdded = true;

      showStopSharingTab();
    }
  }

  /**
   * Starts both timers, applies the themed background and resets full opacity, so a newly shown
   * tab begins bright and expanded.
   */
  void showStopSharingTab() {
    TeamsLogger.INSTANCE.debug(TAG, "showStopSharingTab");
    animationToCorner();
    setLinearLayoutTab();
    mStopSharingBtn.setVisibility(View.VISIBLE);
    mView.setVisibility(View.VISIBLE);
    setAlphaTo(1F);
  }

  class FadeTabRunnable implements Runnable {
    @Override
    public void run() {
      setAlphaTo(0.5f);
    }
  }

  private void setLinearLayoutTab() {
    // Picks the night-mode background from the application's current configuration each time the
    // tab is shown.
    Configuration configuration = TeamsApplication.Companion.get().getResources().getConfiguration();
    int mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

    if (mode == Configuration.UI_MODE_NIGHT_YES) {
      mRoot.setBackgroundResource(R.drawable.selector_share_notification_tab_custom_dark);
    } else {
      mRoot.setBackgroundResource(R.drawable.selector_share_notification_tab_custom);
    }

    mRoot.setClickable(true);
  }

  /**
   * Changes only the background drawable's alpha, which setLinearLayoutTab must install first; 0.5
   * maps to 127 of 255.
   */
  private void setAlphaTo(float alpha) {
    mRoot.getBackground().setAlpha((int) (255 * alpha));
  }

  class HideBtnRunnable implements Runnable {
    @Override
    public void run() {
      showBtnContainer(false);
    }
  }

  private static int dip2px(Context context, float dpValue) {
    return UIUtils.INSTANCE.dpToPx(context.getResources(), dpValue);
  }

  public void showView() {
    // If the window is still attached only visibility changes; otherwise updateViewPosition adds
    // it again.
    if (mView != null && mView.isAttachedToWindow()) {
      mView.setVisibility(View.VISIBLE);
    } else {
      updateViewPosition();
    }
  }

  /**
   * Hides without removing the window, so showView can reveal it cheaply.
   */
  public void hideView() {
    if (mView != null && mView.isAttachedToWindow()) {
      mView.setVisibility(View.GONE);
    }
  }

  public boolean isShowing() {
    return mView != null && mView.isAttachedToWindow() && mView.getVisibility() == View.VISIBLE;
  }
}
