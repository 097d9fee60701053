/*
 * Abstract data-binding holder for the list_item_language layout that keeps final references to
 * six of its views. Its static inflate and bind overloads all delegate to ViewDataBinding,
 * supplying this layout's id. When no component is given, they fill in the default component from
 * DataBindingUtil. The overloads without a component call the deprecated ones that take it, so
 * both routes reach the same inflateInternal or bind call. Subclasses pass the views they resolved
 * to the protected constructor.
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

/**
 * Data-binding base for R.layout.list_item_language. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View checkMark;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView languageList;

  @NonNull
  public final android.widget.EditText searchBar;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable local fields the
   * subclass tracks; ListItemLanguageBindingImpl passes 0.
   */
  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View checkMark,
      android.widget.FrameLayout container,
      androidx.recyclerview.widget.RecyclerView languageList,
      android.widget.EditText searchBar,
      android.widget.TextView subTitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.container = container;
    this.languageList = languageList;
    this.searchBar = searchBar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding the base class creates for it, cast to this type.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, so it gets no layout params from a parent.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class produced a binding of this type for the view; any other
    // binding type throws ClassCastException.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}
