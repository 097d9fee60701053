/*
 * Gives typed access to the fragment_send_voicemail view tree, whose root is a LinearLayoutCompat.
 * Both inflate overloads build the tree and hand it to bind, which looks up ten required children
 * by id in a fixed order. Two of them, recorder_panel and sender_info, are sub-layouts, so their
 * views are wrapped in their own binding classes before this binding is constructed. The first
 * lookup that fails stops the sequence and is reported in a NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSendVoicemailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View recipientDivider;

  @NonNull
  public final RecyclerView recipientList;

  /**
   * Holds the nested binding built from the recorder_panel view, not that view itself.
   */
  @NonNull
  public final VoicemailRecorderPanelBinding recorderPanel;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final LinearLayoutCompat sendTo;

  /**
   * Holds the nested binding built from the sender_info view, not that view itself.
   */
  @NonNull
  public final VoicemailAttachmentLayoutBinding senderInfo;

  @NonNull
  public final LinearLayoutCompat subject;

  @NonNull
  public final View subjectDivider;

  @NonNull
  public final EditText subjectInput;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSendVoicemailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View recipientDivider, @NonNull RecyclerView recipientList,
      @NonNull VoicemailRecorderPanelBinding recorderPanel, @NonNull AppCompatButton sendButton,
      @NonNull LinearLayoutCompat sendTo, @NonNull VoicemailAttachmentLayoutBinding senderInfo,
      @NonNull LinearLayoutCompat subject, @NonNull View subjectDivider,
      @NonNull EditText subjectInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recipientDivider = recipientDivider;
    this.recipientList = recipientList;
    this.recorderPanel = recorderPanel;
    this.sendButton = sendButton;
    this.sendTo = sendTo;
    this.senderInfo = senderInfo;
    this.subject = subject;
    this.subjectDivider = subjectDivider;
    this.subjectInput = subjectInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendVoicemailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendVoicemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; when attachToParent is true
    // the view is added afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_send_voicemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendVoicemailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it holding the first id not
    // found; e.g. if subject is missing, the exception names subject even though the six views
    // before it were found.
    missingId: {
      id = R.id.recipient_divider;
      View recipientDivider = ViewBindings.findChildViewById(rootView, id);
      if (recipientDivider == null) {
        break missingId;
      }

      id = R.id.recipient_list;
      RecyclerView recipientList = ViewBindings.findChildViewById(rootView, id);
      if (recipientList == null) {
        break missingId;
      }

      id = R.id.recorder_panel;
      View recorderPanel = ViewBindings.findChildViewById(rootView, id);
      if (recorderPanel == null) {
        break missingId;
      }
      // The nested bind runs its own lookups over recorder_panel's children and can throw for a
      // view missing there before later ids here are checked.
      VoicemailRecorderPanelBinding binding_recorderPanel = VoicemailRecorderPanelBinding.bind(recorderPanel);

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_to;
      LinearLayoutCompat sendTo = ViewBindings.findChildViewById(rootView, id);
      if (sendTo == null) {
        break missingId;
      }

      id = R.id.sender_info;
      View senderInfo = ViewBindings.findChildViewById(rootView, id);
      if (senderInfo == null) {
        break missingId;
      }
      // As with recorder_panel, the sub-layout is bound at once, so a failure inside it surfaces
      // before subject is looked up.
      VoicemailAttachmentLayoutBinding binding_senderInfo = VoicemailAttachmentLayoutBinding.bind(senderInfo);

      id = R.id.subject;
      LinearLayoutCompat subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_divider;
      View subjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (subjectDivider == null) {
        break missingId;
      }

      id = R.id.subject_input;
      EditText subjectInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectInput == null) {
        break missingId;
      }

      // toolbar is checked last, so a missing toolbar is reported only when all nine earlier views
      // exist.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat; a root of another type throws ClassCastException
      // here, after every lookup has succeeded.
      return new FragmentSendVoicemailBinding((LinearLayoutCompat) rootView, recipientDivider,
          recipientList, binding_recorderPanel, sendButton, sendTo, binding_senderInfo, subject,
          subjectDivider, subjectInput, toolbar);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.daltadex.teams:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
