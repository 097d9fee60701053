/*
 * Base binding for a preference section header whose only bound value is a title string. The
 * abstract setter leaves storing and redisplaying the title to the subclass, and getTitleText
 * returns the protected field as stored. The layout exposes no view fields, so only the subclass
 * reaches the title view. Instances come from inflating list_item_preference_section or from bind
 * on a view already inflated from it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.list_item_preference_section. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemPreferenceSectionBinding extends ViewDataBinding {
  /**
   * Bindable, so it has an id in BR; null is allowed, and ListItemPreferenceSectionBindingImpl
   * passes it straight to the title view.
   */
  @Bindable
  protected java.lang.String mTitleText;

  protected ListItemPreferenceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the base has no view to show the title in, so writing it out is left to the
   * subclass.
   */
  public abstract void setTitleText(@Nullable java.lang.String titleText);

  @Nullable
  public java.lang.String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root, while false borrows only root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceSectionBinding>inflateInternal(inflater, R.layout.list_item_preference_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ListItemPreferenceSectionBinding>inflateInternal(inflater, R.layout.list_item_preference_section, null, false, component);
  }

  public static ListItemPreferenceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the matching binding class, then casts the result to this type.
    return (ListItemPreferenceSectionBinding)bind(component, view, R.layout.list_item_preference_section);
  }
}
