/*
 * Implements the indicator layout binding with no variables and no observed fields. The
 * constructor maps the root's views into an array, hands them to the superclass and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock. A rebind request sets a bit, and executeBindings clears it without touching
 * any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.R;

public class CallIndicatorLayoutBindingImpl extends CallIndicatorLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings: slot 0 is the root, 1 the
        // recording indicator and 2 the lock indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meetingRecordingIndicator, 1);
        sViewsWithIds.put(R.id.meeting_lock_indicator, 2);
    }

    public CallIndicatorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CallIndicatorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tag that located this view during mapping. setRootTag then stores this
        // binding on the root.
        this.indicatorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so there is nothing to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
