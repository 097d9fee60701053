/*
 * Holds typed references to the views of the participant list layout, with a LinearLayout as its
 * root. inflate loads the layout and hands the root to bind. bind looks up ten required child
 * views by id in a fixed order and stops at the first one that is missing. That missing view is
 * reported by its resource name in a NullPointerException. After construction the holder never
 * changes, because every field is final.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * A view binding class for the layout 'fragment_call_participant_list.xml'.
 */
@SuppressWarnings("unused")
public final class FragmentCallParticipantListBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView breakoutSessionStatus;

  @NonNull
  public final ComposeView callParticipantListBottomLayout;

  @NonNull
  public final Toolbar callParticipantToolbar;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayout searchParticipant;

  @NonNull
  public final TextView searchPreview;

  @NonNull
  public final ImageButton sortParticipant;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private FragmentCallParticipantListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView breakoutSessionStatus,
      @NonNull ComposeView callParticipantListBottomLayout,
      @NonNull Toolbar callParticipantToolbar, @NonNull RecyclerView participantList,
      @NonNull ImageButton searchBack, @NonNull ImageButton searchClear,
      @NonNull AppCompatEditText searchEditText, @NonNull LinearLayout searchParticipant,
      @NonNull TextView searchPreview, @NonNull ImageButton sortParticipant) {
    this.rootView = rootView;
    this.breakoutSessionStatus = breakoutSessionStatus;
    this.callParticipantListBottomLayout = callParticipantListBottomLayout;
    this.callParticipantToolbar = callParticipantToolbar;
    this.participantList = participantList;
    this.searchBack = searchBack;
    this.searchClear = searchClear;
    this.searchEditText = searchEditText;
    this.searchParticipant = searchParticipant;
    this.searchPreview = searchPreview;
    this.sortParticipant = sortParticipant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // returned view as the layout's own root, so bind always gets that root.
    View root = inflater.inflate(R.layout.fragment_call_participant_list, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentCallParticipantListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the labeled block knows which view was
    // missing.
    int id;
    // A break from this block skips the constructor call and drops to the exception below.
    // Reaching the end of the block means every view was found.
    missingId:
    {
      // The id is set before each lookup so that, after a break, it names exactly the view that
      // failed.
      id = R.id.breakoutSessionStatus;
      ComposeView breakoutSessionStatus = ViewBindings.findChildViewById(rootView, id);
      if (breakoutSessionStatus == null) {
        break missingId;
      }

      id = R.id.callParticipantListBottomLayout;
      ComposeView callParticipantListBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (callParticipantListBottomLayout == null) {
        break missingId;
      }

      id = R.id.callParticipantToolbar;
      Toolbar callParticipantToolbar = ViewBindings.findChildViewById(rootView, id);
      if (callParticipantToolbar == null) {
        break missingId;
      }

      id = R.id.participantList;
      RecyclerView participantList = ViewBindings.findChildViewById(rootView, id);
      if (participantList == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchParticipant;
      LinearLayout searchParticipant = ViewBindings.findChildViewById(rootView, id);
      if (searchParticipant == null) {
        break missingId;
      }

      id = R.id.searchPreview;
      TextView searchPreview = ViewBindings.findChildViewById(rootView, id);
      if (searchPreview == null) {
        break missingId;
      }

      id = R.id.sortParticipant;
      ImageButton sortParticipant = ViewBindings.findChildViewById(rootView, id);
      if (sortParticipant == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentCallParticipantListBinding((LinearLayout) rootView, breakoutSessionStatus,
          callParticipantListBottomLayout, callParticipantToolbar, participantList, searchBack,
          searchClear, searchEditText, searchParticipant, searchPreview, sortParticipant);
    }
    // For example, if searchClear is absent, id still holds R.id.searchClear, and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
