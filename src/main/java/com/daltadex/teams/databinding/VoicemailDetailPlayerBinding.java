/*
 * Holds typed references to the views of the voicemail_detail_player layout, and offers static
 * factories that either inflate that layout or bind a view tree already built from it. The plain
 * inflate and bind overloads supply the library's default component and pass it to their
 * deprecated twins. Those twins call the data binding library's inflateInternal or bind with this
 * layout's resource id. The constructor only stores the views it receives;
 * VoicemailDetailPlayerBindingImpl looks them up and passes them in.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.AudioDeviceButton;
import com.daltadex.teams.ui.widget.SizedDrawableButton;

public abstract class VoicemailDetailPlayerBinding extends ViewDataBinding {
	
	@NonNull
	public final ViewFlipper actionFlipper;
	
	@NonNull
	public final SizedDrawableButton deleteButton;
	
	@NonNull
	public final SizedDrawableButton markAsReadButton;
	
	@NonNull
	public final SizedDrawableButton playRecord;
	
	@NonNull
	public final SeekBar playerSeekBar;
	
	@NonNull
	public final TextView playingTime;
	
	@NonNull
	public final AudioDeviceButton toggleAudioOutput;
	
	@NonNull
	public final TextView totalTime;

	@NonNull
	public final ConstraintLayout vmDetailBody;
	
	@NonNull
	public final ProgressBar vmDetailProgress;
	
	/**
	 * _localFieldCount is the number of observable fields the subclass watches; the subclass
	 * passes 0, so no field listeners are set up.
	 */
	protected VoicemailDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ViewFlipper actionFlipper, SizedDrawableButton deleteButton, SizedDrawableButton markAsReadButton,
		SizedDrawableButton playRecord, SeekBar playerSeekBar, TextView playingTime,
		AudioDeviceButton toggleAudioOutput, TextView totalTime, ConstraintLayout vmDetailBody,
		ProgressBar vmDetailProgress) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionFlipper = actionFlipper;
		this.deleteButton = deleteButton;
		this.markAsReadButton = markAsReadButton;
		this.playRecord = playRecord;
		this.playerSeekBar = playerSeekBar;
		this.playingTime = playingTime;
		this.toggleAudioOutput = toggleAudioOutput;
		this.totalTime = totalTime;
		this.vmDetailBody = vmDetailBody;
		this.vmDetailProgress = vmDetailProgress;
	}
	
	public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true the inflated layout is added to root; otherwise root, if
		// given, only supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<VoicemailDetailPlayerBinding>inflateInternal(inflater, R.layout.voicemail_detail_player, root, attachToRoot, component);
	}
	
	public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static VoicemailDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent the root gets no layout params from a parent and is not attached, so
		// the caller must add it to a hierarchy.
		return ViewDataBinding.<VoicemailDetailPlayerBinding>inflateInternal(inflater, R.layout.voicemail_detail_player, null, false, component);
	}
	
	public static VoicemailDetailPlayerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static VoicemailDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only if the view came from voicemail_detail_player, because the library
		// picks the binding class by that layout id.
		return (VoicemailDetailPlayerBinding)bind(component, view, R.layout.voicemail_detail_player);
	}
}
