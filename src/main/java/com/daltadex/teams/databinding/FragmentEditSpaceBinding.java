/*
 * Declares the data-binding class for the edit-space layout. It exposes five child views and four
 * bindable variables: spaceTitle, editTitleEnabled, a click listener for selectAvatar and an
 * observed avatar. The setters are abstract, so a concrete subclass decides how each value reaches
 * the views and when a rebind happens. The getters return the stored fields unchanged. The inflate
 * and bind overloads resolve the edit-space layout through ViewDataBinding, using
 * DataBindingUtil's default component unless another is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

/**
 * Abstract, like the other data-binding classes here. This class stores the views and variables,
 * and a concrete subclass supplies the setter bodies and the rebind.
 */
public abstract class FragmentEditSpaceBinding extends ViewDataBinding {

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText editSpaceTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton selectAvatar;

  @Bindable
  protected String mSpaceTitle;

  /**
   * A primitive, so it reads false until a setter assigns it, whereas the three reference
   * variables start as null.
   */
  @Bindable
  protected boolean mEditTitleEnabled;

  /**
   * Stored as given and may be null. The getter returns the same listener instance that was last
   * set.
   */
  @Bindable
  protected View.OnClickListener mSelectAvatarOnClickListener;

  /**
   * Holds the LiveData itself. Its current value may be null until something is posted to it.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The five views are stored
   * without any checks.
   */
  protected FragmentEditSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarImg, ComposeView composeView, EditText editSpaceTitle, Guideline guideline,
      MaterialButton selectAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.composeView = composeView;
    this.editSpaceTitle = editSpaceTitle;
    this.guideline = guideline;
    this.selectAvatar = selectAvatar;
  }

  public abstract void setSpaceTitle(@Nullable String spaceTitle);

  @Nullable
  public String getSpaceTitle() {
    return mSpaceTitle;
  }

  public abstract void setEditTitleEnabled(boolean editTitleEnabled);

  public boolean getEditTitleEnabled() {
    return mEditTitleEnabled;
  }

  public abstract void setSelectAvatarOnClickListener(
      @Nullable View.OnClickListener selectAvatarOnClickListener);

  @Nullable
  public View.OnClickListener getSelectAvatarOnClickListener() {
    return mSelectAvatarOnClickListener;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally installed default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the edit-space layout, attaching it to root only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<FragmentEditSpaceBinding>inflateInternal(inflater, R.layout.fragment_edit_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentEditSpaceBinding>inflateInternal(inflater, R.layout.fragment_edit_space, null, false, component);
  }

  @NonNull
  public static FragmentEditSpaceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view. The view must come from the
    // edit-space layout for the cast to hold.
    return (FragmentEditSpaceBinding)bind(component, view, R.layout.fragment_edit_space);
  }
}
