/*
 * Declares the binding for the list_item_reaction_details layout, exposing its avatar, emoji, name
 * and presence views. It holds a reactor item and an avatar click listener as bindable fields. The
 * setters are abstract, so a subclass decides how the inputs reach the views, while the getters
 * return the stored fields. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind this
 * layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem;

public abstract class ListItemReactionDetailsBinding extends ViewDataBinding {
  @Bindable
  protected MessageReactorInfoItem mMessageReactorInfoItem;

  @Bindable
  protected View.OnClickListener mMessageReactorAvatarClickListener;

  public final AvatarView avatarView;

  public final TextView emoji;

  public final TextView nameTextview;

  public final TextView presenceTextview;

  /**
   * The subclass passes the views as avatar, emoji, name, presence and they are stored unchanged;
   * _localFieldCount sets how many observed fields the superclass reserves slots for.
   */
  protected ListItemReactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, TextView emoji, TextView nameTextview,
      TextView presenceTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.emoji = emoji;
    this.nameTextview = nameTextview;
    this.presenceTextview = presenceTextview;
  }

  /**
   * getMessageReactorInfoItem reads mMessageReactorInfoItem, so it only reflects what the subclass
   * setter stores there.
   */
  public abstract void setMessageReactorInfoItem(MessageReactorInfoItem messageReactorInfoItem);

  public MessageReactorInfoItem getMessageReactorInfoItem() {
    return mMessageReactorInfoItem;
  }

  public abstract void setMessageReactorAvatarClickListener(
      View.OnClickListener messageReactorAvatarClickListener);

  public View.OnClickListener getMessageReactorAvatarClickListener() {
    return mMessageReactorAvatarClickListener;
  }

  @NonNull
  public static ListItemReactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ListItemReactionDetailsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and stays detached.
    return ViewDataBinding.<ListItemReactionDetailsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_reaction_details, null, false, component);
  }

  public static ListItemReactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view should come from
    // list_item_reaction_details.
    return (ListItemReactionDetailsBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_reaction_details);
  }
}
