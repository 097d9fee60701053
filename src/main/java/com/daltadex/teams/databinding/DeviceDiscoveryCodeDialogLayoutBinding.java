/*
 * Exposes typed handles to the views of device_discovery_code_dialog_layout, a dialog built from
 * three EditTexts, a ViewPager2 with a TabLayout, back, help and next controls, hint and verify
 * texts, a ComposeView and a plain filler View. Static factories inflate or bind that layout
 * through the data-binding runtime. A concrete subclass finds each view in the inflated tree and
 * passes all of them, in constructor order, to be stored in final fields. There are no nested
 * bindings, so nothing is registered as a contained binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class DeviceDiscoveryCodeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView deviceName;

  /**
   * The dialog's root container is exposed as a FrameLayout field as well.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final TextView enterCodeHint;

  /**
   * The code is typed into three separate EditText fields, this one and the two below.
   */
  @NonNull
  public final EditText firstPinCodeEditText;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView invalidPinCodeHint;

  @NonNull
  public final TextView nextButton;

  /**
   * Nothing in this class links pager to viewPagerIndicator. Any such linking is done by the code
   * that uses the binding.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as a LinearLayout, not an EditText, so it is the group around the fields rather than an
   * input.
   */
  @NonNull
  public final LinearLayout pinCodeEditText;

  @NonNull
  public final EditText secondPinCodeEditText;

  @NonNull
  public final EditText thirdPinCodeEditText;

  @NonNull
  public final LinearLayout verifyIndicator;

  @NonNull
  public final TextView verifyTextView;

  @NonNull
  public final TabLayout viewPagerIndicator;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView cancelToolBar;

  /**
   * Typed as a plain View, with no widget behaviour of its own.
   */
  @NonNull
  public final android.view.View spaceFiller;

  /**
   * Arguments are matched by position. Several share the TextView, EditText or LinearLayout type,
   * so a subclass that reorders them still compiles but fills the wrong fields.
   */
  protected DeviceDiscoveryCodeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView deviceName, FrameLayout dialogRoot,
      TextView enterCodeHint, EditText firstPinCodeEditText, ImageView helpButton,
      TextView invalidPinCodeHint, TextView nextButton, ViewPager2 pager,
      LinearLayout pinCodeEditText, EditText secondPinCodeEditText, EditText thirdPinCodeEditText,
      LinearLayout verifyIndicator, TextView verifyTextView, TabLayout viewPagerIndicator, androidx.compose.ui.platform.ComposeView cancelToolBar, android.view.View spaceFiller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deviceName = deviceName;
    this.dialogRoot = dialogRoot;
    this.enterCodeHint = enterCodeHint;
    this.firstPinCodeEditText = firstPinCodeEditText;
    this.helpButton = helpButton;
    this.invalidPinCodeHint = invalidPinCodeHint;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pinCodeEditText = pinCodeEditText;
    this.secondPinCodeEditText = secondPinCodeEditText;
    this.thirdPinCodeEditText = thirdPinCodeEditText;
    this.verifyIndicator = verifyIndicator;
    this.verifyTextView = verifyTextView;
    this.viewPagerIndicator = viewPagerIndicator;
    this.cancelToolBar = cancelToolBar;
    this.spaceFiller = spaceFiller;
  }

  @NonNull
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_discovery_code_dialog_layout. A non-null root with attachToRoot false
    // supplies layout params without attaching the view.
    return ViewDataBinding.<DeviceDiscoveryCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_discovery_code_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDiscoveryCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view stays detached.
    return ViewDataBinding.<DeviceDiscoveryCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.device_discovery_code_dialog_layout, null, false, component);
  }

  public static DeviceDiscoveryCodeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDiscoveryCodeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the runtime resolves the
    // layout id to a subclass of this type.
    return (DeviceDiscoveryCodeDialogLayoutBinding)bind(component, view, R.layout.device_discovery_code_dialog_layout);
  }
}
