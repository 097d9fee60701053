/*
 * Concrete data binding for a footer layout with two ComposeView children, go_to_space_footer and
 * continue_conversation, which mapBindings locates once and passes to the superclass. No variables
 * or observed fields are bound, so the binding cycle only tracks a dirty flag. Construction calls
 * invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings later
 * only clears that flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ImcChatFooterBindingImpl extends ImcChatFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout container;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings returns. Slot 0 is taken by the root
        // container, so these two ids use 1 and 2, and the array length passed below is 3.
        sViewsWithIds.put(R.id.go_to_space_footer, 1);
        sViewsWithIds.put(R.id.continue_conversation, 2);
    }


    public ImcChatFooterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImcChatFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[2]
            , (ComposeView) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so the flag stays
        // set until that pass. It is called after the lock is released.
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
}
