/*
 * Shows a dialog whose content sits in a sheet at the right edge of a full-screen window, with a
 * RightSheetBehavior driving the sheet's states. Every setContentView call wraps the given view or
 * layout into a lazily inflated container that holds a CoordinatorLayout, the sheet frame and a
 * touch_outside view. The cancelable flag ties the parts together: it decides whether the behavior
 * may hide the sheet, whether outside taps cancel, and whether accessibility offers a dismiss
 * action. When the sheet reaches the hidden state, the callback cancels the dialog, and cancel
 * itself may first animate the sheet out.
 */
package com.daltadex.teams.ui.rightsheetdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.daltadex.teams.R;

import eu.okatrych.rightsheet.RightSheetBehavior;

public class RightSheetDialog extends AppCompatDialog {
    private RightSheetBehavior<FrameLayout> behavior;
    private FrameLayout container;
    /**
     * When true, cancel slides the sheet out before dismissing instead of closing at once.
     */
    boolean dismissWithAnimation;
    /**
     * Kept in step with Dialog's cancelable setting and used as the behavior's hideable flag when
     * the behavior is created.
     */
    boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * False until the caller sets the touch-outside rule or it is read from the theme, so the
     * theme is queried at most once.
     */
    private boolean canceledOnTouchOutsideSet;
    /**
     * Links sheet state to the dialog: reaching STATE_HIDDEN, whether by a swipe or by cancel,
     * cancels the dialog.
     */
    private RightSheetBehavior.RightSheetCallback rightSheetCallback = new RightSheetBehavior.RightSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            if (newState == RightSheetBehavior.STATE_HIDDEN) {
                RightSheetDialog.this.cancel();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
        }
    };

    public RightSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public RightSheetDialog(@NonNull Context context, @StyleRes int themeResId) {
        // The title feature must be requested before any content is set, so it is done in the
        // constructor.
        super(context, getThemeResId(context, themeResId));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected RightSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the field in step with the super call, so the behavior is created with the
        // matching hideable value.
        this.cancelable = cancelable;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(wrapInRightSheet(layoutResId, null, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Drop the translucent status bar and let the window draw the system bar backgrounds
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Match-parent size lets the container cover the screen, so the sheet can sit at the
            // right edge and the space beside it can take outside taps.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInRightSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInRightSheet(0, view, layoutParams));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior is updated only if it already exists; otherwise ensureContainerAndBehavior
        // reads the new field when it creates the behavior.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            RightSheetBehavior<FrameLayout> rightSheetBehavior = this.behavior;
            if (rightSheetBehavior != null) {
                rightSheetBehavior.setHideable(cancelable);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        RightSheetBehavior<FrameLayout> rightSheetBehavior = this.behavior;
        // A sheet left hidden, for example by an earlier animated cancel, is put back to collapsed
        // so that showing the dialog again makes it visible.
        if (rightSheetBehavior != null && rightSheetBehavior.getState() == RightSheetBehavior.STATE_HIDDEN) {
            this.behavior.setState(RightSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void cancel() {
        RightSheetBehavior<FrameLayout> behavior = getBehavior();
        // Trace with dismissWithAnimation true and the sheet open: this call sets STATE_HIDDEN,
        // the callback then calls cancel again, the state is now hidden, and super.cancel runs.
        // Calling cancel before any content is set inflates the container through getBehavior.
        if (!this.dismissWithAnimation || behavior.getState() == RightSheetBehavior.STATE_HIDDEN) {
            super.cancel();
        } else {
            behavior.setState(RightSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Outside taps can cancel only while the dialog is cancelable, so enabling them turns
        // cancelable on. Marking the flag as set stops the theme default from being consulted.
        if (canceledOnTouchOutside && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.canceledOnTouchOutsideSet = true;
    }

    /**
     * Creates the container and behavior on first use, so this never returns null.
     */
    public RightSheetBehavior<FrameLayout> getBehavior() {
        if (this.behavior == null) {
            ensureContainerAndBehavior();
        }
        return this.behavior;
    }

    public void setDismissWithAnimation(boolean dismissWithAnimation) {
        this.dismissWithAnimation = dismissWithAnimation;
    }

    public boolean getDismissWithAnimation() {
        return this.dismissWithAnimation;
    }

    private FrameLayout ensureContainerAndBehavior() {
        if (this.container == null) {
            // Created once and reused, so repeated setContentView calls only swap the sheet's
            // children.
            FrameLayout frameLayout = (FrameLayout) View.inflate(getContext(), R.layout.design_right_sheet_dialog, null);
            this.container = frameLayout;
            RightSheetBehavior<FrameLayout> rightSheetBehavior = RightSheetBehavior.from((FrameLayout) frameLayout.findViewById(R.id.design_right_sheet));
            this.behavior = rightSheetBehavior;
            rightSheetBehavior.addRightSheetCallback(this.rightSheetCallback);
            // Registering the callback and hideable flag here gives every piece of wrapped content
            // the same hide-to-cancel behavior.
            this.behavior.setHideable(this.cancelable);
        }
        return this.container;
    }

    private View wrapInRightSheet(int layoutResId, View view, ViewGroup.LayoutParams layoutParams) {
        ensureContainerAndBehavior();
        CoordinatorLayout coordinatorLayout = this.container.findViewById(R.id.coordinator);
        // Inflates only when a nonzero layout id is given and no view is. The coordinator is
        // passed for layout params, but the view is not attached to it here.
        if (!(layoutResId == 0 || view != null)) {
            view = getLayoutInflater().inflate(layoutResId, coordinatorLayout, false);
        }
        FrameLayout frameLayout = this.container.findViewById(R.id.design_right_sheet);
        // Clears earlier content so that each setContentView replaces the old content rather than
        // stacking on top of it.
        frameLayout.removeAllViews();
        if (layoutParams == null) {
            frameLayout.addView(view);
        } else {
            frameLayout.addView(view, layoutParams);
        }
        coordinatorLayout.findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three must hold: the dialog is cancelable, it is showing, and outside taps
                // are allowed by the caller or the theme.
                if (RightSheetDialog.this.cancelable && RightSheetDialog.this.isShowing() && RightSheetDialog.this.shouldWindowCloseOnTouchOutside()) {
                    RightSheetDialog.this.cancel();
                }
            }
        });
        ViewCompat.setAccessibilityDelegate(frameLayout, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Dismiss is offered to accessibility services only while the dialog is
                // cancelable, matching the outside-tap rule.
                if (RightSheetDialog.this.cancelable) {
                    accessibilityNodeInfoCompat.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    accessibilityNodeInfoCompat.setDismissable(true);
                    return;
                }
                accessibilityNodeInfoCompat.setDismissable(false);
            }

            @Override
            public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
                // Other actions, or dismiss on a non-cancelable dialog, fall back to default
                // handling.
                if (action != AccessibilityNodeInfoCompat.ACTION_DISMISS || !RightSheetDialog.this.cancelable) {
                    return super.performAccessibilityAction(view, action, bundle);
                }
                RightSheetDialog.this.cancel();
                return true;
            }
        });
        frameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consumes every touch on the sheet, so taps on it are handled there and don't
                // reach views beneath it.
                return true;
            }
        });
        return this.container;
    }

    boolean shouldWindowCloseOnTouchOutside() {
        if (!this.canceledOnTouchOutsideSet) {
            // Reads windowCloseOnTouchOutside from the dialog's theme, defaulting to true, and
            // caches the result.
            TypedArray attributes = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            this.canceledOnTouchOutside = attributes.getBoolean(0, true);
            attributes.recycle();
            this.canceledOnTouchOutsideSet = true;
        }
        return this.canceledOnTouchOutside;
    }

    private static int getThemeResId(Context context, int themeResId) {
        // 0 means no theme was given, so the library's right-sheet dialog theme is used.
        if (themeResId != 0) {
            return themeResId;
        }
        return eu.okatrych.rightsheet.R.style.Theme_Design_Light_RightSheetDialog;
    }

    void removeDefaultCallback() {
        // The behavior must already exist, through setContentView or getBehavior. Afterwards,
        // hiding the sheet no longer cancels the dialog.
        this.behavior.removeRightSheetCallback(this.rightSheetCallback);
    }
}
