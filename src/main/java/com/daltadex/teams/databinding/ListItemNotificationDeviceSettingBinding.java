/*
 * Holds the views and bindable values of the notification device setting list item: three text
 * views and a switch, plus name, header and description texts, selection and line-visibility
 * flags, a checked state and click, long-click and checked-change listeners. Each value is kept in
 * a protected field that its getter returns, while the setters are abstract, so a concrete
 * subclass must store the value and schedule the rebind. Callers get an instance from one of the
 * inflate overloads, which inflate R.layout.list_item_notification_device_setting, or from bind on
 * a view already inflated from that layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemNotificationDeviceSettingBinding extends ViewDataBinding {
  /**
   * View references taken from the inflated layout; being final, each is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final SwitchCompat notifChSettingOptionSwitch;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected String mDescriptionText;

  /**
   * Boxed, so unlike mChecked this can stay null until a value is set, while mChecked is a
   * primitive and starts as false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mIsLineVisible;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnLongClickListener mOnLongClickListener;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  protected ListItemNotificationDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatTextView header,
      AppCompatTextView name, SwitchCompat notifChSettingOptionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.header = header;
    this.name = name;
    this.notifChSettingOptionSwitch = notifChSettingOptionSwitch;
  }

  public String getNameText() {
    return mNameText;
  }

  public String getHeaderText() {
    return mHeaderText;
  }

  public String getDescriptionText() {
    return mDescriptionText;
  }

  public Boolean getSelected() {
    return mSelected;
  }

  public Boolean getIsLineVisible() {
    return mIsLineVisible;
  }

  public boolean getChecked() {
    return mChecked;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public View.OnLongClickListener getOnLongClickListener() {
    return mOnLongClickListener;
  }

  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setNameText(@Nullable String nameText);

  public abstract void setHeaderText(@Nullable String headerText);

  public abstract void setDescriptionText(@Nullable String descriptionText);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setIsLineVisible(@Nullable Boolean isLineVisible);

  /**
   * Takes a primitive, so the checked state cannot be cleared to null the way the boxed flags can.
   */
  public abstract void setChecked(boolean checked);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener);

  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it; DataBindingUtil's default component is used.
   */
  @NonNull
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking inflate routes end here, inflating the item layout through ViewDataBinding
    // and returning the typed binding.
    return ViewDataBinding.<ListItemNotificationDeviceSettingBinding>inflateInternal(inflater, R.layout.list_item_notification_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemNotificationDeviceSettingBinding>inflateInternal(inflater, R.layout.list_item_notification_device_setting, null, false, component);
  }

  public static ListItemNotificationDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_notification_device_setting, so a view
    // from another layout does not give this binding type.
    return (ListItemNotificationDeviceSettingBinding)bind(component, view, R.layout.list_item_notification_device_setting);
  }
}
