/*
 * Base binding for a switch preference row. It holds the SwitchCompat and four bindable variables:
 * a click listener, a description, a name and a selection flag. The first three are typed as
 * Object, so how they are used depends on the subclass's executeBindings; the flag is a nullable
 * Boolean. The setters are abstract and the getters return the protected fields as stored.
 * Instances come from inflating list_item_preference_switch or from bind on a view already
 * inflated from it.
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
 * Data-binding base for R.layout.list_item_preference_switch. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemPreferenceSwitchBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor from the view the subclass resolved.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchButton;

  /**
   * Typed as Object rather than a listener type, so the setter accepts any value, including null.
   */
  @Bindable
  protected java.lang.Object mClickListener;

  /**
   * Accepts any object or null; how it is shown is up to the subclass.
   */
  @Bindable
  protected java.lang.Object mDescriptionText;

  @Bindable
  protected java.lang.Object mNameText;
  /**
   * Boxed, so null is a possible third state alongside true and false.
   */
  @Bindable
  protected java.lang.Boolean mSelected;


  /**
   * Only the switch view is passed in; the bindable values arrive later through the setters.
   */
  protected ListItemPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  /**
   * Abstract: the subclass stores the value and decides when the views are updated.
   */
  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
  }

  public abstract void setDescriptionText(@Nullable java.lang.Object descriptionText);

  @Nullable
  public java.lang.Object getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setNameText(@Nullable java.lang.Object nameText);

  @Nullable
  public java.lang.Object getNameText() {
    return mNameText;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceSwitchBinding>inflateInternal(inflater, R.layout.list_item_preference_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached to any container.
    return ViewDataBinding.<ListItemPreferenceSwitchBinding>inflateInternal(inflater, R.layout.list_item_preference_switch, null, false, component);
  }

  public static ListItemPreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the result is cast to this type.
    return (ListItemPreferenceSwitchBinding)bind(component, view, R.layout.list_item_preference_switch);
  }
}
