/*
 * Shows an activity either as a centred panel over the screen or as a normal full-screen page, by
 * padding the parent of the window's content root. The mode flag comes from the HALF_DISPLAY
 * intent extra, is saved across recreation, and is applied again on every configuration change.
 * The panel is sized from the display metrics and falls back to full screen on small devices. In
 * panel mode the activity also gets a background, fade animations and optional
 * close-on-tap-outside, which subclasses tie to action mode through setSupportCanceledMode.
 */
package com.daltadex.teams.ui.calls;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.base.BaseActivity;
import com.daltadex.teams.util.OSUtils;
import com.daltadex.teams.util.UIUtils;

public abstract class HalfDisplayActivity extends BaseActivity {
    /**
     * Used both as the intent extra and as the saved-state key for the panel flag.
     */
    public static final String HALF_DISPLAY = "HALF_DISPLAY";
    /**
     * Landscape panel width as a fraction of screen height: on a 2400x1080 landscape screen the
     * panel is 810 px wide.
     */
    private static final float rate = 0.75F;
    /**
     * Starts false, so tapping outside does nothing until onEditModeChanged or a subclass turns it
     * on.
     */
    private boolean mCanceledOnTouchOutside = false;
    private boolean isHalf = true;
    /**
     * Reused on every touch instead of being allocated; initDisplayRect refills it before each hit
     * test.
     */
    private final Rect displayRect = new Rect();
    private boolean supportCanceledMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window draws behind the system bars; the insets
        // listener in setPadding then adds the bar heights back as padding.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isHalf = savedInstanceState.getBoolean(HALF_DISPLAY);
        }

        if (getIntent() != null) {
            isHalf = getIntent().getBooleanExtra(HALF_DISPLAY, true);
        }
        // Runs before the animation check because setHalfDisplay may clear isHalf, and the check
        // below must see the final mode.
        showHalfDisplay();

        if (isHalf) {
            // 进入时重载当前activity淡入动画
            overridePendingTransition(R.anim.activity_recreate_fade_in, 0);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The subclass must call setSupportCanceledMode before this point, typically in its
        // onCreate, or this initial tap-outside state is never applied.
        if (supportCanceledMode) {
            onEditModeChanged(false);
            ActionBar actionBar = getSupportActionBar();
            if (OSUtils.INSTANCE.isMediumOrExpandedDevice(this) && actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
        if (isHalf) {
            findViewById(android.R.id.content).setBackgroundResource(R.drawable.half_display_background);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(HALF_DISPLAY, isHalf);
    }

    @Override
    public void finish() {
        // The exit animation is overridden after super.finish so that it applies to this closing
        // transition.
        super.finish();
        if (isHalf) {
            // 关闭时进行重载当前activity淡出动画
            overridePendingTransition(0, R.anim.activity_recreate_fade_out);
        }
    }

    /**
     * On medium or expanded devices, tapping outside closes the panel only while no action mode is
     * active. On small devices the flag keeps its previous value.
     */
    protected void onEditModeChanged(boolean editing) {
        if (OSUtils.INSTANCE.isMediumOrExpandedDevice(this)) {
            setCanceledOnTouchOutside(!editing);
        }
    }

    public final void setSupportCanceledMode(boolean mode) {
        supportCanceledMode = mode;
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        if (supportCanceledMode) {
            onEditModeChanged(true);
        }
    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        if (supportCanceledMode) {
            onEditModeChanged(false);
        }
    }

    protected void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
    }

    private void showHalfDisplay() {
        if (isHalf) {
            setHalfDisplay();
        } else {
            setWholeDisplay();
        }
    }

    protected boolean isHalfDisplay() {
        return isHalf;
    }

    /**
     * Lets a subclass switch mode at run time; a request for half mode can still end up full
     * screen if setHalfDisplay falls back.
     */
    protected final void showHalfDisplay(boolean isHalf) {
        this.isHalf = isHalf;
        showHalfDisplay();
    }

    private void setWholeDisplay() {
        // Zero padding still installs the insets listener, so the content stays clear of the
        // system bars.
        setPadding(0, 0, 0, 0);
    }

    private void setHalfDisplay() {
        // Portrait example at 1080x2400: screenHeight is 1320, horizontal padding is 135 and is
        // later halved to 67 per side, and top and bottom are 660 each plus the bar insets.
        // Landscape example at 2400x1080: 2400 - 810 = 1590, halved to 795 per side, with the top
        // taken from the dimension resource.
        int screenTotalHeight = getResources().getDisplayMetrics().heightPixels;
        int screenTotalWidth = getResources().getDisplayMetrics().widthPixels;
        int horizontalPadding = 0;
        int topPadding = 0;

        if (UIUtils.INSTANCE.isPortraitMode(this)) {
            //在竖屏模式,上下padding平分(屏高-屏宽)，左右padding之和是screen width的1/8
            int screenHeight = screenTotalHeight - screenTotalWidth;
            horizontalPadding = screenTotalWidth / 8;
            topPadding = screenHeight / 2;
        } else {
            // 在横屏模式，针对左右pdding, left+right = totalWidth - rate*totalHeight
            horizontalPadding = screenTotalWidth - (int) (screenTotalHeight * rate);
            topPadding = getResources().getDimensionPixelSize(R.dimen.half_display_padding_top);
        }

        // Small devices, or a negative padding, fall back to full screen. Clearing isHalf here
        // also disables the background, the animations and tap-outside-to-close. Any padding
        // listener left from an earlier half display is removed in this branch.
        if (!OSUtils.INSTANCE.isMediumOrExpandedDevice(this) || horizontalPadding < 0 || topPadding < 0) {
            //small屏下改为全屏显示
            isHalf = false;
            clearPadding();
        } else {
            // Integer division drops an odd pixel: 135 / 2 = 67, which leaves a 946 px panel on a
            // 1080 px screen.
            horizontalPadding = horizontalPadding / 2;
            setPadding(horizontalPadding, topPadding, horizontalPadding, topPadding);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        initDisplayRect();
        // Only touches that no view consumed reach this method. A touch outside the root's visible
        // bounds closes the panel and is consumed.
        if (mCanceledOnTouchOutside && isHalf && !displayRect.contains((int) event.getX(), (int) event.getY())) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        ViewGroup parents = (ViewGroup) getRootView().getParent();
        // The padding is set inside the listener, so it takes effect only when window insets are
        // next dispatched to this parent. Bar insets are added on top and bottom only, and
        // returning CONSUMED keeps the children from padding for the bars a second time.
        ViewCompat.setOnApplyWindowInsetsListener(parents, (v, windowInsets) -> {
            int top = paddingTop + windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            int bottom = paddingBottom + windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            parents.setPadding(paddingLeft, top, paddingRight, bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private void clearPadding() {
        ViewGroup parents = (ViewGroup) getRootView().getParent();
        // The listener is removed first so a later insets pass cannot restore the old padding;
        // requestApplyInsets then forces a fresh dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(parents, null);
        parents.setPadding(0, 0, 0, 0);
        ViewCompat.requestApplyInsets(parents);
    }

    private void initDisplayRect() {
        View contentView = getRootView();
        contentView.getGlobalVisibleRect(displayRect);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation and resizing change the display metrics, so the padding is recomputed. After a
        // fallback isHalf stays false, so later changes keep full screen until
        // showHalfDisplay(true) is called.
        showHalfDisplay();
    }

    private View getRootView() {
        // Tries the AppCompat content parent, then the action-bar root, then the first view group
        // that fits system windows, and finally the decor view, so it never returns null.
        View result = findViewById(androidx.appcompat.R.id.decor_content_parent);
        if (result == null) {
            result = findViewById(androidx.appcompat.R.id.action_bar_root);
        }
        if (result == null) {
            result = findFitWindowViewGroup(getWindow().getDecorView());
        }
        if (result == null) {
            result = getWindow().getDecorView();
        }
        return result;
    }

    private View findFitWindowViewGroup(View root) {
        // Searches depth first in pre-order: a view group that fits system windows is returned
        // before its children are visited, and a view that is not a group ends its branch.
        if (!(root instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) root;
        if (viewGroup.getFitsSystemWindows()) {
            return viewGroup;
        }
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = findFitWindowViewGroup(viewGroup.getChildAt(i));
            if (child != null) {
                return child;
            }
        }

        return null;
    }
}
