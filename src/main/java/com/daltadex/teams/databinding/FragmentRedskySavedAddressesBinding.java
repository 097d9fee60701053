/*
 * Holds the typed views of the saved-addresses layout, a list and a selected view, plus three
 * untyped variables: a click listener, a description text and a name text. The views are fixed at
 * construction. Each variable is written only through an abstract setter, and its getter returns
 * the stored field unchanged. The inflate overloads all reach inflateInternal and the bind
 * overloads reach the base bind, each with this layout's ID. DataBindingUtil's default component
 * is used when the caller gives none.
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
 * Data-binding base for R.layout.fragment_redsky_saved_addresses. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentRedskySavedAddressesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView savedAddressesList;

  @NonNull
  public final android.view.View selected;

  @Bindable
  protected java.lang.Object mClickListener;

  @Bindable
  protected java.lang.Object mDescriptionText;

  @Bindable
  protected java.lang.Object mNameText;

  protected FragmentRedskySavedAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView savedAddressesList,
      android.view.View selected) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.savedAddressesList = savedAddressesList;
    this.selected = selected;
  }

  /**
   * The getters read the protected fields directly, so each returns whatever the subclass's setter
   * last stored.
   */
  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
  }

  public abstract void setDescriptionText(@Nullable java.lang.Object descriptionText);

  @Nullable
  public java.lang.Object getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setNameText(@Nullable java.lang.Object nameText);

  @Nullable
  public java.lang.Object getNameText() {
    return mNameText;
  }

  @NonNull
  public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last registered with DataBindingUtil, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. With false, root only provides layout
    // params and may be null.
    return ViewDataBinding.<FragmentRedskySavedAddressesBinding>inflateInternal(inflater, R.layout.fragment_redsky_saved_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedskySavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params come from the layout file alone and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentRedskySavedAddressesBinding>inflateInternal(inflater, R.layout.fragment_redsky_saved_addresses, null, false, component);
  }

  public static FragmentRedskySavedAddressesBinding bind(@NonNull View view) {
    // The view is bound as if it came from fragment_redsky_saved_addresses, the layout ID passed
    // on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedskySavedAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout ID selecting this type's binding.
    return (FragmentRedskySavedAddressesBinding)bind(component, view, R.layout.fragment_redsky_saved_addresses);
  }
}
