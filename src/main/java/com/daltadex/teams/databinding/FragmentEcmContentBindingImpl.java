/*
 * Concrete binding for that layout. One pass over the view tree fills a five-slot array, and the
 * constructor hands those slots to the parent's fields. A single dirty flag drives a rebind cycle
 * that has no expressions to evaluate.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;

public class FragmentEcmContentBindingImpl extends FragmentEcmContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until construction finishes. invalidateAll sets it to 1 and executeBindings resets
     * it to 0, which is the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot numbers start at 1 because mapBindings puts the root, the constraint layout, in
        // slot 0.
        sViewsWithIds.put(R.id.ecm_webview, 1);
        sViewsWithIds.put(R.id.loadingUrl, 2);
        sViewsWithIds.put(R.id.buttons, 3);
        sViewsWithIds.put(R.id.compose_view, 4);
    }

    public FragmentEcmContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEcmContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here: buttons is slot 3 and composeView is slot 4, but they are
        // the first two view arguments because the parent declares them first.
        super(bindingComponent, root, 0, (ComposeView) bindings[3], (ComposeView) bindings[4], (ConstraintLayout) bindings[0], (TeamsWebView) bindings[1], (ProgressBar) bindings[2]);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Forces one pass of executeBindings, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, because nothing in this layout is bound from
        // data.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
