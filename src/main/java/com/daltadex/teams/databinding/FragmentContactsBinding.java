/*
 * Declares the binding for the fragment_contacts layout: final references to its views, the nested
 * permission-card binding, and one bindable Boolean, plus static factories. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload.
 * Those overloads either inflate R.layout.fragment_contacts through inflateInternal or bind an
 * existing view, and return this abstract type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daltadex.teams.R;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView callPullComposeDialog;

  @NonNull
  public final ComposeView contactActionsLayout;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final ConstraintLayout contactListContainer;

  @NonNull
  public final ContactPermissionCardBinding contactPermissionCard;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Null until the subclass setter runs; the setter writes this field before requesting a rebind.
   */
  @Bindable
  protected Boolean mShowContactActionLayout;

  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView callPullComposeDialog, ComposeView contactActionsLayout,
      RecyclerView contactList, ConstraintLayout contactListContainer,
      ContactPermissionCardBinding contactPermissionCard, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPullComposeDialog = callPullComposeDialog;
    this.contactActionsLayout = contactActionsLayout;
    this.contactList = contactList;
    this.contactListContainer = contactListContainer;
    this.contactPermissionCard = contactPermissionCard;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setShowContactActionLayout(@Nullable Boolean showContactActionLayout);

  @Nullable
  public Boolean getShowContactActionLayout() {
    return mShowContactActionLayout;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight to the inflater, so a null parent gives a detached
    // view tree.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_contacts instead of inflating a new one.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
