/*
 * Abstract binding for the new-message banner row, holding the banner's root layout, its text
 * view, two side line views and the bound message. Its static inflate and bind factories create a
 * binding for that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind the banner layout and cast the result.
 * The concrete subclass supplies setMessage and fills the view fields through the constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageNewMessageBannerBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the views the subclass found in
   * the inflated tree.
   */
  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ConstraintLayout bannerView;

  @NonNull
  public final View leftBannerLine;

  @NonNull
  public final View rightBannerLine;

  @Bindable
  protected MessageItem mMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ListItemMessageNewMessageBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerText, ConstraintLayout bannerView, View leftBannerLine,
      View rightBannerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.bannerView = bannerView;
    this.leftBannerLine = leftBannerLine;
    this.rightBannerLine = rightBannerLine;
  }

  public abstract void setMessage(@Nullable MessageItem Message);

  @Nullable
  public MessageItem getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters and the caller adds the view
   * itself; with true the inflated view is added to root.
   */
  @NonNull
  public static ListItemMessageNewMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageNewMessageBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemMessageNewMessageBannerBinding)ViewDataBinding.<ListItemMessageNewMessageBannerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_new_message_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemMessageNewMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ListItemMessageNewMessageBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemMessageNewMessageBannerBinding)ViewDataBinding.<ListItemMessageNewMessageBannerBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_message_new_message_banner, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from the banner layout instead of inflating a new one.
   */
  public static ListItemMessageNewMessageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ListItemMessageNewMessageBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemMessageNewMessageBannerBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.list_item_message_new_message_banner);
  }
}
