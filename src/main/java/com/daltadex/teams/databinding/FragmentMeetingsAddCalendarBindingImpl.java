/*
 * Binds the add-calendar layout, whose root ConstraintLayout directly holds two included layouts:
 * a local calendar permissions row and a personal room bar. One dirty-flag word keeps a bit per
 * included binding plus an invalidate-all bit. Invalidation, pending checks, the lifecycle owner
 * and each binding pass are forwarded to both children, always the permissions row first. Creation
 * maps the view tree into three slots, marks both children as contained, tags the root and
 * invalidates everything so the first pass runs.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentMeetingsAddCalendarBindingImpl extends FragmentMeetingsAddCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root sits in 0, and both layouts included directly under slot 0 are bound
    // into slot 1 (permissions row) and slot 2 (room bar).
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"list_item_local_calendar_permissions_in_meeting", "personal_room_bar"},
        new int[] {1, 2},
        new int[] {R.layout.list_item_local_calendar_permissions_in_meeting,
        R.layout.personal_room_bar});
    // No view here is looked up by id; every slot is filled by the root or an include.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMeetingsAddCalendarBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingsAddCalendarBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, 0 for the permissions row and 1 for the room bar, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsInMeetingBinding) bindings[1]
        , (com.daltadex.teams.databinding.PersonalRoomBarBinding) bindings[2]
        );
    // Marks the row binding as contained so that it is rebound from this binding's
    // executeBindings; the room bar gets the same treatment below.
    setContainedBinding(this.localCalendarSettingsInMeetingTab);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.myPmrBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit, sitting above the two child bits 0x1 and 0x2.
      mDirtyFlags = 0x4L;
    }
    localCalendarSettingsInMeetingTab.invalidateAll();
    myPmrBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any own bit is set or either child still has work; the checks stop at the first
    // true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (localCalendarSettingsInMeetingTab.hasPendingBindings()) {
      return true;
    }
    if (myPmrBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    localCalendarSettingsInMeetingTab.setLifecycleOwner(lifecycleOwner);
    myPmrBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the slot order given to the super constructor, and an unknown id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLocalCalendarSettingsInMeetingTab((com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsInMeetingBinding) object, fieldId);
      case 1 :
        return onChangeMyPmrBar((com.daltadex.teams.databinding.PersonalRoomBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLocalCalendarSettingsInMeetingTab(
      com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsInMeetingBinding localCalendarSettingsInMeetingTab,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // From flags 0 a whole-object change here yields 0x1, and a later room bar change makes it
        // 0x3.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMyPmrBar(
      com.daltadex.teams.databinding.PersonalRoomBarBinding myPmrBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 belongs to the room bar, so the two children's changes never overwrite each
        // other's bit.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    // Once the flags are reset, both children's pending bindings run at once, the permissions row
    // before the room bar.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(localCalendarSettingsInMeetingTab);
    executeBindingsOn(myPmrBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): localCalendarSettingsInMeetingTab
      flag 1 (0x2L): myPmrBar
      flag 2 (0x4L): null
  flag mapping end*/
}
