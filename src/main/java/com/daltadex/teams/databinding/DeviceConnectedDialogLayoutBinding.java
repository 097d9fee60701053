/*
 * Exposes typed handles to the views of the device_connected_dialog_layout layout and offers
 * static factories that inflate or bind that layout through the data-binding runtime. Concrete
 * subclasses locate the views in the inflated tree and pass them in, in a fixed order, to the
 * protected constructor, which stores them in the public final fields. Two of those fields are
 * nested bindings for included layouts rather than views. They are registered as contained
 * bindings so that the parent's rebind and lifecycle calls also reach them.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class DeviceConnectedDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ViewSwitcher bindToSpaceSwitcher;

  @NonNull
  public final TextView closeSpaceButton;

  @NonNull
  public final LinearLayout connectOption;

  @NonNull
  public final TextView currentBoundedConversationName;

  /**
   * A nested binding for an included layout rather than a View. Reach its inner views through its
   * own fields.
   */
  @NonNull
  public final DeviceInCallControlButtonsBinding deviceInCallControl;

  @NonNull
  public final VolumeControlBarBinding deviceVolumeControl;

  @NonNull
  public final ImageView endpointImageView;

  @NonNull
  public final TextView endpointNameTextView;

  @NonNull
  public final TextView openSpaceButton;

  @NonNull
  public final TextView optionsTextView;

  @NonNull
  public final ViewSwitcher screenShareSwitcher;

  @NonNull
  public final TextView shareScreenButton;

  @NonNull
  public final TextView stopShareScreenButton;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView bookEndTimeComposeView;

  @NonNull
  public final android.widget.LinearLayout deviceContent;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView disconnectCompose;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Arguments arrive
   * positionally, so a subclass that swaps two arguments of the same type (for example two
   * TextViews) compiles but wires the wrong views.
   */
  protected DeviceConnectedDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ViewSwitcher bindToSpaceSwitcher,
      TextView closeSpaceButton, LinearLayout connectOption, TextView currentBoundedConversationName,
      DeviceInCallControlButtonsBinding deviceInCallControl,
      VolumeControlBarBinding deviceVolumeControl, ImageView endpointImageView,
      TextView endpointNameTextView, TextView openSpaceButton, TextView optionsTextView,
      ViewSwitcher screenShareSwitcher, TextView shareScreenButton,
      TextView stopShareScreenButton, androidx.compose.ui.platform.ComposeView bookEndTimeComposeView, android.widget.LinearLayout deviceContent, androidx.compose.ui.platform.ComposeView disconnectCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bindToSpaceSwitcher = bindToSpaceSwitcher;
    this.closeSpaceButton = closeSpaceButton;
    this.connectOption = connectOption;
    this.currentBoundedConversationName = currentBoundedConversationName;
    this.deviceInCallControl = deviceInCallControl;
    // Each nested binding is registered right after its field is set, because the call takes the
    // field's value. Without it, the nested binding would not be linked to this parent when the
    // parent executes or changes lifecycle owner.
    setContainedBinding(this.deviceInCallControl);
    this.deviceVolumeControl = deviceVolumeControl;
    setContainedBinding(this.deviceVolumeControl);
    this.endpointImageView = endpointImageView;
    this.endpointNameTextView = endpointNameTextView;
    this.openSpaceButton = openSpaceButton;
    this.optionsTextView = optionsTextView;
    this.screenShareSwitcher = screenShareSwitcher;
    this.shareScreenButton = shareScreenButton;
    this.stopShareScreenButton = stopShareScreenButton;
    this.bookEndTimeComposeView = bookEndTimeComposeView;
    this.deviceContent = deviceContent;
    this.disconnectCompose = disconnectCompose;
  }

  @NonNull
  public static DeviceConnectedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConnectedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_connected_dialog_layout and returns the binding the runtime creates for it.
    // As with LayoutInflater, a non-null root with attachToRoot false supplies layout params
    // without attaching the view.
    return ViewDataBinding.<DeviceConnectedDialogLayoutBinding>inflateInternal(inflater, R.layout.device_connected_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceConnectedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConnectedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.<DeviceConnectedDialogLayoutBinding>inflateInternal(inflater, R.layout.device_connected_dialog_layout, null, false, component);
  }

  public static DeviceConnectedDialogLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConnectedDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class by layout id, and the cast relies on that class being a
    // subclass of this type.
    return (DeviceConnectedDialogLayoutBinding)bind(component, view, R.layout.device_connected_dialog_layout);
  }
}
