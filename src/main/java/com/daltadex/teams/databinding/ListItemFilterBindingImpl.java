/*
 * Binds a filter row: a click listener goes to the whole row, and a SpaceFilter supplies the
 * title's text, start drawable and a content description made of the title followed by a role
 * string. setListener and setSf each set one dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, derives the title values only when the filter or
 * invalidateAll bit is set, and writes only the affected views. invalidateAll, called at the end
 * of construction, makes the first pass write everything.
 */
package com.daltadex.teams.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemFilterBindingImpl extends ListItemFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ListItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: slot 0 holds the row and slot 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.filterItem.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 59 and 115 must match the ids the setters pass to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (59 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setSf((com.daltadex.teams.ui.filters.SpaceFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setSf(@Nullable com.daltadex.teams.ui.filters.SpaceFilter Sf) {
        this.mSf = Sf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        com.daltadex.teams.ui.filters.SpaceFilter sf = mSf;
        java.lang.String sfGetFilterTitle = null;
        android.graphics.drawable.Drawable sfGetFilterIcon = null;
        java.lang.String contentDescriptionValue = null;

        // The 0x6 mask covers the sf bit and invalidateAll, so the title values are recomputed
        // only when the filter may have changed.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null sf the title and icon stay null, and Java string concatenation turns
                // the null title into the text "null" ahead of the role string.
                if (sf != null) {
                    // read sf.getFilterIcon()
                    sfGetFilterIcon = sf.getFilterIcon();
                    // read sf.getFilterTitle()
                    sfGetFilterTitle = sf.getFilterTitle();
                }

                // read (sf.getFilterTitle()) + (title.getResources().getString(R.string.accessibility_role_button))
                contentDescriptionValue = (sfGetFilterTitle) + (this.title.getResources().getString(R.string.accessibility_role_button));
        }
        // Example: after only setListener, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the
        // listener is set, while 0x1 & 0x6 is 0, so the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                this.filterItem.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // The content description is set only when the build SDK level is at least 4.
                if(getBuildSdkInt() >= 4) {
                    this.title.setContentDescription(contentDescriptionValue);
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.title, sfGetFilterIcon);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sfGetFilterTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): sf
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
