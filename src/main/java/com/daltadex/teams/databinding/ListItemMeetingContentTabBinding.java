/*
 * Declares the single title TextView handle for the meeting content tab row and the static inflate
 * and bind factories for list_item_meeting_content_tab. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. The layout has no bindable
 * variable, so the class holds only the view handle.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMeetingContentTabBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's resolved view array.
   */
  @NonNull
  public final TextView meetingContentTabTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
   */
  protected ListItemMeetingContentTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView meetingContentTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContentTabTitle = meetingContentTabTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentTabBinding>inflateInternal(inflater, R.layout.list_item_meeting_content_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false to inflateInternal.
   */
  @NonNull
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingContentTabBinding>inflateInternal(inflater, R.layout.list_item_meeting_content_tab, null, false, component);
  }

  /**
   * The cast in the deprecated overload holds only for a root view of this same layout.
   */
  @NonNull
  public static ListItemMeetingContentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingContentTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMeetingContentTabBinding)bind(component, view, R.layout.list_item_meeting_content_tab);
  }
}
