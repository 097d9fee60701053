/*
 * Turns two inputs, the in-progress flag and the click listener, into view state through bits in
 * mDirtyFlags. Each setter stores its value, sets its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. The flag drives the progress bar's visibility and the
 * button's enabled state and label; the listener goes to the start button. invalidateAll sets a
 * third bit that both update branches test, so the first pass refreshes everything.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentHealthCheckerBindingImpl extends FragmentHealthCheckerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the recycler view is listed by resource id here; it fills slot 3 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.health_checker_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHealthCheckerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the hierarchy into an array of 4 views in the order the private
        // constructor casts them: 0 root layout, 1 start button, 2 progress bar, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHealthCheckerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Once captured, the tags on these views are reset to null, so after construction they
        // carry no tag.
        this.healthCheckProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startHealthCheckerView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-refresh bit, and it falls inside both
                // masks tested later: 0x6 for the flag views and 0x5 for the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, from a setter or invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and returns false for any unknown id without changing
        // state. The casts throw ClassCastException if a value of the wrong type is passed.
        boolean variableSet = true;
        // 27: clickListener
        if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        // 45: isDoingHealthChecker
        else if (45 == variableId) {
            setIsDoingHealthChecker((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so a new listener does not recompute the
            // flag-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsDoingHealthChecker(@Nullable Boolean IsDoingHealthChecker) {
        this.mIsDoingHealthChecker = IsDoingHealthChecker;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so changing the flag leaves the listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter call made during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String isDoingHealthCheckerTestingStart = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean isDoingHealthChecker = mIsDoingHealthChecker;
        int isDoingHealthCheckerViewVISIBLEViewGONE = 0;
        boolean isDoingHealthCheckerNot = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // read isDoingHealthChecker
            boolean isDoingHealthChecker2 = androidx.databinding.ViewDataBinding.safeUnbox(isDoingHealthChecker);

            if ((dirtyFlags & 0x6L) != 0) {
                if(isDoingHealthChecker2) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read isDoingHealthChecker ? @string/testing : @string/start
            isDoingHealthCheckerTestingStart = this.startHealthCheckerView.getResources().getString(isDoingHealthChecker2 ? R.string.testing : R.string.start);
            // read isDoingHealthChecker ? View.VISIBLE : View.GONE
            isDoingHealthCheckerViewVISIBLEViewGONE = isDoingHealthChecker2 ? View.VISIBLE : View.GONE;
            // read !isDoingHealthChecker
            isDoingHealthCheckerNot = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!isDoingHealthChecker2));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied whenever the flag bit 0x2 or the full-refresh bit 0x4 is set.
            this.healthCheckProgressBar.setVisibility(isDoingHealthCheckerViewVISIBLEViewGONE);
            this.startHealthCheckerView.setEnabled(isDoingHealthCheckerNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startHealthCheckerView, isDoingHealthCheckerTestingStart);
        }
        // Runs on the listener bit 0x1 or the full-refresh bit 0x4. A null listener removes the
        // button's click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.startHealthCheckerView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): isDoingHealthChecker
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // calls for a rebind.
        return false;
    }
}
