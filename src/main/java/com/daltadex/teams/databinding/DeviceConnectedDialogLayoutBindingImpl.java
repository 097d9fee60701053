/*
 * Concrete binding for device_connected_dialog_layout. The static tables list which slot of the
 * bindings array each id-bearing view (4 to 18) and each included layout (2 and 3) lands in.
 * mapBindings fills that array from the inflated tree, and the private constructor casts each slot
 * to the type the superclass expects. The layout binds no variables, so mDirtyFlags only records
 * invalidation and changes reported by the two nested bindings. executeBindings clears those flags
 * and then runs each nested binding.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceConnectedDialogLayoutBindingImpl extends DeviceConnectedDialogLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are 19 slots: 0 is the root FrameLayout, 1 the inner LinearLayout, 2 and 3 the
    // included layouts, and 4 to 18 the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    // Names, slot indices and layout ids line up by position: volume_control_bar goes to slot 2
    // and device_in_call_control_buttons to slot 3, matching the casts of bindings[2] and
    // bindings[3] in the private constructor.
    sIncludes.setIncludes(1, 
        new String[] {"volume_control_bar", "device_in_call_control_buttons"},
        new int[] {2, 3},
        new int[] {com.daltadex.teams.R.layout.volume_control_bar,
        com.daltadex.teams.R.layout.device_in_call_control_buttons});
    // Keyed by view id. For example, arrow maps to slot 6, and bindings[6] is cast to ImageView as
    // the first view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.daltadex.teams.R.id.connect_option, 4);
    sViewsWithIds.put(com.daltadex.teams.R.id.options_text_view, 5);
    sViewsWithIds.put(com.daltadex.teams.R.id.arrow, 6);
    sViewsWithIds.put(com.daltadex.teams.R.id.endpointImageView, 7);
    sViewsWithIds.put(com.daltadex.teams.R.id.endpoint_name_text_view, 8);
    sViewsWithIds.put(com.daltadex.teams.R.id.current_bounded_conversation_name, 9);
    sViewsWithIds.put(com.daltadex.teams.R.id.screen_share_switcher, 10);
    sViewsWithIds.put(com.daltadex.teams.R.id.share_screen_button, 11);
    sViewsWithIds.put(com.daltadex.teams.R.id.stop_share_screen_button, 12);
    sViewsWithIds.put(com.daltadex.teams.R.id.bind_to_space_switcher, 13);
    sViewsWithIds.put(com.daltadex.teams.R.id.open_space_button, 14);
    sViewsWithIds.put(com.daltadex.teams.R.id.close_space_button, 15);
        sViewsWithIds.put(R.id.book_end_time_compose_view, 16);
        sViewsWithIds.put(R.id.device_content, 17);
        sViewsWithIds.put(R.id.disconnect_compose, 18);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public DeviceConnectedDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array length. It must exceed the highest slot used (18), or mapping that view
    // would run past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DeviceConnectedDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count: the two nested bindings observed as local fields 0 and 1,
    // which onFieldChange dispatches on.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ViewSwitcher) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (com.daltadex.teams.databinding.DeviceInCallControlButtonsBinding) bindings[3]
      , (com.daltadex.teams.databinding.VolumeControlBarBinding) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ViewSwitcher) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
          , (androidx.compose.ui.platform.ComposeView) bindings[16]
          , (android.widget.LinearLayout) bindings[17]
          , (androidx.compose.ui.platform.ComposeView) bindings[18]
      );
    // Slots 0 and 1 have no id and are kept privately. Clearing their tags removes the markers
    // that mapBindings used to find them.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so that later lookups on that view return this object.
    setRootTag(root);
    // Schedules the first binding pass as soon as the object is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only bit 0x4 remains set, which is the bit tied to no field.
        // The nested bindings are invalidated on their own just below.
        mDirtyFlags = 0x4L;
    }
    deviceVolumeControl.invalidateAll();
    deviceInCallControl.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The own flags are checked first under the lock. The nested bindings are then asked
        // outside it, and either one having pending work makes the result true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (deviceVolumeControl.hasPendingBindings()) {
        return true;
    }
    if (deviceInCallControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is handed down so that observers inside both included layouts follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    deviceVolumeControl.setLifecycleOwner(lifecycleOwner);
    deviceInCallControl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the in-call controls and 1 is the volume bar, matching the flag mapping
    // below. Any other id is not handled and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeDeviceInCallControl((com.daltadex.teams.databinding.DeviceInCallControlButtonsBinding) object, fieldId);
        case 1 :
            return onChangeDeviceVolumeControl((com.daltadex.teams.databinding.VolumeControlBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceInCallControl(com.daltadex.teams.databinding.DeviceInCallControlButtonsBinding DeviceInCallControl, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of any property
      case 0:  {
        synchronized(this) {
            // OR keeps any bits already set, so several changes before one pass are merged.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDeviceVolumeControl(com.daltadex.teams.databinding.VolumeControlBarBinding DeviceVolumeControl, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of any property
      case 0:  {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every flag before delegating, because this layout has no expressions of its own
        // to evaluate.
        mDirtyFlags = 0;
    }
    // The volume bar runs before the in-call controls, which is the same order in which
    // invalidateAll resets them.
    executeBindingsOn(deviceVolumeControl);
    executeBindingsOn(deviceInCallControl);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and ignores the value, since no variable is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceInCallControl
      flag 1 (0x2L): deviceVolumeControl
      flag 2 (0x4L): null
    flag mapping end*/
}
