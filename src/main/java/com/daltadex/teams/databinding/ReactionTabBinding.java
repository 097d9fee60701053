/*
 * Binding base for the reaction tab layout. It exposes no views and holds one bindable value of
 * type Object, the message reaction. Static inflate and bind methods fill in DataBindingUtil's
 * default component when none is given. They then create the concrete binding through
 * ViewDataBinding, using R.layout.reaction_tab.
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
 * Data-binding base for R.layout.reaction_tab. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ReactionTabBinding extends ViewDataBinding {
  /**
   * Declared as Object, so no type is checked when the value is set or read.
   */
  @Bindable
  protected java.lang.Object mMessageReaction;

  /**
   * With no view fields, the constructor only forwards the component, the root and the local field
   * count.
   */
  protected ReactionTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessageReaction(@Nullable java.lang.Object messageReaction);

  /**
   * Returns whatever the subclass setter last stored, or null if nothing has been set.
   */
  @Nullable
  public java.lang.Object getMessageReaction() {
    return mMessageReaction;
  }

  /**
   * Fills in the default component. When attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reaction_tab by id and returns the binding typed as this class.
    return ViewDataBinding.<ReactionTabBinding>inflateInternal(inflater, R.layout.reaction_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReactionTabBinding>inflateInternal(inflater, R.layout.reaction_tab, null, false, component);
  }

  public static ReactionTabBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reaction_tab.
    return (ReactionTabBinding)bind(component, view, R.layout.reaction_tab);
  }
}
