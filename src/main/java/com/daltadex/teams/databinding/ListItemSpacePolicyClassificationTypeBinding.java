/*
 * Gives typed access to the list_item_space_policy_classification_type layout. It exposes seven
 * views: cancel and done as plain views, two RecyclerViews, and three text views. It also carries
 * one Object-typed variable, canEdit. The subclass finds the views by id and passes them to the
 * constructor in a fixed order, then stores canEdit through setCanEdit. The inflate and bind
 * overloads obtain an instance through the data-binding base class with this layout's id.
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
 * Data-binding base for R.layout.list_item_space_policy_classification_type. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSpacePolicyClassificationTypeBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers can attach listeners but need a cast for widget-specific calls.
   */
  @NonNull
  public final android.view.View cancel;

  /**
   * A separate list from recyclerView; each one needs its own adapter, set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView classificationLevelsRecycler;

  @NonNull
  public final android.view.View done;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView retentionPolicy;

  @NonNull
  public final android.widget.TextView warningText;

  /**
   * Declared between the view fields, but it is not a constructor parameter; only setCanEdit in
   * the subclass assigns it.
   */
  @Bindable
  protected java.lang.Object mCanEdit;

  /**
   * Passed last to the constructor even though its id sits last in the subclass's slot table. Both
   * orders must stay in step.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * The seven view parameters must arrive in the same order as the subclass's casts of slots 1 to
   * 7.
   */
  protected ListItemSpacePolicyClassificationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancel,
      androidx.recyclerview.widget.RecyclerView classificationLevelsRecycler,
      android.view.View done,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView retentionPolicy,
      android.widget.TextView warningText, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.classificationLevelsRecycler = classificationLevelsRecycler;
    this.done = done;
    this.recyclerView = recyclerView;
    this.retentionPolicy = retentionPolicy;
    this.warningText = warningText;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides what storing the value involves.
   */
  public abstract void setCanEdit(@Nullable java.lang.Object canEdit);

  /**
   * Returns the last value passed to setCanEdit, or null if none was.
   */
  @Nullable
  public java.lang.Object getCanEdit() {
    return mCanEdit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default one that the shorter overloads pass.
   */
  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationTypeBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationTypeBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification_type, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static ListItemSpacePolicyClassificationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacePolicyClassificationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpacePolicyClassificationTypeBinding)bind(component, view, R.layout.list_item_space_policy_classification_type);
  }
}
