/*
 * Matches FragmentLobbyBindingImpl line for line and extends the same base class, so either one
 * can back a FragmentLobbyBinding over a 13-view tree. It observes one LiveData of Avatar, marks
 * bit 0 dirty on each set or new value, and in executeBindings pushes the current Avatar into
 * avatarView. invalidateAll at the end of the constructor forces the first bind.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentLobbyBindingLandImpl extends FragmentLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to array slot; slots 0 and 1, the root and the avatar view, come from binding
        // tags instead.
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
     * Root ConstraintLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLobbyBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; slot 0 is the Avatar LiveData.
     */
    private FragmentLobbyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags, which are no longer needed after mapping.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; the 0x3 mask in executeBindings treats it like the
                // avatar bit.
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
        // Id 14 is the avatar; any other id returns false and changes nothing.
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
        // Re-registers the slot 0 observer on the new LiveData.
        updateLiveDataRegistration(0, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            // OR preserves a full-invalidation bit that is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // fieldId 0 means the LiveData's value changed as a whole.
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
        // Copy and clear happen in one locked step, so a change that arrives during the pass is
        // not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> AvatarJavaLangObjectNull = null;
        com.daltadex.scf.commonhead.models.Avatar AvatarGetValue = null;

        AvatarJavaLangObjectNull = mAvatar;
        // For example, flags 0x2 after invalidateAll give 0x2 & 0x3 = 2, so the avatar is read and
        // rebound; a null LiveData yields a null Avatar.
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
