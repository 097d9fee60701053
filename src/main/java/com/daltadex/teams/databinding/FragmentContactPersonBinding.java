/*
 * Declares the fields and static entry points for the contact-person layout: fourteen views, two
 * click listeners and a LiveData of Avatar. The listener and avatar fields are protected and
 * marked @Bindable. Their setters are abstract, so a subclass decides how a new value reaches the
 * views, while the getters here only return the stored field. The inflate and bind overloads end
 * in ViewDataBinding calls with R.layout.fragment_contact_person and use the default component
 * when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentContactPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPersonText;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton createSpaceButton;

  @NonNull
  public final Guideline createSpaceButtonEndConstraint;

  @NonNull
  public final Guideline createSpaceButtonStartConstraint;

  @NonNull
  public final TextView editPersonText;

  @NonNull
  public final TextView noPeopleAddedTitle;

  @NonNull
  public final ImageView noPeopleLogo;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references, so a whole
   * block of the layout can be shown or hidden with one call.
   */
  @NonNull
  public final Group noPersonSelected;

  @NonNull
  public final TextView personAddedTitle;

  @NonNull
  public final TextView personName;

  @NonNull
  public final Group personSelected;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected View.OnClickListener mApplyCreateSpaceOnClickListener;

  @Bindable
  protected View.OnClickListener mApplyAddPeopleOnClickListener;

  /**
   * Holds the LiveData itself, not its current value; getAvatar returns this holder, which stays
   * null until a setter stores one.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  protected FragmentContactPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPersonText, AvatarView avatarView, Guideline bottomGuideline,
      MaterialButton createSpaceButton, Guideline createSpaceButtonEndConstraint,
      Guideline createSpaceButtonStartConstraint, TextView editPersonText,
      TextView noPeopleAddedTitle, ImageView noPeopleLogo, Group noPersonSelected,
      TextView personAddedTitle, TextView personName, Group personSelected,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonText = addPersonText;
    this.avatarView = avatarView;
    this.bottomGuideline = bottomGuideline;
    this.createSpaceButton = createSpaceButton;
    this.createSpaceButtonEndConstraint = createSpaceButtonEndConstraint;
    this.createSpaceButtonStartConstraint = createSpaceButtonStartConstraint;
    this.editPersonText = editPersonText;
    this.noPeopleAddedTitle = noPeopleAddedTitle;
    this.noPeopleLogo = noPeopleLogo;
    this.noPersonSelected = noPersonSelected;
    this.personAddedTitle = personAddedTitle;
    this.personName = personName;
    this.personSelected = personSelected;
    this.topGuideline = topGuideline;
  }

  /**
   * Abstract, so the subclass controls what setting this listener does to the views; the getter
   * below only reads the field.
   */
  public abstract void setApplyCreateSpaceOnClickListener(
      @Nullable View.OnClickListener applyCreateSpaceOnClickListener);

  @Nullable
  public View.OnClickListener getApplyCreateSpaceOnClickListener() {
    return mApplyCreateSpaceOnClickListener;
  }

  public abstract void setApplyAddPeopleOnClickListener(
      @Nullable View.OnClickListener applyAddPeopleOnClickListener);

  @Nullable
  public View.OnClickListener getApplyAddPeopleOnClickListener() {
    return mApplyAddPeopleOnClickListener;
  }

  /**
   * Abstract like the listener setters; the implementation decides how the avatar LiveData is
   * stored and observed.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot exactly as given, together with this layout's id and the
    // supplied component.
    return ViewDataBinding.<FragmentContactPersonBinding>inflateInternal(inflater, R.layout.fragment_contact_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentContactPersonBinding>inflateInternal(inflater, R.layout.fragment_contact_person, null, false, component);
  }

  @NonNull
  public static FragmentContactPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_contact_person; a binding for any other
    // layout does not fit this type.
    return (FragmentContactPersonBinding)bind(component, view, R.layout.fragment_contact_person);
  }
}
