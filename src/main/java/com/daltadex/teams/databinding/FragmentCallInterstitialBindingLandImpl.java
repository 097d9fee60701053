/*
 * Binds the landscape call-interstitial layout: it maps the layout's views and seven included
 * sub-layouts into typed fields, then pushes a view model's meeting time label, subject and
 * phone-number visibility, plus an avatar LiveData, into those views. Setters and change callbacks
 * only record work as bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots
 * those bits, reads just the sources whose bits are set, writes the matching views and then brings
 * each included binding up to date. Three LiveData sources are observed in slots 1, 5 and 7, and
 * the seven included bindings in the other slots from 0 to 9. Lifecycle owner, invalidation and
 * pending-binding checks are all forwarded to the includes so the tree behaves as one binding.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;

public class FragmentCallInterstitialBindingLandImpl extends FragmentCallInterstitialBinding {

    /**
     * Tells mapBindings which slots hold included layouts, so those slots receive child binding
     * objects instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag; slots 7, 8 and 16
     * to 25 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 26 matches the 26 view slots passed to mapBindings; indices 0 to 25 are used
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 1 is the parent of five includes; the three arrays are paired by position, so
        // interstitial_call_me lands in slot 15 using R.layout.interstitial_call_me, and all three
        // must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"interstitial_phone_options", "interstitial_pairing_options", "interstitial_new_join_buttons", "interstitial_call_device", "interstitial_call_me"},
            new int[] {9, 12, 13, 14, 15},
            new int[] {com.daltadex.teams.R.layout.interstitial_phone_options, com.daltadex.teams.R.layout.interstitial_pairing_options,
                com.daltadex.teams.R.layout.interstitial_new_join_buttons, com.daltadex.teams.R.layout.interstitial_call_device,
                com.daltadex.teams.R.layout.interstitial_call_me});
        // Slot 4 is the parent of two more includes, placed in slots 10 and 11.
        sIncludes.setIncludes(4, 
            new String[] {"interstitial_call_join_video_button", "interstitial_call_join_audio_button"},
            new int[] {10, 11},
            new int[] {com.daltadex.teams.R.layout.interstitial_call_join_video_button,
                com.daltadex.teams.R.layout.interstitial_call_join_audio_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 are only located here by id; the constructor wraps them with a static
        // bind() call rather than through an include entry.
        sViewsWithIds.put(R.id.more_options, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.selfPreviewVideo, 16);
        sViewsWithIds.put(R.id.topic, 17);
        sViewsWithIds.put(R.id.dot_indicator, 18);
        sViewsWithIds.put(R.id.info, 19);
        sViewsWithIds.put(R.id.interstitial_preview, 20);
        sViewsWithIds.put(R.id.camera_swap_icon, 21);
        sViewsWithIds.put(R.id.mirror, 22);
        sViewsWithIds.put(R.id.virtual_background, 23);
        sViewsWithIds.put(R.id.control_toast, 24);
        sViewsWithIds.put(R.id.simulated_blur_pane, 25);
    }

    /**
     * mapBindings walks root once and fills a 26-slot array, leaving null for any slot whose view
     * is absent; the private constructor then casts those slots into fields.
     */
    public FragmentCallInterstitialBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCallInterstitialBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots, matching localFieldId 0 to 9 in
        // onFieldChange. Slots 7 and 8 become bindings only when present, so those fields can be
        // null; every other slot is cast directly and throws ClassCastException if the layout puts
        // a different view type there.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltadex.teams.databinding.InterstitialCallMeBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.daltadex.teams.databinding.InterstitialCallDeviceBinding) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBinding) bindings[10]
            , (com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBinding) bindings[11]
            , bindings[8] != null ? com.daltadex.teams.databinding.LoadingBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , bindings[7] != null ? com.daltadex.teams.databinding.InterstitialCallMoreOptionsBinding.bind((android.view.View) bindings[7]) : null
            , (com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) bindings[13]
            , (com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) bindings[12]
            , (com.daltadex.teams.databinding.InterstitialPhoneOptionsBinding) bindings[9]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[5]
            , (com.daltadex.teams.ui.calls.video.VideoTextureView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
                , (android.view.View) bindings[25]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views, and
        // each setContainedBinding links an include so its changes reach onFieldChange.
        this.callDashboardContainer.setTag(null);
        setContainedBinding(this.callInfoLayout);
        this.callInterstitialLayout.setTag(null);
        setContainedBinding(this.deviceInfoLayout);
        this.joinWay.setTag(null);
        setContainedBinding(this.joinWithVideo);
        setContainedBinding(this.joinWithoutVideo);
        this.loadingContainer.setTag(null);
        this.meetingTime.setTag(null);
        setContainedBinding(this.newJoinButtons);
        setContainedBinding(this.newPairingOptions);
        setContainedBinding(this.phoneOptions);
        this.selfAvatarView.setTag(null);
        this.subject.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll must come
        // last, after every field is assigned, because it touches the includes and schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x800 (flag 11) rather than OR-ing it discards earlier bits, but flag 11 is part
     * of every mask in executeBindings, so the next pass rewrites all four bound views anyway.
     * Each include is invalidated as well before one rebind request covers the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
     * Reports pending work if this binding has any dirty bit or if any include does; its own flags
     * are read under the lock, and the checks stop at the first include that answers true.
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
     * Routes a variable id to its setter: 172 goes to setVm and 14 to setAvatar, and any other id
     * returns false so the caller can tell it was not handled. The casts are unchecked, so a wrong
     * object type for a known id throws.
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
     * Only stores the view model and sets flag 10 (0x400); the LiveData inside it are not observed
     * until executeBindings runs, which re-reads and re-registers them because 0x400 is in the
     * 0xc02 and 0xc80 masks.
     */
    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Registers the new LiveData in slot 5 before storing it, replacing any earlier observer in
     * that slot, so later value changes arrive through onFieldChange case 5 and set 0x20 again.
     */
    @Override
    public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
        updateLiveDataRegistration(5, Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include so their LiveData observers follow the same lifecycle as
     * this binding's own.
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
     * localFieldId is the slot used at registration: 1, 5 and 7 are LiveData, the rest are
     * included bindings linked by setContainedBinding. A true result means a dirty bit was set and
     * a rebind is wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoinWithVideo((com.daltadex.teams.databinding.InterstitialCallJoinVideoButtonBinding) object, fieldId);
            case 1 :
                return onChangeVmGetCallInterstitialData((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.CallingInterstitialData>) object, fieldId);
            case 2 :
                return onChangeNewJoinButtons((com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding) object, fieldId);
            case 3 :
                return onChangeDeviceInfoLayout((com.daltadex.teams.databinding.InterstitialCallDeviceBinding) object, fieldId);
            case 4 :
                return onChangeCallInfoLayout((com.daltadex.teams.databinding.InterstitialCallMeBinding) object, fieldId);
            case 5 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 6 :
                return onChangePhoneOptions((com.daltadex.teams.databinding.InterstitialPhoneOptionsBinding) object, fieldId);
            case 7 :
                return onChangeVmSubject((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeJoinWithoutVideo((com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBinding) object, fieldId);
            case 9 :
                return onChangeNewPairingOptions((com.daltadex.teams.databinding.InterstitialPairingOptionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change, by setting its own
     * bit from the flag table under the lock; any other fieldId is ignored and returns false.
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
    /**
     * A new callInterstitialData value sets 0x2, which only the 0xc02 mask picks up, so just the
     * meeting time text is recomputed.
     */
    private boolean onChangeVmGetCallInterstitialData(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.CallingInterstitialData> VmGetCallInterstitialData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewJoinButtons(com.daltadex.teams.databinding.InterstitialNewJoinButtonsBinding NewJoinButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.daltadex.teams.databinding.InterstitialCallDeviceBinding DeviceInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallInfoLayout(com.daltadex.teams.databinding.InterstitialCallMeBinding CallInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneOptions(com.daltadex.teams.databinding.InterstitialPhoneOptionsBinding PhoneOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new subject value sets 0x80, which the 0xc80 mask picks up to refresh only the subject
     * text.
     */
    private boolean onChangeVmSubject(androidx.lifecycle.LiveData<java.lang.String> VmSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinWithoutVideo(com.daltadex.teams.databinding.InterstitialCallJoinAudioButtonBinding JoinWithoutVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPairingOptions(com.daltadex.teams.databinding.InterstitialPairingOptionsBinding NewPairingOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change arriving while views are being
     * written sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubjectGet = null;
        com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel vm = mVm;
        java.lang.String vmGetCallInterstitialDataMeetingTimeLabel = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarGet = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.CallingInterstitialData> vmGetCallInterstitialData = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSubject = null;
        com.daltadex.scf.commonhead.models.CallingInterstitialData vmGetCallInterstitialDataGet = null;
        int vmShouldShowPhoneNumberViewVISIBLEViewGONE = 0;
        boolean vmShouldShowPhoneNumber = false;

        // 0xc82 is flags 1, 7, 10 and 11, the union of every vm-dependent mask below, so an
        // avatar-only change (0x20) skips all vm reads.
        if ((dirtyFlags & 0xc82L) != 0) {

            if ((dirtyFlags & 0xc02L) != 0) {

                if (vm != null) {
                    // read vm.callInterstitialData
                    vmGetCallInterstitialData = vm.getCallInterstitialData();
                }
                // Registration runs even when vm is null; passing null drops any earlier observer
                // in slot 1, and the label stays null so the meeting time text is cleared.
                updateLiveDataRegistration(1, vmGetCallInterstitialData);

                if (vmGetCallInterstitialData != null) {
                    // read vm.callInterstitialData.getValue()
                    vmGetCallInterstitialDataGet = vmGetCallInterstitialData.getValue();
                }

                // A null LiveData or a null current value leaves the label null instead of
                // failing.
                if (vmGetCallInterstitialDataGet != null) {
                    // read vm.callInterstitialData.getValue().meetingTimeLabel
                    vmGetCallInterstitialDataMeetingTimeLabel = vmGetCallInterstitialDataGet.meetingTimeLabel;
                }
            }
            // Only a vm change or full invalidation (0xc00) re-evaluates shouldShowPhoneNumber,
            // since it is a plain method call with no observer; with vm null it stays false and
            // the phone options become GONE.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (vm != null) {
                    // read vm.shouldShowPhoneNumber()
                    vmShouldShowPhoneNumber = vm.shouldShowPhoneNumber();
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(vmShouldShowPhoneNumber) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read vm.shouldShowPhoneNumber() ? View.VISIBLE : View.GONE
                vmShouldShowPhoneNumberViewVISIBLEViewGONE = ((vmShouldShowPhoneNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: vm.subject emitting sets only 0x80; 0x80 & 0xc82 passes, 0xc02 and 0xc00
            // fail, 0xc80 passes, so only this block runs and only the subject text is written.
            if ((dirtyFlags & 0xc80L) != 0) {

                if (vm != null) {
                    // read vm.subject
                    vmSubject = vm.getSubject();
                }
                // As with slot 1, a null vm registers null here, removing the old subject observer
                // and leaving the subject text empty.
                updateLiveDataRegistration(7, vmSubject);

                if (vmSubject != null) {
                    // read vm.subject.getValue()
                    vmSubjectGet = vmSubject.getValue();
                }
            }
        }
        // 0x820 is flags 5 and 11: the avatar value is read when the avatar LiveData or its
        // reference changed, or on full invalidation, and never because of a vm change.
        if ((dirtyFlags & 0x820L) != 0) {

                if (avatar != null) {
                    // read avatar.getValue()
                    avatarGet = avatar.getValue();
                }
        }
        // The writes use the same masks as the reads, so a view is touched only when every value
        // it needs was computed in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.meetingTime, vmGetCallInterstitialDataMeetingTimeLabel);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Shows or hides the whole included phone options root, not a view inside it.
            this.phoneOptions.getRoot().setVisibility(vmShouldShowPhoneNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.selfAvatarView.setAvatar(avatarGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.subject, vmSubjectGet);
        }
        // Included bindings are brought up to date after this binding's own view writes.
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
        flag 1 (0x2L): vm.callInterstitialData
        flag 2 (0x4L): newJoinButtons
        flag 3 (0x8L): deviceInfoLayout
        flag 4 (0x10L): callInfoLayout
        flag 5 (0x20L): avatar
        flag 6 (0x40L): phoneOptions
        flag 7 (0x80L): vm.subject
        flag 8 (0x100L): joinWithoutVideo
        flag 9 (0x200L): newPairingOptions
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.shouldShowPhoneNumber() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.shouldShowPhoneNumber() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
