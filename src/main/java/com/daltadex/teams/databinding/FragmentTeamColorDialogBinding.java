/*
 * Holds typed references to the team color dialog's title, list and two buttons, and offers
 * inflate and bind factories for R.layout.fragment_team_color_dialog. The protected constructor
 * stores the views a subclass passes in. Factories without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(), and those call into ViewDataBinding
 * to create or attach the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public abstract class FragmentTeamColorDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton teamColorCancelBtn;

  @NonNull
  public final TextView teamColorDialogTitle;

  @NonNull
  public final RecyclerView teamColorList;

  @NonNull
  public final MaterialButton teamColorOkBtn;

  /**
   * The arguments are the cancel button, title, list and OK button, in that order; both
   * implementations pass slots 3, 1, 2 and 4 to match.
   */
  protected FragmentTeamColorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton teamColorCancelBtn, TextView teamColorDialogTitle,
      RecyclerView teamColorList, MaterialButton teamColorOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamColorCancelBtn = teamColorCancelBtn;
    this.teamColorDialogTitle = teamColorDialogTitle;
    this.teamColorList = teamColorList;
    this.teamColorOkBtn = teamColorOkBtn;
  }

  @NonNull
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTeamColorDialogBinding>inflateInternal(inflater, R.layout.fragment_team_color_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachment mean the dialog view is created detached.
    return ViewDataBinding.<FragmentTeamColorDialogBinding>inflateInternal(inflater, R.layout.fragment_team_color_dialog, null, false, component);
  }

  @NonNull
  public static FragmentTeamColorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamColorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from fragment_team_color_dialog for the cast to
    // this type to hold.
    return (FragmentTeamColorDialogBinding)bind(component, view, R.layout.fragment_team_color_dialog);
  }
}
