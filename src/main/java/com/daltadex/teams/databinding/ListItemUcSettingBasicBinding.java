/*
 * Declares the single view handle and five bindable values for a basic setting row, and leaves the
 * setters to a subclass. The getters return the protected fields that the subclass writes. The
 * Boolean fields are boxed, so they read null until they are set. The static inflate and bind
 * overloads all target the list_item_uc_setting_basic layout and use DataBindingUtil's default
 * component when none is passed.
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

@SuppressWarnings("unchecked")
public abstract class ListItemUcSettingBasicBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; the root and the line view stay private to the
   * implementation.
   */
  @NonNull
  public final AppCompatTextView name;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mDescriptionText;

  /**
   * Boxed, so both Boolean fields hold null until set. The implementation unboxes a null
   * isLineVisible to false, which hides the line.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mIsLineVisible;

  /**
   * The implementation places this listener on the row's root view; null removes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ListItemUcSettingBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setIsLineVisible(@Nullable Boolean isLineVisible);

  @Nullable
  public Boolean getIsLineVisible() {
    return mIsLineVisible;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, a
    // non-null root only supplies layout params.
    return (ListItemUcSettingBasicBinding)ViewDataBinding.<ListItemUcSettingBasicBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return (ListItemUcSettingBasicBinding)ViewDataBinding.<ListItemUcSettingBasicBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_basic, null, false, component);
  }

  @NonNull
  public static ListItemUcSettingBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcSettingBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_uc_setting_basic; the result is cast to this type.
    return (ListItemUcSettingBasicBinding)bind(component, view, R.layout.list_item_uc_setting_basic);
  }
}
