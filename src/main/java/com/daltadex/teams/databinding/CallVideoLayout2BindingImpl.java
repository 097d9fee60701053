/*
 * Binds the call_video_layout2 view tree to one LiveData of Avatar. The constructor maps the tree
 * into a twelve-slot array, passes the views to the base class and schedules a first full bind.
 * setAvatar registers the LiveData in observation slot 0 and sets dirty bit 0x1, later emissions
 * set the same bit through onFieldChange, and invalidateAll sets bit 0x2. executeBindings consumes
 * those bits under the instance lock and pushes the current Avatar into avatarView.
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

public class CallVideoLayout2BindingImpl extends CallVideoLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 4 to 11; slots 0 to 3 (root, both
        // DragFrameLayouts, avatarView) are not listed here, so mapBindings finds them by their
        // binding tags.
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
    /**
     * Slot 0, the outermost view; the base class keeps no field for it.
     */
    @NonNull
    private final FrameLayout rootFrame;

    public CallVideoLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallVideoLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setAvatar registers as local field 0.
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
        // Clears the binding tags that were used to locate these views.
        this.avatarView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.remoteShareContainer.setTag(null);
        this.remoteVideoContainer.setTag(null);
        // Links the root to this instance so binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x2 alone means
                // rebind everything.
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
        // 13 is the id setAvatar reports; any other id returns false, and a value that is not a
        // LiveData throws ClassCastException.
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
        // Moves the observer from any earlier LiveData to this one; passing null just unregisters.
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
        // Only fieldId 0, the whole-value change a LiveData reports, dirties the binding;
        // returning true asks the base class to rebind.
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
            // Snapshot then clear under the lock, so a change arriving during binding sets fresh
            // bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar javaLangObjectAvatar = null;

        // Mask 0x3 matches an Avatar change or a full invalidate; right after construction the
        // flags are 0x2, so a LiveData with no value, or none at all, gives avatarView null.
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
