/*
 * Declares typed references to the stage video layout's views and the static ways to obtain them.
 * Each final field is set once by the protected constructor from arguments a concrete subclass
 * supplies, so after construction all seventeen views can be reached directly. The inflate
 * overloads create a view tree from R.layout.fragment_stage_video_layout and return its binding,
 * while bind wraps a view already inflated from that layout. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.VideoDragLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.layoutview.FetchImageView;

public abstract class FragmentStageVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FetchImageView backgroundImage;

  @NonNull
  public final FetchImageView customStageLogo;

  @NonNull
  public final AppCompatButton discardButton;

  @NonNull
  public final VideoDragLayout remoteFloatingView;

  @NonNull
  public final ImageButton resizeBar;

  @NonNull
  public final SelfVideoLayout selfVideoView;

  @NonNull
  public final RecyclerView stackVideoContainer;

  @NonNull
  public final LinearLayout stageContainer;

  @NonNull
  public final StageMainVideoLayout stageMainVideoLayout;

  @NonNull
  public final RecyclerView stageVideoContainer;

  /**
   * Root of the layout; in the implementation shown it comes from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout stageVideoFragment;

  @NonNull
  public final ConstraintLayout stageViewContainer;

  @NonNull
  public final ConstraintLayout stageViewContainerInternal;

  @NonNull
  public final ConstraintLayout syncStageDialog;

  @NonNull
  public final TextView syncStageDialogText;

  @NonNull
  public final TextView syncStageInfo;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * The parameter order is fixed and does not follow the slot order of the id table, so a subclass
   * must pass each view in exactly this position; for example, discardButton is the third view
   * argument although it sits in slot 14.
   */
  protected FragmentStageVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FetchImageView backgroundImage, FetchImageView customStageLogo,
      AppCompatButton discardButton, VideoDragLayout remoteFloatingView, ImageButton resizeBar,
      SelfVideoLayout selfVideoView, RecyclerView stackVideoContainer, LinearLayout stageContainer,
      StageMainVideoLayout stageMainVideoLayout, RecyclerView stageVideoContainer,
      ConstraintLayout stageVideoFragment, ConstraintLayout stageViewContainer,
      ConstraintLayout stageViewContainerInternal, ConstraintLayout syncStageDialog,
      TextView syncStageDialogText, TextView syncStageInfo, AppCompatButton updateButton) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.customStageLogo = customStageLogo;
    this.discardButton = discardButton;
    this.remoteFloatingView = remoteFloatingView;
    this.resizeBar = resizeBar;
    this.selfVideoView = selfVideoView;
    this.stackVideoContainer = stackVideoContainer;
    this.stageContainer = stageContainer;
    this.stageMainVideoLayout = stageMainVideoLayout;
    this.stageVideoContainer = stageVideoContainer;
    this.stageVideoFragment = stageVideoFragment;
    this.stageViewContainer = stageViewContainer;
    this.stageViewContainerInternal = stageViewContainerInternal;
    this.syncStageDialog = syncStageDialog;
    this.syncStageDialogText = syncStageDialogText;
    this.syncStageInfo = syncStageInfo;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated tree is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it, typed
    // through the generic parameter.
    return ViewDataBinding.<FragmentStageVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_stage_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentStageVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_stage_video_layout, null, false, component);
  }

  @NonNull
  public static FragmentStageVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStageVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root inflated from fragment_stage_video_layout,
    // since the result is cast to this binding type.
    return (FragmentStageVideoLayoutBinding)bind(component, view, R.layout.fragment_stage_video_layout);
  }
}
