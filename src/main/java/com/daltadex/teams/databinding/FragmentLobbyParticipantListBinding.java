/*
 * Holds typed references to the views of the lobby participant list layout: a ConstraintLayout
 * root, two TextView buttons, the LinearLayout around them, a RecyclerView and a Toolbar. Both
 * inflate overloads end in bind, which looks up each child by id and throws if any is absent. The
 * constructor is private and only bind calls it, after every lookup has succeeded, so any instance
 * always has all five children set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentLobbyParticipantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admitButton;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLobbyParticipantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView admitButton, @NonNull LinearLayout controlButtons,
      @NonNull RecyclerView participantsList, @NonNull TextView removeButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.admitButton = admitButton;
    this.controlButtons = controlButtons;
    this.participantsList = participantsList;
    this.removeButton = removeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it while attachment is done separately; attachToParent true therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_lobby_participant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyParticipantListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that
    // failed. The checks run in the order shown, so only the first absent view is reported.
    missingId: {
      id = R.id.admit_button;
      TextView admitButton = ViewBindings.findChildViewById(rootView, id);
      if (admitButton == null) {
        break missingId;
      }

      id = R.id.control_buttons;
      LinearLayout controlButtons = ViewBindings.findChildViewById(rootView, id);
      if (controlButtons == null) {
        break missingId;
      }

      id = R.id.participants_list;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentLobbyParticipantListBinding((ConstraintLayout) rootView, admitButton,
          controlButtons, participantsList, removeButton, toolbar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so an absent
    // toolbar is reported by its toolbar id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
