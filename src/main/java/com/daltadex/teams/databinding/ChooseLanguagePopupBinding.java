/*
 * Declares the typed views of the choose-language popup layout on top of ViewDataBinding: an
 * arrow, the language list, the root container, a dismiss icon and a title. Each inflate overload
 * hands the layout resource to ViewDataBinding.inflateInternal, and each bind overload hands a
 * view to ViewDataBinding.bind. The non-deprecated forms fill in DataBindingUtil's default
 * component. The concrete object comes from the data binding library;
 * ChooseLanguagePopupBindingImpl is one such subclass, and its constructor supplies these fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.ChooseLanguageLayout;

public abstract class ChooseLanguagePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ChooseLanguageLayout chooseLanguageLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; views are kept as passed,
   * with container being the layout's root.
   */
  protected ChooseLanguagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ChooseLanguageLayout chooseLanguageLayout, FrameLayout container,
      ImageView dismiss, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.chooseLanguageLayout = chooseLanguageLayout;
    this.container = container;
    this.dismiss = dismiss;
    this.title = title;
  }

  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds at once; attachToRoot true adds the view to root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ChooseLanguagePopupBinding>inflateInternal(inflater, R.layout.choose_language_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a view tree.
    return ViewDataBinding.<ChooseLanguagePopupBinding>inflateInternal(inflater, R.layout.choose_language_popup, null, false, component);
  }

  public static ChooseLanguagePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View view)}
   */
  @Deprecated
  public static ChooseLanguagePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view; the cast narrows its
    // plain ViewDataBinding result.
    return (ChooseLanguagePopupBinding)bind(component, view, R.layout.choose_language_popup);
  }
}
