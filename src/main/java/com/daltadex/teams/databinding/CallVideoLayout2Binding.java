/*
 * Declares the typed handle for the call_video_layout2 layout. It holds final references to eleven
 * views and one bindable LiveData of Avatar, and offers static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.call_video_layout2, and bind ends in the library's bind lookup for the same layout, so
 * the concrete subclass returned follows the library's mapping for that layout. Subclasses
 * implement setAvatar, which stores mAvatar; getAvatar only reads it back.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.incall.DragFrameLayout;
import com.daltadex.teams.ui.calls.video.ZoomableTextureView;

public abstract class CallVideoLayout2Binding extends ViewDataBinding {

  @NonNull
  public final ImageButton annotateShare;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout callConstrain;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DragFrameLayout remoteShareContainer;

  @NonNull
  public final TextureView remoteTextureView;

  @NonNull
  public final DragFrameLayout remoteVideoContainer;

  @NonNull
  public final ZoomableTextureView shareTextureView;

  @NonNull
  public final FrameLayout shareTopController;

  @NonNull
  public final TextView stopShareTextView;

  @NonNull
  public final ImageButton videoLayoutTypeSwitcher;

  /**
   * Written only by a subclass's setAvatar; until one runs, getAvatar returns null.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * Stores the view references that a subclass constructor pulls out of its mapped bindings array;
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected CallVideoLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton annotateShare, AvatarView avatarView, ConstraintLayout callConstrain,
      Guideline guideline, DragFrameLayout remoteShareContainer, TextureView remoteTextureView,
      DragFrameLayout remoteVideoContainer, ZoomableTextureView shareTextureView,
      FrameLayout shareTopController, TextView stopShareTextView,
      ImageButton videoLayoutTypeSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annotateShare = annotateShare;
    this.avatarView = avatarView;
    this.callConstrain = callConstrain;
    this.guideline = guideline;
    this.remoteShareContainer = remoteShareContainer;
    this.remoteTextureView = remoteTextureView;
    this.remoteVideoContainer = remoteVideoContainer;
    this.shareTextureView = shareTextureView;
    this.shareTopController = shareTopController;
    this.stopShareTextView = stopShareTextView;
    this.videoLayoutTypeSwitcher = videoLayoutTypeSwitcher;
  }

  /**
   * Implementations also register the LiveData for observation and schedule a rebind, so writing
   * mAvatar directly would skip both.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static CallVideoLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's default so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallVideoLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the inflated root is returned unattached, while root still supplies
    // its layout parameters.
    return (CallVideoLayout2Binding)ViewDataBinding.<CallVideoLayout2Binding>inflateInternal(inflater, R.layout.call_video_layout2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CallVideoLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallVideoLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return (CallVideoLayout2Binding)ViewDataBinding.<CallVideoLayout2Binding>inflateInternal(inflater, R.layout.call_video_layout2, null, false, bindingComponent);
  }

  public static CallVideoLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallVideoLayout2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for an already inflated view of this layout instead of inflating a new
    // tree.
    return (CallVideoLayout2Binding)bind(bindingComponent, view, R.layout.call_video_layout2);
  }
}
