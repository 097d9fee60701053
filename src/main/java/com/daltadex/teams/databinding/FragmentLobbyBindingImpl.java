/*
 * Binds the lobby screen's 13 views to the fields of FragmentLobbyBinding and observes one
 * LiveData of Avatar, whose value is pushed into avatarView. setAvatar and new LiveData values set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * object lock and updates the view. The constructor ends with invalidateAll so the first pass runs
 * before any avatar is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentLobbyBindingImpl extends FragmentLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to array slot. Slots 0 and 1 are missing because they hold the root and the
        // avatar view, which are located through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.meetingRoomImage, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.lobby_description, 5);
        sViewsWithIds.put(R.id.lobby_participants, 6);
        sViewsWithIds.put(R.id.lobby_transition_toast, 7);
        sViewsWithIds.put(R.id.control_bar, 8);
        sViewsWithIds.put(R.id.call_mute_button, 9);
        sViewsWithIds.put(R.id.call_stop_video_button, 10);
        sViewsWithIds.put(R.id.call_step_away_off_button, 11);
        sViewsWithIds.put(R.id.call_end_button, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the single observed local field, slot 0, which holds the Avatar
     * LiveData.
     */
    private FragmentLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (com.daltadex.teams.ui.calls.incall.MuteButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.daltadex.teams.ui.calls.incall.MuteButton) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Both tagged views drop their binding tag now that mapping is done.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings tests it together with the
                // avatar bit through mask 0x3.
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
        // Only id 14 is accepted; other ids return false and change nothing.
        if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Moves the slot 0 observer onto the new LiveData, so its values reach onFieldChange.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            // OR keeps any full-invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value.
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
        // Copying and clearing under one lock means a change that arrives mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarJavaLangObjectNull = null;
        com.daltadex.scf.commonhead.models.Avatar AvatarGetValue = null;

        AvatarJavaLangObjectNull = mAvatar;
        // For example, flags 0x1 after an emission give 0x1 & 0x3 = 1, so the value is read; a
        // null LiveData leaves AvatarGetValue null, and the view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (AvatarJavaLangObjectNull != null) {
                    // read Avatar.getValue()
                    AvatarGetValue = AvatarJavaLangObjectNull.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarView.setAvatar(AvatarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
