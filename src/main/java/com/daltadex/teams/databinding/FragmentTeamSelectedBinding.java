/*
 * Abstract data-binding base for the selected-team layout. It exposes a list, a title view, a
 * loading sub-binding and the included empty-state binding. It declares four untyped bindable
 * variables, with getters here and setters left to the subclass. The constructor registers the
 * empty binding as contained in this one, and every inflate and bind overload resolves to the
 * fragment_team_selected layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_team_selected. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentTeamSelectedBinding extends ViewDataBinding {
  /**
   * Binding for the loading view; FragmentTeamSelectedBindingImpl builds it with
   * LoadingBinding.bind on the view in slot 2.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView teamList;

  @NonNull
  public final android.widget.TextView teamName;

  /**
   * Typed as Object, so no type is enforced on the value; the getter returns whatever the last
   * setter stored, or null before any set.
   */
  @Bindable
  protected java.lang.Object mTeamColor;

  @Bindable
  protected java.lang.Object mTeamTypeface;

  @Bindable
  protected java.lang.Object mTitleColor;

  @Bindable
  protected java.lang.Object mUnreadIndicatorColor;

  /**
   * Data binding of the included fragment_teams_empty layout, taken from slot 5 of the mapped
   * bindings.
   */
  @NonNull
  public final com.daltadex.teams.databinding.FragmentTeamsEmptyBinding empty;

  protected FragmentTeamSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding loading,
      androidx.recyclerview.widget.RecyclerView teamList,
      android.widget.TextView teamName, com.daltadex.teams.databinding.FragmentTeamsEmptyBinding empty) {
    // The subclass passes 0 local fields, since none of the variables is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.teamList = teamList;
    this.teamName = teamName;
    this.empty = empty;
    // Links the included binding to this one, so the data binding library routes its rebinds
    // through this parent.
    setContainedBinding(this.empty);
  }

  /**
   * Abstract setter; FragmentTeamSelectedBindingImpl stores the value in mTeamColor, and
   * setVariable reaches it through BR.teamColor.
   */
  public abstract void setTeamColor(@Nullable java.lang.Object teamColor);

  @Nullable
  public java.lang.Object getTeamColor() {
    return mTeamColor;
  }

  public abstract void setTeamTypeface(@Nullable java.lang.Object teamTypeface);

  @Nullable
  public java.lang.Object getTeamTypeface() {
    return mTeamTypeface;
  }

  public abstract void setTitleColor(@Nullable java.lang.Object titleColor);

  @Nullable
  public java.lang.Object getTitleColor() {
    return mTitleColor;
  }

  /**
   * Implemented by assignment to mUnreadIndicatorColor, with no rebind requested.
   */
  public abstract void setUnreadIndicatorColor(@Nullable java.lang.Object unreadIndicatorColor);

  @Nullable
  public java.lang.Object getUnreadIndicatorColor() {
    return mUnreadIndicatorColor;
  }

  @NonNull
  public static FragmentTeamSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates fragment_team_selected through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamSelectedBinding>inflateInternal(inflater, R.layout.fragment_team_selected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with a null root and false.
    return ViewDataBinding.<FragmentTeamSelectedBinding>inflateInternal(inflater, R.layout.fragment_team_selected, null, false, component);
  }

  public static FragmentTeamSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this layout's base type.
    return (FragmentTeamSelectedBinding)bind(component, view, R.layout.fragment_team_selected);
  }
}
