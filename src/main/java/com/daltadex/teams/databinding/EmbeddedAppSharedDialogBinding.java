/*
 * Abstract data-binding holder for the embedded_app_shared_dialog layout. It keeps final
 * references to the root LinearLayout and to the message and title text views, plus bindable title
 * and message strings. A concrete subclass implements the setters, which write the protected
 * fields that the getters read back. The static inflate and bind methods build the layout and its
 * binding through ViewDataBinding, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class EmbeddedAppSharedDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout embeddedAppDialog;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * Stores the views the subclass has already resolved; the int argument is the number of
   * observable local fields passed on to ViewDataBinding.
   */
  protected EmbeddedAppSharedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout embeddedAppDialog, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.embeddedAppDialog = embeddedAppDialog;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations keep the value in mMessage and request a rebind, so getMessage can return text
   * that the view has not shown yet.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the shared-dialog layout resource and returns the binding that inflateInternal
    // builds for it.
    return ViewDataBinding.<EmbeddedAppSharedDialogBinding>inflateInternal(inflater, R.layout.embedded_app_shared_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmbeddedAppSharedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached and ignores its XML layout
    // parameters.
    return ViewDataBinding.<EmbeddedAppSharedDialogBinding>inflateInternal(inflater, R.layout.embedded_app_shared_dialog, null, false, component);
  }

  public static EmbeddedAppSharedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmbeddedAppSharedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmbeddedAppSharedDialogBinding)bind(component, view, R.layout.embedded_app_shared_dialog);
  }
}
