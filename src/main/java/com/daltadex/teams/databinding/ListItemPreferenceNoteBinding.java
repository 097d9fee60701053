/*
 * Gives typed access to the preference note list item, which holds one text view and one bindable
 * note string. getNoteText returns the stored field, while setNoteText is abstract, so a subclass
 * keeps the value and pushes it to the view. The inflate and bind overloads all resolve to
 * R.layout.list_item_preference_note, and those without a component argument use DataBindingUtil's
 * default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemPreferenceNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Null until setNoteText runs, so getNoteText can return null.
   */
  @Bindable
  protected String mNoteText;

  protected ListItemPreferenceNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public String getNoteText() {
    return mNoteText;
  }

  public abstract void setNoteText(@Nullable String noteText);

  @NonNull
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only sets layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceNoteBinding>inflateInternal(inflater, R.layout.list_item_preference_note, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ListItemPreferenceNoteBinding>inflateInternal(inflater, R.layout.list_item_preference_note, null, false, component);
  }

  public static ListItemPreferenceNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_preference_note.
    return (ListItemPreferenceNoteBinding)bind(component, view, R.layout.list_item_preference_note);
  }
}
