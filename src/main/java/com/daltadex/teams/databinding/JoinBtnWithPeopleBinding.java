/*
 * Declares the typed view fields of the join_btn_with_people data-binding layout and the static
 * entry points that create a binding for it. Each inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the matching overload that
 * takes one, which calls into the ViewDataBinding base. The fields are filled by a subclass such
 * as JoinBtnWithPeopleBindingImpl, whose constructor passes the views in through the protected
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.joinbutton.CallTimerView;

public abstract class JoinBtnWithPeopleBinding extends ViewDataBinding {
  @NonNull
  public final CallTimerView callTimer;

  @NonNull
  public final ImageView imOnlyShareImage;

  /**
   * Root ConstraintLayout of the layout; JoinBtnWithPeopleBindingImpl fills this from slot 0 of
   * its mapped bindings array.
   */
  @NonNull
  public final ConstraintLayout joinBtnWithPeople;

  @NonNull
  public final TextView joinButtonPeopleJoinedOrInLobbyCount;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final ImageView secureImage;

  /**
   * _localFieldCount is handed to the base class unchanged; JoinBtnWithPeopleBindingImpl passes 0,
   * matching its onFieldChange that never reports a change.
   */
  protected JoinBtnWithPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallTimerView callTimer, ImageView imOnlyShareImage, ConstraintLayout joinBtnWithPeople,
      TextView joinButtonPeopleJoinedOrInLobbyCount, ImageView peopleIcon, ImageView secureImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTimer = callTimer;
    this.imOnlyShareImage = imOnlyShareImage;
    this.joinBtnWithPeople = joinBtnWithPeople;
    this.joinButtonPeopleJoinedOrInLobbyCount = joinButtonPeopleJoinedOrInLobbyCount;
    this.peopleIcon = peopleIcon;
    this.secureImage = secureImage;
  }

  @NonNull
  public static JoinBtnWithPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinBtnWithPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the base class together with the layout id, so the
    // caller's choice decides whether the inflated view joins root.
    return ViewDataBinding.<JoinBtnWithPeopleBinding>inflateInternal(inflater, R.layout.join_btn_with_people, root, attachToRoot, component);
  }

  @NonNull
  public static JoinBtnWithPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinBtnWithPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinBtnWithPeopleBinding>inflateInternal(inflater, R.layout.join_btn_with_people, null, false, component);
  }

  @NonNull
  public static JoinBtnWithPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinBtnWithPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for join_btn_with_people, since that
    // layout id is what it is given.
    return (JoinBtnWithPeopleBinding)bind(component, view, R.layout.join_btn_with_people);
  }
}
