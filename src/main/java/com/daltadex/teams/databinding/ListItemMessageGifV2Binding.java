/*
 * Holds the views of a row that shows an image or GIF, along with progress bars and groups for its
 * loading and failure states. It also holds three bound values: the content item and the click and
 * long-click listeners for it. The base type keeps final view references and getters, while the
 * subclass implements the setters and applies their values. The factory methods inflate or bind
 * the image/GIF row layout, and the shorter overloads fall back to the default binding component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public abstract class ListItemMessageGifV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView ecmOverlay;

  @NonNull
  public final View imageLoadingBackground;

  /**
   * This container is the row's root view, and the subclass attaches both listeners to it rather
   * than to the image view.
   */
  @NonNull
  public final ConstraintLayout imageOrGifContainer;

  @NonNull
  public final ProgressBar imageUploadProgressBar;

  @NonNull
  public final ShapeableImageView messageImageGifContentView;

  @NonNull
  public final ProgressBar scanningInProgressBar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each failure
   * or loading state toggles as one unit.
   */
  @NonNull
  public final Group showPreviewImageFailureGroup;

  @NonNull
  public final ProgressBar thumbnailLoadingProgressBar;

  @NonNull
  public final Group thumbnailLoadingViewGroup;

  /**
   * Stored by setMessageContent; the subclass's executeBindings reads only the two listeners, not
   * this item.
   */
  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected View.OnClickListener mMessageContentClickListener;

  /**
   * The listener's boolean result tells the view whether the long press was consumed.
   */
  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  protected ListItemMessageGifV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ecmOverlay, View imageLoadingBackground, ConstraintLayout imageOrGifContainer,
      ProgressBar imageUploadProgressBar, ShapeableImageView messageImageGifContentView,
      ProgressBar scanningInProgressBar, Group showPreviewImageFailureGroup,
      ProgressBar thumbnailLoadingProgressBar, Group thumbnailLoadingViewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecmOverlay = ecmOverlay;
    this.imageLoadingBackground = imageLoadingBackground;
    this.imageOrGifContainer = imageOrGifContainer;
    this.imageUploadProgressBar = imageUploadProgressBar;
    this.messageImageGifContentView = messageImageGifContentView;
    this.scanningInProgressBar = scanningInProgressBar;
    this.showPreviewImageFailureGroup = showPreviewImageFailureGroup;
    this.thumbnailLoadingProgressBar = thumbnailLoadingProgressBar;
    this.thumbnailLoadingViewGroup = thumbnailLoadingViewGroup;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  @Nullable
  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  public abstract void setMessageContentClickListener(@Nullable View.OnClickListener messageContentClickListener);

  @Nullable
  public View.OnClickListener getMessageContentClickListener() {
    return mMessageContentClickListener;
  }

  public abstract void setMessageContentLongClickListener(@Nullable View.OnLongClickListener messageContentLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }

  @NonNull
  public static ListItemMessageGifV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageGifV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<ListItemMessageGifV2Binding>inflateInternal(inflater, R.layout.list_item_message_gif_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageGifV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageGifV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // to one.
    return ViewDataBinding.<ListItemMessageGifV2Binding>inflateInternal(inflater, R.layout.list_item_message_gif_v2, null, false, component);
  }

  public static ListItemMessageGifV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageGifV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id, so the view must be the root of the image/GIF row
    // layout.
    return (ListItemMessageGifV2Binding)bind(component, view, R.layout.list_item_message_gif_v2);
  }
}
