/*
 * Holds typed references to the views in the fragment_meeting_encryption_info layout, whose root
 * is a NestedScrollView. inflate turns the layout into a view tree and passes its root to bind.
 * bind finds each of the 25 child views by resource ID and passes them to the private constructor.
 * All 25 lookups are required and no field is Nullable, so the first missing view stops the
 * search, and bind throws a NullPointerException naming that resource ID. The class only stores
 * the views; it sets no text, images or visibility on them.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Implements ViewBinding, so getRoot exposes the scroll view; the 25 public fields are final and
 * are assigned only in the constructor.
 */
public final class FragmentMeetingEncryptionInfoBinding implements ViewBinding {
  /**
   * The exact view passed to bind; bind casts it to NestedScrollView only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Most sections are stored as a LinearLayout container plus one or more TextViews with the same
   * name prefix, and each is a separate field, so changing one leaves the others untouched.
   */
  @NonNull
  public final LinearLayout ciscoZeroTrustEndToEndEncryptionContainer;

  @NonNull
  public final TextView ciscoZeroTrustEndToEndEncryptionLabel;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final LinearLayout e2eeConnectionStatusContainer;

  @NonNull
  public final TextView e2eeConnectionStatusLabel;

  /**
   * Like securityCodeTips, this is a plain TextView with no paired container field; it is looked
   * up as required, so the layout must always include it.
   */
  @NonNull
  public final TextView e2eeConnectionTips;

  @NonNull
  public final TextView mediaConnection;

  @NonNull
  public final LinearLayout mediaConnectionContainer;

  @NonNull
  public final TextView mediaConnectionLabel;

  @NonNull
  public final TextView meetingEncryptionDescription;

  @NonNull
  public final ImageView meetingEncryptionInfoIcon;

  @NonNull
  public final TextView meetingPlatform;

  @NonNull
  public final LinearLayout meetingPlatformContainer;

  @NonNull
  public final TextView meetingPlatformLabel;

  @NonNull
  public final TextView securityCode;

  @NonNull
  public final LinearLayout securityCodeContainer;

  @NonNull
  public final TextView securityCodeLabel;

  @NonNull
  public final TextView securityCodeTips;

  /**
   * A LinearLayout with no matching label or value field; like every other view here, its absence
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout securityTabInfo;

  @NonNull
  public final TextView serverConnection;

  @NonNull
  public final LinearLayout serverConnectionContainer;

  @NonNull
  public final TextView serverConnectionLabel;

  @NonNull
  public final TextView webexEndToEndEncryption;

  @NonNull
  public final LinearLayout webexEndToEndEncryptionContainer;

  @NonNull
  public final TextView webexEndToEndEncryptionLabel;

  /**
   * Private so instances come only from bind, which has already rejected null for each argument;
   * callers can therefore use any field without a null check.
   */
  private FragmentMeetingEncryptionInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout ciscoZeroTrustEndToEndEncryptionContainer,
      @NonNull TextView ciscoZeroTrustEndToEndEncryptionLabel, @NonNull TextView connectionStatus,
      @NonNull LinearLayout e2eeConnectionStatusContainer,
      @NonNull TextView e2eeConnectionStatusLabel, @NonNull TextView e2eeConnectionTips,
      @NonNull TextView mediaConnection, @NonNull LinearLayout mediaConnectionContainer,
      @NonNull TextView mediaConnectionLabel, @NonNull TextView meetingEncryptionDescription,
      @NonNull ImageView meetingEncryptionInfoIcon, @NonNull TextView meetingPlatform,
      @NonNull LinearLayout meetingPlatformContainer, @NonNull TextView meetingPlatformLabel,
      @NonNull TextView securityCode, @NonNull LinearLayout securityCodeContainer,
      @NonNull TextView securityCodeLabel, @NonNull TextView securityCodeTips,
      @NonNull LinearLayout securityTabInfo, @NonNull TextView serverConnection,
      @NonNull LinearLayout serverConnectionContainer, @NonNull TextView serverConnectionLabel,
      @NonNull TextView webexEndToEndEncryption,
      @NonNull LinearLayout webexEndToEndEncryptionContainer,
      @NonNull TextView webexEndToEndEncryptionLabel) {
    this.rootView = rootView;
    this.ciscoZeroTrustEndToEndEncryptionContainer = ciscoZeroTrustEndToEndEncryptionContainer;
    this.ciscoZeroTrustEndToEndEncryptionLabel = ciscoZeroTrustEndToEndEncryptionLabel;
    this.connectionStatus = connectionStatus;
    this.e2eeConnectionStatusContainer = e2eeConnectionStatusContainer;
    this.e2eeConnectionStatusLabel = e2eeConnectionStatusLabel;
    this.e2eeConnectionTips = e2eeConnectionTips;
    this.mediaConnection = mediaConnection;
    this.mediaConnectionContainer = mediaConnectionContainer;
    this.mediaConnectionLabel = mediaConnectionLabel;
    this.meetingEncryptionDescription = meetingEncryptionDescription;
    this.meetingEncryptionInfoIcon = meetingEncryptionInfoIcon;
    this.meetingPlatform = meetingPlatform;
    this.meetingPlatformContainer = meetingPlatformContainer;
    this.meetingPlatformLabel = meetingPlatformLabel;
    this.securityCode = securityCode;
    this.securityCodeContainer = securityCodeContainer;
    this.securityCodeLabel = securityCodeLabel;
    this.securityCodeTips = securityCodeTips;
    this.securityTabInfo = securityTabInfo;
    this.serverConnection = serverConnection;
    this.serverConnectionContainer = serverConnectionContainer;
    this.serverConnectionLabel = serverConnectionLabel;
    this.webexEndToEndEncryption = webexEndToEndEncryption;
    this.webexEndToEndEncryptionContainer = webexEndToEndEncryptionContainer;
    this.webexEndToEndEncryptionLabel = webexEndToEndEncryptionLabel;
  }

  /**
   * Returns the view bind received; when it came from inflate, this is the NestedScrollView at the
   * top of the inflated layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not applied against any container.
   */
  @NonNull
  public static FragmentMeetingEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate only shapes the root's layout parameters, because attachment there
   * is always false; attaching is done separately below.
   */
  @NonNull
  public static FragmentMeetingEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meeting_encryption_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the same tree is searched whether or not the root was
    // added to parent.
    return bind(root);
  }

  /**
   * Runs the 25 lookups in a fixed order inside a labeled block, and the first null result breaks
   * past the constructor to the error path. For example, if security_code_tips is absent, id holds
   * R.id.security_code_tips at the break, and the later lookups from security_tab_info onward
   * never run.
   */
  @NonNull
  public static FragmentMeetingEncryptionInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID of the failed lookup is still available
    // after the break.
    int id;
    missingId: {
      // Each step sets id before the lookup, so at the moment of any break, id always names the
      // view that was just found missing.
      id = R.id.cisco_zero_trust_end_to_end_encryption_container;
      // findChildViewById searches only the root's descendants; if the root is not a ViewGroup, it
      // returns null, and bind then throws for this first ID.
      LinearLayout ciscoZeroTrustEndToEndEncryptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciscoZeroTrustEndToEndEncryptionContainer == null) {
        break missingId;
      }

      id = R.id.cisco_zero_trust_end_to_end_encryption_label;
      TextView ciscoZeroTrustEndToEndEncryptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (ciscoZeroTrustEndToEndEncryptionLabel == null) {
        break missingId;
      }

      id = R.id.connection_status;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.e2ee_connection_status_container;
      LinearLayout e2eeConnectionStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (e2eeConnectionStatusContainer == null) {
        break missingId;
      }

      id = R.id.e2ee_connection_status_label;
      TextView e2eeConnectionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (e2eeConnectionStatusLabel == null) {
        break missingId;
      }

      id = R.id.e2ee_connection_tips;
      TextView e2eeConnectionTips = ViewBindings.findChildViewById(rootView, id);
      if (e2eeConnectionTips == null) {
        break missingId;
      }

      id = R.id.media_connection;
      TextView mediaConnection = ViewBindings.findChildViewById(rootView, id);
      if (mediaConnection == null) {
        break missingId;
      }

      id = R.id.media_connection_container;
      LinearLayout mediaConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaConnectionContainer == null) {
        break missingId;
      }

      id = R.id.media_connection_label;
      TextView mediaConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediaConnectionLabel == null) {
        break missingId;
      }

      id = R.id.meeting_encryption_description;
      TextView meetingEncryptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (meetingEncryptionDescription == null) {
        break missingId;
      }

      id = R.id.meeting_encryption_info_icon;
      ImageView meetingEncryptionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingEncryptionInfoIcon == null) {
        break missingId;
      }

      id = R.id.meeting_platform;
      TextView meetingPlatform = ViewBindings.findChildViewById(rootView, id);
      if (meetingPlatform == null) {
        break missingId;
      }

      id = R.id.meeting_platform_container;
      LinearLayout meetingPlatformContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingPlatformContainer == null) {
        break missingId;
      }

      id = R.id.meeting_platform_label;
      TextView meetingPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingPlatformLabel == null) {
        break missingId;
      }

      id = R.id.security_code;
      TextView securityCode = ViewBindings.findChildViewById(rootView, id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.security_code_container;
      LinearLayout securityCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeContainer == null) {
        break missingId;
      }

      id = R.id.security_code_label;
      TextView securityCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeLabel == null) {
        break missingId;
      }

      id = R.id.security_code_tips;
      TextView securityCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeTips == null) {
        break missingId;
      }

      id = R.id.security_tab_info;
      LinearLayout securityTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (securityTabInfo == null) {
        break missingId;
      }

      id = R.id.server_connection;
      TextView serverConnection = ViewBindings.findChildViewById(rootView, id);
      if (serverConnection == null) {
        break missingId;
      }

      id = R.id.server_connection_container;
      LinearLayout serverConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverConnectionContainer == null) {
        break missingId;
      }

      id = R.id.server_connection_label;
      TextView serverConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverConnectionLabel == null) {
        break missingId;
      }

      id = R.id.webex_end_to_end_encryption;
      TextView webexEndToEndEncryption = ViewBindings.findChildViewById(rootView, id);
      if (webexEndToEndEncryption == null) {
        break missingId;
      }

      id = R.id.webex_end_to_end_encryption_container;
      LinearLayout webexEndToEndEncryptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (webexEndToEndEncryptionContainer == null) {
        break missingId;
      }

      id = R.id.webex_end_to_end_encryption_label;
      TextView webexEndToEndEncryptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (webexEndToEndEncryptionLabel == null) {
        break missingId;
      }

      // Reached only after all 25 lookups are non-null. If the root is not a NestedScrollView,
      // this cast throws ClassCastException instead of the missing-view error.
      return new FragmentMeetingEncryptionInfoBinding((NestedScrollView) rootView,
          ciscoZeroTrustEndToEndEncryptionContainer, ciscoZeroTrustEndToEndEncryptionLabel,
          connectionStatus, e2eeConnectionStatusContainer, e2eeConnectionStatusLabel,
          e2eeConnectionTips, mediaConnection, mediaConnectionContainer, mediaConnectionLabel,
          meetingEncryptionDescription, meetingEncryptionInfoIcon, meetingPlatform,
          meetingPlatformContainer, meetingPlatformLabel, securityCode, securityCodeContainer,
          securityCodeLabel, securityCodeTips, securityTabInfo, serverConnection,
          serverConnectionContainer, serverConnectionLabel, webexEndToEndEncryption,
          webexEndToEndEncryptionContainer, webexEndToEndEncryptionLabel);
    }
    // Turns the failing ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, keeps the rule that every field of a returned
    // binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
