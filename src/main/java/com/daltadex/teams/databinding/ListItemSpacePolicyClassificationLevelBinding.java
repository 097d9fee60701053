/*
 * Gives typed access to the list_item_space_policy_classification_level layout. It exposes two
 * text views, a frame container and a radio button, and carries one Object-typed variable,
 * canMakeChanges. The subclass finds the views and passes them to the constructor in a fixed
 * order, then stores the variable through setCanMakeChanges. Callers obtain an instance through
 * the inflate overloads for a new tree or through bind for an existing one. All of them go through
 * the data-binding base class with this layout's id.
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
 * Data-binding base for R.layout.list_item_space_policy_classification_level. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSpacePolicyClassificationLevelBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's mapping, so the reference never changes after construction.
   */
  @NonNull
  public final android.widget.TextView classificationDescription;

  /**
   * The FrameLayout that wraps this row's content, exposed so callers can reach the container
   * itself.
   */
  @NonNull
  public final android.widget.FrameLayout classificationLevelContainer;

  @NonNull
  public final android.widget.TextView classificationName;

  /**
   * Exposed directly, so callers set its checked state themselves; no bound expression here drives
   * it.
   */
  @NonNull
  public final android.widget.RadioButton selectedRadioButton;

  @Bindable
  protected java.lang.Object mCanMakeChanges;

  /**
   * Parameter order is description, container, name, radio button, and it must match the
   * subclass's casts one for one.
   */
  protected ListItemSpacePolicyClassificationLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView classificationDescription,
      android.widget.FrameLayout classificationLevelContainer,
      android.widget.TextView classificationName,
      android.widget.RadioButton selectedRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationDescription = classificationDescription;
    this.classificationLevelContainer = classificationLevelContainer;
    this.classificationName = classificationName;
    this.selectedRadioButton = selectedRadioButton;
  }

  /**
   * Abstract, so the subclass chooses what storing the value also does.
   */
  public abstract void setCanMakeChanges(@Nullable java.lang.Object canMakeChanges);

  /**
   * Returns null until a value has been set.
   */
  @Nullable
  public java.lang.Object getCanMakeChanges() {
    return mCanMakeChanges;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationLevelBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification_level, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the view comes back detached.
   */
  @NonNull
  public static ListItemSpacePolicyClassificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpacePolicyClassificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSpacePolicyClassificationLevelBinding>inflateInternal(inflater, R.layout.list_item_space_policy_classification_level, null, false, component);
  }

  /**
   * Wraps an already inflated tree from this layout instead of inflating again.
   */
  public static ListItemSpacePolicyClassificationLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this type; an explicit component replaces the default.
   */
  @Deprecated
  public static ListItemSpacePolicyClassificationLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpacePolicyClassificationLevelBinding)bind(component, view, R.layout.list_item_space_policy_classification_level);
  }
}
