/*
 * Declares the seven views and the two binding variables of the list_item_message_pinned layout:
 * an avatar held as LiveData and a pinned list item. It also gives static inflate and bind calls
 * that resolve to the concrete subclass for this layout. The setters are abstract, and the getters
 * return whatever those setters last stored, which is null before any call.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.PinnedListItem;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemMessagePinnedBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pinnedByText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView timestamp;

  /**
   * The variable is the LiveData object itself, not an Avatar, so a caller passes the observable
   * source rather than a current value.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  @Bindable
  protected PinnedListItem mPinnedMessage;

  /**
   * The views arrive in declaration order. Four of them are TextView, so a swapped argument
   * compiles but binds the wrong text view.
   */
  protected ListItemMessagePinnedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, AppCompatCheckBox checkBox, TextView messageText, TextView name,
      TextView pinnedByText, Guideline startGuideline, TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.messageText = messageText;
    this.name = name;
    this.pinnedByText = pinnedByText;
    this.startGuideline = startGuideline;
    this.timestamp = timestamp;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setPinnedMessage(@Nullable PinnedListItem pinnedMessage);

  @Nullable
  public PinnedListItem getPinnedMessage() {
    return mPinnedMessage;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, which inflates
   * list_item_message_pinned under root.
   */
  @NonNull
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessagePinnedBinding>inflateInternal(inflater, R.layout.list_item_message_pinned, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must place the returned root view.
   */
  @NonNull
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessagePinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessagePinnedBinding>inflateInternal(inflater, R.layout.list_item_message_pinned, null, false, component);
  }

  /**
   * For a view already inflated from list_item_message_pinned; the layout id passed to the base
   * lookup and the cast depend on it.
   */
  public static ListItemMessagePinnedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessagePinnedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessagePinnedBinding) bind(component, view, R.layout.list_item_message_pinned);
  }
}
