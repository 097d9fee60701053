/*
 * Declares the view fields and the person and avatar variables for the list_item_add_people row,
 * with factories that inflate that layout or wrap an existing root. Compared with the add-contact
 * row, it adds check-mark, video check-mark and SMS icon views and has no add mark. Each overload
 * without a component supplies DataBindingUtil's default component and delegates to its deprecated
 * twin, which inflates or binds through ViewDataBinding with the list_item_add_people id. The
 * setters are abstract and store into mPerson and mAvatar; the getters only return those fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemAddPeopleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView checkMarkVideo;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView extensionNumber;

  @NonNull
  public final TextView otherNumber;

  @NonNull
  public final TextView secondaryName;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final TextView workNumber;

  /**
   * Written by the subclass's setPerson; null is allowed.
   */
  @Bindable
  protected Person mPerson;

  /**
   * Holds the LiveData itself, not its current value; null is allowed.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the nine views are
   * stored as given.
   */
  protected ListItemAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPeopleRow, ImageView checkMark, ImageView checkMarkVideo, TextView displayName,
      TextView extensionNumber, TextView otherNumber, TextView secondaryName, ImageView smsIcon,
      TextView workNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRow = addPeopleRow;
    this.checkMark = checkMark;
    this.checkMarkVideo = checkMarkVideo;
    this.displayName = displayName;
    this.extensionNumber = extensionNumber;
    this.otherNumber = otherNumber;
    this.secondaryName = secondaryName;
    this.smsIcon = smsIcon;
    this.workNumber = workNumber;
  }

  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddPeopleBinding>inflateInternal(inflater, R.layout.list_item_add_people, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddPeopleBinding>inflateInternal(inflater, R.layout.list_item_add_people, null, false, component);
  }

  /**
   * view must already be the root of a list_item_add_people layout; the result is cast to this
   * type.
   */
  public static ListItemAddPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAddPeopleBinding)bind(component, view, R.layout.list_item_add_people);
  }
}
