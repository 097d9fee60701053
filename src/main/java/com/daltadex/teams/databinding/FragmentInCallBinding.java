/*
 * Holds direct references to the views of the in-call layout that bind finds by id, so callers
 * reach them through fields instead of repeated searches. Both inflate overloads end in bind. bind
 * looks up each id below the given root and wraps the top views of included sub-layouts in their
 * own binding classes. It then passes everything to the private constructor. Lookups run in a
 * fixed order and stop at the first view that is absent, which becomes a NullPointerException
 * naming that id. The root view also serves as the constraintLayoutContainer field, and nothing
 * changes after construction.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.incall.FeccPanel;
import com.daltadex.teams.ui.calls.incall.InCallLobbyNotification;
import com.daltadex.teams.ui.calls.incall.InCallToolbar;
import com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout;
import com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantVoiceCommandLayout;
import com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout;
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.SpeakingBubbleLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.StatusIndicatorLayout;

/**
 * Every field is final and set once in the constructor, so one binding describes exactly one
 * inflated view tree; a new tree needs a new binding from inflate or bind.
 */
public final class FragmentInCallBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView aiAssistantFteBanner;

  @NonNull
  public final AppCompatButton associationButton;

  @NonNull
  public final ImageView backgroundOfAvatar;

  @NonNull
  public final ComposeView callConnectingCompose;

  /**
   * A binding for an included sub-layout, not a view: bind finds the include's top view by id and
   * hands it to CallControlBar2Binding.bind, so its children are reached through this object.
   */
  @NonNull
  public final CallControlBar2Binding callControlBar;

  @NonNull
  public final ComposeView callControlView;

  @NonNull
  public final FrameLayout callEscalationIndicator;

  /**
   * Also a nested binding built from the view found by id, in the same way as callControlBar.
   */
  @NonNull
  public final CallForwardIndicatorLayoutBinding callForwardIndicator;

  @NonNull
  public final ComposeView callInfoBar;

  @NonNull
  public final AppCompatButton callLayoutSwitch;

  @NonNull
  public final TextView callStatusTips;

  @NonNull
  public final FrameLayout callVideoLayout;

  @NonNull
  public final AppCompatImageButton closedCaptionButton;

  @NonNull
  public final TranscriptionLayout closedCaptionsLayout;

  @NonNull
  public final ComposeView completeTransferButton;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by a lookup,
   * because findChildViewById searches only below the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView controlToast;

  @NonNull
  public final FrameLayout escalationContainer;

  /**
   * Nested binding for an included layout, built from the view found under escalation_layout.
   */
  @NonNull
  public final CallEscalateMeetingJoinNowBinding escalationLayout;

  @NonNull
  public final EscalationProgressIndicatorBinding escalationProgressIndicator;

  @NonNull
  public final FeccPanel feccPanel;

  @NonNull
  public final ConstraintLayout forwardIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ComposeView imOnlyWaitHint;

  @NonNull
  public final InterpreterLayout interpreterLayout;

  @NonNull
  public final InCallLobbyNotification lobbyNotification;

  @NonNull
  public final ComposeView mediaBanner;

  /**
   * Nested binding for an included layout, built from the view found under pstn_call_me_popup.
   */
  @NonNull
  public final PstnCallMePopupWindowBinding pstnCallMePopup;

  @NonNull
  public final ReactionAnimationLayout reactionBubbleLayout;

  @NonNull
  public final AvatarView selfAvatarView;

  @NonNull
  public final ComposeView sessionTimeBar;

  @NonNull
  public final SpeakingBubbleLayout speakingBubble;

  @NonNull
  public final StatusIndicatorLayout statusIndicator;

  @NonNull
  public final ConstraintLayout statusIndicatorContainer;

  @NonNull
  public final InCallToolbar toolbar;

  @NonNull
  public final WebexAssistantVoiceCommandLayout webexAssistantVoiceCommandLayout;

  /**
   * Private, so instances exist only through bind, after every argument has passed its null check;
   * the constructor itself only stores references and validates nothing.
   */
  private FragmentInCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView aiAssistantFteBanner, @NonNull AppCompatButton associationButton,
      @NonNull ImageView backgroundOfAvatar, @NonNull ComposeView callConnectingCompose,
      @NonNull CallControlBar2Binding callControlBar, @NonNull ComposeView callControlView,
      @NonNull FrameLayout callEscalationIndicator,
      @NonNull CallForwardIndicatorLayoutBinding callForwardIndicator,
      @NonNull ComposeView callInfoBar, @NonNull AppCompatButton callLayoutSwitch,
      @NonNull TextView callStatusTips, @NonNull FrameLayout callVideoLayout,
      @NonNull AppCompatImageButton closedCaptionButton,
      @NonNull TranscriptionLayout closedCaptionsLayout,
      @NonNull ComposeView completeTransferButton,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull TextView controlToast,
      @NonNull FrameLayout escalationContainer,
      @NonNull CallEscalateMeetingJoinNowBinding escalationLayout,
      @NonNull EscalationProgressIndicatorBinding escalationProgressIndicator,
      @NonNull FeccPanel feccPanel, @NonNull ConstraintLayout forwardIndicator,
      @NonNull Guideline guideline, @NonNull ComposeView imOnlyWaitHint,
      @NonNull InterpreterLayout interpreterLayout,
      @NonNull InCallLobbyNotification lobbyNotification, @NonNull ComposeView mediaBanner,
      @NonNull PstnCallMePopupWindowBinding pstnCallMePopup,
      @NonNull ReactionAnimationLayout reactionBubbleLayout, @NonNull AvatarView selfAvatarView,
      @NonNull ComposeView sessionTimeBar, @NonNull SpeakingBubbleLayout speakingBubble,
      @NonNull StatusIndicatorLayout statusIndicator,
      @NonNull ConstraintLayout statusIndicatorContainer, @NonNull InCallToolbar toolbar,
      @NonNull WebexAssistantVoiceCommandLayout webexAssistantVoiceCommandLayout) {
    this.rootView = rootView;
    this.aiAssistantFteBanner = aiAssistantFteBanner;
    this.associationButton = associationButton;
    this.backgroundOfAvatar = backgroundOfAvatar;
    this.callConnectingCompose = callConnectingCompose;
    this.callControlBar = callControlBar;
    this.callControlView = callControlView;
    this.callEscalationIndicator = callEscalationIndicator;
    this.callForwardIndicator = callForwardIndicator;
    this.callInfoBar = callInfoBar;
    this.callLayoutSwitch = callLayoutSwitch;
    this.callStatusTips = callStatusTips;
    this.callVideoLayout = callVideoLayout;
    this.closedCaptionButton = closedCaptionButton;
    this.closedCaptionsLayout = closedCaptionsLayout;
    this.completeTransferButton = completeTransferButton;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.controlToast = controlToast;
    this.escalationContainer = escalationContainer;
    this.escalationLayout = escalationLayout;
    this.escalationProgressIndicator = escalationProgressIndicator;
    this.feccPanel = feccPanel;
    this.forwardIndicator = forwardIndicator;
    this.guideline = guideline;
    this.imOnlyWaitHint = imOnlyWaitHint;
    this.interpreterLayout = interpreterLayout;
    this.lobbyNotification = lobbyNotification;
    this.mediaBanner = mediaBanner;
    this.pstnCallMePopup = pstnCallMePopup;
    this.reactionBubbleLayout = reactionBubbleLayout;
    this.selfAvatarView = selfAvatarView;
    this.sessionTimeBar = sessionTimeBar;
    this.speakingBubble = speakingBubble;
    this.statusIndicator = statusIndicator;
    this.statusIndicatorContainer = statusIndicatorContainer;
    this.toolbar = toolbar;
    this.webexAssistantVoiceCommandLayout = webexAssistantVoiceCommandLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so a caller that supplied a view to bind
   * gets that very view back.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is nothing to attach to. Without a parent the inflater does
   * not turn the layout root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static FragmentInCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit it, but attachment is
    // always false here and done by hand below. Because of this, root is always the layout's own
    // top view, never the parent.
    View root = inflater.inflate(R.layout.fragment_in_call, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must supply a parent when they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if an id is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found. Otherwise it throws NullPointerException
   * for the first id missing in lookup order: if both call_info_bar and toolbar are absent, the
   * message names call_info_bar because its lookup runs first. A root that is not a
   * ConstraintLayout fails at the cast with ClassCastException, unless an earlier lookup has
   * already failed.
   */
  @NonNull
  public static FragmentInCallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is written before each search, so after a break
    // it still names the view that was not found, which the error message depends on.
    int id;
    // A labeled block used as a jump target: any break leaves the block, skips the return and
    // lands on the throw after it; only a run in which every lookup succeeds returns from inside.
    missingId: {
      id = R.id.ai_assistant_fte_banner;
      ComposeView aiAssistantFteBanner = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantFteBanner == null) {
        break missingId;
      }

      id = R.id.association_button;
      AppCompatButton associationButton = ViewBindings.findChildViewById(rootView, id);
      if (associationButton == null) {
        break missingId;
      }

      id = R.id.background_of_avatar;
      ImageView backgroundOfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOfAvatar == null) {
        break missingId;
      }

      id = R.id.call_connecting_compose;
      ComposeView callConnectingCompose = ViewBindings.findChildViewById(rootView, id);
      if (callConnectingCompose == null) {
        break missingId;
      }

      id = R.id.call_control_bar;
      // Typed as a plain View because only its presence is checked here; the nested binding's bind
      // deals with what it contains.
      View callControlBar = ViewBindings.findChildViewById(rootView, id);
      if (callControlBar == null) {
        break missingId;
      }
      // The wrapping happens right after the null check, so if the nested bind throws, the ids
      // after this one are never tried.
      CallControlBar2Binding binding_callControlBar = CallControlBar2Binding.bind(callControlBar);

      id = R.id.call_control_view;
      ComposeView callControlView = ViewBindings.findChildViewById(rootView, id);
      if (callControlView == null) {
        break missingId;
      }

      id = R.id.call_escalation_indicator;
      FrameLayout callEscalationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callEscalationIndicator == null) {
        break missingId;
      }

      id = R.id.call_forward_indicator;
      View callForwardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callForwardIndicator == null) {
        break missingId;
      }
      CallForwardIndicatorLayoutBinding binding_callForwardIndicator = CallForwardIndicatorLayoutBinding.bind(callForwardIndicator);

      id = R.id.call_info_bar;
      ComposeView callInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (callInfoBar == null) {
        break missingId;
      }

      id = R.id.call_layout_switch;
      AppCompatButton callLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.call_status_tips;
      TextView callStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (callStatusTips == null) {
        break missingId;
      }

      id = R.id.call_video_layout;
      FrameLayout callVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callVideoLayout == null) {
        break missingId;
      }

      id = R.id.closed_caption_button;
      AppCompatImageButton closedCaptionButton = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptionButton == null) {
        break missingId;
      }

      id = R.id.closed_captions_layout;
      TranscriptionLayout closedCaptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedCaptionsLayout == null) {
        break missingId;
      }

      id = R.id.complete_transfer_button;
      ComposeView completeTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (completeTransferButton == null) {
        break missingId;
      }

      // No lookup for the container: it is the root itself, cast directly, and the same object is
      // stored later as rootView.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.control_toast;
      TextView controlToast = ViewBindings.findChildViewById(rootView, id);
      if (controlToast == null) {
        break missingId;
      }

      id = R.id.escalation_container;
      FrameLayout escalationContainer = ViewBindings.findChildViewById(rootView, id);
      if (escalationContainer == null) {
        break missingId;
      }

      id = R.id.escalation_layout;
      View escalationLayout = ViewBindings.findChildViewById(rootView, id);
      if (escalationLayout == null) {
        break missingId;
      }
      CallEscalateMeetingJoinNowBinding binding_escalationLayout = CallEscalateMeetingJoinNowBinding.bind(escalationLayout);

      id = R.id.escalation_progress_indicator;
      View escalationProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (escalationProgressIndicator == null) {
        break missingId;
      }
      EscalationProgressIndicatorBinding binding_escalationProgressIndicator = EscalationProgressIndicatorBinding.bind(escalationProgressIndicator);

      id = R.id.feccPanel;
      FeccPanel feccPanel = ViewBindings.findChildViewById(rootView, id);
      if (feccPanel == null) {
        break missingId;
      }

      id = R.id.forward_indicator;
      ConstraintLayout forwardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (forwardIndicator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.im_only_wait_hint;
      ComposeView imOnlyWaitHint = ViewBindings.findChildViewById(rootView, id);
      if (imOnlyWaitHint == null) {
        break missingId;
      }

      id = R.id.interpreter_layout;
      InterpreterLayout interpreterLayout = ViewBindings.findChildViewById(rootView, id);
      if (interpreterLayout == null) {
        break missingId;
      }

      id = R.id.lobbyNotification;
      InCallLobbyNotification lobbyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lobbyNotification == null) {
        break missingId;
      }

      id = R.id.media_banner;
      ComposeView mediaBanner = ViewBindings.findChildViewById(rootView, id);
      if (mediaBanner == null) {
        break missingId;
      }

      id = R.id.pstn_call_me_popup;
      View pstnCallMePopup = ViewBindings.findChildViewById(rootView, id);
      if (pstnCallMePopup == null) {
        break missingId;
      }
      PstnCallMePopupWindowBinding binding_pstnCallMePopup = PstnCallMePopupWindowBinding.bind(pstnCallMePopup);

      id = R.id.reactionBubbleLayout;
      ReactionAnimationLayout reactionBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionBubbleLayout == null) {
        break missingId;
      }

      id = R.id.selfAvatarView;
      AvatarView selfAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatarView == null) {
        break missingId;
      }

      id = R.id.session_time_bar;
      ComposeView sessionTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeBar == null) {
        break missingId;
      }

      id = R.id.speaking_bubble;
      SpeakingBubbleLayout speakingBubble = ViewBindings.findChildViewById(rootView, id);
      if (speakingBubble == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      StatusIndicatorLayout statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.status_indicator_container;
      ConstraintLayout statusIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      InCallToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webex_assistant_voice_command_layout;
      WebexAssistantVoiceCommandLayout webexAssistantVoiceCommandLayout = ViewBindings.findChildViewById(rootView, id);
      if (webexAssistantVoiceCommandLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Arguments must stay in the constructor's
      // parameter order: several share a type (ComposeView, ConstraintLayout, AppCompatButton), so
      // a swap would still compile but would put the wrong views in the fields.
      return new FragmentInCallBinding((ConstraintLayout) rootView, aiAssistantFteBanner,
          associationButton, backgroundOfAvatar, callConnectingCompose, binding_callControlBar,
          callControlView, callEscalationIndicator, binding_callForwardIndicator, callInfoBar,
          callLayoutSwitch, callStatusTips, callVideoLayout, closedCaptionButton,
          closedCaptionsLayout, completeTransferButton, constraintLayoutContainer, controlToast,
          escalationContainer, binding_escalationLayout, binding_escalationProgressIndicator,
          feccPanel, forwardIndicator, guideline, imOnlyWaitHint, interpreterLayout,
          lobbyNotification, mediaBanner, binding_pstnCallMePopup, reactionBubbleLayout,
          selfAvatarView, sessionTimeBar, speakingBubble, statusIndicator,
          statusIndicatorContainer, toolbar, webexAssistantVoiceCommandLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // id; this line runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure leaves as an unchecked exception, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
