/*
 * Declares the data-binding base for the settings account-upgrade row. It exposes a ComposeView
 * banner and a LinearLayout background as public final fields and has no bindable variables. Every
 * inflate and bind factory resolves to the list_item_settings_account_upgrade layout. The
 * overloads without a component argument use DataBindingUtil's default component, while the
 * deprecated ones take it from the caller. Nothing here sets the banner's content, so callers must
 * do that on the returned field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSettingsAccountUpgradeBinding extends ViewDataBinding {
  /**
   * ComposeView hosts Compose UI inside this view hierarchy. This class only holds the reference.
   */
  @NonNull
  public final ComposeView accountUpgradeBanner;

  @NonNull
  public final LinearLayout settingsBackground;

  /**
   * The subclass passes the located views and its local field count, which tells the base class
   * how many observable sources may be registered.
   */
  protected ListItemSettingsAccountUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView accountUpgradeBanner, LinearLayout settingsBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUpgradeBanner = accountUpgradeBanner;
    this.settingsBackground = settingsBackground;
  }

  @NonNull
  public static ListItemSettingsAccountUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsAccountUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true;
    // otherwise the row stays detached.
    return ViewDataBinding.<ListItemSettingsAccountUpgradeBinding>inflateInternal(inflater, R.layout.list_item_settings_account_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsAccountUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsAccountUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the root view receives no layout params from a
    // parent.
    return ViewDataBinding.<ListItemSettingsAccountUpgradeBinding>inflateInternal(inflater, R.layout.list_item_settings_account_upgrade, null, false, component);
  }

  public static ListItemSettingsAccountUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsAccountUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks the binding class. A view inflated from any other layout
    // makes this cast fail.
    return (ListItemSettingsAccountUpgradeBinding)bind(component, view, R.layout.list_item_settings_account_upgrade);
  }
}
