/*
 * Concrete binding for the call switch menu that maps its views once at construction and has no
 * expressions to evaluate. The constructor asks mapBindings to fill a four-slot array: slot 0 is
 * the root LinearLayout and slots 1 to 3 are the ids listed in sViewsWithIds. It hands slots 3, 2
 * and 1 to the parent as VideoLayoutMenu, layoutButtons and layoutTitle. Dirty tracking uses a
 * single bit: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class CallSwitchLayoutMenuBindingImpl extends CallSwitchLayoutMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; the constructor's casts depend on these slots.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.layout_buttons, 2);
        sViewsWithIds.put(R.id.VideoLayoutMenu, 3);
    }
    private final LinearLayout mboundView0;

    public CallSwitchLayoutMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallSwitchLayoutMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
