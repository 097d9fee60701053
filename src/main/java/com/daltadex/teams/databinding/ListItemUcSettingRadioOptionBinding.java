/*
 * Declares the holder for R.layout.list_item_uc_setting_radio_option. It holds a name text view, a
 * description text view and a radio button, plus four bindable values: name, description, selected
 * state and click listener. The public getters return the stored values. The matching setters are
 * abstract, so the subclass can record what changed and schedule a rebind. Static inflate and bind
 * methods build an instance from the layout or from an existing view, and the shorter overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemUcSettingRadioOptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RadioButton radioButton;


  @Bindable
  protected String mNameText;

  @Bindable
  protected String mDescriptionText;

  /**
   * Boxed so it can be null; the subclass turns null into false before it sets the button's
   * checked state.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected View.OnClickListener mClickListener;


  /**
   * The view arguments come from the subclass's mapped view array. _localFieldCount is the number
   * of observable fields the base class will watch.
   */
  protected ListItemUcSettingRadioOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatTextView name,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.name = name;
    this.radioButton = radioButton;
  }



  public abstract void setNameText(@Nullable String NameText);


  public String getNameText() {
    return mNameText;
  }


  public abstract void setDescriptionText(@Nullable String DescriptionText);


  public String getDescriptionText() {
    return mDescriptionText;
  }


  public abstract void setSelected(@Nullable Boolean Selected);


  public Boolean getSelected() {
    return mSelected;
  }


  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemUcSettingRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means binding adapters come from whatever component was set
    // globally, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingRadioOptionBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_radio_option, root, attachToRoot, component);
  }


  @NonNull
  public static ListItemUcSettingRadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ListItemUcSettingRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ListItemUcSettingRadioOptionBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_radio_option, null, false, component);
  }



  public static ListItemUcSettingRadioOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemUcSettingRadioOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view that already exists; the cast assumes the view came from this layout.
    return (ListItemUcSettingRadioOptionBinding)bind(component, view, R.layout.list_item_uc_setting_radio_option);
  }
}
