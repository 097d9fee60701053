/*
 * Holds six views of its layout as final fields: two buttons and four text views. It also gives
 * static factories for R.layout.joined_space_header. Overloads without a component insert
 * DataBindingUtil's default component and forward to deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass resolves the views and
 * passes them through the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.joined_space_header. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class JoinedSpaceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView joinedRooms;

  @NonNull
  public final android.widget.TextView teamSpacesHeader;

  @NonNull
  public final android.widget.Button createTeamRoom;

  @NonNull
  public final android.widget.TextView noTeamSpaces;

  @NonNull
  public final android.widget.Button createSpace;

  @NonNull
  public final android.widget.TextView createSpaceHelp;

  /**
   * The order is joinedRooms, teamSpacesHeader, createTeamRoom, noTeamSpaces, createSpace,
   * createSpaceHelp. Four text views and two buttons share types, so a subclass passing them in
   * another order would still compile.
   */
  protected JoinedSpaceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView joinedRooms, android.widget.TextView teamSpacesHeader, android.widget.Button createTeamRoom, android.widget.TextView noTeamSpaces, android.widget.Button createSpace, android.widget.TextView createSpaceHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinedRooms = joinedRooms;
    this.teamSpacesHeader = teamSpacesHeader;
    this.createTeamRoom = createTeamRoom;
    this.noTeamSpaces = noTeamSpaces;
    this.createSpace = createSpace;
    this.createSpaceHelp = createSpaceHelp;
  }

  @NonNull
  public static JoinedSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinedSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for both the three- and four-argument overloads.
    return ViewDataBinding.<JoinedSpaceHeaderBinding>inflateInternal(inflater, R.layout.joined_space_header, root, attachToRoot, component);
  }

  @NonNull
  public static JoinedSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinedSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to any container.
    return ViewDataBinding.<JoinedSpaceHeaderBinding>inflateInternal(inflater, R.layout.joined_space_header, null, false, component);
  }

  public static JoinedSpaceHeaderBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinedSpaceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // JoinedSpaceHeaderBinding.
    return (JoinedSpaceHeaderBinding)bind(component, view, R.layout.joined_space_header);
  }
}
