/*
 * Declares the binding for the unjoined-team-space details screen. It exposes ten views and holds
 * three bindable inputs: a LiveData of UnjoinedTeamSpaceDetails and two click listeners. Callers
 * supply the inputs through the abstract setters, which the concrete subclass implements by
 * storing the value, marking it dirty and scheduling a rebind. The getters return only those
 * stored references, and the static factories inflate or attach the layout as the other bindings
 * do.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentUnjoinedTeamSpaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final View moderatorsDivider;

  @NonNull
  public final Group moderatorsGroup;

  @NonNull
  public final TextView moderatorsHeader;

  @NonNull
  public final RecyclerView moderatorsList;

  @NonNull
  public final WebexProgressBar moderatorsListLoading;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final MaterialButton viewModeratorsButton;

  /**
   * This is held as a LiveData rather than a plain value so that the binding can observe it and
   * refresh the views when a new details object is posted.
   */
  @Bindable
  protected LiveData<UnjoinedTeamSpaceDetails> mSpaceDetails;

  /**
   * Whatever is stored here is applied to joinButton on the next binding pass, not at the moment
   * it is set.
   */
  @Bindable
  protected View.OnClickListener mOnJoinSpaceClickListener;

  /**
   * This is applied to viewModeratorsButton on the next pass, and a null value removes any
   * listener set earlier.
   */
  @Bindable
  protected View.OnClickListener mOnViewModeratorsClickListener;

  /**
   * The views arrive already cast by the subclass, and the final fields stay fixed for the
   * lifetime of the binding.
   */
  protected FragmentUnjoinedTeamSpaceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, AppCompatImageView illustration,
      MaterialButton joinButton, View moderatorsDivider, Group moderatorsGroup,
      TextView moderatorsHeader, RecyclerView moderatorsList,
      WebexProgressBar moderatorsListLoading, TextView subHeader,
      MaterialButton viewModeratorsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.illustration = illustration;
    this.joinButton = joinButton;
    this.moderatorsDivider = moderatorsDivider;
    this.moderatorsGroup = moderatorsGroup;
    this.moderatorsHeader = moderatorsHeader;
    this.moderatorsList = moderatorsList;
    this.moderatorsListLoading = moderatorsListLoading;
    this.subHeader = subHeader;
    this.viewModeratorsButton = viewModeratorsButton;
  }

  /**
   * Implementations must also switch observation to the new LiveData, otherwise values posted
   * later would never reach the views.
   */
  public abstract void setSpaceDetails(@Nullable LiveData<UnjoinedTeamSpaceDetails> spaceDetails);

  /**
   * Returns the stored LiveData object itself, not its current value, and it is null until the
   * setter has run.
   */
  @Nullable
  public LiveData<UnjoinedTeamSpaceDetails> getSpaceDetails() {
    return mSpaceDetails;
  }

  /**
   * The listener reaches the view only after a binding pass runs, not at the moment it is stored.
   */
  public abstract void setOnJoinSpaceClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnJoinSpaceClickListener() {
    return mOnJoinSpaceClickListener;
  }

  /**
   * The listener is stored and applied on the next pass, so it is not attached at once.
   */
  public abstract void setOnViewModeratorsClickListener(
      @Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnViewModeratorsClickListener() {
    return mOnViewModeratorsClickListener;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root before the binding is returned.
   */
  @NonNull
  public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnjoinedTeamSpaceDetailsBinding>inflateInternal(inflater, R.layout.fragment_unjoined_team_space_details, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root into its
   * own container.
   */
  @NonNull
  public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnjoinedTeamSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnjoinedTeamSpaceDetailsBinding>inflateInternal(inflater, R.layout.fragment_unjoined_team_space_details, null, false, component);
  }

  /**
   * A binding already stored on the root is returned if one exists, which prevents a second set of
   * observers on the same views.
   */
  @NonNull
  public static FragmentUnjoinedTeamSpaceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnjoinedTeamSpaceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnjoinedTeamSpaceDetailsBinding)bind(component, view, R.layout.fragment_unjoined_team_space_details);
  }
}
