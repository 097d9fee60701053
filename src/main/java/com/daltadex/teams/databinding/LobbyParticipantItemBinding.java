/*
 * Holds typed references to the views of the lobby participant row layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which looks up each child by id once and
 * stores it in a final field. If a child is missing, binding stops with a NullPointerException
 * that names the missing id, so a layout edit that drops a view fails here rather than later when
 * the field is used.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

@SuppressWarnings("all")
public final class LobbyParticipantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView dotDivider;

  @NonNull
  public final TextView externalDomainName;

  @NonNull
  public final TextView internalDomainName;

  @NonNull
  public final TextView invitedTag;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final Space space;

  private LobbyParticipantItemBinding(@NonNull LinearLayout rootView, @NonNull ComposeView avatar,
      @NonNull CheckBox checkBox, @NonNull ImageView dotDivider,
      @NonNull TextView externalDomainName, @NonNull TextView internalDomainName,
      @NonNull TextView invitedTag, @NonNull LinearLayout listItem,
      @NonNull TextView participantName, @NonNull Space space) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.dotDivider = dotDivider;
    this.externalDomainName = externalDomainName;
    this.internalDomainName = internalDomainName;
    this.invitedTag = invitedTag;
    this.listItem = listItem;
    this.participantName = participantName;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no parent layout params are applied and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the row
    // itself, so bind receives the row rather than the parent; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lobby_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a lookup returns null the break leaves id
    // holding that first missing view for the message after the block. Lookups run in a fixed
    // order: avatar, check box, divider, the two domain names, tag, name, space.
    missingId: {
      id = R.id.avatar;
      ComposeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dot_divider;
      ImageView dotDivider = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
        break missingId;
      }

      id = R.id.external_domain_name;
      TextView externalDomainName = ViewBindings.findChildViewById(rootView, id);
      if (externalDomainName == null) {
        break missingId;
      }

      id = R.id.internal_domain_name;
      TextView internalDomainName = ViewBindings.findChildViewById(rootView, id);
      if (internalDomainName == null) {
        break missingId;
      }

      id = R.id.invited_tag;
      TextView invitedTag = ViewBindings.findChildViewById(rootView, id);
      if (invitedTag == null) {
        break missingId;
      }

      // listItem is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new LobbyParticipantItemBinding((LinearLayout) rootView, avatar, checkBox, dotDivider,
          externalDomainName, internalDomainName, invitedTag, listItem, participantName, space);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
