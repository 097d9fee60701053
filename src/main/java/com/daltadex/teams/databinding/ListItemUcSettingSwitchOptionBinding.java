/*
 * Declares the holder for R.layout.list_item_uc_setting_switch_option. It holds a name text view,
 * a description text view and a MaterialSwitch, together with bindable name, description,
 * selected-state and click-listener values. The getters return the stored values. The setters are
 * abstract, so turning a change into a view update is left to a subclass. Static inflate and bind
 * factories create the holder from the layout resource or from an existing view, and each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;

public abstract class ListItemUcSettingSwitchOptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialSwitch switchButton;


  @Bindable
  protected String mNameText;

  @Bindable
  protected String mDescriptionText;

  /**
   * Boxed so it can be null; unboxing the result of getSelected throws NullPointerException when
   * the value is null.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected View.OnClickListener mClickListener;


  /**
   * The view references are final and fixed at construction, so only the bindable values change
   * over the holder's life.
   */
  protected ListItemUcSettingSwitchOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatTextView name,
      MaterialSwitch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.name = name;
    this.switchButton = switchButton;
  }



  public abstract void setNameText(@Nullable String NameText);


  public String getNameText() {
    return mNameText;
  }


  public abstract void setDescriptionText(@Nullable String DescriptionText);


  public String getDescriptionText() {
    return mDescriptionText;
  }


  /**
   * Setting the fields through these setters rather than directly lets a subclass record the
   * change and schedule a rebind.
   */
  public abstract void setSelected(@Nullable Boolean Selected);


  public Boolean getSelected() {
    return mSelected;
  }


  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);


  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps a single inflate path, which uses whatever component was registered
    // globally, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingSwitchOptionBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_switch_option, root, attachToRoot, component);
  }


  @NonNull
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ListItemUcSettingSwitchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<ListItemUcSettingSwitchOptionBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_switch_option, null, false, component);
  }



  public static ListItemUcSettingSwitchOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemUcSettingSwitchOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build from the existing view, and the cast
    // assumes the view came from this layout.
    return (ListItemUcSettingSwitchOptionBinding)bind(component, view, R.layout.list_item_uc_setting_switch_option);
  }
}
