/*
 * Copies the header, body and illustration of a SpaceListEmpty into the item's views. setSle, or
 * setVariable with id 116, stores the holder, sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, reads the three
 * values and applies them. Nothing is observed, so a later change inside the holder reaches the
 * views only through another setSle or invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemMeetingsOnlyGraphicBindingImpl extends ListItemMeetingsOnlyGraphicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no extra ids: all four views get their slots through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemMeetingsOnlyGraphicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, header 2, body 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMeetingsOnlyGraphicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable value is followed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.meetingsOnlyGraphicContainer.setTag(null);
        this.meetingsOnlySpaceListBody.setTag(null);
        this.meetingsOnlySpaceListHeader.setTag(null);
        this.meetingsOnlySpaceListImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x2 makes the next pass apply all views even if mSle was never
                // set.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (116 == variableId) {
            setSle((com.daltadex.teams.ui.messages.SpaceListEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSle(@Nullable com.daltadex.teams.ui.messages.SpaceListEmpty Sle) {
        this.mSle = Sle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told property 116 changed before the rebind is scheduled.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setSle arriving during the pass sets
        // fresh bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence sleHeaderText = null;
        // Defaults used when sle is null: null texts and resource 0.
        int sleIllustration = 0;
        java.lang.CharSequence sleBodyText = null;
        com.daltadex.teams.ui.messages.SpaceListEmpty sle = mSle;

        if ((dirtyFlags & 0x3L) != 0) {
                if (sle != null) {
                    // read sle.illustration
                    sleIllustration = sle.getIllustration();
                    // read sle.bodyText
                    sleBodyText = sle.getBodyText();
                    // read sle.headerText
                    sleHeaderText = sle.getHeaderText();
                }
        }
        // Mask 0x3 covers both the holder bit and the catch-all bit. A null holder pushes null
        // texts and resource 0, so the item is blanked rather than keeping its old content.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.meetingsOnlySpaceListBody, sleBodyText);
            TextViewBindingAdapter.setText(this.meetingsOnlySpaceListHeader, sleHeaderText);
            this.meetingsOnlySpaceListImg.setImageResource(sleIllustration);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sle
        flag 1 (0x2L): null
    flag mapping end*/
}
