/*
 * Binds a call video view tree to a LiveData of Avatar, passing thirteen mapped views, including a
 * SelfView, to its base class. setAvatar observes the LiveData in slot 0 and marks bit 0x1,
 * LiveData changes mark the same bit through onFieldChange, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears the bits under the instance lock and, when either is set, hands
 * the LiveData's current value, or null, to avatarView.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class CallVideoLayoutBindingImpl extends CallVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 come from these ids; slots 0 to 3 (root, the two DragFrameLayouts,
        // avatarView) are found by binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callConstrain, 4);
        sViewsWithIds.put(R.id.localSelfVideoView, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.shareTextureView, 7);
        sViewsWithIds.put(R.id.stop_share_text_view, 8);
        sViewsWithIds.put(R.id.remoteTextureView, 9);
        sViewsWithIds.put(R.id.shareTopController, 10);
        sViewsWithIds.put(R.id.annotateShare, 11);
        sViewsWithIds.put(R.id.videoLayoutTypeSwitcher, 12);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public CallVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the ones read in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CallVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: annotateShare is slot 11,
        // the guideline slot 6 and the SelfView slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[11]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.daltadex.teams.ui.calls.incall.SelfView) bindings[5]
            , (com.daltadex.teams.ui.calls.incall.DragFrameLayout) bindings[1]
            , (android.view.TextureView) bindings[9]
            , (com.daltadex.teams.ui.calls.incall.DragFrameLayout) bindings[2]
            , (com.daltadex.teams.ui.calls.incall.ZoomableTextureView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            );
        // Tags used only to find these views during mapping are cleared.
        this.avatarView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.remoteShareContainer.setTag(null);
        this.remoteVideoContainer.setTag(null);
        // Ties the root view to this binding so a later bind on it returns this instance.
        setRootTag(root);
        // Forces a first bind so avatarView is set even if no LiveData is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 matches the id setAvatar announces; other ids return false, and a non-LiveData
        // value fails the cast.
        if (13 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Swaps the observed LiveData in local slot 0; a null argument leaves nothing observed.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // fieldId 0 is what a LiveData change delivers; it sets the Avatar bit and true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a change that lands mid-pass from
            // being wiped out.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar javaLangObjectAvatar = null;

        // After setAvatar(null) the flags hold 0x1 (or 0x3 before the first pass), the mask
        // matches, and avatarView receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read Avatar != null
                    javaLangObjectAvatar = (Avatar != null) ? Avatar.getValue() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarView.setAvatar(javaLangObjectAvatar);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
