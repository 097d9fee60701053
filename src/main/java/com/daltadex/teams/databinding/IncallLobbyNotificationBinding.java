/*
 * Holds direct references to the twelve views of the lobby notification layout, found by id under
 * a given root. inflate inflates the layout straight into the parent and then binds the parent
 * itself, so that parent becomes the root returned by getRoot. bind checks the ids in a fixed
 * order and stops at the first one it cannot find, naming it in the exception.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * This class holds all {@link android.view.View}s from incall_lobby_notification layout file.
 */
public final class IncallLobbyNotificationBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because bind accepts any View as root, and inflate
   * passes the caller's parent.
   */
  @NonNull
  private final View rootView;

  // UI elements
  @NonNull
  public final TextView admitButton;
  @NonNull
  public final ImageView arrowRight;
  @NonNull
  public final ComposeView avatar;
  @NonNull
  public final ImageView divider1;
  @NonNull
  public final ImageView divider2;
  @NonNull
  public final TextView externalDomainName;
  @NonNull
  public final TextView internalDomainName;
  @NonNull
  public final TextView internalTag;
  @NonNull
  public final TextView invitedTag;
  @NonNull
  public final TextView notificationText;
  @NonNull
  public final TextView removeButton;
  @NonNull
  public final LinearLayout userOrgInfo;

  private IncallLobbyNotificationBinding(@NonNull View rootView, @NonNull TextView admitButton,
      @NonNull ImageView arrowRight, @NonNull ComposeView avatar, @NonNull ImageView divider1,
      @NonNull ImageView divider2, @NonNull TextView externalDomainName,
      @NonNull TextView internalDomainName, @NonNull TextView internalTag,
      @NonNull TextView invitedTag, @NonNull TextView notificationText, @NonNull TextView removeButton,
      @NonNull LinearLayout userOrgInfo) {
    this.rootView = rootView;
    this.admitButton = admitButton;
    this.arrowRight = arrowRight;
    this.avatar = avatar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.externalDomainName = externalDomainName;
    this.internalDomainName = internalDomainName;
    this.internalTag = internalTag;
    this.invitedTag = invitedTag;
    this.notificationText = notificationText;
    this.removeButton = removeButton;
    this.userOrgInfo = userOrgInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncallLobbyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is parent, before inflate or bind can use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. That
    // is why there is no attachToParent flag and the returned view is not used.
    inflater.inflate(R.layout.incall_lobby_notification, parent);
    // Binds parent rather than a view that was just inflated, so the lookups below search all of
    // parent's children, not only the new ones.
    return bind(parent);
  }

  @NonNull
  public static IncallLobbyNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Each step sets id before its lookup, so a break leaves id holding the first
    // view that was not found, and control falls through to the exception below. Reaching the
    // return means all twelve lookups succeeded.
    missingId: {
      id = R.id.admit_button;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The generic result is cast to the declared type, so a view of another class under
      // this id fails with ClassCastException.
      TextView admitButton = ViewBindings.findChildViewById(rootView, id);
      if (admitButton == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.avatar;
      ComposeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.internal_tag;
      TextView internalTag = ViewBindings.findChildViewById(rootView, id);
      if (internalTag == null) {
        break missingId;
      }

      id = R.id.invited_tag;
      TextView invitedTag = ViewBindings.findChildViewById(rootView, id);
      if (invitedTag == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.user_org_info;
      LinearLayout userOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (userOrgInfo == null) {
        break missingId;
      }

      return new IncallLobbyNotificationBinding(rootView, admitButton, arrowRight, avatar,
          divider1, divider2, externalDomainName, internalDomainName, internalTag, invitedTag,
          notificationText, removeButton, userOrgInfo);
    }
    // getResourceName turns the int id into its resource name, so if admit_button is absent the
    // message ends in id/admit_button instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
