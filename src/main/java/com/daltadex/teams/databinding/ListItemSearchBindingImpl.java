/*
 * Binds one search result row by copying values from a Search view model, three of its LiveData
 * values and three click listeners onto the child views of a ConstraintLayout root. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and refreshes just the view groups whose mask intersects them. Bits 0x1,
 * 0x2 and 0x4 track the isShowMessages, message and searchAvatar LiveData; 0x8, 0x10, 0x20 and
 * 0x40 track callSpace, vm, openSpace and openAvatar; 0x80 means a full refresh. The constructor
 * ends with invalidateAll, so the first pass writes every view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSearchBindingImpl extends ListItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than by binding tag, each paired with its
        // slot in the bindings array; the private constructor reads slots 12, 13 and 14 as the
        // start barrier, the message layout and the end barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 12);
        sViewsWithIds.put(R.id.message_layout, 13);
        sViewsWithIds.put(R.id.barrierEnd, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the size of the bindings array that mapBindings fills: the root at index 0
        // and one view at each index from 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots; slots 0, 1 and 2 are the ids that
        // updateLiveDataRegistration and onFieldChange use for isShowMessages, message and
        // searchAvatar.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so no
        // binding marker stays on it.
        this.audioCallIcon.setTag(null);
        this.avatar.setTag(null);
        this.deviceIcon.setTag(null);
        this.extensionNumber.setTag(null);
        this.fileIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.otherNumber.setTag(null);
        this.primaryDisplayTitle.setTag(null);
        this.timestamp.setTag(null);
        this.videoCallIcon.setTag(null);
        this.workNumber.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set; invalidateAll narrows it to 0x80 and
        // schedules the first executeBindings, which then writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it in is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 full-refresh bit, counts as a pending binding until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id; for example, id 132 casts the value to Search and
        // calls setVm. An unknown id changes nothing and returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (22 == variableId) {
            setCallSpace((android.view.View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setVm((com.daltadex.teams.model.Search) variable);
        }
        else if (93 == variableId) {
            setOpenSpace((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setOpenAvatar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same steps in order: store the field, OR in its dirty bit under the
     * lock, notify with the id that setVariable matched, then request a rebind. Here bit 0x8 later
     * drives only the listeners on the audio and video call icons.
     */
    public void setCallSpace(@Nullable android.view.View.OnClickListener CallSpace) {
        this.mCallSpace = CallSpace;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of every vm-derived mask in executeBindings (0x90, 0x91, 0x92, 0x94), so a
     * new view model refreshes all fields and re-registers its three LiveData values there rather
     * than in this setter.
     */
    public void setVm(@Nullable com.daltadex.teams.model.Search Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setOpenSpace(@Nullable android.view.View.OnClickListener OpenSpace) {
        this.mOpenSpace = OpenSpace;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matters only to the mask 0xc0, which sets the avatar's click listener.
     */
    public void setOpenAvatar(@Nullable android.view.View.OnClickListener OpenAvatar) {
        this.mOpenAvatar = OpenAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot given to
        // updateLiveDataRegistration, so 0 is isShowMessages, 1 is message and 2 is searchAvatar.
        // Any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowMessages((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeVmSearchAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowMessages(androidx.lifecycle.LiveData<java.lang.Integer> VmIsShowMessages, int fieldId) {
        // Only fieldId 0, the whole value, counts as a change. It sets bit 0x1 and returns true,
        // so the base class schedules a rebind that re-reads just the message visibility under
        // mask 0x91.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.LiveData<android.text.Spanned> VmMessage, int fieldId) {
        // Same rule with bit 0x2, which refreshes only the message text under mask 0x92.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmSearchAvatar, int fieldId) {
        // Same rule with bit 0x4, which refreshes only the avatar under mask 0x94.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter or emission that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener callSpace = mCallSpace;
        com.daltadex.teams.model.Search vm = mVm;
        android.view.View.OnClickListener openSpace = mOpenSpace;
        android.view.View.OnClickListener openAvatar = mOpenAvatar;
        // These defaults hold when vm is null: every visibility becomes 0, which equals
        // View.VISIBLE; the avatar's enabled state becomes false; and texts, drawables and the
        // avatar become null.
        int vmIsShowAvatar = 0;
        boolean vmIsPeopleAvatarShowed = false;
        int vmIsShowCallIcon = 0;
        int vmIsShowPhoneNumber1 = 0;
        int vmIsShowDeviceIcon = 0;
        int vmIsShowTimestamp = 0;
        int vmIsShowVideoCallIcon = 0;
        int vmIsShowOtherNumber = 0;
        int vmIsShowFileIcon = 0;
        int vmIsShowPhoneNumber2 = 0;
        int vmIsShowMessagesGet = 0;
        java.lang.String vmPrimaryDisplayInfo = null;
        java.lang.String vmCallIconContentDescription = null;
        java.lang.String vmTimestamp = null;
        java.lang.String videoCallCD = null;
        java.lang.String callIconCD = null;
        android.text.Spanned vmPhoneNumber1 = null;
        android.text.Spanned vmPhoneNumber2 = null;
        android.text.Spanned vmSpaceTitle = null;
        android.text.Spanned vmOtherNumber = null;
        android.text.Spanned vmMessageGet = null;
        android.graphics.drawable.Drawable vmCallIcon = null;
        android.graphics.drawable.Drawable vmFileIcon = null;
        android.graphics.drawable.Drawable vmVideoCallIcon = null;
        android.graphics.drawable.Drawable vmDeviceIcon = null;
        com.daltadex.scf.commonhead.models.Avatar vmSearchAvatarGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIsShowMessages = null;
        androidx.lifecycle.LiveData<android.text.Spanned> vmMessage = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar = null;

        // 0x97 is the union of the vm-reading masks below. For example, calling setOpenAvatar
        // alone leaves 0x40, which misses 0x97, so every view-model read is skipped.
        if ((dirtyFlags & 0x97L) != 0) {

            // 0x90 means a full refresh or a new view model; the plain, non-LiveData getters are
            // read only here, so a LiveData emission never re-reads them.
            if ((dirtyFlags & 0x90L) != 0) {
                    if (vm != null) {
                        // read vm.phoneNumber2
                        vmPhoneNumber2 = vm.getPhoneNumber2();
                        // read vm.callIcon
                        vmCallIcon = vm.getCallIcon();
                        // read vm.isPeopleAvatarShowed()
                        vmIsPeopleAvatarShowed = vm.isPeopleAvatarShowed();
                        // read vm.isShowCallIcon()
                        vmIsShowCallIcon = vm.isShowCallIcon();
                        // read vm.isShowPhoneNumber1()
                        vmIsShowPhoneNumber1 = vm.isShowPhoneNumber1();
                        // read vm.fileIcon
                        vmFileIcon = vm.getFileIcon();
                        // read vm.videoCallIcon
                        vmVideoCallIcon = vm.getVideoCallIcon();
                        // read vm.deviceIcon
                        vmDeviceIcon = vm.getDeviceIcon();
                        // read vm.phoneNumber1
                        vmPhoneNumber1 = vm.getPhoneNumber1();
                        // read vm.primaryDisplayInfo
                        vmPrimaryDisplayInfo = vm.getPrimaryDisplayInfo();
                        // read vm.isShowDeviceIcon()
                        vmIsShowDeviceIcon = vm.isShowDeviceIcon();
                        // read vm.isShowTimestamp()
                        vmIsShowTimestamp = vm.isShowTimestamp();
                        // read vm.isShowVideoCallIcon()
                        vmIsShowVideoCallIcon = vm.isShowVideoCallIcon();
                        // read vm.spaceTitle
                        vmSpaceTitle = vm.getSpaceTitle();
                        // read vm.otherNumber
                        vmOtherNumber = vm.getOtherNumber();
                        // read vm.isShowOtherNumber()
                        vmIsShowOtherNumber = vm.isShowOtherNumber();
                        // read vm.isShowFileIcon()
                        vmIsShowFileIcon = vm.isShowFileIcon();
                        // read vm.timestamp
                        vmTimestamp = vm.getTimestamp();
                        // read vm.isShowPhoneNumber2()
                        vmIsShowPhoneNumber2 = vm.isShowPhoneNumber2();
                        // read vm.callIconContentDescription
                        vmCallIconContentDescription = vm.getCallIconContentDescription();
                        // read vm.isShowAvatar()
                        vmIsShowAvatar = vm.isShowAvatar();
                    }

                    // content descriptions are built even when there is no view model
                    videoCallCD = vmPrimaryDisplayInfo + this.videoCallIcon.getResources().getString(R.string.video_call);
                    callIconCD = vmPrimaryDisplayInfo + vmCallIconContentDescription;
            }
            // 0x91 adds bit 0x1, so an isShowMessages emission re-reads its value without touching
            // the other fields.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.isShowMessages()
                        vmIsShowMessages = vm.isShowMessages();
                    }
                    // Points observer slot 0 at the current view model's LiveData, replacing any
                    // earlier one, so later emissions come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, vmIsShowMessages);

                    // read vm.isShowMessages().getValue()
                    vmIsShowMessagesGet = ViewDataBinding.safeUnbox(vmIsShowMessages != null ? vmIsShowMessages.getValue() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
                    // Slot 1 is re-pointed the same way; a null LiveData or a null value leaves
                    // the message text null.
                    updateLiveDataRegistration(1, vmMessage);

                    if (vmMessage != null) {
                        // read vm.message.getValue()
                        vmMessageGet = vmMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.searchAvatar
                        vmSearchAvatar = vm.getSearchAvatar();
                    }
                    // Slot 2 tracks the avatar LiveData; its current value, possibly null, goes to
                    // the AvatarView under the same 0x94 mask below.
                    updateLiveDataRegistration(2, vmSearchAvatar);

                    if (vmSearchAvatar != null) {
                        // read vm.searchAvatar.getValue()
                        vmSearchAvatarGet = vmSearchAvatar.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // Content descriptions are applied only when getBuildSdkInt reports 4 or higher;
            // drawables, text and visibility are set regardless.
            if (getBuildSdkInt() >= 4) {

                this.audioCallIcon.setContentDescription(callIconCD);
                this.primaryDisplayTitle.setContentDescription(vmPrimaryDisplayInfo);
                this.videoCallIcon.setContentDescription(videoCallCD);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.audioCallIcon, vmCallIcon);
            this.audioCallIcon.setVisibility(vmIsShowCallIcon);
            // The avatar's enabled state follows isPeopleAvatarShowed, separately from its
            // visibility, which follows isShowAvatar.
            this.avatar.setEnabled(vmIsPeopleAvatarShowed);
            this.avatar.setVisibility(vmIsShowAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceIcon, vmDeviceIcon);
            this.deviceIcon.setVisibility(vmIsShowDeviceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extensionNumber, vmPhoneNumber2);
            this.extensionNumber.setVisibility(vmIsShowPhoneNumber2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileIcon, vmFileIcon);
            this.fileIcon.setVisibility(vmIsShowFileIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherNumber, vmOtherNumber);
            this.otherNumber.setVisibility(vmIsShowOtherNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDisplayTitle, vmSpaceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, vmTimestamp);
            this.timestamp.setVisibility(vmIsShowTimestamp);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoCallIcon, vmVideoCallIcon);
            this.videoCallIcon.setVisibility(vmIsShowVideoCallIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workNumber, vmPhoneNumber1);
            this.workNumber.setVisibility(vmIsShowPhoneNumber1);
        }
        // Both call icons share the callSpace listener, so a single setCallSpace (bit 0x8) resets
        // the two together.
        if ((dirtyFlags & 0x88L) != 0) {

            this.audioCallIcon.setOnClickListener(callSpace);
            this.videoCallIcon.setOnClickListener(callSpace);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.avatar.setOnClickListener(openAvatar);
        }
        // Uses the value read under the same 0x94 mask above, so the avatar image updates on a
        // full refresh, a new vm or an avatar emission.
        if ((dirtyFlags & 0x94L) != 0) {

            this.avatar.setAvatar(vmSearchAvatarGet);
        }
        // One openSpace listener is shared by five views, all reset together when bit 0x20 or 0x80
        // is set.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.extensionNumber.setOnClickListener(openSpace);
            this.message.setOnClickListener(openSpace);
            this.otherNumber.setOnClickListener(openSpace);
            this.primaryDisplayTitle.setOnClickListener(openSpace);
            this.workNumber.setOnClickListener(openSpace);
        }
        // Message text and visibility sit in separate blocks, so a text emission (0x2) leaves
        // visibility untouched, and a visibility emission (0x1) leaves the text untouched.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessageGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.message.setVisibility(vmIsShowMessagesGet);
        }
    }
}
