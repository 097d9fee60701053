/*
 * Fills a filter-type header row from one SpaceFilter. The filter's icon goes into the header
 * image view, and its title without count goes into the text view. That title, a space and a
 * localized role-heading string together become the text view's content description. setSf or
 * setVariable stores the filter, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the lock, then reads the filter
 * and writes the views only when either bit was set. The clear button is looked up by id but
 * receives no bound value.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemSpacelistFiltertypeHeaderBindingImpl extends ListItemSpacelistFiltertypeHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings fills a four-slot array; the constructor casts slot 0 to the root layout,
        // slots 1 and 2 to the icon and title views, and this id-mapped slot 3 to the clear
        // button.
        sViewsWithIds.put(R.id.btn_filter_clear, 3);
    }

    public ListItemSpacelistFiltertypeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSpacelistFiltertypeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Resets each bound view's tag to null once the bindings array is built; setRootTag then
        // attaches this binding to the root.
        this.filterIconHeader.setTag(null);
        this.filterTypeHeader.setTag(null);
        this.filterTypeText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first pass writes all three views even if setSf is never
        // called, in which case the filter is null and the icon drawable is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 110 (sf) is accepted; any other id returns false and changes nothing.
        if (110 == variableId) {
            setSf((com.daltadex.teams.ui.filters.SpaceFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSf(@Nullable com.daltadex.teams.ui.filters.SpaceFilter Sf) {
        this.mSf = Sf;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so it cannot be lost mid-pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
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
            // Copies then zeros the flags in one locked step, so a setSf arriving during this pass
            // sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sfFilterTitleNoCount = null;
        com.daltadex.teams.ui.filters.SpaceFilter sf = mSf;
        java.lang.String sfFilterTitleNoCountSpaceFilterTypeRole = null;
        java.lang.String sfFilterTitleNoCountSpaceFilterTypeRoleTypeTextResourcesGetStringRString = null;
        java.lang.String sfFilterTitleNoCountSpaceFilterTypeRoleTypeTextResourcesGetStringRStringSpace = null;
        android.graphics.drawable.Drawable sfFilterIcon = null;

        // Mask 0x3 covers both the sf bit and the invalidateAll bit; e.g. after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 = 0x2, so all values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no filter, title and icon stay null.
                if (sf != null) {
                    // read sf.filterTitleNoCount
                    sfFilterTitleNoCount = sf.getFilterTitleNoCount();
                    // read sf.filterIcon
                    sfFilterIcon = sf.getFilterIcon();
                }


                // read (sf.filterTitleNoCount) + (" ")
                sfFilterTitleNoCountSpaceFilterTypeRole = (sfFilterTitleNoCount) + (" ");


                // read filterTypeText.getResources()
                sfFilterTitleNoCountSpaceFilterTypeRoleTypeTextResourcesGetStringRString = filterTypeText.getResources().getString(R.string.accessibility_filter_type_role_heading);


                // read ((sf.filterTitleNoCount) + (" ")) + (filterTypeText.getResources().getString(R.string.accessibility_filter_type_role_heading))
                sfFilterTitleNoCountSpaceFilterTypeRoleTypeTextResourcesGetStringRStringSpace = (sfFilterTitleNoCountSpaceFilterTypeRole) + (sfFilterTitleNoCountSpaceFilterTypeRoleTypeTextResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterIconHeader, sfFilterIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTypeText, sfFilterTitleNoCount);
            // The content description is applied only when the reported build SDK is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.filterTypeText.setContentDescription(sfFilterTitleNoCountSpaceFilterTypeRoleTypeTextResourcesGetStringRStringSpace);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sf
        flag 1 (0x2L): null
    flag mapping end*/
}
