/*
 * Declares the common binding for a grid cell with an image container, an overlay text view, a
 * play button and several progress views and groups, plus three bindable variables: a content
 * item, a click listener and a long-click listener. It keeps one final reference per view, handed
 * in by a subclass constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the list_item_content_grid_item layout, and every bind overload ends in the base bind call,
 * so the data binding library, not this type, decides which subclass comes back. The setters are
 * abstract so each subclass can record its own dirty state and schedule a rebind. The getters only
 * return the protected fields those setters write.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;
import com.daltadex.teams.ui.views.BoundedConstraintLayout;

public abstract class ListItemContentGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ecmOverlay;

  @NonNull
  public final View imageLoadingBackground;

  @NonNull
  public final BoundedConstraintLayout imageOrGifContainer;

  @NonNull
  public final ProgressBar imageUploadProgressBar;

  @NonNull
  public final ShapeableImageView messageImageGifContentView;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final ProgressBar scanningInProgressBar;

  @NonNull
  public final ProgressBar thumbnailLoadingProgressBar;

  @NonNull
  public final Group thumbnailLoadingViewGroup;

  /**
   * Only subclass setters write this; executeBindings reads it to set the overlay text and
   * visibility and the play button visibility.
   */
  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected OnClickListener mMessageContentClickListener;

  @Bindable
  protected OnLongClickListener mMessageContentLongClickListener;

  /**
   * _localFieldCount is passed straight to the base class, and every subclass shown passes 0
   * because none tracks observable fields.
   */
  protected ListItemContentGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ecmOverlay, View imageLoadingBackground, BoundedConstraintLayout imageOrGifContainer,
      ProgressBar imageUploadProgressBar, ShapeableImageView messageImageGifContentView,
      AppCompatImageView playBtn, ProgressBar scanningInProgressBar,
      ProgressBar thumbnailLoadingProgressBar, Group thumbnailLoadingViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecmOverlay = ecmOverlay;
    this.imageLoadingBackground = imageLoadingBackground;
    this.imageOrGifContainer = imageOrGifContainer;
    this.imageUploadProgressBar = imageUploadProgressBar;
    this.messageImageGifContentView = messageImageGifContentView;
    this.playBtn = playBtn;
    this.scanningInProgressBar = scanningInProgressBar;
    this.thumbnailLoadingProgressBar = thumbnailLoadingProgressBar;
    this.thumbnailLoadingViewGroup = thumbnailLoadingViewGroup;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  @Nullable
  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  public abstract void setMessageContentClickListener(@Nullable OnClickListener messageContentClickListener);

  @Nullable
  public OnClickListener getMessageContentClickListener() {
    return mMessageContentClickListener;
  }

  public abstract void setMessageContentLongClickListener(@Nullable OnLongClickListener messageContentLongClickListener);

  @Nullable
  public OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }

  @NonNull
  public static ListItemContentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id selects which binding the library
    // creates.
    return ViewDataBinding.<ListItemContentGridItemBinding>inflateInternal(inflater, R.layout.list_item_content_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContentGridItemBinding>inflateInternal(inflater, R.layout.list_item_content_grid_item, null, false, component);
  }

  public static ListItemContentGridItemBinding bind(@NonNull View view) {
    // Expects a view already inflated from list_item_content_grid_item and wraps it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ListItemContentGridItemBinding)bind(component, view, R.layout.list_item_content_grid_item);
  }
}
