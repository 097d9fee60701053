/*
 * Declares the typed binding for a connected-account list row. It holds three view references
 * taken from the list_item_connected_account layout and two bindable values, an account and a
 * click listener; the setters for those values are abstract. Callers get an instance from inflate,
 * which builds the layout and its binding together, or from bind, which wraps a view already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.ECMAccountInfo;
import com.daltadex.teams.R;

public abstract class ListItemConnectedAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fullName;

  /**
   * Holds the last account handed to setConnectedAccount; the getter below returns it as is, and
   * it may be null.
   */
  @Bindable
  protected ECMAccountInfo mConnectedAccount;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The view arguments arrive already resolved from the inflated layout, so these final fields are
   * never reassigned afterwards.
   */
  protected ListItemConnectedAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountImage, TextView email, TextView fullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImage = accountImage;
    this.email = email;
    this.fullName = fullName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching
   * views directly.
   */
  public abstract void setConnectedAccount(@Nullable ECMAccountInfo connectedAccount);

  @Nullable
  public ECMAccountInfo getConnectedAccount() {
    return mConnectedAccount;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have no custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (ListItemConnectedAccountBinding)ViewDataBinding.<ListItemConnectedAccountBinding>inflateInternal(inflater, R.layout.list_item_connected_account, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConnectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ListItemConnectedAccountBinding)ViewDataBinding.<ListItemConnectedAccountBinding>inflateInternal(inflater, R.layout.list_item_connected_account, null, false, component);
  }

  public static ListItemConnectedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConnectedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_connected_account, because the layout id passed here
    // selects which binding is built.
    return (ListItemConnectedAccountBinding)bind(component, view, R.layout.list_item_connected_account);
  }
}
