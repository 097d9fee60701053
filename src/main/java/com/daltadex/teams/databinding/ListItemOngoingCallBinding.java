/*
 * Declares the typed view binding for the ongoing-call row, with public fields for the row layout,
 * number text, check mark and display name. It also holds the two bindable values, a person and an
 * avatar LiveData. Callers get an instance through the static inflate or bind methods, which
 * resolve to a concrete subclass for the ongoing-call layout. That subclass implements the two
 * setters and pushes the values into the views.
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

/**
 * The constructor is protected and the setters abstract, so only a subclass can be created, and it
 * must supply views that already exist in the inflated layout.
 */
public abstract class ListItemOngoingCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout OngoingCallRow;

  @NonNull
  public final TextView callNumber;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView displayName;

  /**
   * Read back through getPerson; only the subclass setter writes it, so a value set some other way
   * would not be drawn.
   */
  @Bindable
  protected Person mPerson;

  /**
   * Holds the LiveData itself rather than its current value, so later updates to the avatar can be
   * observed.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  protected ListItemOngoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout OngoingCallRow, TextView callNumber, ImageView checkMark, TextView displayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OngoingCallRow = OngoingCallRow;
    this.callNumber = callNumber;
    this.checkMark = checkMark;
    this.displayName = displayName;
  }

  /**
   * Implementations store the person and schedule a rebind of the text and enabled state.
   */
  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  /**
   * Implementations also register the LiveData for change callbacks.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds only while the
    // layout resolves to this binding type.
    return (ListItemOngoingCallBinding)ViewDataBinding.<ListItemOngoingCallBinding>inflateInternal(inflater, R.layout.list_item_ongoing_call, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return (ListItemOngoingCallBinding)ViewDataBinding.<ListItemOngoingCallBinding>inflateInternal(inflater, R.layout.list_item_ongoing_call, null, false, component);
  }

  public static ListItemOngoingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOngoingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view that has already been inflated from the ongoing-call layout.
    return (ListItemOngoingCallBinding)bind(component, view, R.layout.list_item_ongoing_call);
  }
}
