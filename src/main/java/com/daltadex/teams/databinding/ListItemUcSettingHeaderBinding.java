/*
 * Declares the holder for the layout R.layout.list_item_uc_setting_header, which keeps that
 * layout's single name text view and a bindable name string. The subclass supplies setNameText,
 * which turns a new value into a scheduled rebind. Static factories either inflate the layout or
 * attach to a view that is already inflated. Each overload without a component argument forwards
 * to its deprecated twin and passes DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemUcSettingHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView name;


  /**
   * Read by the subclass when it binds. Set it through setNameText, not directly, or no rebind is
   * scheduled.
   */
  @Bindable
  protected String mNameText;


  protected ListItemUcSettingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }



  public abstract void setNameText(@Nullable String NameText);


  public String getNameText() {
    return mNameText;
  }

  @NonNull
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A null root means no parent
    // supplies layout params.
    return ViewDataBinding.<ListItemUcSettingHeaderBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_header, root, attachToRoot, component);
  }


  @NonNull
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ListItemUcSettingHeaderBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_header, null, false, component);
  }



  public static ListItemUcSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemUcSettingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build, and the cast assumes the view was
    // inflated from this same layout.
    return (ListItemUcSettingHeaderBinding)bind(component, view, R.layout.list_item_uc_setting_header);
  }
}
