/*
 * Binds the landscape meeting room card layout, whose root is a LinearLayout holding two columns,
 * to the same name, room status and has-device variables as FragmentMeetingRoomCardBindingImpl.
 * Setters record one bit in mDirtyFlags and request a rebind. executeBindings consumes the bits to
 * update the avatar icon, the room name and the status text, then executes the included room info
 * list. No toolbar title or subtitle is bound here. The AppBarLayout, CollapsingToolbarLayout,
 * CoordinatorLayout, the last ConstraintLayout and two TextView slots of the base class are passed
 * as null.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMeetingRoomCardBindingLandImpl extends FragmentMeetingRoomCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all; slot 4 hosts the meeting_room_info_list include, and its child
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, 
            new String[] {"meeting_room_info_list"},
            new int[] {5},
            new int[] { com.daltadex.teams.R.layout.meeting_room_info_list});
        // Views found only by id take slots 6 to 12, among them the two column containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.firstColumn, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_room_card_cover_image, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_room_card_toolbar, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_room_card_header, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.secondColumn, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.header_scroll, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.emptyMeetingRoomProgressBar, 12);
    }

    public FragmentMeetingRoomCardBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 must match the size given to sIncludes, or the indices used by the
        // constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRoomCardBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, passed in one of the base class's LinearLayout
        // positions. Every view type this layout lacks is passed as null, so code reading those
        // base fields must expect null in landscape.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) null
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) null
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.daltadex.teams.databinding.MeetingRoomInfoListBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            );
        this.avatarView.setTag(null);
        this.cc.setTag(null);
        // Ties the info list to this binding; it is watched as local field 0.
        setContainedBinding(this.meetingRoomInfoList);
        this.meetingRoomName.setTag(null);
        this.meetingRoomPronouns.setTag(null);
        this.peopleInsights.setTag(null);
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        meetingRoomInfoList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meetingRoomInfoList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setRoomHasDevice((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setRoomStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setRoomHasDevice(@Nullable java.lang.Boolean RoomHasDevice) {
        this.mRoomHasDevice = RoomHasDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setRoomStatus(@Nullable java.lang.String RoomStatus) {
        this.mRoomStatus = RoomStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        meetingRoomInfoList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingRoomInfoList((com.daltadex.teams.databinding.MeetingRoomInfoListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks the child as changed through bit 0x1 and returns true so a rebind is
     * requested.
     */
    private boolean onChangeMeetingRoomInfoList(com.daltadex.teams.databinding.MeetingRoomInfoListBinding MeetingRoomInfoList, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean roomHasDevice = mRoomHasDevice;
        java.lang.String roomStatus = mRoomStatus;

        android.graphics.drawable.Drawable avatarDrawable = null;
        boolean roomHasDeviceValue = false;

        if ((dirtyFlags & 0x14L) != 0) {

                    // A null Boolean unboxes to false here.
                    roomHasDeviceValue = androidx.databinding.ViewDataBinding.safeUnbox(roomHasDevice);
                if((dirtyFlags & 0x14L) != 0) {
                    if(roomHasDeviceValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // avatar icon depends on whether the room has a device
                    avatarDrawable = ((roomHasDeviceValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), com.daltadex.teams.palette.R.drawable.ic_generic_device_video_bold)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), com.daltadex.teams.palette.R.drawable.ic_no_devices_bold)));
        }
        // The avatar is only rewritten when the device flag changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, avatarDrawable);
        }
        // The name is written to one view only in this layout.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomName, name);
        }
        // The status is written to one view only in this layout.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomPronouns, roomStatus);
        }
        // Runs the included list's own pending bindings at the end of every pass.
        executeBindingsOn(meetingRoomInfoList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
