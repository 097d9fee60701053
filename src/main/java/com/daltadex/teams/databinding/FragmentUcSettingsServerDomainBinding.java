/*
 * Declares typed fields for the server and domain settings layout: three CustomContactEditText
 * inputs under a LinearLayout root. It also declares factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads delegate to ViewDataBinding with
 * R.layout.fragment_uc_settings_server_domain. A subclass passes the views into the protected
 * constructor, which stores each in a final field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public abstract class FragmentUcSettingsServerDomainBinding extends ViewDataBinding {
  @NonNull
  public final CustomContactEditText backupUcDomain;

  @NonNull
  public final CustomContactEditText serverAddress;

  @NonNull
  public final LinearLayout serverDomainLayout;

  @NonNull
  public final CustomContactEditText ucDomain;

  /**
   * The views arrive in this order: backupUcDomain, serverAddress, serverDomainLayout, ucDomain.
   * _localFieldCount is 0 in FragmentUcSettingsServerDomainBindingImpl.
   */
  protected FragmentUcSettingsServerDomainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomContactEditText backupUcDomain,
      CustomContactEditText serverAddress, LinearLayout serverDomainLayout,
      CustomContactEditText ucDomain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupUcDomain = backupUcDomain;
    this.serverAddress = serverAddress;
    this.serverDomainLayout = serverDomainLayout;
    this.ucDomain = ucDomain;
  }

  /**
   * A non-null parent with attachToParent false still supplies layout params to the inflated root.
   */
  @NonNull
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsServerDomainBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_server_domain, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is left detached.
   */
  @NonNull
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsServerDomainBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_server_domain, null, false, component);
  }

  /**
   * Returns the binding for a view that was inflated from this layout.
   */
  public static FragmentUcSettingsServerDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcSettingsServerDomainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from this layout id.
    return (FragmentUcSettingsServerDomainBinding)bind(component, view, R.layout.fragment_uc_settings_server_domain);
  }
}
