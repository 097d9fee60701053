/*
 * Abstract data-binding base for the post-call survey screen, holding typed references to its
 * close button, scroll view, web view, progress bar and container. Each static factory passes the
 * layout ID to the ViewDataBinding helpers, which pick the concrete subclass that fills these
 * fields. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentPostCallSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ScrollView postCallSurveyScrollview;

  /**
   * Typed as the app's own web view class, so the layout must declare that class for the cast in
   * the concrete binding to succeed.
   */
  @NonNull
  public final TeamsWebView postCallSurveyWebview;

  @NonNull
  public final WebexProgressBar postCallSurveyprogressBar;

  @NonNull
  public final ConstraintLayout webContainer;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * zero because nothing is observed.
   */
  protected FragmentPostCallSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, ScrollView postCallSurveyScrollview,
      TeamsWebView postCallSurveyWebview, WebexProgressBar postCallSurveyprogressBar,
      ConstraintLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.postCallSurveyScrollview = postCallSurveyScrollview;
    this.postCallSurveyWebview = postCallSurveyWebview;
    this.postCallSurveyprogressBar = postCallSurveyprogressBar;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the matching binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentPostCallSurveyBinding>inflateInternal(inflater, R.layout.fragment_post_call_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentPostCallSurveyBinding>inflateInternal(inflater, R.layout.fragment_post_call_survey, null, false, component);
  }

  @NonNull
  public static FragmentPostCallSurveyBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCallSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so this cast relies on the view
    // coming from this layout.
    return (FragmentPostCallSurveyBinding)bind(component, view, R.layout.fragment_post_call_survey);
  }
}
