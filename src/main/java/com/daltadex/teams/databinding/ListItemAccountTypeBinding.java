/*
 * Base binding for the account-type list item, holding one ImageView and two bindable variables, a
 * click listener and an account provider, both typed Object. Getters read the protected fields
 * directly. Setters are abstract, so a subclass decides how a new value is stored and when the
 * layout is rebound. Static helpers inflate or bind through ViewDataBinding with this layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.list_item_account_type. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemAccountTypeBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mClickListener;

  @NonNull
  public final android.widget.ImageView accountImage;
  @Bindable
  protected java.lang.Object mAccountProvider;


  /**
   * Only the ImageView comes through the constructor; the two variables start null and are filled
   * by the setters.
   */
  protected ListItemAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView accountImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImage = accountImage;
  }

  /**
   * Abstract so the subclass can store the value and request a rebind of the expressions that use
   * it.
   */
  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    // Returns the stored value directly, which is null until the setter has stored something.
    return mClickListener;
  }

  public abstract void setAccountProvider(@Nullable java.lang.Object accountProvider);

  @Nullable
  public java.lang.Object getAccountProvider() {
    return mAccountProvider;
  }

  @NonNull
  public static ListItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and component may be null.
    return ViewDataBinding.<ListItemAccountTypeBinding>inflateInternal(inflater, R.layout.list_item_account_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ListItemAccountTypeBinding>inflateInternal(inflater, R.layout.list_item_account_type, null, false, component);
  }

  public static ListItemAccountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id; another type would throw ClassCastException.
    return (ListItemAccountTypeBinding)bind(component, view, R.layout.list_item_account_type);
  }
}
