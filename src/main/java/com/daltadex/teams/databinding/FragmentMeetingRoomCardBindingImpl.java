/*
 * Binds the portrait meeting room card layout to three variables: a room name, a room status
 * string and a nullable flag for whether the room has a device. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, updates only the views whose mask matches, then runs the included room info list
 * binding. The included list is registered as local field 0, so its changes, its lifecycle owner
 * and its invalidation follow this binding. Base-class view fields for views this layout lacks are
 * passed in as null.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMeetingRoomCardBindingImpl extends FragmentMeetingRoomCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 16 slots that mapBindings fills. The entry at index 6 says the view in
        // slot 6 hosts the meeting_room_info_list include, whose child binding is stored in slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(6, 
            new String[] {"meeting_room_info_list"},
            new int[] {7},
            new int[] { com.daltadex.teams.R.layout.meeting_room_info_list});
        // Views found by resource id rather than by binding tag get fixed slots 8 to 15, so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.app_bar, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.collapse_toolbar_layout, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_room_card_cover_image, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_room_card_toolbar, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.toolbar_title_container, 12);
        sViewsWithIds.put(com.daltadex.teams.R.id.meeting_room_card_header, 13);
        sViewsWithIds.put(com.daltadex.teams.R.id.header_scroll, 14);
        sViewsWithIds.put(com.daltadex.teams.R.id.emptyMeetingRoomProgressBar, 15);
    }

    /**
     * Walks the inflated view tree once through mapBindings into a 16-slot array, then hands that
     * array to the private constructor.
     */
    public FragmentMeetingRoomCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRoomCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included info list. Each cast fixes
        // a slot's view type, and slot 0 is the root CoordinatorLayout. The three LinearLayout
        // arguments passed as null are views the base class declares but this layout does not
        // contain, so those fields stay null in this variant.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[15]
            , (android.widget.LinearLayout) null
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.daltadex.teams.databinding.MeetingRoomInfoListBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clearing the tags removes the binding markers the layout put on these views, so they do
        // not remain as view tags after mapping.
        this.avatarView.setTag(null);
        this.cc.setTag(null);
        this.mainLayout.setTag(null);
        // Registers the child binding with this one so that the child's changes and rebinds are
        // tied to this parent.
        setContainedBinding(this.meetingRoomInfoList);
        this.meetingRoomName.setTag(null);
        this.meetingRoomPronouns.setTag(null);
        this.toolbarSubtitle.setTag(null);
        this.toolbarTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from it.
        setRootTag(root);
        // Forces a full first bind; until a pass runs, the views keep their layout defaults.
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
        // Bit 0x4 selects the avatar icon in executeBindings; null is accepted and binds as false.
        this.mRoomHasDevice = RoomHasDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setRoomStatus(@Nullable java.lang.String RoomStatus) {
        // Bit 0x8 drives both status text views.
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
     * Field id 0 means the whole child changed: it sets bit 0x1 and returns true so a rebind
     * follows. Other field ids are ignored.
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

        // 0x14 combines the has-device bit 0x4 with the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unknown device state shows
                    // the no-devices icon.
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
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, avatarDrawable);
        }
        // The name feeds both the card header view and the toolbar title.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        // The room status feeds both the pronouns view and the toolbar subtitle.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomPronouns, roomStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSubtitle, roomStatus);
        }
        // The child binding is executed on every pass, whether or not any bit here was set.
        executeBindingsOn(meetingRoomInfoList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
