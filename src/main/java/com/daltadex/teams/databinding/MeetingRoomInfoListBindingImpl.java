/*
 * Fills a meeting room info card from a MeetingRoomCardModel. setMeetingRoomInfoModel stores the
 * model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. When either
 * bit is set, executeBindings takes and clears the flags under the lock, then copies the six model
 * strings into the value views as both text and content descriptions. Capacity, type, address,
 * floor and location each control their own visibility: an empty or null value hides its value
 * view and, except for type, its title. After construction, every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.scf.commonhead.models.MeetingRoomCardModel;
import com.daltadex.teams.R;

public class MeetingRoomInfoListBindingImpl extends MeetingRoomInfoListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the type title and device title are looked up by resource ID, into slots 11 and 12. The
   * other slots come from the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.meeting_room_type_title, 11);
    sViewsWithIds.put(R.id.meeting_room_type_device_title, 12);
  }
  /**
   * The root ConstraintLayout from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  public MeetingRoomInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root at 0 and the twelve text views at 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MeetingRoomInfoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: for example, slot 1 is the location title
    // and slot 2 the location value. Reordering either side changes which view each field holds.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings read. The two ID-only views from slots 11 and 12
    // are not touched.
    this.rootLayout.setTag(null);
    this.meetingRoomCapacityInfo.setTag(null);
    this.meetingRoomCapacityTitle.setTag(null);
    this.meetingRoomDeviceInfo.setTag(null);
    this.meetingRoomFloorAddressInfo.setTag(null);
    this.meetingRoomFloorInfo.setTag(null);
    this.meetingRoomLocationInfo.setTag(null);
    this.meetingRoomLocationTitle.setTag(null);
    this.meetingRoomTypeAddressTitle.setTag(null);
    this.meetingRoomTypeFloorTitle.setTag(null);
    this.meetingRoomTypeInfo.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first executeBindings pass write every view, even before a model is set;
    // with no model, all five visibility-controlled values are hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces rather than ORs the flags; bit 0x2 on its own is enough for executeBindings
          // to rewrite every view.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, that is, between a setter or invalidateAll and the next
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 62 is the one this class routes to the model setter; any other id returns false.
      if (62 == variableId) {
        setMeetingRoomInfoModel((MeetingRoomCardModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setMeetingRoomInfoModel(@Nullable MeetingRoomCardModel MeetingRoomInfoModel) {
    this.mMeetingRoomInfoModel = MeetingRoomInfoModel;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; executeBindings treats it the same as 0x2.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that variable 62 changed, before the rebind is
    // queued.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter that runs meanwhile sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String meetingRoomInfoModelCapacity = null;
    String meetingRoomInfoModelDeviceName = null;
    String meetingRoomInfoModelType = null;
    String meetingRoomInfoModelAddress = null;
    String meetingRoomInfoModelFloor = null;
    String meetingRoomInfoModelLocation = null;
    // The model is read once into a local, so the whole pass uses the same instance even if the
    // setter runs meanwhile.
    MeetingRoomCardModel meetingRoomInfoModel = mMeetingRoomInfoModel;
    int meetingRoomInfoModelCapacityVisibility = 0;
    int meetingRoomInfoModelTypeInfoVisibility = 0;
    int meetingRoomInfoModelFloorAddressVisibility = 0;
    int meetingRoomInfoModelFloorInfoVisibility = 0;
    int meetingRoomInfoModelLocationInfoVisibility = 0;

    // 0x3 covers both the model bit and the full-invalidation bit; with neither set, no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves all six strings null, and they then count as empty below.
        if (meetingRoomInfoModel != null) {
          meetingRoomInfoModelCapacity = meetingRoomInfoModel.capacity;
          meetingRoomInfoModelDeviceName = meetingRoomInfoModel.deviceName;
          meetingRoomInfoModelType = meetingRoomInfoModel.type;
          meetingRoomInfoModelAddress = meetingRoomInfoModel.address;
          meetingRoomInfoModelFloor = meetingRoomInfoModel.floor;
          meetingRoomInfoModelLocation = meetingRoomInfoModel.location;
        }

        // Null and "" both give length 0, so they are treated alike.
        int meetingRoomInfoModelCapacityLength = ((meetingRoomInfoModelCapacity) != null) ? (meetingRoomInfoModelCapacity.length()) : 0;
        int meetingRoomInfoModelTypeLength = ((meetingRoomInfoModelType) != null) ? (meetingRoomInfoModelType.length()) : 0;
        int meetingRoomInfoModelAddressLength = ((meetingRoomInfoModelAddress) != null) ? (meetingRoomInfoModelAddress.length()) : 0;
        int meetingRoomInfoModelFloorLength = ((meetingRoomInfoModelFloor) != null) ? (meetingRoomInfoModelFloor.length()) : 0;
        int meetingRoomInfoModelLocationLength = ((meetingRoomInfoModelLocation) != null) ? (meetingRoomInfoModelLocation.length()) : 0;

        boolean meetingRoomInfoModelCapacityNotEmpty = (meetingRoomInfoModelCapacityLength) > (0);
        boolean meetingRoomInfoModelTypeNotEmpty = (meetingRoomInfoModelTypeLength) > (0);
        boolean meetingRoomInfoModelAddressNotEmpty = (meetingRoomInfoModelAddressLength) > (0);
        boolean meetingRoomInfoModelFloorNotEmpty = (meetingRoomInfoModelFloorLength) > (0);
        boolean meetingRoomInfoModelLocationNotEmpty = (meetingRoomInfoModelLocationLength) > (0);
    if((dirtyFlags & 0x3L) != 0) {
      if(meetingRoomInfoModelCapacityNotEmpty) {
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(meetingRoomInfoModelTypeNotEmpty) {
            dirtyFlags |= 0x200L;
      }
      else {
            dirtyFlags |= 0x100L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(meetingRoomInfoModelAddressNotEmpty) {
            dirtyFlags |= 0x800L;
      }
      else {
            dirtyFlags |= 0x400L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(meetingRoomInfoModelFloorNotEmpty) {
            dirtyFlags |= 0x80L;
      }
      else {
            dirtyFlags |= 0x40L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(meetingRoomInfoModelLocationNotEmpty) {
            dirtyFlags |= 0x20L;
      }
      else {
            dirtyFlags |= 0x10L;
      }
    }
        // A field and its title are shown only when the field has text.
        meetingRoomInfoModelCapacityVisibility = ((meetingRoomInfoModelCapacityNotEmpty) ? (View.VISIBLE) : (View.GONE));
        // Example: type "Huddle" has length 6, so typeInfo is VISIBLE; a null type gives length 0
        // and GONE. The type title is not tied to this value and is never changed here.
        meetingRoomInfoModelTypeInfoVisibility = ((meetingRoomInfoModelTypeNotEmpty) ? (View.VISIBLE) : (View.GONE));
        // The address flag drives both the address value and the address title.
        meetingRoomInfoModelFloorAddressVisibility = ((meetingRoomInfoModelAddressNotEmpty) ? (View.VISIBLE) : (View.GONE));
        // The floor flag drives both the floor value and the floor title.
        meetingRoomInfoModelFloorInfoVisibility = ((meetingRoomInfoModelFloorNotEmpty) ? (View.VISIBLE) : (View.GONE));
        meetingRoomInfoModelLocationInfoVisibility = ((meetingRoomInfoModelLocationNotEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Content descriptions are written only when the build SDK level is 4 or higher; text and
      // visibility are written at every level.
      if (getBuildSdkInt() >= 4) {
        this.meetingRoomCapacityInfo.setContentDescription(meetingRoomInfoModelCapacity);
        this.meetingRoomDeviceInfo.setContentDescription(meetingRoomInfoModelDeviceName);
        this.meetingRoomFloorAddressInfo.setContentDescription(meetingRoomInfoModelAddress);
        this.meetingRoomFloorInfo.setContentDescription(meetingRoomInfoModelFloor);
        this.meetingRoomLocationInfo.setContentDescription(meetingRoomInfoModelLocation);
        this.meetingRoomTypeInfo.setContentDescription(meetingRoomInfoModelType);
      }
      // Text is written regardless of visibility, so a hidden view still holds the latest value,
      // which may be null.
      TextViewBindingAdapter.setText(this.meetingRoomCapacityInfo, meetingRoomInfoModelCapacity);
      this.meetingRoomCapacityInfo.setVisibility(meetingRoomInfoModelCapacityVisibility);
      this.meetingRoomCapacityTitle.setVisibility(meetingRoomInfoModelCapacityVisibility);
      // The device name gets text only; neither its view nor its title has a visibility rule here.
      TextViewBindingAdapter.setText(this.meetingRoomDeviceInfo, meetingRoomInfoModelDeviceName);
      TextViewBindingAdapter.setText(this.meetingRoomFloorAddressInfo, meetingRoomInfoModelAddress);
      this.meetingRoomFloorAddressInfo.setVisibility(meetingRoomInfoModelFloorAddressVisibility);
      TextViewBindingAdapter.setText(this.meetingRoomFloorInfo, meetingRoomInfoModelFloor);
      this.meetingRoomFloorInfo.setVisibility(meetingRoomInfoModelFloorInfoVisibility);
      TextViewBindingAdapter.setText(this.meetingRoomLocationInfo, meetingRoomInfoModelLocation);
      this.meetingRoomLocationInfo.setVisibility(meetingRoomInfoModelLocationInfoVisibility);
      this.meetingRoomLocationTitle.setVisibility(meetingRoomInfoModelLocationInfoVisibility);
      // typeAddressTitle follows the address visibility and typeFloorTitle the floor visibility,
      // matching their value views above.
      this.meetingRoomTypeAddressTitle.setVisibility(meetingRoomInfoModelFloorAddressVisibility);
      this.meetingRoomTypeFloorTitle.setVisibility(meetingRoomInfoModelFloorInfoVisibility);
      TextViewBindingAdapter.setText(this.meetingRoomTypeInfo, meetingRoomInfoModelType);
      this.meetingRoomTypeInfo.setVisibility(meetingRoomInfoModelTypeInfoVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
