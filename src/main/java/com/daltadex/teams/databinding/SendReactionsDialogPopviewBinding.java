package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Abstract binding for R.layout.send_reactions_dialog_popview. Its eight view fields are final and
 * set only in the constructor.
 */
public abstract class SendReactionsDialogPopviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allReactionsRecyclerView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout raiseHand;

  @NonNull
  public final ImageView raiseHandImage;

  @NonNull
  public final TextView raiseHandText;

  @NonNull
  public final TextView sendReactionNote;

  /**
   * SendReactionsDialogPopviewBindingImpl passes 0 for _localFieldCount because it observes
   * nothing.
   */
  protected SendReactionsDialogPopviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allReactionsRecyclerView, ImageView arrowView,
      LinearLayout contentPanel, View divider, LinearLayout raiseHand, ImageView raiseHandImage,
      TextView raiseHandText, TextView sendReactionNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allReactionsRecyclerView = allReactionsRecyclerView;
    this.arrowView = arrowView;
    this.contentPanel = contentPanel;
    this.divider = divider;
    this.raiseHand = raiseHand;
    this.raiseHandImage = raiseHandImage;
    this.raiseHandText = raiseHandText;
    this.sendReactionNote = sendReactionNote;
  }

  @NonNull
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and gives the same result as the four-argument form
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects
   * that don't have Data Binding enabled. If Data Binding is enabled, pass-in
   * a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<SendReactionsDialogPopviewBinding>inflateInternal(inflater, R.layout.send_reactions_dialog_popview, root, attachToRoot, component);
  }

  @NonNull
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects
   * that don't have Data Binding enabled. If Data Binding is enabled, pass-in
   * a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params are resolved only once the caller adds the view.
    return ViewDataBinding.<SendReactionsDialogPopviewBinding>inflateInternal(inflater, R.layout.send_reactions_dialog_popview, null, false, component);
  }

  public static SendReactionsDialogPopviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects
   * that don't have Data Binding enabled. If Data Binding is enabled, pass-in
   * a DataBindingComponent instance.
   */
  @Deprecated
  public static SendReactionsDialogPopviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding made for that layout
    // id is this type.
    return (SendReactionsDialogPopviewBinding)bind(component, view, R.layout.send_reactions_dialog_popview);
  }
}
