/*
 * Abstract binding for the fragment_box_webview layout, holding its web view and progress bar as
 * final fields. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that is already inflated. The forms without a component
 * argument pass DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentBoxWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TeamsWebView boxWebview;

  @NonNull
  public final WebexProgressBar progressBar;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
   * because nothing is observed.
   */
  protected FragmentBoxWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TeamsWebView boxWebview, WebexProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxWebview = boxWebview;
    this.progressBar = progressBar;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentBoxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxWebviewBinding>inflateInternal(inflater, R.layout.fragment_box_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentBoxWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxWebviewBinding>inflateInternal(inflater, R.layout.fragment_box_webview, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_box_webview.
   */
  public static FragmentBoxWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_box_webview.
    return (FragmentBoxWebviewBinding)bind(component, view, R.layout.fragment_box_webview);
  }
}
