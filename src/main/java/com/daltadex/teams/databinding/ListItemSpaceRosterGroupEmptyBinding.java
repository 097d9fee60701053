/*
 * Declares the views and the bindable participant group of the empty-group roster row, along with
 * the static entry points that inflate this layout or bind an existing view to it. Each short
 * overload passes the default binding component to its deprecated twin, which then calls
 * inflateInternal or bind with the list_item_space_roster_group_empty layout. The concrete setter,
 * which stores the group and requests a rebind, lives in the implementing subclass.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.teams.R;

public abstract class ListItemSpaceRosterGroupEmptyBinding extends ViewDataBinding {
  public final TextView emptyGroupInfoHeader;

  public final TextView emptyGroupInfoSubHeader;

  public final ConstraintLayout rosterListGroupEmptyView;

  /**
   * Holds the last group passed to setParticipantGroup; getParticipantGroup returns it, and the
   * implementation reads it when binding.
   */
  @Bindable
  protected ParticipantGroup mParticipantGroup;

  protected ListItemSpaceRosterGroupEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyGroupInfoHeader, TextView emptyGroupInfoSubHeader,
      ConstraintLayout rosterListGroupEmptyView) {
    // _localFieldCount sets how many observable registration slots the base class keeps; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroupInfoHeader = emptyGroupInfoHeader;
    this.emptyGroupInfoSubHeader = emptyGroupInfoSubHeader;
    this.rosterListGroupEmptyView = rosterListGroupEmptyView;
  }

  public abstract void setParticipantGroup(ParticipantGroup ParticipantGroup);

  public ParticipantGroup getParticipantGroup() {
    return mParticipantGroup;
  }

  public static ListItemSpaceRosterGroupEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRosterGroupEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemSpaceRosterGroupEmptyBinding>inflateInternal(inflater, R.layout.list_item_space_roster_group_empty, root, attachToRoot, component);
  }

  public static ListItemSpaceRosterGroupEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRosterGroupEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent.
    return ViewDataBinding.<ListItemSpaceRosterGroupEmptyBinding>inflateInternal(inflater, R.layout.list_item_space_roster_group_empty, null, false, component);
  }

  public static ListItemSpaceRosterGroupEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceRosterGroupEmptyBinding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ListItemSpaceRosterGroupEmptyBinding)bind(component, view, R.layout.list_item_space_roster_group_empty);
  }
}
