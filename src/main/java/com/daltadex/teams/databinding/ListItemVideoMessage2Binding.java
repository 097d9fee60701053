/*
 * Declares the bound views and the four bindable variables of the list_item_video_message_2
 * layout, and creates bindings for it. Subclasses implement the setters, while the getters here
 * only return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource, and the result is cast to
 * this type. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerViewListener;
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public abstract class ListItemVideoMessage2Binding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor from the views the subclass located.
   */
  public final ProgressBar initVideoProgressBar;

  public final WebexMediaPlayerView playerView;

  public final AppCompatImageView videoThumbnail;

  public final ConstraintLayout videoView;

  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected View.OnClickListener mMessageContentClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  @Bindable
  protected IWebexMediaPlayerViewListener mViewListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ListItemVideoMessage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar initVideoProgressBar, WebexMediaPlayerView playerView,
      AppCompatImageView videoThumbnail, ConstraintLayout videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initVideoProgressBar = initVideoProgressBar;
    this.playerView = playerView;
    this.videoThumbnail = videoThumbnail;
    this.videoView = videoView;
  }

  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  public abstract void setMessageContentClickListener(
      @Nullable View.OnClickListener messageContentClickListener);

  public View.OnClickListener getMessageContentClickListener() {
    return mMessageContentClickListener;
  }

  public abstract void setMessageContentLongClickListener(
      @Nullable View.OnLongClickListener messageContentLongClickListener);

  public View.OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }

  public abstract void setViewListener(@Nullable IWebexMediaPlayerViewListener viewListener);

  public IWebexMediaPlayerViewListener getViewListener() {
    return mViewListener;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ListItemVideoMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemVideoMessage2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_video_message_2, null, false, component);
  }

  /**
   * When attachToRoot is true the new root is added to root; root may be null only when
   * attachToRoot is false, as with LayoutInflater.
   */
  @NonNull
  public static ListItemVideoMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListItemVideoMessage2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_video_message_2, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; the layout id passed along tells data binding which
   * implementation to build, so the view must come from list_item_video_message_2.
   */
  @NonNull
  public static ListItemVideoMessage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoMessage2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemVideoMessage2Binding) bind(component, view, R.layout.list_item_video_message_2);
  }
}
