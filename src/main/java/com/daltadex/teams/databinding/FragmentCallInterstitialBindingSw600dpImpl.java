/*
 * Binds the large-screen call interstitial layout. The static tables tell mapBindings which array
 * slots hold included child bindings and which hold views found by id, and the constructor hands
 * those slots to the base class fields. The binding observes eight local fields, seven included
 * child bindings plus the avatar LiveData, and records each change as one bit of mDirtyFlags.
 * setAvatar, invalidateAll and child changes set bits and request a rebind. executeBindings then
 * takes and clears the bits, pushes the avatar into selfAvatarView when its bit or the
 * full-refresh bit is set, and runs each child's pending bindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentCallInterstitialBindingSw600dpImpl extends FragmentCallInterstitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 so slots 0 through 23 fit; this must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Five layouts are included inside the view at slot 1 and land in slots 7, 10, 11, 12 and
        // 13, in the same order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"interstitial_phone_options", "interstitial_pairing_options", "interstitial_new_join_buttons", "interstitial_call_device", "interstitial_call_me"},
            new int[] {7, 10, 11, 12, 13},
            new int[] {com.daltadex.teams.R.layout.interstitial_phone_options, com.daltadex.teams.R.layout.interstitial_pairing_options,
                com.daltadex.teams.R.layout.interstitial_new_join_buttons, com.daltadex.teams.R.layout.interstitial_call_device,
                com.daltadex.teams.R.layout.interstitial_call_me});
        // The two join buttons are included inside the view at slot 2 and land in slots 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"interstitial_call_join_video_button", "interstitial_call_join_audio_button"},
            new int[] {8, 9},
            new int[] {com.daltadex.teams.R.layout.interstitial_call_join_video_button, com.daltadex.teams.R.layout.interstitial_call_join_audio_button});
        // Slots 0 to 4 appear in neither table, so mapBindings finds those views by their binding
        // tags; the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // more_options and loading are reached by id, so their slots hold plain views that the
        // constructor wraps with the matching bind call.
        sViewsWithIds.put(R.id.more_options, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.selfPreviewVideo, 14);
        sViewsWithIds.put(R.id.subject, 15);
        sViewsWithIds.put(R.id.info, 16);
        sViewsWithIds.put(R.id.meeting_time, 17);
        sViewsWithIds.put(R.id.interstitial_preview, 18);
        sViewsWithIds.put(R.id.camera_swap_icon, 19);
        sViewsWithIds.put(R.id.mirror, 20);
        sViewsWithIds.put(R.id.virtual_background, 21);
        sViewsWithIds.put(R.id.control_toast, 22);
        sViewsWithIds.put(R.id.simulated_blur_pane, 23);
    }

    public FragmentCallInterstitialBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 must match the IncludedLayouts size, or the slots listed above fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 8 must cover ids 0 to 7, the ids used by onFieldChange and the flag
     * mapping. Slots 5 and 6 become bindings only when their view was found; otherwise that field
     * is null. The two literal null arguments leave those base fields null in this layout.
     */
    private FragmentCallInterstitialBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltadex.teams.databinding.InterstitialCallMeBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.daltadex.teams.databinding.InterstitialCallDeviceBinding) bindings[12]
            , null
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBinding) bindings[8]
            , (com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBinding) bindings[9]
            , bindings[6] != null ? com.daltadex.teams.databinding.LoadingBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , bindings[5] != null ? com.daltadex.teams.databinding.InterstitialCallMoreOptionsBinding.bind((android.view.View) bindings[5]) : null
            , (com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) bindings[11]
            , (com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) bindings[10]
            , (com.daltadex.teams.databinding.InterstitialPhoneOptionsBinding) bindings[7]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (com.daltadex.teams.ui.calls.video.VideoTextureView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
                , (android.view.View) bindings[23]
            );
        // The five views found by tag have their plain tags cleared once mapped, and each included
        // binding is attached to this one as its container.
        this.callDashboardContainer.setTag(null);
        setContainedBinding(this.callInfoLayout);
        this.callInterstitialLayout.setTag(null);
        setContainedBinding(this.deviceInfoLayout);
        this.joinWay.setTag(null);
        setContainedBinding(this.joinWithVideo);
        setContainedBinding(this.joinWithoutVideo);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        setContainedBinding(this.phoneOptions);
        this.selfAvatarView.setTag(null);
        // The root is linked to this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, the full-refresh bit that the 0x210 mask in executeBindings tests, so
     * the avatar is rebound even when its own bit 0x10 is clear. Each included binding is
     * invalidated too, so the whole tree is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        phoneOptions.invalidateAll();
        joinWithVideo.invalidateAll();
        joinWithoutVideo.invalidateAll();
        newPairingOptions.invalidateAll();
        newJoinButtons.invalidateAll();
        deviceInfoLayout.invalidateAll();
        callInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding or any of the seven included bindings has pending changes. The
     * own flags are read under the lock, then the children are checked in order, and the scan
     * stops at the first child with work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneOptions.hasPendingBindings()) {
            return true;
        }
        if (joinWithVideo.hasPendingBindings()) {
            return true;
        }
        if (joinWithoutVideo.hasPendingBindings()) {
            return true;
        }
        if (newPairingOptions.hasPendingBindings()) {
            return true;
        }
        if (newJoinButtons.hasPendingBindings()) {
            return true;
        }
        if (deviceInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (callInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Id 172 sets the view model and 14 sets the avatar, the same id that setAvatar notifies; any
     * other id returns false and changes nothing. A value of the wrong class throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setVm((com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read mVm.
     */
    public void setVm(@Nullable com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Registering the LiveData under local field 4 makes its later value changes arrive through
     * onFieldChange case 4, replacing any LiveData registered before. Setting bit 0x10 and
     * requesting a rebind makes the next executeBindings push the current value.
     */
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(4, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The owner is passed to each included binding as well as to this one, because LiveData
     * registrations in each binding need an owner to observe.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneOptions.setLifecycleOwner(lifecycleOwner);
        joinWithVideo.setLifecycleOwner(lifecycleOwner);
        joinWithoutVideo.setLifecycleOwner(lifecycleOwner);
        newPairingOptions.setLifecycleOwner(lifecycleOwner);
        newJoinButtons.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        callInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id: ids 0 to 3 and 5 to 7 are included bindings and 4 is the
     * avatar LiveData, as in the flag mapping. A true result means a bit was set and a rebind is
     * wanted; an unknown id gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoinWithVideo((com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBinding) object, fieldId);
            case 1 :
                return onChangeNewJoinButtons((com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) object, fieldId);
            case 2 :
                return onChangeDeviceInfoLayout((com.daltadex.teams.databinding.InterstitialCallDeviceBinding) object, fieldId);
            case 3 :
                return onChangeCallInfoLayout((com.daltadex.teams.databinding.InterstitialCallMeBinding) object, fieldId);
            case 4 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 5 :
                return onChangePhoneOptions((com.daltadex.teams.databinding.InterstitialPhoneOptionsBinding) object, fieldId);
            case 6 :
                return onChangeJoinWithoutVideo((com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBinding) object, fieldId);
            case 7 :
                return onChangeNewPairingOptions((com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the bit; any other field id returns false, so no
     * rebind follows. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeJoinWithVideo(com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBinding JoinWithVideo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewJoinButtons(com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding NewJoinButtons, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.daltadex.teams.databinding.InterstitialCallDeviceBinding DeviceInfoLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCallInfoLayout(com.daltadex.teams.databinding.InterstitialCallMeBinding CallInfoLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Uses bit 0x10, the same bit setAvatar sets, so a new value and a new LiveData both lead to
     * the avatar being reread.
     */
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneOptions(com.daltadex.teams.databinding.InterstitialPhoneOptionsBinding PhoneOptions, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeJoinWithoutVideo(com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBinding JoinWithoutVideo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewPairingOptions(com.daltadex.teams.databinding.InterstitialPairingOptionsBinding NewPairingOptions, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being set begins a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;
        long dirtyFlags_0x210L = 0;

        // Bit 4 (0x10) marks an avatar change and bit 9 (0x200) marks a full refresh. After
        // setAvatar alone the flags are 0x10, and 0x10 & 0x210 = 0x10, so the avatar is read.
        // After only a child change, say 0x1, the result is 0 and selfAvatarView is left as it is.
        dirtyFlags_0x210L = (dirtyFlags & 0x210L);
        if (dirtyFlags_0x210L != 0) {
                // With no LiveData set, avatarGetValue stays null and the view is given null.
                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGetValue = avatar.getValue();
                }
        }

        if (dirtyFlags_0x210L != 0) {
            this.selfAvatarView.setAvatar(avatarGetValue);
        }

        // Each included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(phoneOptions);
        executeBindingsOn(joinWithVideo);
        executeBindingsOn(joinWithoutVideo);
        executeBindingsOn(newPairingOptions);
        executeBindingsOn(newJoinButtons);
        executeBindingsOn(deviceInfoLayout);
        executeBindingsOn(callInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinWithVideo
        flag 1 (0x2L): newJoinButtons
        flag 2 (0x4L): deviceInfoLayout
        flag 3 (0x8L): callInfoLayout
        flag 4 (0x10L): avatar
        flag 5 (0x20L): phoneOptions
        flag 6 (0x40L): joinWithoutVideo
        flag 7 (0x80L): newPairingOptions
    flag mapping end*/
}
