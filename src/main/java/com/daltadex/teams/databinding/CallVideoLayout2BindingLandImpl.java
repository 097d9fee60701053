/*
 * Connects the call_video_layout2 views to a bindable LiveData of Avatar and keeps avatarView in
 * step with it. Construction maps twelve views, stores them through the base constructor and calls
 * invalidateAll so a first pass runs. The long mDirtyFlags records what changed: bit 0x1 from
 * setAvatar or a LiveData emission, bit 0x2 from invalidateAll. Each executeBindings pass takes
 * and clears those bits under the lock and, if either was set, reads the LiveData's current value
 * into avatarView.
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

public class CallVideoLayout2BindingLandImpl extends CallVideoLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index plan for mapBindings: slots 4 to 11 are found by id, while the root, the two
        // DragFrameLayouts and avatarView take slots 0 to 3 by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callConstrain, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.shareTextureView, 6);
        sViewsWithIds.put(R.id.stop_share_text_view, 7);
        sViewsWithIds.put(R.id.remoteTextureView, 8);
        sViewsWithIds.put(R.id.shareTopController, 9);
        sViewsWithIds.put(R.id.annotateShare, 10);
        sViewsWithIds.put(R.id.videoLayoutTypeSwitcher, 11);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public CallVideoLayout2BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallVideoLayout2BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives room for exactly one observed object, the Avatar LiveData at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[10]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.daltadex.teams.ui.calls.incall.DragFrameLayout) bindings[1]
            , (android.view.TextureView) bindings[8]
            , (com.daltadex.teams.ui.calls.incall.DragFrameLayout) bindings[2]
            , (com.daltadex.teams.ui.calls.video.ZoomableTextureView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            );
        // These four views were located by tag, so their tags are reset to null once captured.
        this.avatarView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.remoteShareContainer.setTag(null);
        this.remoteVideoContainer.setTag(null);
        setRootTag(root);
        // Ensures the avatar is bound at least once even if setAvatar is never called, in which
        // case avatarView receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains; earlier individual bits can be dropped because
                // mask 0x3 already covers 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the numeric variable id to its setter; unmatched ids report false so the
        // caller knows nothing was set.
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
        // Points observation slot 0 at the new LiveData, dropping the previous one; with null
        // nothing stays observed.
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
                // Local field 0 is the Avatar LiveData registered in setAvatar; there is no other
                // slot, so any other id returns false.
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // A LiveData emission arrives with fieldId 0; other values are ignored and return false,
        // so no rebind is requested.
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
            // Copying then zeroing inside one synchronized block means a concurrent setAvatar
            // lands either in this snapshot or in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar javaLangObjectAvatar = null;

        // Entered on 0x1 or 0x2; for example dirtyFlags 0x1 after an emission reads getValue, and
        // a null LiveData yields a null Avatar.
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
