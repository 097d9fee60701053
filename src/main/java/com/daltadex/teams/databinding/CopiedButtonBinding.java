/*
 * Abstract binding for R.layout.copied_button that exposes one view, copiedLabel, which the
 * constructor sets once. Instances come from inflate, which builds the layout, or from bind, which
 * wraps an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the @Deprecated ones, which pass the layout id to ViewDataBinding.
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
 * Data-binding base for R.layout.copied_button. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class CopiedButtonBinding extends ViewDataBinding {
  /**
   * Final, so the reference cannot change after construction.
   */
  @NonNull
  public final android.widget.TextView copiedLabel;

  /**
   * The TextView follows the three base parameters and is stored after super returns.
   */
  protected CopiedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView copiedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copiedLabel = copiedLabel;
  }

  @NonNull
  public static CopiedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopiedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the view stays unattached.
    return ViewDataBinding.<CopiedButtonBinding>inflateInternal(inflater, R.layout.copied_button, root, attachToRoot, component);
  }

  @NonNull
  public static CopiedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopiedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached.
    return ViewDataBinding.<CopiedButtonBinding>inflateInternal(inflater, R.layout.copied_button, null, false, component);
  }

  public static CopiedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopiedButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from copied_button.
    return (CopiedButtonBinding)bind(component, view, R.layout.copied_button);
  }
}
