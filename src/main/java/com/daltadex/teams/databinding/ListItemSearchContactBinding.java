/*
 * Declares the binding for a contact row in search results. It exposes three public views, holds
 * the Person, avatar LiveData and presence LiveData it displays, and offers static factories that
 * inflate or bind the list_item_search_contact layout. The setters are abstract, so a concrete
 * subclass supplies the dirty tracking and view updates, while the getters here return the last
 * stored value. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemSearchContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView presenceStatus;

  @Bindable
  protected Person mPerson;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  @Bindable
  protected LiveData<Presence> mPresenceState;

  /**
   * Subclasses pass the three views found in the layout, together with the number of LiveData
   * slots they observe; the view fields are final, so these references never change.
   */
  protected ListItemSearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPeopleRow, TextView displayName, TextView presenceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRow = addPeopleRow;
    this.displayName = displayName;
    this.presenceStatus = presenceStatus;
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

  public abstract void setPresenceState(@Nullable LiveData<Presence> PresenceState);

  @Nullable
  public LiveData<Presence> getPresenceState() {
    return mPresenceState;
  }

  @NonNull
  public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ListItemSearchContactBinding>inflateInternal(inflater, R.layout.list_item_search_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemSearchContactBinding>inflateInternal(inflater, R.layout.list_item_search_contact, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemSearchContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Treats the given view as an already inflated root of list_item_search_contact instead of
    // inflating a new one.
    return (ListItemSearchContactBinding)bind(bindingComponent, view, R.layout.list_item_search_contact);
  }
}
