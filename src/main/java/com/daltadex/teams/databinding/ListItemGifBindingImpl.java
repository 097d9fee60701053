/*
 * Binds a GIF row: a GiphyFile supplies the category text and the image's content description, and
 * a click listener is attached to the image. setVm and setCl each OR one dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and touches only views whose
 * mask matches, with invalidateAll's bit 0x4 in every mask. The constructor maps three views (the
 * root, category and image) and ends with invalidateAll so the first pass fills them all.
 */
package com.daltadex.teams.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.GiphyFile;

public class ListItemGifBindingImpl extends ListItemGifBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: slot 0 is the root ConstraintLayout, 1 the category text and 2
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.gifCategory.setTag(null);
        this.giphy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 135 and 26 must match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (135 == variableId) {
            setVm((com.daltadex.scf.commonhead.models.GiphyFile) variable);
        }
        else if (26 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiphyFile Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        this.mCl = Cl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Clearing inside the same locked step keeps a concurrent setter's bit for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.daltadex.scf.commonhead.models.GiphyFile vm = mVm;
        java.lang.String vmCategoryString = null;
        java.lang.String vmDisplayName = null;
        android.view.View.OnClickListener cl = mCl;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null vm leaves both strings null, so the category text is cleared and the
                // image gets a null content description.
                if (vm != null) {
                    // read vm.categoryString
                    vmCategoryString = vm.categoryString;
                    // read vm.displayName
                    vmDisplayName = vm.displayName;
                }
        }
        // Example: after only setCl, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the text and
        // description are skipped, and 0x2 & 0x6 is 0x2, so the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gifCategory, vmCategoryString);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The description is written only when the build SDK level is at least 4.
                if(getBuildSdkInt() >= 4) {
                    this.giphy.setContentDescription(vmDisplayName);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.giphy.setOnClickListener(cl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): cl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
