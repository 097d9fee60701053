/*
 * Declares the data-binding contract for the fragment_link_activity layout: eight public view
 * fields plus static factories that inflate or bind through the data-binding library. Each inflate
 * and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding, which
 * produces the binding. The class is abstract, and its constructor only stores views that a
 * subclass has already found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentLinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyLinkActivityImg;

  @NonNull
  public final WebexProgressBar emptyLinkActivityProgressBar;

  @NonNull
  public final TextView emptyLinkActivityTitle;

  @NonNull
  public final TextView emptyLinkActivityTitleDescription;

  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final RecyclerView linkActivityListView;

  @NonNull
  public final View messageToolbarBorder;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks;
   * FragmentLinkActivityBindingImpl passes zero.
   */
  protected FragmentLinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyLinkActivityImg, WebexProgressBar emptyLinkActivityProgressBar,
      TextView emptyLinkActivityTitle, TextView emptyLinkActivityTitleDescription,
      Group emptyListGroup, Guideline guidelineVertical, RecyclerView linkActivityListView,
      View messageToolbarBorder) {
    // The superclass must receive the component and root first; the view fields are then assigned
    // once and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLinkActivityImg = emptyLinkActivityImg;
    this.emptyLinkActivityProgressBar = emptyLinkActivityProgressBar;
    this.emptyLinkActivityTitle = emptyLinkActivityTitle;
    this.emptyLinkActivityTitleDescription = emptyLinkActivityTitleDescription;
    this.emptyListGroup = emptyListGroup;
    this.guidelineVertical = guidelineVertical;
    this.linkActivityListView = linkActivityListView;
    this.messageToolbarBorder = messageToolbarBorder;
  }

  @NonNull
  public static FragmentLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_link_activity, attaching it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentLinkActivityBinding>inflateInternal(inflater, R.layout.fragment_link_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentLinkActivityBinding>inflateInternal(inflater, R.layout.fragment_link_activity, null, false, component);
  }

  public static FragmentLinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding from the layout id; the cast succeeds
    // only if that yields a FragmentLinkActivityBinding.
    return (FragmentLinkActivityBinding)bind(component, view, R.layout.fragment_link_activity);
  }
}
