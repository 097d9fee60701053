/*
 * Declares the binding for the global call-in numbers layout, which holds a web view, its
 * constraint layout and a progress bar. The binding has no bindable variables. Static methods
 * either inflate that layout or bind a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingContainerGlobalCallInNumbersBinding extends ViewDataBinding {
  @NonNull
  public final TeamsWebView callInNumbersPage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final WebexProgressBar progressBar;

  /**
   * Receives views already located by the concrete subclass, in the order web view, layout,
   * progress bar, and stores them in the final fields.
   */
  protected FragmentMeetingContainerGlobalCallInNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TeamsWebView callInNumbersPage, ConstraintLayout constraintLayout,
      WebexProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callInNumbersPage = callInNumbersPage;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentMeetingContainerGlobalCallInNumbersBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_global_call_in_numbers, null, false, component);
  }

  @NonNull
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingContainerGlobalCallInNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as well as returned through
    // the binding.
    return ViewDataBinding.<FragmentMeetingContainerGlobalCallInNumbersBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_global_call_in_numbers, root, attachToRoot, component);
  }

  public static FragmentMeetingContainerGlobalCallInNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingContainerGlobalCallInNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout, since the layout id is what
    // picks the binding class.
    return (FragmentMeetingContainerGlobalCallInNumbersBinding)bind(component, view, R.layout.fragment_meeting_container_global_call_in_numbers);
  }
}
