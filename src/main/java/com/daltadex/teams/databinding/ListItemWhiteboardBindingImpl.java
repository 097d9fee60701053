/*
 * Concrete binding for the whiteboard list item. It only locates views and tracks one dirty bit,
 * since it declares no variables or observable fields. The public constructor lets mapBindings
 * walk the view tree into a seven-slot array, then hands the slots to the parent constructor.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings just clears the
 * flag.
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

public class ListItemWhiteboardBindingImpl extends ListItemWhiteboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the six ids fill
     * slots 1 to 6 and mapBindings is asked for 7 slots.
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
     * Starts at -1 (all bits set), and the constructor's invalidateAll narrows it to 1.
     * executeBindings resets it to 0, which is the value hasPendingBindings checks.
     */
    private long mDirtyFlags = -1L;

    public ListItemWhiteboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemWhiteboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: checkableImageView
        // comes from slot 5 and snapshotImageView from slot 2. Zero local fields matches
        // onFieldChange, which reports no change for any id.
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
        // Returns true for every variable id without storing anything.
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
