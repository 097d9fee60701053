/*
 * Turns the calendar name, colour and checked state into view updates for the local-calendar list
 * item. Each setter stores its value, sets its own dirty bit, notifies observers and asks for a
 * rebind. executeBindings later takes and clears all bits under the lock. It then updates only the
 * views whose own bit, or the full-refresh bit set by invalidateAll, is present. setVariable
 * routes numeric ids into the same setters.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemLocalCalendarBindingImpl extends ListItemLocalCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemLocalCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root at slot 0 and the three children cast below at slots 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLocalCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each mapped view's tag now that the view has been located.
        this.calendarColorBar.setTag(null);
        this.calendarToggle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // next pass sets all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here leaves variableSet false, reporting that this binding has no such
        // variable. A value of the wrong type throws ClassCastException, and a null for the int or
        // boolean id fails on unboxing.
        if (19 == variableId) {
            setCalendarName((String) variable);
        }
        else if (18 == variableId) {
            setCalendarColor((int) variable);
        }
        else if (46 == variableId) {
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCalendarName(@Nullable String CalendarName) {
        this.mCalendarName = CalendarName;
        // The bit is set under the lock so it cannot be lost to a concurrent clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCalendarColor(int CalendarColor) {
        this.mCalendarColor = CalendarColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so a setter that runs during this pass sets
            // a fresh bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendarName = mCalendarName;
        int calendarColor = mCalendarColor;
        boolean isChecked = mIsChecked;

        // Example: after only setCalendarColor, dirtyFlags is 0x2. 0x2 & 0xa is nonzero while 0x2
        // & 0xc and 0x2 & 0x9 are zero, so only the colour bar changes.
        if ((dirtyFlags & 0xaL) != 0) {
            // setBackgroundTintList exists from API 21, so on older devices the bar keeps its
            // layout background.
            if(getBuildSdkInt() >= 21) {
                this.calendarColorBar.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(calendarColor));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.calendarToggle, isChecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, calendarName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarName
        flag 1 (0x2L): calendarColor
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): null
    flag mapping end*/
}
