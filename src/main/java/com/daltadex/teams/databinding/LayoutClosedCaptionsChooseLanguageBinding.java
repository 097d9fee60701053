/*
 * Declares the data-binding view of the language chooser: a search field, a RecyclerView of
 * languages and the LinearLayout that contains them. Callers inflate or bind through the static
 * methods, and the library returns the implementing subclass that fills the three fields. The
 * overloads without a component use the default component and forward to the deprecated forms that
 * take one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class LayoutClosedCaptionsChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final EditText searchBar;

  /**
   * Protected so that only the implementing subclass builds instances. That subclass must pass the
   * views in exactly this parameter order.
   */
  protected LayoutClosedCaptionsChooseLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView languageList, LinearLayout layoutContainer,
      EditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
    this.layoutContainer = layoutContainer;
    this.searchBar = searchBar;
  }

  @NonNull
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the result is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClosedCaptionsChooseLanguageBinding>inflateInternal(inflater, R.layout.layout_closed_captions_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutClosedCaptionsChooseLanguageBinding>inflateInternal(inflater, R.layout.layout_closed_captions_choose_language, null, false, component);
  }

  public static LayoutClosedCaptionsChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClosedCaptionsChooseLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Which subclass is built depends on the layout id, and the cast assumes that subclass derives
    // from this class.
    return (LayoutClosedCaptionsChooseLanguageBinding)bind(component, view, R.layout.layout_closed_captions_choose_language);
  }
}
