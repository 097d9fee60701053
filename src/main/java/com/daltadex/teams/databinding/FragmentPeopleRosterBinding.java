/*
 * Abstract data-binding base for the people roster layout, holding typed references to its views
 * and to a nested binding for the included invite item. Every factory method passes the layout ID
 * to the ViewDataBinding helpers, which pick the concrete subclass that fills these fields. The
 * overloads without a component argument pass the default component from DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentPeopleRosterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  /**
   * A binding object for an included layout, not a View, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final RosterListInviteItemBinding invitation;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView moreControl;

  @NonNull
  public final TextView muteControl;

  @NonNull
  public final LinearLayout office365Message;

  @NonNull
  public final TextView raiseHand;

  @NonNull
  public final RecyclerView rosterList;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the
   * concrete subclass passes one, for the included binding.
   */
  protected FragmentPeopleRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomControlLayout, RosterListInviteItemBinding invitation,
      View messageDivider, TextView messageText, TextView moreControl, TextView muteControl,
      LinearLayout office365Message, TextView raiseHand, RecyclerView rosterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.invitation = invitation;
    this.messageDivider = messageDivider;
    this.messageText = messageText;
    this.moreControl = moreControl;
    this.muteControl = muteControl;
    this.office365Message = office365Message;
    this.raiseHand = raiseHand;
    this.rosterList = rosterList;
  }

  @NonNull
  public static FragmentPeopleRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but using the default component, which avoids the
    // deprecated signature at the call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding that matches it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPeopleRosterBinding>inflateInternal(inflater, R.layout.fragment_people_roster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return ViewDataBinding.<FragmentPeopleRosterBinding>inflateInternal(inflater, R.layout.fragment_people_roster, null, false, component);
  }

  @NonNull
  public static FragmentPeopleRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleRosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the cast to this class relies
    // on the view having been inflated from this layout.
    return (FragmentPeopleRosterBinding)bind(component, view, R.layout.fragment_people_roster);
  }
}
