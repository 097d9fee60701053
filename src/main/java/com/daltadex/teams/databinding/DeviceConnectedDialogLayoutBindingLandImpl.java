/*
 * Second concrete binding for device_connected_dialog_layout, with the same slot tables,
 * constructor wiring and flag handling as the other implementation. mapBindings fills a 19-slot
 * array from the inflated tree using sIncludes and sViewsWithIds, and the private constructor
 * casts each slot into the superclass fields. Invalidation and changes reported by the nested
 * volume-bar and in-call-controls bindings are recorded in mDirtyFlags. executeBindings only
 * resets those flags and then runs both nested bindings, because the layout declares no variables.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceConnectedDialogLayoutBindingLandImpl extends DeviceConnectedDialogLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 19 slots: 0 is the root, 1 the container of the includes, 2 and 3 the includes, and 4 to 18
    // the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    // Position i of each array belongs together: the include named volume_control_bar fills slot 2
    // and device_in_call_control_buttons fills slot 3, and these are cast to
    // VolumeControlBarBinding and DeviceInCallControlButtonsBinding below.
    sIncludes.setIncludes(1, 
        new String[] {"volume_control_bar", "device_in_call_control_buttons"},
        new int[] {2, 3},
        new int[] {com.daltadex.teams.R.layout.volume_control_bar,
        com.daltadex.teams.R.layout.device_in_call_control_buttons});
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids map to slots 4 to 18. Each index must match its cast in the private constructor.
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
        // The last three ids take slots 16 to 18, which become the two ComposeViews and the
        // device_content LinearLayout.
        sViewsWithIds.put(R.id.book_end_time_compose_view, 16);
        sViewsWithIds.put(R.id.device_content, 17);
        sViewsWithIds.put(R.id.disconnect_compose, 18);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public DeviceConnectedDialogLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The length passed here, 19, has to be one more than the top slot index, 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DeviceConnectedDialogLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers the two nested bindings, which are watched as local fields 0
    // and 1.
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
    // The root FrameLayout (slot 0) and the include container (slot 1) carry no id. Their mapping
    // tags are cleared once they have been found.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Attaches this binding to the root so that a later bind on the same view finds it.
    setRootTag(root);
    // Triggers the initial pass during construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to exactly 0x4, the bit with no field behind it. Any pending field bits are
        // dropped and replaced by a full rebind.
        mDirtyFlags = 0x4L;
    }
    deviceVolumeControl.invalidateAll();
    deviceInCallControl.invalidateAll();
    // Asks the runtime to run executeBindings later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any own flag set means work is pending. Otherwise the result falls through to the two
        // nested bindings in turn.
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
    // Forwarding the owner keeps the included layouts' observers tied to the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    deviceVolumeControl.setLifecycleOwner(lifecycleOwner);
    deviceInCallControl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the local field id: 0 is the in-call controls and 1 is the volume bar. Unknown
    // ids report no change.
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
            // Sets bit 0x1 without clearing others, so a volume-bar change marked earlier
            // survives.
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
            // Sets bit 0x2, the volume bar's bit in the flag mapping.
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
        // Everything is cleared up front because no local expressions depend on the individual
        // bits.
        mDirtyFlags = 0;
    }
    // Runs the nested bindings in the same order that invalidateAll resets them.
    executeBindingsOn(deviceVolumeControl);
    executeBindingsOn(deviceInCallControl);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing the value.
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
