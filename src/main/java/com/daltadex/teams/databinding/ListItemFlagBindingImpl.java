/*
 * Binds a flag list item, made of a root ConstraintLayout, an avatar, text fields and a meeting
 * container, to a Flag view-model and two listeners. Each setter ORs its own dirty bit and
 * requests a rebind. The avatar's LiveData is observed as local field 0, and a change to it sets a
 * separate bit. executeBindings snapshots and clears the bits, reads only the view-model values
 * that those bits make necessary, and updates only the matching views.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltadex.teams.R;

public class ListItemFlagBindingImpl extends ListItemFlagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The flag image is found by its id at slot 8 rather than by tag. It is the only bound
        // view that gets no setTag(null) below, and no expression touches it.
        sViewsWithIds.put(R.id.flag, 8);
    }
    /**
     * The bits are 0x1 for the avatar LiveData, 0x2 for cl, 0x4 for vm, 0x8 for lcl and 0x10 for a
     * full rebind. The constructor replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the avatar LiveData. The slots are 1 avatar, 2 title, 3
        // timestamp, 4 message, 5 content, 6 and 7 the meeting container and its title, and 8 the
        // flag.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingContainerContent.setTag(null);
        this.meetingContainerTitle.setTag(null);
        this.message.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // The ids are 28 for cl, 132 for vm and 53 for lcl. Any other id returns false and changes
        // nothing.
        if (28 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setVm((com.daltadex.teams.model.Flag) variable);
        }
        else if (53 == variableId) {
            setLcl((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        this.mCl = Cl;
        synchronized(this) {
            // Each setter owns one bit, so a later pass updates only the views that depend on that
            // variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.daltadex.teams.model.Flag Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setLcl(@Nullable android.view.View.OnLongClickListener Lcl) {
        this.mLcl = Lcl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever avatar LiveData the last binding pass registered, so a
                // new value from it marks the avatar for rebinding.
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmAvatar, int fieldId) {
        // A fieldId of 0 means the LiveData's whole value changed. That sets bit 0x1 and returns
        // true so the framework schedules a rebind.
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
            // The read and clear happen together under the lock, so a setter that runs during this
            // pass schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cl = mCl;
        com.daltadex.scf.commonhead.models.Avatar vmAvatarGetValue = null;
        com.daltadex.teams.model.Flag vm = mVm;
        java.lang.CharSequence vmTimestamp = null;
        java.lang.String vmGetSpaceTitle = null;
        int vmIsShowMeetingContentInfoViewVISIBLEViewGONE = 0;
        android.view.View.OnLongClickListener lcl = mLcl;
        int vmIsShowSharedFileInfoViewVISIBLEViewGONE = 0;
        java.lang.String vmSharedFileText = null;
        java.lang.String vmMessage = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = null;
        java.lang.String meetingContainerTitleText = null;

        // 0x15 is the avatar, vm and full-rebind bits. Any of them means the avatar LiveData must
        // be re-read and re-registered.
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x14 limits the plain view-model reads to a vm change or a full rebind. An
            // avatar-only change (0x1) skips them.
            if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm
                    meetingContainerTitleText = vm.meetingContainerTitle();
                    vmTimestamp = vm.getTimestamp();
                    vmGetSpaceTitle = vm.getSpaceTitle();
                    // read vm.isShowMeetingContentInfo()
                    vmIsShowMeetingContentInfoViewVISIBLEViewGONE = vm.isShowMeetingContentInfo();
                    // read vm.isShowSharedFileInfo()
                    vmIsShowSharedFileInfoViewVISIBLEViewGONE = vm.isShowSharedFileInfo();
                    // read vm.sharedFileText()
                    vmSharedFileText = vm.sharedFileText();
                    // read vm.getMessage()
                    vmMessage = vm.getMessage();
                }
            }

                // The LiveData is read again even when only its value changed, because the
                // registration below needs the current instance.
                if (vm != null) {
                    // read vm.getAvatar()
                    vmAvatar = vm.getAvatar();
                }


                // This registers the current LiveData as field 0 and drops any earlier one. A null
                // vm passes null, which leaves nothing registered.
                updateLiveDataRegistration(0, vmAvatar);


                if (vmAvatar != null) {
                    // read vmAvatar.getValue()
                    vmAvatarGetValue = vmAvatar.getValue();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            this.avatar.setAvatar(vmAvatarGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmSharedFileText);
            // isShowSharedFileInfo and isShowMeetingContentInfo return ints that go straight to
            // setVisibility. They are read only when vm is non-null and otherwise stay 0.
            this.content.setVisibility(vmIsShowSharedFileInfoViewVISIBLEViewGONE);
            this.meetingContainerContent.setVisibility(vmIsShowMeetingContentInfoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingContainerTitle, meetingContainerTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, vmTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmGetSpaceTitle);
        }
        // 0x12 is the cl bit or a full rebind. The same click listener goes on both the root and
        // the message text. For example, setCl alone gives flags 0x2, and only this block and
        // nothing above it runs.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnClickListener(cl);
            this.message.setOnClickListener(cl);
        }
        // 0x18 is the lcl bit or a full rebind. A null lcl removes the long-click handler from
        // both views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnLongClickListener(lcl);
            this.message.setOnLongClickListener(lcl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmAvatar
        flag 1 (0x2L): cl
        flag 2 (0x4L): vm
        flag 3 (0x8L): lcl
        flag 4 (0x10L): null
    flag mapping end*/
}
