/*
 * Abstract data binding for the pairing no-network dialog layout, exposing two LinearLayout
 * containers and a FrameLayout. Subclasses fill the three fields through the protected
 * constructor. The static inflate and bind overloads all resolve against
 * R.layout.pairing_cardview_no_network_dialog_layout and return this abstract type. The shorter
 * overloads supply DataBindingUtil's default component.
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
 * Data-binding base for R.layout.pairing_cardview_no_network_dialog_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PairingCardviewNoNetworkDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout connectingToMercuryContainer;

  @NonNull
  public final android.widget.LinearLayout noNetworkConnectionContainer;

  @NonNull
  public final android.widget.FrameLayout pairingNoNetworkDialogRoot;

  /**
   * The argument order is the connecting container, then the no-network container, then the
   * FrameLayout. The two containers share a type, so swapping them would compile but bind the
   * wrong views.
   */
  protected PairingCardviewNoNetworkDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout connectingToMercuryContainer, android.widget.LinearLayout noNetworkConnectionContainer, android.widget.FrameLayout pairingNoNetworkDialogRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingToMercuryContainer = connectingToMercuryContainer;
    this.noNetworkConnectionContainer = noNetworkConnectionContainer;
    this.pairingNoNetworkDialogRoot = pairingNoNetworkDialogRoot;
  }

  @NonNull
  public static PairingCardviewNoNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and lets the deprecated overload do the inflation with the
    // same root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingCardviewNoNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairingCardviewNoNetworkDialogLayoutBinding>inflateInternal(inflater, R.layout.pairing_cardview_no_network_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PairingCardviewNoNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingCardviewNoNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that attach the root themselves.
    return ViewDataBinding.<PairingCardviewNoNetworkDialogLayoutBinding>inflateInternal(inflater, R.layout.pairing_cardview_no_network_dialog_layout, null, false, component);
  }

  public static PairingCardviewNoNetworkDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairingCardviewNoNetworkDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the base class builds for the view, and the
    // result is cast to this type.
    return (PairingCardviewNoNetworkDialogLayoutBinding)bind(component, view, R.layout.pairing_cardview_no_network_dialog_layout);
  }
}
