/*
 * Holds typed references to the seven views of the team-section add-header layout. It declares no
 * data variables, so views are driven directly through these fields. Each inflate overload and
 * bind ends in the data-binding library with this layout's id, using DataBindingUtil's default
 * component when none is given. The library supplies the concrete subclass, which fills the fields
 * through the protected constructor.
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
 * Data-binding base for R.layout.team_section_add_header. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class TeamSectionAddHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button addTeamMember;

  @NonNull
  public final android.widget.LinearLayout o365GroupMessage;

  @NonNull
  public final android.widget.TextView o365HelperText;

  @NonNull
  public final android.widget.LinearLayout teamMembers;

  @NonNull
  public final android.widget.LinearLayout noTeamMembers;

  @NonNull
  public final android.widget.Button addFirstTeamMembersButton;

  /**
   * Arguments must arrive in the same order as the fields. Views of the same type can be swapped
   * without any error: passing teamMembers and noTeamMembers the other way round compiles and runs
   * with each field pointing at the wrong LinearLayout.
   */
  protected TeamSectionAddHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, android.widget.Button addTeamMember, android.widget.LinearLayout o365GroupMessage, android.widget.TextView o365HelperText, android.widget.LinearLayout teamMembers, android.widget.LinearLayout noTeamMembers, android.widget.Button addFirstTeamMembersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.addTeamMember = addTeamMember;
    this.o365GroupMessage = o365GroupMessage;
    this.o365HelperText = o365HelperText;
    this.teamMembers = teamMembers;
    this.noTeamMembers = noTeamMembers;
    this.addFirstTeamMembersButton = addFirstTeamMembersButton;
  }

  @NonNull
  public static TeamSectionAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the deprecated four-argument overload called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamSectionAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamSectionAddHeaderBinding>inflateInternal(inflater, R.layout.team_section_add_header, root, attachToRoot, component);
  }

  @NonNull
  public static TeamSectionAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamSectionAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no container layout
    // params and is not attached.
    return ViewDataBinding.<TeamSectionAddHeaderBinding>inflateInternal(inflater, R.layout.team_section_add_header, null, false, component);
  }

  public static TeamSectionAddHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamSectionAddHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type.
    return (TeamSectionAddHeaderBinding)bind(component, view, R.layout.team_section_add_header);
  }
}
