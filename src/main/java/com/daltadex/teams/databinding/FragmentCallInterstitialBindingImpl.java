/*
 * Binds the call interstitial fragment's layout: it casts the views and included layouts found by
 * mapBindings into typed fields and pushes the avatar LiveData value into the self avatar view.
 * State lives in the single mDirtyFlags bit mask, guarded by synchronizing on the instance.
 * Setters and change callbacks set bits and request a rebind. executeBindings then takes and
 * clears the mask, updates the avatar view only when its bit or the full-invalidate bit is set,
 * and always runs pending bindings on each of the seven included bindings.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCallInterstitialBindingImpl extends FragmentCallInterstitialBinding {

    /**
     * Describes which included layouts sit inside which parent view, and at which bindings-array
     * slot each included binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to bindings-array slots, so mapBindings can place views that have an ID
     * but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x80 mark the eight observed fields by local field id, 0x10 marks the avatar
     * LiveData, and 0x200 marks a full invalidate. It starts at -1, all bits set, so the binding
     * counts as dirty until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1;

    static {
        // 24 slots, matching the bindings array size passed to mapBindings; every index used below
        // must stay under 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Included layouts inside the view at slot 1 are stored at slots 7, 10, 11, 12 and 13, in
        // the same order as the layout names.
        sIncludes.setIncludes(1, 
            new String[] {"interstitial_phone_options", "interstitial_pairing_options", "interstitial_new_join_buttons", "interstitial_call_device", "interstitial_call_me"},
            new int[] {7, 10, 11, 12, 13},
            new int[] {com.daltadex.teams.R.layout.interstitial_phone_options, com.daltadex.teams.R.layout.interstitial_pairing_options, com.daltadex.teams.R.layout.interstitial_new_join_buttons, com.daltadex.teams.R.layout.interstitial_call_device, com.daltadex.teams.R.layout.interstitial_call_me});
        // The two join-button layouts are included inside the view at slot 2 and stored at slots 8
        // and 9.
        sIncludes.setIncludes(2, 
            new String[] {"interstitial_call_join_video_button", "interstitial_call_join_audio_button"},
            new int[] {8, 9},
            new int[] {com.daltadex.teams.R.layout.interstitial_call_join_video_button, com.daltadex.teams.R.layout.interstitial_call_join_audio_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.more_options, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.loading, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.selfPreviewVideo, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.subject, 15);
        sViewsWithIds.put(com.daltadex.teams.R.id.info, 16);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_time, 17);
        sViewsWithIds.put(com.daltadex.teams.R.id.interstitial_preview, 18);
        sViewsWithIds.put(com.daltadex.teams.R.id.camera_swap_icon, 19);
        sViewsWithIds.put(com.daltadex.teams.R.id.mirror, 20);
        sViewsWithIds.put(com.daltadex.teams.R.id.virtual_background, 21);
        sViewsWithIds.put(com.daltadex.teams.R.id.control_toast, 22);
        sViewsWithIds.put(R.id.simulated_blur_pane, 23);
    }

    /**
     * Walks the root view hierarchy once with mapBindings to fill the 24-slot array, then passes
     * that array to the private constructor.
     */
    public FragmentCallInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 8 passed to super is the local field count and matches the ids 0 to 7 handled in
     * onFieldChange. Slots 5 and 6 hold plain views, so they are wrapped with bind() only when
     * present, and two fields are passed as null.
     */
    private FragmentCallInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are cleared on the views that carried binding tags for mapBindings, so the tags do
        // not stay on the live views.
        this.callDashboardContainer.setTag(null);
        // Each included binding is registered as a child of this binding, so its lifecycle and
        // change events reach this binding.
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
        // Tags the root with this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything dirty with only the 0x200 bit, because on the next pass that bit also
     * forces the avatar update through the 0x210 mask. Each child is invalidated as well before a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it drops any single-field bits, which is safe
                // because 0x200 alone already covers the avatar.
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
     * Returns true as soon as this binding or any included binding has work pending. The lock
     * covers only the own-flag check and is released before the children are queried.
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
     * Routes a generic variable id to the matching typed setter. It returns false for any id other
     * than 172 or 14, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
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
     * Only stores the view model reference. It sets no dirty bit, requests no rebind, and
     * executeBindings reads nothing from mVm.
     */
    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Observes the new LiveData under local field id 4, marks bit 0x10 and notifies id 14, the
     * same id setVariable uses for the avatar, before scheduling a rebind. A null LiveData is
     * accepted and later produces setAvatar(null) on the view.
     */
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        // Registration comes before the field assignment, so a change event from the new LiveData
        // already maps to onChangeAvatar.
        updateLiveDataRegistration(4, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The super call lets this binding's own LiveData, the avatar, observe the owner. Each
     * included binding gets the same owner so its own LiveData bindings become active too.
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
     * Maps a local field id to the dirty bit 1 << id: id 0 sets 0x1, id 4 sets 0x10, and id 7 sets
     * 0x80. It returns true only when the bit was set, which tells the framework to schedule a
     * rebind. Unknown ids return false.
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
     * Only fieldId 0 counts as a change worth a rebind. Any other property id from the child is
     * ignored and returns false.
     */
    private boolean onChangeJoinWithVideo(com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBinding JoinWithVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewJoinButtons(com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding NewJoinButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.daltadex.teams.databinding.InterstitialCallDeviceBinding DeviceInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoLayout(com.daltadex.teams.databinding.InterstitialCallMeBinding CallInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the observed avatar LiveData emits. It sets the same 0x10 bit as setAvatar, so
     * the next pass re-reads the value.
     */
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneOptions(com.daltadex.teams.databinding.InterstitialPhoneOptionsBinding PhoneOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinWithoutVideo(com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBinding JoinWithoutVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPairingOptions(com.daltadex.teams.databinding.InterstitialPairingOptionsBinding NewPairingOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing the mask under the lock means that changes arriving during this
     * pass set fresh bits for the next one instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar androidxDatabindingViewDataBindingSafeUnboxAvatarGetValue = null;

        // 0x210 combines the avatar bit 0x10 with the invalidate bit 0x200. With only a child
        // change, for example dirtyFlags 0x1, the result is 0x1 & 0x210 = 0 and the avatar view is
        // left untouched.
        if (((dirtyFlags & 0x210L) != 0)) {
            // A null LiveData leaves the value null, so the view is cleared rather than the pass
            // failing.
            if (avatar != null) {
                // read avatar.getValue()
                androidxDatabindingViewDataBindingSafeUnboxAvatarGetValue = avatar.getValue();
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.selfAvatarView.setAvatar(androidxDatabindingViewDataBindingSafeUnboxAvatarGetValue);
        }
        // Runs every time, whatever bits were set, so changes pending in an included binding are
        // applied in the same pass as this one.
        executeBindingsOn(phoneOptions);
        executeBindingsOn(joinWithVideo);
        executeBindingsOn(joinWithoutVideo);
        executeBindingsOn(newPairingOptions);
        executeBindingsOn(newJoinButtons);
        executeBindingsOn(deviceInfoLayout);
        executeBindingsOn(callInfoLayout);
    }
}
