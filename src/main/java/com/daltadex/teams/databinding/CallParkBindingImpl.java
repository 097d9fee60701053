/*
 * Concrete binding for call_park that maps the layout's views into the parent's fields and has no
 * variables or expressions. The constructor collects the views into a seven-slot array, hands them
 * to the parent, tags the root and marks itself dirty. executeBindings then only clears the dirty
 * flag, so a rebind never writes to the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class CallParkBindingImpl extends CallParkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // which is why mapBindings is asked for 7 slots: the root plus six children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_park_info_switcher, 1);
        sViewsWithIds.put(R.id.parkTitle, 2);
        sViewsWithIds.put(R.id.parkSubTitle, 3);
        sViewsWithIds.put(R.id.second_park_info_switcher, 4);
        sViewsWithIds.put(R.id.remoteParkedTitle, 5);
        sViewsWithIds.put(R.id.remoteParkedSubTitle, 6);
    }

    public CallParkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallParkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: parkSubTitle comes from
        // slot 3 and parkTitle from slot 2, as in the table above. The zero means there are no
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ViewSwitcher) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewSwitcher) bindings[4]
            );
        // Clears the tag on the root container once the views have been mapped.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 1 and requests a rebind for the new binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call then overwrites it with 1,
     * and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
