/*
 * Base binding for a video message item without a thumbnail. It holds the container layout, the
 * shapeable thumbnail image and three bindable slots: the message content and its click and
 * long-click listeners. The setters are abstract, so the subclass decides how a new value reaches
 * the views. The getters only return the protected fields, so they show whatever the subclass
 * setter stored. Instances come from the inflate overloads for
 * list_item_no_thumbnail_video_message or from bind on a view already inflated from it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.list_item_no_thumbnail_video_message. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemNoThumbnailVideoMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noThumbnailVideoMessageContainer;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView thumbnail;

  @Bindable
  protected android.view.View.OnClickListener mMessageContentClickListener;

  /**
   * Held separately from the click listener, so short and long presses can be set independently;
   * either one may be null.
   */
  @Bindable
  protected android.view.View.OnLongClickListener mMessageContentLongClickListener;

  /**
   * Content item for the row; the setter signature accepts null.
   */
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem mMessageContent;

  /**
   * Both views are final and set only here, so the subclass must resolve them before calling this
   * constructor.
   */
  protected ListItemNoThumbnailVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout noThumbnailVideoMessageContainer,
      com.google.android.material.imageview.ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noThumbnailVideoMessageContainer = noThumbnailVideoMessageContainer;
    this.thumbnail = thumbnail;
  }

  /**
   * Abstract: storing the value and requesting a rebind are left to the subclass.
   */
  public abstract void setMessageContentClickListener(@Nullable android.view.View.OnClickListener messageContentClickListener);

  @Nullable
  public android.view.View.OnClickListener getMessageContentClickListener() {
    return mMessageContentClickListener;
  }

  public abstract void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener messageContentLongClickListener);

  @Nullable
  public android.view.View.OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }

  public abstract void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent);

  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  @NonNull
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type; attachToRoot decides whether
    // the item is added to root.
    return ViewDataBinding.<ListItemNoThumbnailVideoMessageBinding>inflateInternal(inflater, R.layout.list_item_no_thumbnail_video_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ListItemNoThumbnailVideoMessageBinding>inflateInternal(inflater, R.layout.list_item_no_thumbnail_video_message, null, false, component);
  }

  public static ListItemNoThumbnailVideoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNoThumbnailVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast relies on the
    // layout id mapping to this class.
    return (ListItemNoThumbnailVideoMessageBinding)bind(component, view, R.layout.list_item_no_thumbnail_video_message);
  }
}
