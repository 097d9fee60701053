/*
 * Concrete binding for the move-call dialog layout. The public constructor finds ten views with
 * one mapBindings pass, casts them in index order to the base constructor's parameter types, tags
 * the root and calls invalidateAll. With no expressions, variables or observed fields, the only
 * later work is toggling mDirtyFlags, always under the instance lock.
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
public class DeviceMoveCallEnhancementDialogLayoutBindingImpl extends DeviceMoveCallEnhancementDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes follow the base constructor's parameter order, not the order of the id names:
        // endpoint_image is 1 and space_filler_top is 10.
        sViewsWithIds.put(R.id.endpoint_image, 1);
        sViewsWithIds.put(R.id.cancel_button_compose_view, 2);
        sViewsWithIds.put(R.id.cancel_tool_bar, 3);
        sViewsWithIds.put(R.id.change_device_compose_view, 4);
        sViewsWithIds.put(R.id.connecting_progressbar, 5);
        sViewsWithIds.put(R.id.move_button_compose_view, 6);
        sViewsWithIds.put(R.id.move_subtitle_compose_view, 7);
        sViewsWithIds.put(R.id.move_title_compose_view, 8);
        sViewsWithIds.put(R.id.space_filler_bottom, 9);
        sViewsWithIds.put(R.id.space_filler_top, 10);
    }

    public DeviceMoveCallEnhancementDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is index 10 plus one; index 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceMoveCallEnhancementDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is cast to ImageView, 2 to 8 to ComposeView and 9 and 10 to plain View, each in
        // the parameter position of the matching field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
                , (androidx.compose.ui.platform.ComposeView) bindings[2]
                , (androidx.compose.ui.platform.ComposeView) bindings[3]
                , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (androidx.compose.ui.platform.ComposeView) bindings[5]
                , (androidx.compose.ui.platform.ComposeView) bindings[6]
                , (androidx.compose.ui.platform.ComposeView) bindings[7]
                , (androidx.compose.ui.platform.ComposeView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
            );
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled pass runs executeBindings.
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
        // Any variable id is accepted and the value discarded, since this binding holds none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 1 by invalidateAll during construction, so the all-ones value is never seen
     * through hasPendingBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
