/*
 * Typed handle on R.layout.device_move_call_enhancement_dialog_layout. Factories inflate the
 * layout or wrap an inflated view and return a binding holding one ImageView, seven ComposeView
 * hosts and two filler views as final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id and every bind overload reaches
 * ViewDataBinding.bind; overloads without a component use DataBindingUtil.getDefaultComponent().
 * The constructor receives the views positionally from a subclass and assigns each field once.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.device_move_call_enhancement_dialog_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class DeviceMoveCallEnhancementDialogLayoutBinding extends ViewDataBinding {
  /**
   * First in field and parameter order, matching index 1 in the subclass's id map; the rest follow
   * in the order declared here.
   */
  @NonNull
  public final android.widget.ImageView endpointImage;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView cancelButtonComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView cancelToolBar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView changeDeviceComposeView;

  /**
   * Typed as ComposeView, not a progress widget, so any progress display is Compose content
   * supplied from outside the binding.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView connectingProgressbar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView moveButtonComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView moveSubtitleComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView moveTitleComposeView;

  /**
   * Both filler fields are plain View, so any view type with their ids satisfies the casts.
   */
  @NonNull
  public final android.view.View spaceFillerBottom;

  @NonNull
  public final android.view.View spaceFillerTop;

  /**
   * Ten views arrive in the order the subclass casts them; swapping two ComposeView arguments
   * would compile and exchange the fields without any error.
   */
  protected DeviceMoveCallEnhancementDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView endpointImage, androidx.compose.ui.platform.ComposeView cancelButtonComposeView, androidx.compose.ui.platform.ComposeView cancelToolBar, androidx.compose.ui.platform.ComposeView changeDeviceComposeView, androidx.compose.ui.platform.ComposeView connectingProgressbar, androidx.compose.ui.platform.ComposeView moveButtonComposeView, androidx.compose.ui.platform.ComposeView moveSubtitleComposeView, androidx.compose.ui.platform.ComposeView moveTitleComposeView, android.view.View spaceFillerBottom, android.view.View spaceFillerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endpointImage = endpointImage;
    this.cancelButtonComposeView = cancelButtonComposeView;
    this.cancelToolBar = cancelToolBar;
    this.changeDeviceComposeView = changeDeviceComposeView;
    this.connectingProgressbar = connectingProgressbar;
    this.moveButtonComposeView = moveButtonComposeView;
    this.moveSubtitleComposeView = moveSubtitleComposeView;
    this.moveTitleComposeView = moveTitleComposeView;
    this.spaceFillerBottom = spaceFillerBottom;
    this.spaceFillerTop = spaceFillerTop;
  }

  @NonNull
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the new tree.
    return ViewDataBinding.<DeviceMoveCallEnhancementDialogLayoutBinding>inflateInternal(inflater, R.layout.device_move_call_enhancement_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMoveCallEnhancementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<DeviceMoveCallEnhancementDialogLayoutBinding>inflateInternal(inflater, R.layout.device_move_call_enhancement_dialog_layout, null, false, component);
  }

  public static DeviceMoveCallEnhancementDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceMoveCallEnhancementDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding for this layout id to this type.
    return (DeviceMoveCallEnhancementDialogLayoutBinding)bind(component, view, R.layout.device_move_call_enhancement_dialog_layout);
  }
}
