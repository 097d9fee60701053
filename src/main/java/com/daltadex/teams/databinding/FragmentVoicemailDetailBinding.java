/*
 * Declares the typed view fields of the voicemail detail screen for data binding, along with
 * static factories that build a binding from the layout or from an existing view. Construction
 * goes through the data binding runtime: inflateInternal and bind create the concrete subclass for
 * this layout and pass it the views it found, and this base class only stores them. The overloads
 * without a component fetch the library's default component and delegate to the deprecated
 * overloads that take one. The included bottom buttons are exposed as a nested binding, so their
 * own views and state stay with that object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

/**
 * Abstract because the runtime instantiates a concrete subclass; callers hold this type and read
 * its final view fields.
 */
public abstract class FragmentVoicemailDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper actionFlipper;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout detailTopAcc;

  @NonNull
  public final ImageView isExclusive;

  @NonNull
  public final ImageView isSecure;

  @NonNull
  public final ImageView isUrgent;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final TextView playErrorMessage;

  @NonNull
  public final ImageView playRecord;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final ChipGroup recipients;

  @NonNull
  public final LinearLayout recipientsContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final LinearLayout transcriptionContainer;

  @NonNull
  public final TextView transcriptionContent;

  @NonNull
  public final TextView transcriptionTitle;

  @NonNull
  public final ImageButton transcriptionTranslateButton;

  @NonNull
  public final LinearLayout vmDetailBody;

  @NonNull
  public final ProgressBar vmDetailProgress;

  /**
   * A binding for the included bottom-button layout rather than a view; its lifecycle and rebinds
   * are driven by the subclass.
   */
  @NonNull
  public final VoicemailBottomButtonsBinding voicemailBottomButtonContainer;

  @NonNull
  public final TextView voicemailSubject;

  /**
   * _localFieldCount tells the runtime how many observed local fields the subclass tracks; the
   * views arrive already found and cast, in this fixed parameter order.
   */
  protected FragmentVoicemailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper actionFlipper, AvatarView avatarView, LinearLayout detailTopAcc,
      ImageView isExclusive, ImageView isSecure, ImageView isUrgent, LinearLayout numberContainer,
      TextView playErrorMessage, ImageView playRecord, SeekBar playerSeekBar,
      TextView playingTime, ChipGroup recipients, LinearLayout recipientsContainer,
      TextView senderName, TextView senderNumber, TextView totalTime,
      LinearLayout transcriptionContainer, TextView transcriptionContent,
      TextView transcriptionTitle, ImageButton transcriptionTranslateButton,
      LinearLayout vmDetailBody, ProgressBar vmDetailProgress,
      VoicemailBottomButtonsBinding voicemailBottomButtonContainer,
      TextView voicemailSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFlipper = actionFlipper;
    this.avatarView = avatarView;
    this.detailTopAcc = detailTopAcc;
    this.isExclusive = isExclusive;
    this.isSecure = isSecure;
    this.isUrgent = isUrgent;
    this.numberContainer = numberContainer;
    this.playErrorMessage = playErrorMessage;
    this.playRecord = playRecord;
    this.playerSeekBar = playerSeekBar;
    this.playingTime = playingTime;
    this.recipients = recipients;
    this.recipientsContainer = recipientsContainer;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.totalTime = totalTime;
    this.transcriptionContainer = transcriptionContainer;
    this.transcriptionContent = transcriptionContent;
    this.transcriptionTitle = transcriptionTitle;
    this.transcriptionTranslateButton = transcriptionTranslateButton;
    this.vmDetailBody = vmDetailBody;
    this.vmDetailProgress = vmDetailProgress;
    this.voicemailBottomButtonContainer = voicemailBottomButtonContainer;
    this.voicemailSubject = voicemailSubject;
  }

  @NonNull
  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; the four-argument overload accepts a
    // null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view binding in this package, attachToRoot is handed to the runtime, which
    // inflates and attaches in one step.
    return ViewDataBinding.<FragmentVoicemailDetailBinding>inflateInternal(inflater, R.layout.fragment_voicemail_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicemailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentVoicemailDetailBinding>inflateInternal(inflater, R.layout.fragment_voicemail_detail, null, false, component);
  }

  public static FragmentVoicemailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicemailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a general ViewDataBinding keyed by this layout id, so the result
    // is cast down to this type.
    return (FragmentVoicemailDetailBinding)bind(component, view, R.layout.fragment_voicemail_detail);
  }
}
