/*
 * Binds the crop-avatar layout to two click listeners through a dirty-flag scheme. The constructor
 * maps the view tree into a five-slot array, passes four views to the superclass and marks
 * everything dirty. Each setter stores a listener, sets one flag bit and requests a rebind.
 * executeBindings later takes a copy of the flags, clears them under the instance lock, and
 * attaches only the listeners whose bits are set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCropAvatarBindingImpl extends FragmentCropAvatarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get fixed slots: the divider goes to 3 and the
     * crop view to 4. The root and both buttons fill slots 0 to 2 from their tags, which the
     * constructor clears after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.crop_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCropAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCropAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.isseiaoki.simplecropview.CropImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x4 rather than ORing it in, which replaces the initial all-ones value.
            // 0x4 lies inside both masks in executeBindings (0x5 and 0x6), so the next pass
            // reapplies both listeners.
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
        if (25 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            // The lock keeps this read-modify-write from racing with executeBindings as it clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener) {
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass. Example: after only setSaveClickListener the
        // flags are 0x2, so only the 0x6 test passes and only the ok button's listener is
        // replaced.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            this.cancel.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ok.setOnClickListener(saveClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelClickListener
        flag 1 (0x2L): saveClickListener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
