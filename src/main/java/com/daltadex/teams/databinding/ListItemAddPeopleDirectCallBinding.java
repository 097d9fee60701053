/*
 * Declares the views and the two bindable variables, a Person and a LiveData<Avatar>, of the
 * list_item_add_people_direct_call layout. It also provides static factories that inflate or bind
 * that layout. A subclass supplies the setters, and the getters return whatever was last stored,
 * null until a setter runs. The factories without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ListItemAddPeopleDirectCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView checkMarkVideo;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final ImageView smsIcon;

  /**
   * These fields are protected so the implementing subclass can store each new value before it
   * requests a rebind.
   */
  @Bindable
  protected Person mPerson;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for LiveData
   * registrations.
   */
  protected ListItemAddPeopleDirectCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPeopleRow, ImageView checkMark,
      ImageView checkMarkVideo, TextView displayName, ImageView smsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRow = addPeopleRow;
    this.checkMark = checkMark;
    this.checkMarkVideo = checkMarkVideo;
    this.displayName = displayName;
    this.smsIcon = smsIcon;
  }

  public abstract void setPerson(@Nullable Person Person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> Avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type.
    return (ListItemAddPeopleDirectCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_people_direct_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the view is neither attached nor given layout params from a parent.
    return (ListItemAddPeopleDirectCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_people_direct_call, null, false, bindingComponent);
  }

  public static ListItemAddPeopleDirectCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddPeopleDirectCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a view inflated from this same layout.
    return (ListItemAddPeopleDirectCallBinding)bind(bindingComponent, view, R.layout.list_item_add_people_direct_call);
  }
}
