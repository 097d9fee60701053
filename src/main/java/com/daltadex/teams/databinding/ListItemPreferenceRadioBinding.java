/*
 * Base binding for a radio-button preference row. It holds the radio button and three bindable
 * variables: a click listener and a name text, both typed as Object, and a selection flag typed as
 * Boolean. ListItemPreferenceRadioBindingImpl's setters store each value and schedule a rebind.
 * Its executeBindings turns the values into the button's text, its checked state and the row's
 * click handler. The getters here return the stored fields unchanged; instances come from
 * inflating list_item_preference_radio or from bind on a view already inflated from it.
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
 * Data-binding base for R.layout.list_item_preference_radio. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemPreferenceRadioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton radioButton;

  /**
   * Typed as Object; ListItemPreferenceRadioBindingImpl uses it as the row's click handler only
   * when it implements View.OnClickListener, and clears the handler otherwise.
   */
  @Bindable
  protected java.lang.Object mClickListener;

  /**
   * Any object is accepted: its toString value becomes the radio text, and null leaves the text
   * empty.
   */
  @Bindable
  protected java.lang.Object mNameText;
  /**
   * Boxed so it can be null, which ListItemPreferenceRadioBindingImpl shows as unchecked.
   */
  @Bindable
  protected java.lang.Boolean mSelected;


  /**
   * radioButton is final and assigned once here, from the slot the subclass resolved.
   */
  protected ListItemPreferenceRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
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
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceRadioBinding>inflateInternal(inflater, R.layout.list_item_preference_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPreferenceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached to any container.
    return ViewDataBinding.<ListItemPreferenceRadioBinding>inflateInternal(inflater, R.layout.list_item_preference_radio, null, false, component);
  }

  public static ListItemPreferenceRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast assumes it yields this
    // type.
    return (ListItemPreferenceRadioBinding)bind(component, view, R.layout.list_item_preference_radio);
  }
}
