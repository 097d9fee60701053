/*
 * Abstract data-binding base for a privacy-setting row with a name, a description and a click
 * target. The resolved views sit in public final fields. The last values handed to the typed
 * setters sit in @Bindable fields, which the getters read back unchanged. The static inflate and
 * bind methods create the concrete binding through ViewDataBinding, and each short form passes
 * DataBindingUtil's default component to its longer form.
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
 * Data-binding base for R.layout.list_item_privacy_setting_basic_subtitle. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemPrivacySettingBasicSubtitleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the view the subclass resolved for
   * it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;

  /**
   * These values are written only by the subclass setters, so each getter below returns null until
   * its setter has run.
   */
  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected String mNameText;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. The three views follow in the
   * order their fields are declared.
   */
  protected ListItemPrivacySettingBasicSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView description,
      androidx.constraintlayout.widget.ConstraintLayout mainItem,
      androidx.appcompat.widget.AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.mainItem = mainItem;
    this.name = name;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it.
    // With a null root the view gets no layout params from a parent and is not attached.
    return ViewDataBinding.<ListItemPrivacySettingBasicSubtitleBinding>inflateInternal(inflater, R.layout.list_item_privacy_setting_basic_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPrivacySettingBasicSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view of the returned binding comes
    // back detached.
    return ViewDataBinding.<ListItemPrivacySettingBasicSubtitleBinding>inflateInternal(inflater, R.layout.list_item_privacy_setting_basic_subtitle, null, false, component);
  }

  public static ListItemPrivacySettingBasicSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPrivacySettingBasicSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly rather than read from the view, so view must be the root
    // of this layout.
    return (ListItemPrivacySettingBasicSubtitleBinding)bind(component, view, R.layout.list_item_privacy_setting_basic_subtitle);
  }
}
