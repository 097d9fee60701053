/*
 * Wraps, with view binding, a layout whose root view is itself a TimerTextView. Both inflate
 * overloads funnel into bind, which casts the root and stores it twice: once as the root and once
 * as timerView.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.TimerTextView;

public final class DialogContentTimerviewBinding implements ViewBinding 
{
	@NonNull
	private final TimerTextView rootView;
	@NonNull
	public final TimerTextView timerView;

	@Override
	@NonNull
	public final TimerTextView getRoot()
	{
		return this.rootView;
	}

	private DialogContentTimerviewBinding(@NonNull TimerTextView rootView, @NonNull TimerTextView timerView)
	{
		this.rootView = rootView;
		this.timerView = timerView;
	}

	
	@NonNull
	public static DialogContentTimerviewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@SuppressLint({
		"InflateParams"
	})
	@NonNull
	public static DialogContentTimerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent only supplies layout params here. The view is added by hand only when
		// attachToParent is true, so a null parent works only with false.
		View root = inflater.inflate(R.layout.dialog_content_timerview, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogContentTimerviewBinding bind(@NonNull View rootView)
	{
		if(rootView == null) {
			throw new NullPointerException("rootView");
		} else {
			// The root is the timer view, so no child lookup is needed; a root of another type
			// fails here with a ClassCastException.
			TimerTextView timerView = (TimerTextView)rootView;
			return new DialogContentTimerviewBinding((TimerTextView)rootView, timerView);
		}
	}
}
