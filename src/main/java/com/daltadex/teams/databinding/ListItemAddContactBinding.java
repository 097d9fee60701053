/*
 * Declares the typed view fields and the two data variables for the list_item_add_contact row,
 * plus the static factories that create it. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which inflates the layout through
 * ViewDataBinding. bind wraps a view that is already the root of that layout. The subclass
 * implements setPerson and setAvatar, which store into mPerson and mAvatar; the getters here only
 * read those fields back.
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
import com.daltadex.teams.R;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemAddContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMark;

  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView extensionNumber;

  @NonNull
  public final TextView otherNumber;

  @NonNull
  public final TextView secondaryName;

  @NonNull
  public final TextView workNumber;

  @Bindable
  protected Person mPerson;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
   * as given and are all annotated non-null.
   */
  protected ListItemAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMark, LinearLayout addPeopleRow, TextView displayName, TextView extensionNumber,
      TextView otherNumber, TextView secondaryName, TextView workNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMark = addMark;
    this.addPeopleRow = addPeopleRow;
    this.displayName = displayName;
    this.extensionNumber = extensionNumber;
    this.otherNumber = otherNumber;
    this.secondaryName = secondaryName;
    this.workNumber = workNumber;
  }

  /**
   * The implementation stores the person and schedules a rebind. Null is allowed and leaves the
   * row's texts empty.
   */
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
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddContactBinding>inflateInternal(inflater, R.layout.list_item_add_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddContactBinding>inflateInternal(inflater, R.layout.list_item_add_contact, null, false, component);
  }

  /**
   * view must be the root of a list_item_add_contact layout; the result is cast to this type.
   */
  public static ListItemAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAddContactBinding)bind(component, view, R.layout.list_item_add_contact);
  }
}
