/*
 * Wraps the fragment_developer_console layout in a typed binding. It exposes a description
 * TextView and a RecyclerView, plus one bindable variable, name, of type Object. The views are
 * final and set in the constructor. The variable lives in the protected field mName: getName reads
 * it, and the abstract setName leaves the storing to the subclass. Instances come from the inflate
 * overloads or from bind. Those without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_developer_console. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentDeveloperConsoleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected java.lang.Object mName;

  /**
   * The views arrive by position, description first and then the list, and the subclass casts them
   * from its bindings array in that order.
   */
  protected FragmentDeveloperConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so each subclass decides how a new name is stored and whether it triggers a rebind.
   */
  public abstract void setName(@Nullable java.lang.Object name);

  @Nullable
  public java.lang.Object getName() {
    // Returns null until setName has been called with a value.
    return mName;
  }

  @NonNull
  public static FragmentDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentDeveloperConsoleBinding>inflateInternal(inflater, R.layout.fragment_developer_console, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeveloperConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root.
    return ViewDataBinding.<FragmentDeveloperConsoleBinding>inflateInternal(inflater, R.layout.fragment_developer_console, null, false, component);
  }

  public static FragmentDeveloperConsoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeveloperConsoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for fragment_developer_console is this type.
    return (FragmentDeveloperConsoleBinding)bind(component, view, R.layout.fragment_developer_console);
  }
}
