/*
 * Abstract data-binding base for a settings row that shows an avatar, a cover image, an editable
 * profile name and an upload button. It holds seven resolved views as public final fields. It also
 * holds three untyped @Bindable variables: avatar, settings view model and profile. Their setters
 * are left to the subclass, and their getters return whatever was stored. Static inflate and bind
 * methods create the concrete binding for this layout, and the short forms pass DataBindingUtil's
 * default component.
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
 * Data-binding base for R.layout.list_item_settings_avatar_display. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSettingsAvatarDisplayBinding extends ViewDataBinding {
  /**
   * This is typed as Object, so any value is accepted, and callers must cast what getAvatar
   * returns.
   */
  @Bindable
  protected java.lang.Object mAvatar;

  /**
   * Each view field is assigned once in the constructor, from the array slot the subclass read it
   * from.
   */
  @NonNull
  public final android.widget.ImageView imgCoverImage;

  @NonNull
  public final android.widget.ImageView listItemSettingsCoverImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navDrawerMainLayout;

  @NonNull
  public final android.widget.EditText navDrawerProfileNameEditText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navDrawerRootLayout;

  @NonNull
  public final android.widget.ImageView navDrawerUploadAvatar;

  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView navDrawerProfileImg;
  /**
   * Like mAvatar, these two stay null until the subclass setters store a value, and their getters
   * return them untouched.
   */
  @Bindable
  protected java.lang.Object mSettingsViewModel;
  @Bindable
  protected java.lang.Object mProfile;



  /**
   * The views arrive in the same order as the fields are declared, and the subclass passes them in
   * that order from its bindings array.
   */
  protected ListItemSettingsAvatarDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCoverImage, android.widget.ImageView listItemSettingsCoverImage, androidx.constraintlayout.widget.ConstraintLayout navDrawerMainLayout, android.widget.EditText navDrawerProfileNameEditText, androidx.constraintlayout.widget.ConstraintLayout navDrawerRootLayout, android.widget.ImageView navDrawerUploadAvatar, com.daltadex.teams.ui.avatars.AvatarView navDrawerProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCoverImage = imgCoverImage;
    this.listItemSettingsCoverImage = listItemSettingsCoverImage;
    this.navDrawerMainLayout = navDrawerMainLayout;
    this.navDrawerProfileNameEditText = navDrawerProfileNameEditText;
    this.navDrawerRootLayout = navDrawerRootLayout;
    this.navDrawerUploadAvatar = navDrawerUploadAvatar;
    this.navDrawerProfileImg = navDrawerProfileImg;
  }

  public abstract void setAvatar(@Nullable java.lang.Object avatar);

  @Nullable
  public java.lang.Object getAvatar() {
    return mAvatar;
  }

  public abstract void setSettingsViewModel(@Nullable java.lang.Object settingsViewModel);

  @Nullable
  public java.lang.Object getSettingsViewModel() {
    return mSettingsViewModel;
  }

  public abstract void setProfile(@Nullable java.lang.Object profile);

  @Nullable
  public java.lang.Object getProfile() {
    return mProfile;
  }

  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with the default component, which inflates the
    // layout by its resource id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view is inflated without parent layout params and is not attached,
    // whatever attachToRoot says.
    return ViewDataBinding.<ListItemSettingsAvatarDisplayBinding>inflateInternal(inflater, R.layout.list_item_settings_avatar_display, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the attach form with no parent, so the root view comes back detached.
    return ViewDataBinding.<ListItemSettingsAvatarDisplayBinding>inflateInternal(inflater, R.layout.list_item_settings_avatar_display, null, false, component);
  }

  public static ListItemSettingsAvatarDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsAvatarDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed rather than read from the view, so view must be the root of this
    // layout.
    return (ListItemSettingsAvatarDisplayBinding)bind(component, view, R.layout.list_item_settings_avatar_display);
  }
}
