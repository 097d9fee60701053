/*
 * Exposes the ten views of a video message row, among them a player view, a thumbnail and playback
 * controls, as final public fields set once by the constructor, so callers can work with them
 * directly. Three values are bindable: the message content and its click and long-click listeners.
 * Their setters are left to a subclass, and the getters return what was last stored. Every inflate
 * and bind overload targets the list_item_video_message layout and passes DataBindingUtil's
 * default component when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;
import com.daltadex.teams.ui.views.Thumbnail;

@SuppressWarnings("unchecked")
public abstract class ListItemVideoMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelDownloadingBtn;

  @NonNull
  public final ProgressBar initVideoPlaySessionPb;

  @NonNull
  public final AppCompatImageView pauseVideoBtn;

  @NonNull
  public final AppCompatImageView playVideoBtn;

  /**
   * The player view; which player is attached to it is left to callers.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar videoDownloadingPb;

  @NonNull
  public final ConstraintLayout videoPlayerContainer;

  @NonNull
  public final AppCompatSeekBar videoSeekBar;

  @NonNull
  public final Thumbnail videoThumbnail;

  @NonNull
  public final AppCompatImageView volumeVideoBtn;

  /**
   * The message item for the row; null until set. Which views it updates is decided by the
   * subclass.
   */
  @Bindable
  protected MessageContentItem mMessageContent;

  /**
   * Listeners that the subclass setter stores and the getters read back; either may be null.
   */
  @Bindable
  protected View.OnClickListener mMessageContentClickListener;

  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  /**
   * The views must be passed in the order the parameters are declared. Several of them share a
   * type (four AppCompatImageView, two ProgressBar), so a swapped argument would compile and
   * silently assign the wrong view to a field.
   */
  protected ListItemVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelDownloadingBtn, ProgressBar initVideoPlaySessionPb,
      AppCompatImageView pauseVideoBtn, AppCompatImageView playVideoBtn, PlayerView playerView,
      ProgressBar videoDownloadingPb, ConstraintLayout videoPlayerContainer,
      AppCompatSeekBar videoSeekBar, Thumbnail videoThumbnail, AppCompatImageView volumeVideoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDownloadingBtn = cancelDownloadingBtn;
    this.initVideoPlaySessionPb = initVideoPlaySessionPb;
    this.pauseVideoBtn = pauseVideoBtn;
    this.playVideoBtn = playVideoBtn;
    this.playerView = playerView;
    this.videoDownloadingPb = videoDownloadingPb;
    this.videoPlayerContainer = videoPlayerContainer;
    this.videoSeekBar = videoSeekBar;
    this.videoThumbnail = videoThumbnail;
    this.volumeVideoBtn = volumeVideoBtn;
  }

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
  public static ListItemVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, a
    // non-null root only supplies layout params.
    return (ListItemVideoMessageBinding)ViewDataBinding.<ListItemVideoMessageBinding>inflateInternal(inflater, R.layout.list_item_video_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a container.
    return (ListItemVideoMessageBinding)ViewDataBinding.<ListItemVideoMessageBinding>inflateInternal(inflater, R.layout.list_item_video_message, null, false, component);
  }

  @NonNull
  public static ListItemVideoMessageBinding bind(@NonNull View view) {
    // Expects a view inflated from list_item_video_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (ListItemVideoMessageBinding)bind(component, view, R.layout.list_item_video_message);
  }
}
