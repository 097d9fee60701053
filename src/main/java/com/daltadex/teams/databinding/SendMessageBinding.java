/*
 * Holds typed references to the views of the send_message layout: the message input, send and mic
 * buttons, send progress bar, status icons, attachment and action-menu lists and layout guides. It
 * also holds the bindings of two included layouts, one for a quoted message and one for voice-clip
 * composing. The static inflate and bind factories pass R.layout.send_message to the Data Binding
 * library, which builds the concrete binding. The overloads without a component argument fill in
 * DataBindingUtil's default component. The constructor only forwards the root and local field
 * count to ViewDataBinding and stores each view, so every field is final and fixed once built.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.AutoCompleteEditText;
import com.daltadex.teams.ui.voiceclips.VoiceClipsSheet;

/**
 * Abstract so that callers depend on this type while SendMessageBindingImpl supplies the slot
 * mapping and rebinding logic.
 */
public abstract class SendMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView announcementIcon;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final View audioOverlay;

  @NonNull
  public final ImageView blockedPresenceIcon;

  @NonNull
  public final ConstraintLayout composeContainer;

  @NonNull
  public final ImageView dataClassificationIcon;

  @NonNull
  public final ImageView externalParticipantIcon;

  @NonNull
  public final Guideline externalParticipantIconEndGuideline;

  @NonNull
  public final ImageView inPeekModeIcon;

  /**
   * Typed as the app's AutoCompleteEditText rather than a plain EditText, so code using this field
   * gets that class's API without a cast.
   */
  @NonNull
  public final AutoCompleteEditText message;

  @NonNull
  public final RecyclerView messageInputActionMenu;

  @NonNull
  public final ConstraintLayout messageInputActionMenuLayout;

  @NonNull
  public final AppCompatImageButton mic;

  @NonNull
  public final ImageView publicSpaceIcon;

  @NonNull
  public final Barrier quoteMessageBarrier;

  /**
   * Binding of the included quote_message layout rather than a view; its own views are reached
   * through this object, and the implementation observes it as local field 0.
   */
  @NonNull
  public final QuoteMessageBinding quoteMessageLayout;

  @NonNull
  public final AppCompatImageButton send;

  @NonNull
  public final Barrier sendMessageBarrier;

  @NonNull
  public final Guideline sendMessageInfoIconGuideline;

  @NonNull
  public final Guideline sendMessageInfoIconStartGuideline;

  @NonNull
  public final ConstraintLayout sendMessageLayout;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final VoiceClipsSheet voiceClipSheet;

  /**
   * Binding of the included voice_clip_compose_layout, observed as local field 1; it is distinct
   * from voiceClipSheet, which is a VoiceClipsSheet view found by id in this layout itself.
   */
  @NonNull
  public final VoiceClipComposeLayoutBinding voiceClipSheetHolder;

  protected SendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView announcementIcon, RecyclerView attachmentList, View audioOverlay,
      ImageView blockedPresenceIcon, ConstraintLayout composeContainer,
      ImageView dataClassificationIcon, ImageView externalParticipantIcon,
      Guideline externalParticipantIconEndGuideline, ImageView inPeekModeIcon,
      AutoCompleteEditText message, RecyclerView messageInputActionMenu,
      ConstraintLayout messageInputActionMenuLayout, AppCompatImageButton mic,
      ImageView publicSpaceIcon, Barrier quoteMessageBarrier, QuoteMessageBinding quoteMessageLayout,
      AppCompatImageButton send, Barrier sendMessageBarrier,
      Guideline sendMessageInfoIconGuideline, Guideline sendMessageInfoIconStartGuideline,
      ConstraintLayout sendMessageLayout, ProgressBar sendProgress, ImageView smsIcon,
      VoiceClipsSheet voiceClipSheet, VoiceClipComposeLayoutBinding voiceClipSheetHolder) {
    // _localFieldCount is the number of observable slots the base class tracks for change
    // callbacks; the implementation passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementIcon = announcementIcon;
    this.attachmentList = attachmentList;
    this.audioOverlay = audioOverlay;
    this.blockedPresenceIcon = blockedPresenceIcon;
    this.composeContainer = composeContainer;
    this.dataClassificationIcon = dataClassificationIcon;
    this.externalParticipantIcon = externalParticipantIcon;
    this.externalParticipantIconEndGuideline = externalParticipantIconEndGuideline;
    this.inPeekModeIcon = inPeekModeIcon;
    this.message = message;
    this.messageInputActionMenu = messageInputActionMenu;
    this.messageInputActionMenuLayout = messageInputActionMenuLayout;
    this.mic = mic;
    this.publicSpaceIcon = publicSpaceIcon;
    this.quoteMessageBarrier = quoteMessageBarrier;
    this.quoteMessageLayout = quoteMessageLayout;
    this.send = send;
    this.sendMessageBarrier = sendMessageBarrier;
    this.sendMessageInfoIconGuideline = sendMessageInfoIconGuideline;
    this.sendMessageInfoIconStartGuideline = sendMessageInfoIconStartGuideline;
    this.sendMessageLayout = sendMessageLayout;
    this.sendProgress = sendProgress;
    this.smsIcon = smsIcon;
    this.voiceClipSheet = voiceClipSheet;
    this.voiceClipSheetHolder = voiceClipSheetHolder;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects
   * that don't have Data Binding enabled. If Data Binding is enabled, pass-in
   * a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.send_message into root and returns the binding cast to
    // this type; attachToRoot has LayoutInflater's usual meaning.
    return ViewDataBinding.<SendMessageBinding>inflateInternal(inflater, R.layout.send_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects
   * that don't have Data Binding enabled. If Data Binding is enabled, pass-in
   * a DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // its layout attributes get no parent params; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<SendMessageBinding>inflateInternal(inflater, R.layout.send_message, null, false, component);
  }

  public static SendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects
   * that don't have Data Binding enabled. If Data Binding is enabled, pass-in
   * a DataBindingComponent instance.
   */
  @Deprecated
  public static SendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated send_message view tree instead of inflating one; the base bind is
    // keyed by the layout id and its result is cast to this type.
    return (SendMessageBinding)bind(component, view, R.layout.send_message);
  }
}
