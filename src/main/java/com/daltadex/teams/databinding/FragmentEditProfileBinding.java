/*
 * Declares the data-binding class for the edit-profile layout. It exposes six child views as final
 * fields and two bindable variables, a display name and an observed avatar. Their setters are
 * abstract, so a concrete subclass decides when and how those values reach the views. The getters
 * only return the stored fields. Every static inflate and bind overload ends in ViewDataBinding
 * with the edit-profile layout resource, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

/**
 * Abstract because the setters and the rebind logic are supplied by a concrete subclass. This
 * class keeps only the view references and the variable storage.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton changePicButton;

  @NonNull
  public final MaterialButton deletePicButton;

  @NonNull
  public final CustomContactEditText displayName;

  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final ScrollView scrollProfile;

  @NonNull
  public final AvatarView selfAvatarImg;

  /**
   * Protected so the subclass can assign it in setName. getName returns it as stored, and it is
   * null until a name is set.
   */
  @Bindable
  protected String mName;

  /**
   * Holds the LiveData object itself, not its current value. A reader must call getValue, which
   * can give null before anything has been posted.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * listeners for. The six views arrive already resolved and are stored unchanged.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changePicButton, MaterialButton deletePicButton,
      CustomContactEditText displayName, ConstraintLayout editProfileLayout, ScrollView scrollProfile,
      AvatarView selfAvatarImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePicButton = changePicButton;
    this.deletePicButton = deletePicButton;
    this.displayName = displayName;
    this.editProfileLayout = editProfileLayout;
    this.scrollProfile = scrollProfile;
    this.selfAvatarImg = selfAvatarImg;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from whatever component is installed
    // globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the edit-profile layout into root when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, so no new view tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind selects which binding class wraps the view. The view
    // must come from the edit-profile layout for the cast to succeed.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
