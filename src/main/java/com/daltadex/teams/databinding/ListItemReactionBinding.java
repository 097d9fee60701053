/*
 * Declares the binding for the list_item_reaction layout. One reaction item, a click listener and
 * a long-click listener are held as bindable fields next to the reactionsChip view. Static
 * factories either inflate the layout or wrap a view already inflated from it. The setters are
 * abstract, so a subclass turns each new value into view updates, while the getters just return
 * the stored fields. Every factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem;

public abstract class ListItemReactionBinding extends ViewDataBinding {
  @Bindable
  protected MessageReactionItem mMessageReaction;

  @Bindable
  protected View.OnClickListener mMessageReactionClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageReactionLongClickListener;

  public final AppCompatTextView reactionsChip;

  /**
   * Only the chip is stored here; the superclass keeps the binding component, the root view and
   * how many observed local fields the subclass tracks.
   */
  protected ListItemReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView reactionsChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionsChip = reactionsChip;
  }

  /**
   * getMessageReaction reads mMessageReaction, so it only reflects what the subclass setter stores
   * there.
   */
  public abstract void setMessageReaction(MessageReactionItem messageReaction);

  public MessageReactionItem getMessageReaction() {
    return mMessageReaction;
  }

  public abstract void setMessageReactionClickListener(View.OnClickListener messageReactionClickListener);

  public View.OnClickListener getMessageReactionClickListener() {
    return mMessageReactionClickListener;
  }

  public abstract void setMessageReactionLongClickListener(
      View.OnLongClickListener messageReactionLongClickListener);

  public View.OnLongClickListener getMessageReactionLongClickListener() {
    return mMessageReactionLongClickListener;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReactionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without container
    // layout parameters.
    return ViewDataBinding.<ListItemReactionBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction, null, false, component);
  }

  public static ListItemReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view should come from list_item_reaction.
    return (ListItemReactionBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_reaction);
  }
}
