/*
 * Declares the data-binding type for the contact_permission_card layout, exposing two
 * MaterialButtons and a TextView as final fields. The inflate overloads build the tree from
 * R.layout.contact_permission_card, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take a component. A concrete subclass resolves the three views
 * and passes them, in the constructor's parameter order, to the protected constructor.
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
 * Data-binding base for R.layout.contact_permission_card. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ContactPermissionCardBinding extends ViewDataBinding {
  /**
   * The button whose id is enableAccessContactPermissionButton.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton enableAccessContactPermissionButton;

  /**
   * The second button, found by the id notNowContactPermissionButton.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton notNowContactPermissionButton;

  /**
   * The TextView found by the id pairing_info_card_details.
   */
  @NonNull
  public final android.widget.TextView pairingInfoCardDetails;

  /**
   * The two button parameters share a type, so the compiler cannot catch swapped arguments. A
   * subclass must pass the enable button first and the not-now button second to keep each field
   * pointing at the right view.
   */
  protected ContactPermissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton enableAccessContactPermissionButton,
      com.google.android.material.button.MaterialButton notNowContactPermissionButton,
      android.widget.TextView pairingInfoCardDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableAccessContactPermissionButton = enableAccessContactPermissionButton;
    this.notNowContactPermissionButton = notNowContactPermissionButton;
    this.pairingInfoCardDetails = pairingInfoCardDetails;
  }

  @NonNull
  public static ContactPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the inflated view. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ContactPermissionCardBinding>inflateInternal(inflater, R.layout.contact_permission_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContactPermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached and without any parent's layout params.
    return ViewDataBinding.<ContactPermissionCardBinding>inflateInternal(inflater, R.layout.contact_permission_card, null, false, component);
  }

  public static ContactPermissionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactPermissionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library build a contact_permission_card binding for view,
    // and the cast narrows it to this type.
    return (ContactPermissionCardBinding)bind(component, view, R.layout.contact_permission_card);
  }
}
