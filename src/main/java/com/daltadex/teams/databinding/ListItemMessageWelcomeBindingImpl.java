/*
 * Binds the welcome message list item. The constructor looks up six views by id through
 * mapBindings: three chips and three text views. It hands them to the base class and then marks
 * the binding dirty. No variables or observable fields are bound, so each rebind pass clears
 * mDirtyFlags and touches no view. hasPendingBindings is true only between invalidateAll and the
 * next executeBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class ListItemMessageWelcomeBindingImpl extends ListItemMessageWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot of the bindings array that the private constructor reads:
        // add_people_chip lands in bindings[1], and so on up to welcome_security_content in
        // bindings[6].
        sViewsWithIds.put(R.id.add_people_chip, 1);
        sViewsWithIds.put(R.id.send_gif_chip, 2);
        sViewsWithIds.put(R.id.share_file_chip, 3);
        sViewsWithIds.put(R.id.welcome_message_content, 4);
        sViewsWithIds.put(R.id.welcome_message_header, 5);
        sViewsWithIds.put(R.id.welcome_security_content, 6);
    }

    public ListItemMessageWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested because the highest slot read is 6; slot 0 is never read by
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMessageWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 0 matches onFieldChange always returning false, since there are
        // no observables to listen to.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags the root with this binding so the root view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing the all-ones starting value; requestRebind
                // schedules the executeBindings pass that clears it.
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
        // Returns true for any id and stores nothing, since this class holds no variable fields.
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
     * Starts as all ones, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs; every read and write locks on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
