/*
 * Declares the typed view fields of the callback number dialog layout on top of ViewDataBinding
 * and offers static ways to create a binding. Each inflate overload hands the layout resource to
 * ViewDataBinding.inflateInternal, and each bind overload hands an existing view to
 * ViewDataBinding.bind. The non-deprecated forms fill in DataBindingUtil's default component. The
 * object returned is a concrete subclass built by the data binding library;
 * CallbackNumberCardviewDialogLayoutBindingImpl is one, and its constructor supplies these fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.daltadex.teams.R;

public abstract class CallbackNumberCardviewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton callbackDisconnect;

  @NonNull
  public final TextView callbackNumber;

  @NonNull
  public final MaterialCardView dialogCardView;

  @NonNull
  public final FrameLayout dialogRoot;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the views are stored
   * exactly as the subclass passes them, with dialogRoot being the layout's root.
   */
  protected CallbackNumberCardviewDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton callbackDisconnect, TextView callbackNumber,
      MaterialCardView dialogCardView, FrameLayout dialogRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callbackDisconnect = callbackDisconnect;
    this.callbackNumber = callbackNumber;
    this.dialogCardView = dialogCardView;
    this.dialogRoot = dialogRoot;
  }

  @NonNull
  public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @NonNull
  public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; when attachToRoot is true the inflated view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<CallbackNumberCardviewDialogLayoutBinding>inflateInternal(inflater, R.layout.callback_number_cardview_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @NonNull
  public static CallbackNumberCardviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<CallbackNumberCardviewDialogLayoutBinding>inflateInternal(inflater, R.layout.callback_number_cardview_dialog_layout, null, false, component);
  }

  public static CallbackNumberCardviewDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View view)}
   */
  @Deprecated
  public static CallbackNumberCardviewDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast is
    // needed because the library call returns a plain ViewDataBinding.
    return (CallbackNumberCardviewDialogLayoutBinding)bind(component, view, R.layout.callback_number_cardview_dialog_layout);
  }
}
