/*
 * Abstract data-binding type for R.layout.roster_list_invite_item that holds the layout's one id'd
 * view. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the object returned is a concrete subclass cast to this type.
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
 * Data-binding base for R.layout.roster_list_invite_item. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class RosterListInviteItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rosterListInviteItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * RosterListInviteItemBindingImpl passes 0.
   */
  protected RosterListInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View rosterListInviteItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rosterListInviteItem = rosterListInviteItem;
  }

  @NonNull
  public static RosterListInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RosterListInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way a non-null root
    // supplies its layout params.
    return ViewDataBinding.<RosterListInviteItemBinding>inflateInternal(inflater, R.layout.roster_list_invite_item, root, attachToRoot, component);
  }

  @NonNull
  public static RosterListInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RosterListInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view gets no layout params from one and stays detached.
    return ViewDataBinding.<RosterListInviteItemBinding>inflateInternal(inflater, R.layout.roster_list_invite_item, null, false, component);
  }

  public static RosterListInviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterListInviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view already inflated from this layout; the layout id picks the
    // concrete class.
    return (RosterListInviteItemBinding)bind(component, view, R.layout.roster_list_invite_item);
  }
}
