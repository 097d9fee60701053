/*
 * Keeps typed references to the five views of the stage phone layout: a self video view, a main
 * stage video layout, a recycler view and two containers. It declares no model variables. Its
 * static inflate and bind methods create or attach a binding for that one layout and cast the
 * result to this type. The overloads without a component pass the default binding component to the
 * deprecated ones that take it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout;

public abstract class FragmentStagePhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SelfVideoLayout selfVideoView;

  @NonNull
  public final LinearLayout stageContainer;

  @NonNull
  public final StageMainVideoLayout stageMainVideoLayout;

  @NonNull
  public final RecyclerView stageVideoContainer;

  @NonNull
  public final View stageViewContainer;

  /**
   * All five views arrive already located by the subclass and are stored as final, so they stay
   * fixed for the life of the binding.
   */
  protected FragmentStagePhoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelfVideoLayout selfVideoView, LinearLayout stageContainer,
      StageMainVideoLayout stageMainVideoLayout, RecyclerView stageVideoContainer,
      View stageViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfVideoView = selfVideoView;
    this.stageContainer = stageContainer;
    this.stageMainVideoLayout = stageMainVideoLayout;
    this.stageVideoContainer = stageVideoContainer;
    this.stageViewContainer = stageViewContainer;
  }

  @NonNull
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated view is added to parent, and parent also supplies its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentStagePhoneLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stage_phone_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no params from a container.
    return (FragmentStagePhoneLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stage_phone_layout, null, false, component);
  }

  @NonNull
  public static FragmentStagePhoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStagePhoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view tree. The cast assumes it came from
    // fragment_stage_phone_layout.
    return (FragmentStagePhoneLayoutBinding)bind(component, view, R.layout.fragment_stage_phone_layout);
  }
}
