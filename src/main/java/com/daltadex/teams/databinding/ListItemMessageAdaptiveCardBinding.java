/*
 * Exposes the list_item_message_adaptive_card layout's CardView and WebexProgressBar, along with a
 * long-click and a context-click listener. Static factories either inflate the layout or wrap a
 * view that was already inflated from it. Callers first get an instance from inflate or bind and
 * then pass listeners through the abstract setters. The subclass implements those setters to store
 * each listener and schedule a rebind, and the getters only read back the protected fields the
 * setters fill.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnContextClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class ListItemMessageAdaptiveCardBinding extends ViewDataBinding {
  @NonNull
  public final WebexProgressBar adaptiveCardDownloading;

  @NonNull
  public final CardView adaptiveCardView;

  /**
   * Holds the last long-click listener passed to the setter; it stays null until the setter is
   * called.
   */
  @Bindable
  protected OnLongClickListener mMessageCardLongClickListener;

  @Bindable
  protected OnContextClickListener mMessageContextClickListener;

  protected ListItemMessageAdaptiveCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebexProgressBar adaptiveCardDownloading, CardView adaptiveCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptiveCardDownloading = adaptiveCardDownloading;
    this.adaptiveCardView = adaptiveCardView;
  }

  public abstract void setMessageCardLongClickListener(@Nullable OnLongClickListener messageCardLongClickListener);

  public OnLongClickListener getMessageCardLongClickListener() {
    return mMessageCardLongClickListener;
  }

  public abstract void setMessageContextClickListener(@Nullable OnContextClickListener messageContextClickListener);

  public OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListItemMessageAdaptiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageAdaptiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout ID is not this type.
    return (ListItemMessageAdaptiveCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_adaptive_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ListItemMessageAdaptiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageAdaptiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemMessageAdaptiveCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_adaptive_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ListItemMessageAdaptiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageAdaptiveCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMessageAdaptiveCardBinding)bind(component, view, R.layout.list_item_message_adaptive_card);
  }
}
