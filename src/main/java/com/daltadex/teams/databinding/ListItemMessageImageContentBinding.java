/*
 * Declares the twelve views and the three binding variables of the list_item_message_image_content
 * layout, and gives the inflate and bind calls that produce a binding for it. The variables are a
 * message content item and its click and long-click listeners. Their setters are abstract and are
 * implemented by the subclass that the base inflate and bind calls pick for this layout. The views
 * are public final fields, so callers can change their state directly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class ListItemMessageImageContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ecmOverlay;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View imageLoadingBackground;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ConstraintLayout messageImageContentView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final WebexProgressBar previewImageDownloading;

  /**
   * Group fields only hold the layout's constraint groups. The binding never changes their
   * visibility; its executeBindings only sets listeners.
   */
  @NonNull
  public final Group showPreviewImageDownloadingGroup;

  @NonNull
  public final Group showPreviewImageFailureGroup;

  @NonNull
  public final Group showPreviewImageGroup;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Holds the message content item. The implementing subclass stores it without binding it to any
   * view, so it is reached through getMessageContent.
   */
  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected View.OnClickListener mMessageContentClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  /**
   * The parameter order follows the field order, and the subclass passes views from its binding
   * array in this order. Several parameters share a type (two TextView, three ImageView, three
   * Group), so a swapped argument still compiles but assigns the wrong view.
   */
  protected ListItemMessageImageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ecmOverlay, TextView errorMessage, View imageLoadingBackground,
      ProgressBar imageProgress, ConstraintLayout messageImageContentView, ImageView playButton,
      ImageView previewImage, WebexProgressBar previewImageDownloading,
      Group showPreviewImageDownloadingGroup, Group showPreviewImageFailureGroup,
      Group showPreviewImageGroup, ImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecmOverlay = ecmOverlay;
    this.errorMessage = errorMessage;
    this.imageLoadingBackground = imageLoadingBackground;
    this.imageProgress = imageProgress;
    this.messageImageContentView = messageImageContentView;
    this.playButton = playButton;
    this.previewImage = previewImage;
    this.previewImageDownloading = previewImageDownloading;
    this.showPreviewImageDownloadingGroup = showPreviewImageDownloadingGroup;
    this.showPreviewImageFailureGroup = showPreviewImageFailureGroup;
    this.showPreviewImageGroup = showPreviewImageGroup;
    this.warningIcon = warningIcon;
  }

  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  @Nullable
  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  public abstract void setMessageContentClickListener(
      @Nullable View.OnClickListener messageContentClickListener);

  @Nullable
  public View.OnClickListener getMessageContentClickListener() {
    return mMessageContentClickListener;
  }

  public abstract void setMessageContentLongClickListener(
      @Nullable View.OnLongClickListener messageContentLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, which inflates
   * list_item_message_image_content under root.
   */
  @NonNull
  public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageImageContentBinding>inflateInternal(inflater, R.layout.list_item_message_image_content, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached, so the caller must place the root view.
   */
  @NonNull
  public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageImageContentBinding>inflateInternal(inflater, R.layout.list_item_message_image_content, null, false, component);
  }

  /**
   * For a view already inflated from list_item_message_image_content; the layout id is what the
   * base lookup and the cast depend on.
   */
  public static ListItemMessageImageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageImageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMessageImageContentBinding) bind(component, view, R.layout.list_item_message_image_content);
  }
}
