/*
 * Abstract data-binding holder for the embedded_app_open_url_alert_dialog layout. It keeps final
 * references to the check box, the root LinearLayout and the title text view, plus two bindable
 * strings for the title and the check-box text. A concrete subclass implements the setters, which
 * write the protected fields that the getters read back. The static inflate and bind methods
 * create the layout and its binding through ViewDataBinding, and each overload without a component
 * argument delegates to one that passes DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class EmbeddedAppOpenUrlAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox alwaysAllowCheckBox;

  @NonNull
  public final LinearLayout embeddedAppDialog;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCheckBoxText;

  /**
   * Receives views already located by the concrete subclass and passes the component, root and
   * number of watched local fields up to ViewDataBinding; the three view fields are set once here
   * and never change.
   */
  protected EmbeddedAppOpenUrlAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox alwaysAllowCheckBox, LinearLayout embeddedAppDialog,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysAllowCheckBox = alwaysAllowCheckBox;
    this.embeddedAppDialog = embeddedAppDialog;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind, so getTitle returns whatever
   * the last setter call wrote, even before the view shows it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCheckBoxText(@Nullable String checkBoxText);

  @Nullable
  public String getCheckBoxText() {
    return mCheckBoxText;
  }

  @NonNull
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout resource and returns the binding that inflateInternal builds for
    // it; root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<EmbeddedAppOpenUrlAlertDialogBinding>inflateInternal(inflater, R.layout.embedded_app_open_url_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppOpenUrlAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root whose XML layout parameters are not
    // applied.
    return ViewDataBinding.<EmbeddedAppOpenUrlAlertDialogBinding>inflateInternal(inflater, R.layout.embedded_app_open_url_alert_dialog, null, false, component);
  }

  public static EmbeddedAppOpenUrlAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbeddedAppOpenUrlAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmbeddedAppOpenUrlAlertDialogBinding)bind(component, view, R.layout.embedded_app_open_url_alert_dialog);
  }
}
