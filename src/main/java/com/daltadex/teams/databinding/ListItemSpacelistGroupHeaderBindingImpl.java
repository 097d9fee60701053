/*
 * Pushes a BrickletHeaderViewModel and two listeners into the group header row. Each setter stores
 * its value, sets its own dirty bit (0x1 long click, 0x2 view model, 0x4 context click), notifies
 * its property id and requests a rebind; invalidateAll sets 0x8. executeBindings takes and clears
 * the bits, then updates only the view groups whose masks match. Those masks are 0xA for
 * everything the view model drives, 0x9 for the long-click listener and 0xC for the context-click
 * listener. The title view is found by id, but nothing is bound to it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemSpacelistGroupHeaderBindingImpl extends ListItemSpacelistGroupHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title is looked up by id, into slot 4; the constructor takes slot 0 as parent
        // layout, 1 as favourite, 2 as notification and 3 as collapse button.
        sViewsWithIds.put(R.id.title, 4);
    }

    public ListItemSpacelistGroupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSpacelistGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.collapseButton.setTag(null);
        this.favouriteIcon.setTag(null);
        this.notificationIcon.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Starting with 0x8 means the first pass matches all three masks (0xA, 0x9 and 0xC each
        // include 0x8), so every view is written even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Variable ids 58, 132 and 37 select the long-click listener, view model and context-click
        // listener; any other id returns false.
        if (58 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (132 == variableId) {
            setVm((com.daltadex.teams.ui.messages.BrickletHeaderViewModel) variable);
        }
        else if (37 == variableId) {
            setContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            // Each setter owns one bit, so only its group of views is rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.BrickletHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setContextClickListener(@Nullable android.view.View.OnContextClickListener ContextClickListener) {
        this.mContextClickListener = ContextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during this pass sets
            // a bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        int collapseButtonDrawableId = 0;
        com.daltadex.teams.ui.messages.BrickletHeaderViewModel vm = mVm;
        boolean vmIsFavouriteIconVisible = false;
        int collapseContentDescriptionExpandedCollapsedExpanded = 0;
        int vmNotificationIconDrawableId = 0;
        boolean vmIsCollapseButtonVisible = false;
        android.view.View.OnContextClickListener contextClickListener = mContextClickListener;
        boolean vmIsExpanded = false;
        java.lang.String vmNotificationContentDescription = null;
        java.lang.String collapseContentDescriptionExpandedCollapsed = null;

        // 0xA is view-model bit 0x2 plus invalidate bit 0x8; e.g. setVm alone leaves 0x2 and 0x2 &
        // 0xA is non-zero, while a lone long-click change (0x1) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null view model every value keeps its default: visibilities false,
                // drawable ids 0, notification description null, and isExpanded false selects the
                // collapsed string.
                if (vm != null) {
                    // read vm.isFavouriteIconVisible
                    vmIsFavouriteIconVisible = vm.isFavouriteIconVisible();
                    // read vm.getCollapseButtonDrawableId
                    collapseButtonDrawableId = vm.getCollapseButtonDrawableId();
                    // read vm.notificationContentDescription
                    vmNotificationContentDescription = vm.getNotificationContentDescription();
                    // read vm.getNotificationIconDrawableId
                    vmNotificationIconDrawableId = vm.getNotificationIconDrawableId();
                    // read vm.isCollapseButtonVisible
                    vmIsCollapseButtonVisible = vm.isCollapseButtonVisible();
                    // read vm.isExpanded
                    vmIsExpanded = vm.isExpanded();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(vmIsExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isExpanded ? @string/expanded : @string/collapsed
                collapseContentDescriptionExpandedCollapsedExpanded = ((vmIsExpanded) ? R.string.expanded : R.string.collapsed);


                // read collapseButton.getResources().getString(vm.isExpanded ? @string/expanded : @string/collapsed)
                collapseContentDescriptionExpandedCollapsed = this.collapseButton.getResources().getString(collapseContentDescriptionExpandedCollapsedExpanded);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both content descriptions are set only when the reported build SDK is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.collapseButton.setContentDescription(collapseContentDescriptionExpandedCollapsed);
                this.notificationIcon.setContentDescription(vmNotificationContentDescription);
            }
            // Drawable ids and visibility booleans are handed as raw values to the app's
            // BindingAdaptersKt helpers.
            com.daltadex.teams.ui.BindingAdaptersKt.setImageResourceId(this.collapseButton, collapseButtonDrawableId);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.collapseButton, vmIsCollapseButtonVisible);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.favouriteIcon, vmIsFavouriteIconVisible);
            com.daltadex.teams.ui.BindingAdaptersKt.setImageResourceId(this.notificationIcon, vmNotificationIconDrawableId);
        }
        // 0x9 is the long-click bit plus the invalidate bit; the listener, possibly null, replaces
        // whatever the parent layout had.
        if ((dirtyFlags & 0x9L) != 0) {

            this.parentLayout.setOnLongClickListener(longClickListener);
        }
        // 0xC is the context-click bit plus the invalidate bit; a null listener clears the parent
        // layout's previous one.
        if ((dirtyFlags & 0xcL) != 0) {

            this.parentLayout.setOnContextClickListener(contextClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longClickListener
        flag 1 (0x2L): vm
        flag 2 (0x4L): contextClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isExpanded ? @string/expanded : @string/collapsed
        flag 5 (0x20L): vm.isExpanded ? @string/expanded : @string/collapsed
    flag mapping end*/
}
