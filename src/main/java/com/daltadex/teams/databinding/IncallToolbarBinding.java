/*
 * Gives typed access to the views of the in-call toolbar layout, whose root is a ConstraintLayout.
 * The inflate overloads produce that root and pass it to bind. bind looks up each required id in a
 * fixed order, wraps the two included layouts (chat_button and incall_menu) in their own bindings,
 * and reuses the root itself as toolbarConstraintLayoutContainer. Any missing id aborts bind with
 * a NullPointerException naming that id, so a returned binding holds no null view lookups.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.TimerTextView;

/**
 * This class holds all {@link android.view.View}s from incall_toolbar layout file.
 */
public final class IncallToolbarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot needs no cast. bind casts rootView when it builds the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // UI elements
  @NonNull
  public final ComposeView actionItem;
  @NonNull
  public final ImageView bwcEncryptionIcon;
  /**
   * A project view class, found and cast like the framework views. The view under call_timer must
   * be a TimerTextView, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final TimerTextView callTimer;
  /**
   * Binding of an included layout rather than a view. It is built from the view found under
   * R.id.chat_button.
   */
  @NonNull
  public final ChatIncallToolbarBinding chatButton;
  @NonNull
  public final ImageView encryptionIcon;
  @NonNull
  public final ImageButton feccButton;
  @NonNull
  public final ImageButton helpButton;
  /**
   * Also a nested binding, built from the included view found under R.id.incall_menu.
   */
  @NonNull
  public final MenuInCallFragmentBinding incallMenu;
  @NonNull
  public final ImageButton meetingInfoDropDown;
  @NonNull
  public final TextView moderatedModeIndicator;
  @NonNull
  public final ComposeView multilineBadge;
  @NonNull
  public final ImageButton navigation;
  @NonNull
  public final ImageButton navigationHide;
  @NonNull
  public final ImageButton noiseButton;
  @NonNull
  public final TextView platformLabel;
  @NonNull
  public final LinearLayout secondaryContainer;
  @NonNull
  public final AppCompatButton stopShare;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatButton toolbarAssociationButton;
  /**
   * The same object as rootView. bind assigns the root itself here instead of looking up an id, so
   * this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout toolbarConstraintLayoutContainer;
  @NonNull
  public final ComposeView toolbarLayout;
  /**
   * Looked up by id like the other views, even though a Guideline is a ConstraintLayout helper
   * that draws nothing.
   */
  @NonNull
  public final Guideline toolbarMainContentDivider;
  @NonNull
  public final ConstraintLayout toolbarTitleContainer;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded.
   * Parameters follow alphabetical field order, and the two nested bindings sit in the slots of
   * their include ids.
   */
  private IncallToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView actionItem,
      @NonNull ImageView bwcEncryptionIcon, @NonNull TimerTextView callTimer,
      @NonNull ChatIncallToolbarBinding chatButton, @NonNull ImageView encryptionIcon,
      @NonNull ImageButton feccButton, @NonNull ImageButton helpButton,
      @NonNull MenuInCallFragmentBinding incallMenu, @NonNull ImageButton meetingInfoDropDown,
      @NonNull TextView moderatedModeIndicator, @NonNull ComposeView multilineBadge,
      @NonNull ImageButton navigation, @NonNull ImageButton navigationHide,
      @NonNull ImageButton noiseButton, @NonNull TextView platformLabel,
      @NonNull LinearLayout secondaryContainer, @NonNull AppCompatButton stopShare,
      @NonNull TextView titleText, @NonNull AppCompatButton toolbarAssociationButton,
      @NonNull ConstraintLayout toolbarConstraintLayoutContainer,
      @NonNull ComposeView toolbarLayout, @NonNull Guideline toolbarMainContentDivider,
      @NonNull ConstraintLayout toolbarTitleContainer) {
    this.rootView = rootView;
    this.actionItem = actionItem;
    this.bwcEncryptionIcon = bwcEncryptionIcon;
    this.callTimer = callTimer;
    this.chatButton = chatButton;
    this.encryptionIcon = encryptionIcon;
    this.feccButton = feccButton;
    this.helpButton = helpButton;
    this.incallMenu = incallMenu;
    this.meetingInfoDropDown = meetingInfoDropDown;
    this.moderatedModeIndicator = moderatedModeIndicator;
    this.multilineBadge = multilineBadge;
    this.navigation = navigation;
    this.navigationHide = navigationHide;
    this.noiseButton = noiseButton;
    this.platformLabel = platformLabel;
    this.secondaryContainer = secondaryContainer;
    this.stopShare = stopShare;
    this.titleText = titleText;
    this.toolbarAssociationButton = toolbarAssociationButton;
    this.toolbarConstraintLayoutContainer = toolbarConstraintLayoutContainer;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMainContentDivider = toolbarMainContentDivider;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own
    // ConstraintLayout, which bind casts, rather than parent. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.incall_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncallToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. id is updated before each lookup, so breaking out leaves it naming the first
    // absent view, in the order the checks appear here.
    missingId: {
      id = R.id.action_item;
      ComposeView actionItem = ViewBindings.findChildViewById(rootView, id);
      if (actionItem == null) {
        break missingId;
      }

      id = R.id.bwc_encryption_icon;
      ImageView bwcEncryptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (bwcEncryptionIcon == null) {
        break missingId;
      }

      id = R.id.call_timer;
      TimerTextView callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      id = R.id.chat_button;
      // The include is found as a plain View and then wrapped in ChatIncallToolbarBinding, which
      // resolves its own children. Wrapping happens only after the null check passes.
      View chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }
      ChatIncallToolbarBinding chatButtonBinding = ChatIncallToolbarBinding.bind(chatButton);

      id = R.id.encryption_icon;
      ImageView encryptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (encryptionIcon == null) {
        break missingId;
      }

      id = R.id.fecc_button;
      ImageButton feccButton = ViewBindings.findChildViewById(rootView, id);
      if (feccButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.incall_menu;
      // Same pattern as chat_button: the included menu view is found first, then
      // MenuInCallFragmentBinding binds its own children from it.
      View incallMenu = ViewBindings.findChildViewById(rootView, id);
      if (incallMenu == null) {
        break missingId;
      }
      MenuInCallFragmentBinding incallMenuBinding = MenuInCallFragmentBinding.bind(incallMenu);

      id = R.id.meeting_info_drop_down;
      ImageButton meetingInfoDropDown = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoDropDown == null) {
        break missingId;
      }

      id = R.id.moderated_mode_indicator;
      TextView moderatedModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moderatedModeIndicator == null) {
        break missingId;
      }

      id = R.id.multiline_badge;
      ComposeView multilineBadge = ViewBindings.findChildViewById(rootView, id);
      if (multilineBadge == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageButton navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigation_hide;
      ImageButton navigationHide = ViewBindings.findChildViewById(rootView, id);
      if (navigationHide == null) {
        break missingId;
      }

      id = R.id.noise_button;
      ImageButton noiseButton = ViewBindings.findChildViewById(rootView, id);
      if (noiseButton == null) {
        break missingId;
      }

      id = R.id.platform_label;
      TextView platformLabel = ViewBindings.findChildViewById(rootView, id);
      if (platformLabel == null) {
        break missingId;
      }

      id = R.id.secondary_container;
      LinearLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = R.id.stopShare;
      AppCompatButton stopShare = ViewBindings.findChildViewById(rootView, id);
      if (stopShare == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_association_button;
      AppCompatButton toolbarAssociationButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAssociationButton == null) {
        break missingId;
      }

      // No lookup for the container; the root is cast directly. A root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining ids are checked.
      ConstraintLayout toolbarConstraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar_layout;
      ComposeView toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main_content_divider;
      Guideline toolbarMainContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainContentDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_title_container;
      ConstraintLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and toolbarConstraintLayoutContainer refer to the same view.
      return new IncallToolbarBinding((ConstraintLayout) rootView, actionItem, bwcEncryptionIcon,
          callTimer, chatButtonBinding, encryptionIcon, feccButton, helpButton, incallMenuBinding,
          meetingInfoDropDown, moderatedModeIndicator, multilineBadge, navigation, navigationHide,
          noiseButton, platformLabel, secondaryContainer, stopShare, titleText, toolbarAssociationButton,
          toolbarConstraintLayoutContainer, toolbarLayout, toolbarMainContentDivider, toolbarTitleContainer);
    }
    // Runs only after a break. getResourceName converts the int id into its resource name, so if
    // call_timer is the first absent view, the message ends in id/call_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
