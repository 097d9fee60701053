/*
 * Holds references to the views of the fragment_call_breakout_enablement layout, whose root is a
 * ScrollView. inflate builds the view tree and passes it to bind, which resolves each required
 * child by id and then calls the private constructor. A missing child makes bind throw, so a
 * returned binding has every field set. The content field is the root view itself rather than a
 * looked-up child.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;

public final class FragmentCallBreakoutEnablementBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialSwitch autoAssignCohost;

  @NonNull
  public final Toolbar callBreakoutEnablementToolbar;

  /**
   * The same reference as rootView, taken in bind from the root without an id lookup.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final AppCompatButton createAssignments;

  /**
   * divider and divider2 are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView enablementList;

  @NonNull
  public final MaterialSwitch includeParticipantsInLobby;

  @NonNull
  public final ComposeView resetBanner;

  @NonNull
  public final TextView sessionCount;

  @NonNull
  public final TextView sessionCountHeader;

  @NonNull
  public final TextView sessionParticipantTip;

  /**
   * Private, and reached only from bind once every lookup has succeeded.
   */
  private FragmentCallBreakoutEnablementBinding(@NonNull ScrollView rootView,
      @NonNull MaterialSwitch autoAssignCohost, @NonNull Toolbar callBreakoutEnablementToolbar,
      @NonNull ScrollView content, @NonNull AppCompatButton createAssignments, @NonNull View divider,
      @NonNull View divider2, @NonNull RecyclerView enablementList,
      @NonNull MaterialSwitch includeParticipantsInLobby, @NonNull ComposeView resetBanner,
      @NonNull TextView sessionCount, @NonNull TextView sessionCountHeader,
      @NonNull TextView sessionParticipantTip) {
    this.rootView = rootView;
    this.autoAssignCohost = autoAssignCohost;
    this.callBreakoutEnablementToolbar = callBreakoutEnablementToolbar;
    this.content = content;
    this.createAssignments = createAssignments;
    this.divider = divider;
    this.divider2 = divider2;
    this.enablementList = enablementList;
    this.includeParticipantsInLobby = includeParticipantsInLobby;
    this.resetBanner = resetBanner;
    this.sessionCount = sessionCount;
    this.sessionCountHeader = sessionCountHeader;
    this.sessionParticipantTip = sessionParticipantTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_breakout_enablement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBreakoutEnablementBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.auto_assign_cohost;
      MaterialSwitch autoAssignCohost = ViewBindings.findChildViewById(rootView, id);
      if (autoAssignCohost == null) {
        break missingId;
      }

      id = R.id.callBreakoutEnablementToolbar;
      Toolbar callBreakoutEnablementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (callBreakoutEnablementToolbar == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so it can never trigger the missing-id path; a
      // root that is not a ScrollView throws ClassCastException here instead.
      ScrollView content = (ScrollView) rootView;

      id = R.id.createAssignments;
      AppCompatButton createAssignments = ViewBindings.findChildViewById(rootView, id);
      if (createAssignments == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.enablementList;
      RecyclerView enablementList = ViewBindings.findChildViewById(rootView, id);
      if (enablementList == null) {
        break missingId;
      }

      id = R.id.include_participants_in_lobby;
      MaterialSwitch includeParticipantsInLobby = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipantsInLobby == null) {
        break missingId;
      }

      id = R.id.resetBanner;
      ComposeView resetBanner = ViewBindings.findChildViewById(rootView, id);
      if (resetBanner == null) {
        break missingId;
      }

      id = R.id.sessionCount;
      TextView sessionCount = ViewBindings.findChildViewById(rootView, id);
      if (sessionCount == null) {
        break missingId;
      }

      id = R.id.sessionCountHeader;
      TextView sessionCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionCountHeader == null) {
        break missingId;
      }

      id = R.id.sessionParticipantTip;
      TextView sessionParticipantTip = ViewBindings.findChildViewById(rootView, id);
      if (sessionParticipantTip == null) {
        break missingId;
      }

      // The root is cast again for the private field, so content and rootView hold the same
      // reference.
      return new FragmentCallBreakoutEnablementBinding((ScrollView) rootView, autoAssignCohost,
          callBreakoutEnablementToolbar, content, createAssignments, divider, divider2,
          enablementList, includeParticipantsInLobby, resetBanner, sessionCount, sessionCountHeader,
          sessionParticipantTip);
    }
    // For example, with no divider2 in the tree, id holds R.id.divider2 and the exception message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
