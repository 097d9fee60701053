/*
 * Declares the three views of the roster group-name row and the static methods that inflate the
 * list_item_space_roster_groupname layout or bind a view already inflated from it. The row has no
 * bindable variables, so these public fields are the only access the binding gives to the row's
 * content. Each short overload supplies the default component from DataBindingUtil and forwards to
 * its deprecated twin.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSpaceRosterGroupnameBinding extends ViewDataBinding {
  /**
   * Final fields, set once in the constructor from the array that mapBindings builds in the
   * implementation.
   */
  public final ImageButton moderatorDetailsInfo;

  public final TextView rosterGroupName;

  public final RelativeLayout rosterListGroupView;

  protected ListItemSpaceRosterGroupnameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton moderatorDetailsInfo, TextView rosterGroupName,
      RelativeLayout rosterListGroupView) {
    // The implementation passes 0 because the row observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.moderatorDetailsInfo = moderatorDetailsInfo;
    this.rosterGroupName = rosterGroupName;
    this.rosterListGroupView = rosterListGroupView;
  }

  public static ListItemSpaceRosterGroupnameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRosterGroupnameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemSpaceRosterGroupnameBinding>inflateInternal(inflater, R.layout.list_item_space_roster_groupname, root, attachToRoot, component);
  }

  public static ListItemSpaceRosterGroupnameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRosterGroupnameBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned root view is not attached to anything yet.
    return ViewDataBinding.<ListItemSpaceRosterGroupnameBinding>inflateInternal(inflater, R.layout.list_item_space_roster_groupname, null, false, component);
  }

  public static ListItemSpaceRosterGroupnameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRosterGroupnameBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ListItemSpaceRosterGroupnameBinding)bind(component, view, R.layout.list_item_space_roster_groupname);
  }
}
