/*
 * Gives typed, non-null access to every named child of the voicemail detail layout, whose root is
 * a ScrollView. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each id in a fixed order and wraps the three included sub-layouts (date, player and button list)
 * in their own bindings. When every lookup succeeds, bind passes the results to the private
 * constructor. The first id that is not found ends the search with a NullPointerException naming
 * that id. All fields are final, so a binding always refers to the view tree it was built from.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public final class FragmentNewVoicemailDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ComposeView avatarView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final FrameLayout callButtons;

  @NonNull
  public final LinearLayoutCompat callButtonsContainer;

  /**
   * A nested binding rather than a view. The date separator's own children are reached through its
   * fields, and that binding's bind checked them while this one was being built.
   */
  @NonNull
  public final VoicemailDetailsDateSeparatorBinding date;

  @NonNull
  public final ConstraintLayout detailTopAcc;

  @NonNull
  public final ImageView isExclusive;

  @NonNull
  public final ImageView isSecure;

  @NonNull
  public final ImageView isUrgent;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final SizedDrawableTextView playErrorMessage;

  @NonNull
  public final TextView recipients;

  @NonNull
  public final LinearLayoutCompat recipientsRow;

  @NonNull
  public final TextView recipientsTitle;

  @NonNull
  public final ComposeView sendMessage;

  @NonNull
  public final LinearLayout sendMessageContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView transcriptionContent;

  @NonNull
  public final TextView transcriptionTitle;

  @NonNull
  public final ImageButton transcriptionTranslateButton;

  /**
   * Nested binding for the included player layout, built from the view found under
   * vm_detail_player. Its views are reached through its own fields.
   */
  @NonNull
  public final VoicemailDetailPlayerBinding vmDetailPlayer;

  /**
   * Nested binding for the included button list, built from the view found under
   * voicemail_detail_buttons.
   */
  @NonNull
  public final VoicemailDetailButtonListBinding voicemailDetailButtons;

  @NonNull
  public final TextView voicemailSubject;

  /**
   * Private, so instances come only from bind, which passes an argument only after confirming it
   * is non-null. The constructor itself checks nothing.
   */
  private FragmentNewVoicemailDetailBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView avatarView, @NonNull View buttonDivider,
      @NonNull FrameLayout callButtons, @NonNull LinearLayoutCompat callButtonsContainer,
      @NonNull VoicemailDetailsDateSeparatorBinding date,
      @NonNull ConstraintLayout detailTopAcc, @NonNull ImageView isExclusive,
      @NonNull ImageView isSecure, @NonNull ImageView isUrgent, @NonNull TextView messageText,
      @NonNull TextView moreLabel, @NonNull LinearLayout numberContainer,
      @NonNull SizedDrawableTextView playErrorMessage, @NonNull TextView recipients,
      @NonNull LinearLayoutCompat recipientsRow, @NonNull TextView recipientsTitle,
      @NonNull ComposeView sendMessage, @NonNull LinearLayout sendMessageContainer,
      @NonNull TextView senderName, @NonNull TextView senderNumber,
      @NonNull TextView subjectTitle, @NonNull TextView transcriptionContent,
      @NonNull TextView transcriptionTitle, @NonNull ImageButton transcriptionTranslateButton,
      @NonNull VoicemailDetailPlayerBinding vmDetailPlayer,
      @NonNull VoicemailDetailButtonListBinding voicemailDetailButtons,
      @NonNull TextView voicemailSubject) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonDivider = buttonDivider;
    this.callButtons = callButtons;
    this.callButtonsContainer = callButtonsContainer;
    this.date = date;
    this.detailTopAcc = detailTopAcc;
    this.isExclusive = isExclusive;
    this.isSecure = isSecure;
    this.isUrgent = isUrgent;
    this.messageText = messageText;
    this.moreLabel = moreLabel;
    this.numberContainer = numberContainer;
    this.playErrorMessage = playErrorMessage;
    this.recipients = recipients;
    this.recipientsRow = recipientsRow;
    this.recipientsTitle = recipientsTitle;
    this.sendMessage = sendMessage;
    this.sendMessageContainer = sendMessageContainer;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.subjectTitle = subjectTitle;
    this.transcriptionContent = transcriptionContent;
    this.transcriptionTitle = transcriptionTitle;
    this.transcriptionTranslateButton = transcriptionTranslateButton;
    this.vmDetailPlayer = vmDetailPlayer;
    this.voicemailDetailButtons = voicemailDetailButtons;
    this.voicemailSubject = voicemailSubject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the container the caller later adds the root to has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. Passing true would make LayoutInflater return the
    // parent instead of the new root, and bind needs the root. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_voicemail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Building the binding can still fail here with a NullPointerException if the inflated layout
    // lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentNewVoicemailDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labelled block serves as an error exit. Each failed lookup breaks out of it, while full
    // success returns from inside it. Code after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = R.id.avatarView;
      // Each lookup searches beneath rootView for the id and returns null when nothing matches. A
      // match of an unexpected view type would fail at the assignment with a ClassCastException,
      // not with null.
      ComposeView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_divider;
      // The lookup order decides the error report. If avatarView is found but button_divider is
      // not, the message names button_divider and no later id is checked.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.call_buttons;
      FrameLayout callButtons = ViewBindings.findChildViewById(rootView, id);
      if (callButtons == null) {
        break missingId;
      }

      id = R.id.call_buttons_container;
      LinearLayoutCompat callButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callButtonsContainer == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // An included layout is found as a single view and then bound to its own binding class. That
      // class's bind checks the included layout's children and may throw for them before this
      // method continues.
      VoicemailDetailsDateSeparatorBinding dateBinding = VoicemailDetailsDateSeparatorBinding.bind(date);

      id = R.id.detailTopAcc;
      ConstraintLayout detailTopAcc = ViewBindings.findChildViewById(rootView, id);
      if (detailTopAcc == null) {
        break missingId;
      }

      id = R.id.isExclusive;
      ImageView isExclusive = ViewBindings.findChildViewById(rootView, id);
      if (isExclusive == null) {
        break missingId;
      }

      id = R.id.isSecure;
      ImageView isSecure = ViewBindings.findChildViewById(rootView, id);
      if (isSecure == null) {
        break missingId;
      }

      id = R.id.isUrgent;
      ImageView isUrgent = ViewBindings.findChildViewById(rootView, id);
      if (isUrgent == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.more_label;
      TextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.numberContainer;
      LinearLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.playErrorMessage;
      SizedDrawableTextView playErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (playErrorMessage == null) {
        break missingId;
      }

      id = R.id.recipients;
      TextView recipients = ViewBindings.findChildViewById(rootView, id);
      if (recipients == null) {
        break missingId;
      }

      id = R.id.recipients_row;
      LinearLayoutCompat recipientsRow = ViewBindings.findChildViewById(rootView, id);
      if (recipientsRow == null) {
        break missingId;
      }

      id = R.id.recipients_title;
      TextView recipientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientsTitle == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ComposeView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_container;
      LinearLayout sendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.senderNumber;
      TextView senderNumber = ViewBindings.findChildViewById(rootView, id);
      if (senderNumber == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.transcriptionContent;
      TextView transcriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionContent == null) {
        break missingId;
      }

      id = R.id.transcriptionTitle;
      TextView transcriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionTitle == null) {
        break missingId;
      }

      id = R.id.transcriptionTranslateButton;
      ImageButton transcriptionTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionTranslateButton == null) {
        break missingId;
      }

      id = R.id.vm_detail_player;
      View vmDetailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vmDetailPlayer == null) {
        break missingId;
      }
      // The player layout's children are checked here, before the remaining lookups.
      VoicemailDetailPlayerBinding vmDetailPlayerBinding = VoicemailDetailPlayerBinding.bind(vmDetailPlayer);

      id = R.id.voicemail_detail_buttons;
      View voicemailDetailButtons = ViewBindings.findChildViewById(rootView, id);
      if (voicemailDetailButtons == null) {
        break missingId;
      }
      // The button list's children are checked the same way, before voicemailSubject is looked up.
      VoicemailDetailButtonListBinding voicemailDetailButtonsBinding = VoicemailDetailButtonListBinding.bind(voicemailDetailButtons);

      id = R.id.voicemailSubject;
      TextView voicemailSubject = ViewBindings.findChildViewById(rootView, id);
      if (voicemailSubject == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast assumes rootView is the layout's
      // ScrollView, so a root of another type throws a ClassCastException at this point.
      return new FragmentNewVoicemailDetailBinding((ScrollView) rootView, avatarView, buttonDivider,
          callButtons, callButtonsContainer, dateBinding, detailTopAcc, isExclusive, isSecure,
          isUrgent, messageText, moreLabel, numberContainer, playErrorMessage, recipients,
          recipientsRow, recipientsTitle, sendMessage, sendMessageContainer, senderName,
          senderNumber, subjectTitle, transcriptionContent, transcriptionTitle,
          transcriptionTranslateButton, vmDetailPlayerBinding, voicemailDetailButtonsBinding,
          voicemailSubject);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into the
    // package:type/entry form, so a failed message_text lookup yields a name ending in
    // id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
