/*
 * Holds direct references to the nine views of the call status indicator layout, two text views
 * and seven icons, so callers can reach them without repeated lookups. inflate adds the layout's
 * views into a caller-supplied parent and then calls bind on that parent, so the parent becomes
 * the binding's root. bind resolves every view by id in a fixed order. It either returns a binding
 * with all fields set or throws, so a field is never null.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallStatusIndicatorLayoutBinding implements ViewBinding {
  /**
   * The view the nine children were searched under; after inflate this is the parent that was
   * passed in, not a newly created view.
   */
  private final View rootView;

  public final ImageView aiAssistantIcon;

  public final TextView analysisInfo;

  public final TextView infoText;

  public final ImageView mediaQualityIndicatorIcon;

  public final ImageView meetingLivestreamIcon;

  public final ImageView meetingLockIcon;

  public final ImageView meetingRecorderIcon;

  public final ImageView microphoneMutedIcon;

  public final ImageView saveTranscriptIcon;

  private CallStatusIndicatorLayoutBinding(View rootView, ImageView aiAssistantIcon,
      TextView analysisInfo, TextView infoText, ImageView mediaQualityIndicatorIcon,
      ImageView meetingLivestreamIcon, ImageView meetingLockIcon, ImageView meetingRecorderIcon,
      ImageView microphoneMutedIcon, ImageView saveTranscriptIcon) {
    this.rootView = rootView;
    this.aiAssistantIcon = aiAssistantIcon;
    this.analysisInfo = analysisInfo;
    this.infoText = infoText;
    this.mediaQualityIndicatorIcon = mediaQualityIndicatorIcon;
    this.meetingLivestreamIcon = meetingLivestreamIcon;
    this.meetingLockIcon = meetingLockIcon;
    this.meetingRecorderIcon = meetingRecorderIcon;
    this.microphoneMutedIcon = microphoneMutedIcon;
    this.saveTranscriptIcon = saveTranscriptIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CallStatusIndicatorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required because the layout is inflated straight into it and then serves as the
    // root, so null is rejected here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so its
    // return value is not needed and bind searches parent instead.
    inflater.inflate(R.layout.call_status_indicator_layout, parent);
    return bind(parent);
  }

  public static CallStatusIndicatorLayoutBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return to the throw below, with
    // id still set to the id that was not found; if info_text is absent, id equals R.id.info_text
    // at the break and the message names that resource.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported even when several
      // are missing.
      id = R.id.ai_assistant_icon;
      ImageView aiAssistantIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantIcon == null) {
        break missingId;
      }

      id = R.id.analysis_info;
      TextView analysisInfo = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfo == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.media_quality_indicator_icon;
      ImageView mediaQualityIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaQualityIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.meeting_livestream_icon;
      ImageView meetingLivestreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingLivestreamIcon == null) {
        break missingId;
      }

      id = R.id.meeting_lock_icon;
      ImageView meetingLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingLockIcon == null) {
        break missingId;
      }

      id = R.id.meeting_recorder_icon;
      ImageView meetingRecorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingRecorderIcon == null) {
        break missingId;
      }

      id = R.id.microphone_muted_icon;
      ImageView microphoneMutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (microphoneMutedIcon == null) {
        break missingId;
      }

      id = R.id.save_transcript_icon;
      ImageView saveTranscriptIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveTranscriptIcon == null) {
        break missingId;
      }

      return new CallStatusIndicatorLayoutBinding(rootView, aiAssistantIcon, analysisInfo,
          infoText, mediaQualityIndicatorIcon, meetingLivestreamIcon, meetingLockIcon,
          meetingRecorderIcon, microphoneMutedIcon, saveTranscriptIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
