/*
 * Concrete binding for the Land variant of the whiteboard list item, with the same behaviour as
 * ListItemWhiteboardBindingImpl. It locates six views and keeps a single dirty flag, because it
 * has no variables or observable fields. mapBindings fills a seven-slot array that the private
 * constructor passes up in the parent's parameter order. invalidateAll then sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemWhiteboardBindingLandImpl extends ListItemWhiteboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Uses the same id-to-slot map as the default implementation, so both variants assign the same
     * views to the same fields. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.boardCard, 1);
        sViewsWithIds.put(R.id.snapshotImageView, 2);
        sViewsWithIds.put(R.id.noSnapshotPreviewImageView, 3);
        sViewsWithIds.put(R.id.checkedIndicator, 4);
        sViewsWithIds.put(R.id.checkableImageView, 5);
        sViewsWithIds.put(R.id.timeTextView, 6);
    }

    @NonNull
    private final RelativeLayout boundRootView;

    /**
     * -1 until the constructor calls invalidateAll, which sets 1. executeBindings sets 0, and
     * hasPendingBindings reports true for any non-zero value.
     */
    private long mDirtyFlags = -1L;

    public ListItemWhiteboardBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemWhiteboardBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: boardCard from slot 1, checkableImageView from
        // slot 5, checkedIndicator from slot 4, noSnapshotPreviewImageView from 3,
        // snapshotImageView from 2, timeTextView from 6.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
        );
        this.boundRootView = (RelativeLayout) bindings[0];
        this.boundRootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
