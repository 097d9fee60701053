/*
 * Typed handle on R.layout.device_list_dialog_layout. Factories inflate that layout or wrap a view
 * already inflated from it, and return a binding whose sixteen final fields reach its lists,
 * section layouts, Compose hosts, progress bar and filler view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id and every bind overload reaches
 * ViewDataBinding.bind, the short forms supplying DataBindingUtil.getDefaultComponent(). A
 * subclass resolves the views from the tree and passes them to the constructor, which assigns each
 * field once.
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
 * Data-binding base for R.layout.device_list_dialog_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class DeviceListDialogLayoutBinding extends ViewDataBinding {
  /**
   * Fields appear in the same order as the constructor parameters and as the subclass's
   * mapBindings indexes 1 to 16; adding or moving a view means changing all three together.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bookedDeviceList;

  @NonNull
  public final android.widget.LinearLayout bookedDevicesLayout;

  @NonNull
  public final android.widget.LinearLayout callBackNumberLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView callBackNumberResultList;

  /**
   * The ComposeView fields are only host views; the Impl subclass sets no Compose content on them.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView cancelToolBar;

  @NonNull
  public final android.widget.LinearLayout discoveryCodeButton;

  @NonNull
  public final android.widget.TextView noRecentDeviceTextView;

  @NonNull
  public final android.widget.LinearLayout noResultPage;

  @NonNull
  public final android.widget.TextView noResultSubtitle;

  @NonNull
  public final android.widget.LinearLayout recentDevicesLayout;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView searchComposeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultsList;

  /**
   * Typed as ProgressBar, so the subclass's cast at index 13 needs the layout's
   * searching_indicator view to be a ProgressBar or a subclass of it.
   */
  @NonNull
  public final android.widget.ProgressBar searchingIndicator;

  /**
   * Held as a plain View, so any view type with id space_filler satisfies the cast.
   */
  @NonNull
  public final android.view.View spaceFiller;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView subtitleComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView titleComposeView;

  /**
   * All sixteen views are positional; two parameters of the same type swapped here or in the
   * subclass call would give fields the wrong views without any error, while a type mismatch fails
   * at the cast.
   */
  protected DeviceListDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView bookedDeviceList, android.widget.LinearLayout bookedDevicesLayout, android.widget.LinearLayout callBackNumberLayout, androidx.recyclerview.widget.RecyclerView callBackNumberResultList, androidx.compose.ui.platform.ComposeView cancelToolBar, android.widget.LinearLayout discoveryCodeButton, android.widget.TextView noRecentDeviceTextView, android.widget.LinearLayout noResultPage, android.widget.TextView noResultSubtitle, android.widget.LinearLayout recentDevicesLayout, androidx.compose.ui.platform.ComposeView searchComposeView, androidx.recyclerview.widget.RecyclerView searchResultsList, android.widget.ProgressBar searchingIndicator, android.view.View spaceFiller, androidx.compose.ui.platform.ComposeView subtitleComposeView, androidx.compose.ui.platform.ComposeView titleComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedDeviceList = bookedDeviceList;
    this.bookedDevicesLayout = bookedDevicesLayout;
    this.callBackNumberLayout = callBackNumberLayout;
    this.callBackNumberResultList = callBackNumberResultList;
    this.cancelToolBar = cancelToolBar;
    this.discoveryCodeButton = discoveryCodeButton;
    this.noRecentDeviceTextView = noRecentDeviceTextView;
    this.noResultPage = noResultPage;
    this.noResultSubtitle = noResultSubtitle;
    this.recentDevicesLayout = recentDevicesLayout;
    this.searchComposeView = searchComposeView;
    this.searchResultsList = searchResultsList;
    this.searchingIndicator = searchingIndicator;
    this.spaceFiller = spaceFiller;
    this.subtitleComposeView = subtitleComposeView;
    this.titleComposeView = titleComposeView;
  }

  @NonNull
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil before delegating to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListDialogLayoutBinding>inflateInternal(inflater, R.layout.device_list_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached tree.
    return ViewDataBinding.<DeviceListDialogLayoutBinding>inflateInternal(inflater, R.layout.device_list_dialog_layout, null, false, component);
  }

  public static DeviceListDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for this layout id is narrowed to this type.
    return (DeviceListDialogLayoutBinding)bind(component, view, R.layout.device_list_dialog_layout);
  }
}
