/*
 * Concrete binding for the whiteboard list layout. It maps each view with an id to a fixed slot,
 * passes the slots to the parent constructor, and tracks pending work in a dirty-flag field.
 * executeBindings only clears that flag and writes to no view, and setVariable and onFieldChange
 * store nothing. Flag reads and writes are synchronized on the instance, so a rebind request on
 * one thread and its execution on another see the same value.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentWhiteboardListBindingImpl extends FragmentWhiteboardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve beyond the ids below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these indices run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newWhiteboardLayout, 1);
        sViewsWithIds.put(R.id.newWhiteboardImage, 2);
        sViewsWithIds.put(R.id.newWhiteboardText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.whiteboardList, 5);
        sViewsWithIds.put(R.id.no_whiteboards_container, 6);
        sViewsWithIds.put(R.id.actionbar_topBorder, 7);
        sViewsWithIds.put(R.id.actionBarLayout, 8);
        sViewsWithIds.put(R.id.whiteBoardSelect, 9);
        sViewsWithIds.put(R.id.actionSelectBarLayout, 10);
        sViewsWithIds.put(R.id.deleteWhiteboard, 11);
        sViewsWithIds.put(R.id.whiteBoardCancel, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWhiteboardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids in sViewsWithIds. For example,
        // deleteWhiteboard's id maps to 11, so bindings[11] becomes the deleteWhiteboard argument
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWhiteboardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 0 holds the root LinearLayout, which has no field in the parent class, so it is
        // kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag below can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is due, and bit 0 is the only bit this class
                // sets.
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
        // No variable is stored; every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
