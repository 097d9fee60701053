/*
 * Concrete binding for the callback number dialog layout, which has no variables and no observed
 * fields. The constructor collects the tagged views into an array by slot, passes them to the base
 * constructor and marks the binding dirty. executeBindings only clears the dirty flag, so a rebind
 * changes no view. hasPendingBindings reports true only between invalidateAll and the next
 * executeBindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class CallbackNumberCardviewDialogLayoutBindingImpl extends CallbackNumberCardviewDialogLayoutBinding  {

    /**
     * No other layouts are included, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the root is absent here and the array holds four entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogCardView, 1);
        sViewsWithIds.put(R.id.callback_number, 2);
        sViewsWithIds.put(R.id.callback_disconnect, 3);
    }

    public CallbackNumberCardviewDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and puts each view whose id is in sViewsWithIds into
        // its slot, giving an array of length 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallbackNumberCardviewDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed; slots follow sViewsWithIds, so 3 is the
        // disconnect button, 2 the number text, 1 the card and 0 the root FrameLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.dialogRoot.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mean everything needs rebinding.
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
        // No variable is stored; the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock used by invalidateAll and hasPendingBindings, so a
            // concurrent invalidate either lands before this clear or stays pending after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
