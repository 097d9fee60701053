/*
 * Declares the typed view fields for the signed-in settings layout, along with the static
 * factories that create or look up a binding for it. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. Those counterparts call
 * inflateInternal or bind with R.layout.fragment_uc_setting_signed_in, so every path resolves
 * against that one layout. A subclass supplies the views through the protected constructor, which
 * stores each in a final field once. Callers then reach the views directly through these fields
 * instead of calling findViewById.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentUcSettingSignedInBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final View headerLine;

  @NonNull
  public final LinearLayout newSessionContainer;

  @NonNull
  public final LinearLayout signInStatus;

  /**
   * The root of the layout. FragmentUcSettingSignedInBindingImpl passes its slot 0 here.
   */
  @NonNull
  public final ConstraintLayout signedInLayout;

  @NonNull
  public final TextView ssoRenewSession;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  /**
   * The views must arrive in this parameter order. _localFieldCount is the number of observed
   * fields, and FragmentUcSettingSignedInBindingImpl passes 0.
   */
  protected FragmentUcSettingSignedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView displayName, View headerLine, LinearLayout newSessionContainer,
      LinearLayout signInStatus, ConstraintLayout signedInLayout, TextView ssoRenewSession,
      ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.displayName = displayName;
    this.headerLine = headerLine;
    this.newSessionContainer = newSessionContainer;
    this.signInStatus = signInStatus;
    this.signedInLayout = signedInLayout;
    this.ssoRenewSession = ssoRenewSession;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  /**
   * With attachToParent false, parent still supplies layout params, but the root is not added to
   * it.
   */
  @NonNull
  public static FragmentUcSettingSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingSignedInBinding>inflateInternal(inflater, R.layout.fragment_uc_setting_signed_in, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentUcSettingSignedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingSignedInBinding>inflateInternal(inflater, R.layout.fragment_uc_setting_signed_in, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from this layout.
   */
  public static FragmentUcSettingSignedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcSettingSignedInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout id. If bind returns some other binding type,
    // the cast throws ClassCastException.
    return (FragmentUcSettingSignedInBinding)bind(component, view, R.layout.fragment_uc_setting_signed_in);
  }
}
