/*
 * Holds the voicemail recorder panel, a ConstraintLayout root with record, play, pause and retry
 * buttons, a seek bar, time labels, two tips and a recording progress row. inflate creates the
 * layout detached, attaches it to the parent if asked, and hands it to bind. bind resolves all
 * eleven views by id and builds the holder only when every one is present. If any is missing it
 * throws, naming the first id that was not found. Callers then reach each view through the public
 * fields and the root through getRoot.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableButton;

public final class VoicemailRecorderPanelBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final SizedDrawableButton pauseButton;
	
	@NonNull
	public final SizedDrawableButton playButton;
	
	@NonNull
	public final SeekBar playerSeekBar;
	
	@NonNull
	public final TextView playingTime;
	
	@NonNull
	public final SizedDrawableButton recordButton;
	
	@NonNull
	public final TextView recordingFinishedTip;
	
	@NonNull
	public final LinearLayout recordingProgress;
	
	@NonNull
	public final TextView recordingTip;
	
	@NonNull
	public final SizedDrawableButton retryButton;
	
	@NonNull
	public final ViewFlipper secondButton;
	
	@NonNull
	public final TextView totalTime;
	
	private VoicemailRecorderPanelBinding(@NonNull ConstraintLayout rootView,
		@NonNull SizedDrawableButton pauseButton, @NonNull SizedDrawableButton playButton,
		@NonNull SeekBar playerSeekBar, @NonNull TextView playingTime,
		@NonNull SizedDrawableButton recordButton, @NonNull TextView recordingFinishedTip,
		@NonNull LinearLayout recordingProgress, @NonNull TextView recordingTip,
		@NonNull SizedDrawableButton retryButton, @NonNull ViewFlipper secondButton,
		@NonNull TextView totalTime) {
		this.rootView = rootView;
		this.pauseButton = pauseButton;
		this.playButton = playButton;
		this.playerSeekBar = playerSeekBar;
		this.playingTime = playingTime;
		this.recordButton = recordButton;
		this.recordingFinishedTip = recordingFinishedTip;
		this.recordingProgress = recordingProgress;
		this.recordingTip = recordingTip;
		this.retryButton = retryButton;
		this.secondButton = secondButton;
		this.totalTime = totalTime;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static VoicemailRecorderPanelBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with no parent: the root gets no parent layout params and is not
		// attached.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static VoicemailRecorderPanelBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached so parent still supplies layout params; parent must be non-null when
		// attachToParent is true, since addView is called on it.
		View root = inflater.inflate(R.layout.voicemail_recorder_panel, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static VoicemailRecorderPanelBinding bind(@NonNull View rootView) {
		
		int id;
		// Lookups run in a fixed order, and each one sets id first, so a break leaves id naming
		// the view that failed and the later views are never searched. For example, if
		// record_button is absent, the first four lookups succeed and the message names
		// record_button.
		missingId: {
			id = R.id.pause_button;
			// findChildViewById searches below the root only, calling findViewById on each child,
			// so the root itself is never matched.
			SizedDrawableButton pauseButton = ViewBindings.findChildViewById(rootView, id);
			if (pauseButton == null) {
				break missingId;
			}
			
			id = R.id.play_button;
			SizedDrawableButton playButton = ViewBindings.findChildViewById(rootView, id);
			if (playButton == null) {
				break missingId;
			}
			
			id = R.id.playerSeekBar;
			SeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
			if (playerSeekBar == null) {
				break missingId;
			}
			
			id = R.id.playingTime;
			TextView playingTime = ViewBindings.findChildViewById(rootView, id);
			if (playingTime == null) {
				break missingId;
			}
			
			id = R.id.record_button;
			SizedDrawableButton recordButton = ViewBindings.findChildViewById(rootView, id);
			if (recordButton == null) {
				break missingId;
			}
			
			id = R.id.recording_finished_tip;
			TextView recordingFinishedTip = ViewBindings.findChildViewById(rootView, id);
			if (recordingFinishedTip == null) {
				break missingId;
			}
			
			id = R.id.recording_progress;
			LinearLayout recordingProgress = ViewBindings.findChildViewById(rootView, id);
			if (recordingProgress == null) {
				break missingId;
			}
			
			id = R.id.recording_tip;
			TextView recordingTip = ViewBindings.findChildViewById(rootView, id);
			if (recordingTip == null) {
				break missingId;
			}
			
			id = R.id.retry_button;
			SizedDrawableButton retryButton = ViewBindings.findChildViewById(rootView, id);
			if (retryButton == null) {
				break missingId;
			}
			
			id = R.id.second_button;
			ViewFlipper secondButton = ViewBindings.findChildViewById(rootView, id);
			if (secondButton == null) {
				break missingId;
			}
			
			id = R.id.totalTime;
			TextView totalTime = ViewBindings.findChildViewById(rootView, id);
			if (totalTime == null) {
				break missingId;
			}
			
			// The cast throws ClassCastException if bind is given a root of another type, even
			// when every id was found.
			return new VoicemailRecorderPanelBinding((ConstraintLayout) rootView, pauseButton,
				playButton, playerSeekBar, playingTime, recordButton, recordingFinishedTip,
				recordingProgress, recordingTip, retryButton, secondButton, totalTime);
		}
		
		// Reached only after a lookup returned null; id still holds that view's id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
