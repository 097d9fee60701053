/*
 * Binds the call roster list fragment's layout. mapBindings fills a twelve-slot array from the
 * view tree, with the root LinearLayout at slot 0 and the eleven id-table views at slots 1 to 11.
 * The constructor hands them to the superclass in its parameter order. The layout has no
 * variables, so invalidateAll only sets the single dirty flag and requests a rebind, and
 * executeBindings just clears it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCallRosterListBindingImpl extends FragmentCallRosterListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this table. For example, roster_list is 7, which is why the
        // constructor reads bindings[7] for the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitation, 1);
        sViewsWithIds.put(R.id.people_title, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.office_365_message, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.message_divider, 6);
        sViewsWithIds.put(R.id.roster_list, 7);
        sViewsWithIds.put(R.id.bottom_control_layout, 8);
        sViewsWithIds.put(R.id.mute_control, 9);
        sViewsWithIds.put(R.id.raise_hand, 10);
        sViewsWithIds.put(R.id.more_control, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentCallRosterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCallRosterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices here must agree with the id table above. For example, bottomControlLayout is the
        // first parameter but comes from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view, because no view here has a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
