/*
 * Base binding for the pairing dialog. It exposes views of pairing_cardview_dialog_layout as
 * public final fields, holds the bound PairingViewModel, and offers the static inflate and bind
 * entry points. Each factory goes through inflateInternal or bind with that layout resource, and
 * the library returns the concrete subclass, whose constructor passes the already cast views here.
 * The volume control bar is a nested binding rather than a plain view, and the constructor
 * registers it as contained. Callers set the model through setVm, which the subclass implements so
 * that the change marks the binding dirty.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.pairing.PairingViewModel;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class PairingCardviewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout autoConnectLayout;

  @NonNull
  public final Switch autoConnectSwitch;

  @NonNull
  public final TextView autoConnectTitle;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout closeSpaceContainer;

  @NonNull
  public final TextView closeSpaceTextView;

  @NonNull
  public final LinearLayout connectSpaceContainer;

  @NonNull
  public final ImageView connectSpaceImageView;

  @NonNull
  public final TextView connectSpaceTextView;

  @NonNull
  public final TextView currentBoundedConversationName;

  /**
   * Binding of the included volume_control_bar layout rather than a view. It therefore has its own
   * dirty state and rebind cycle, which the concrete subclass drives from this binding.
   */
  @NonNull
  public final VolumeControlBarBinding deviceVolumeControl;

  @NonNull
  public final TextView disconnectTitle;

  @NonNull
  public final ImageView endpointImageView;

  @NonNull
  public final TextView endpointNameTextView;

  @NonNull
  public final LinearLayout openSpaceContainer;

  @NonNull
  public final TextView openSpaceTextView;

  @NonNull
  public final LinearLayout optionsContentLayout;

  @NonNull
  public final TextView optionsTextView;

  @NonNull
  public final LinearLayout pairedDialogLayout;

  @NonNull
  public final MaterialCardView pairingDialogCardView;

  @NonNull
  public final FrameLayout pairingDialogRoot;

  @NonNull
  public final WebexProgressBar progressBar;

  @NonNull
  public final LinearLayout shareScreenContainer;

  @NonNull
  public final TextView shareScreenTextView;

  @NonNull
  public final LinearLayout stopShareScreenContainer;

  @NonNull
  public final TextView stopShareScreenTextView;

  /**
   * Read by the subclass's executeBindings. Only setVm should change it, because assigning the
   * field directly skips the dirty flag and the property notification.
   */
  @Bindable
  protected PairingViewModel mVm;

  /**
   * _localFieldCount is the number of observable sources the base class will track for this
   * binding. The view arguments arrive already cast from the mapped bindings array.
   */
  protected PairingCardviewDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout autoConnectLayout, Switch autoConnectSwitch,
      TextView autoConnectTitle, AppCompatImageButton closeButton,
      LinearLayout closeSpaceContainer, TextView closeSpaceTextView,
      LinearLayout connectSpaceContainer, ImageView connectSpaceImageView,
      TextView connectSpaceTextView, TextView currentBoundedConversationName,
      VolumeControlBarBinding deviceVolumeControl, TextView disconnectTitle,
      ImageView endpointImageView, TextView endpointNameTextView, LinearLayout openSpaceContainer,
      TextView openSpaceTextView, LinearLayout optionsContentLayout, TextView optionsTextView,
      LinearLayout pairedDialogLayout, MaterialCardView pairingDialogCardView,
      FrameLayout pairingDialogRoot, WebexProgressBar progressBar,
      LinearLayout shareScreenContainer, TextView shareScreenTextView,
      LinearLayout stopShareScreenContainer, TextView stopShareScreenTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoConnectLayout = autoConnectLayout;
    this.autoConnectSwitch = autoConnectSwitch;
    this.autoConnectTitle = autoConnectTitle;
    this.closeButton = closeButton;
    this.closeSpaceContainer = closeSpaceContainer;
    this.closeSpaceTextView = closeSpaceTextView;
    this.connectSpaceContainer = connectSpaceContainer;
    this.connectSpaceImageView = connectSpaceImageView;
    this.connectSpaceTextView = connectSpaceTextView;
    this.currentBoundedConversationName = currentBoundedConversationName;
    this.deviceVolumeControl = deviceVolumeControl;
    // Links the included binding to this one as its container so the two are managed together. It
    // must come after the field assignment because it reads that field.
    setContainedBinding(this.deviceVolumeControl);
    this.disconnectTitle = disconnectTitle;
    this.endpointImageView = endpointImageView;
    this.endpointNameTextView = endpointNameTextView;
    this.openSpaceContainer = openSpaceContainer;
    this.openSpaceTextView = openSpaceTextView;
    this.optionsContentLayout = optionsContentLayout;
    this.optionsTextView = optionsTextView;
    this.pairedDialogLayout = pairedDialogLayout;
    this.pairingDialogCardView = pairingDialogCardView;
    this.pairingDialogRoot = pairingDialogRoot;
    this.progressBar = progressBar;
    this.shareScreenContainer = shareScreenContainer;
    this.shareScreenTextView = shareScreenTextView;
    this.stopShareScreenContainer = stopShareScreenContainer;
    this.stopShareScreenTextView = stopShareScreenTextView;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. A null model clears the
   * device name and selects the non-wireless-share background on the next rebind.
   */
  public abstract void setVm(@Nullable PairingViewModel vm);

  @Nullable
  public PairingViewModel getVm() {
    // Returns whatever setVm last stored, or null before any model is set.
    return mVm;
  }

  @NonNull
  public static PairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PairingCardviewDialogLayoutBinding>inflateInternal(inflater, R.layout.pairing_cardview_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters that depend on one are not applied.
    return ViewDataBinding.<PairingCardviewDialogLayoutBinding>inflateInternal(inflater, R.layout.pairing_cardview_dialog_layout, null, false, component);
  }

  public static PairingCardviewDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairingCardviewDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing tree by looking up this layout's resource id, and narrows the result to
    // this type.
    return (PairingCardviewDialogLayoutBinding)bind(component, view, R.layout.pairing_cardview_dialog_layout);
  }
}
