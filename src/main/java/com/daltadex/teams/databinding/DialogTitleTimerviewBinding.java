/*
 * Gives view-binding access to the dialog title timer layout, whose root is the TimerTextView
 * itself, exposed both through getRoot and as timerView.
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

public final class DialogTitleTimerviewBinding implements ViewBinding 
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

	private DialogTitleTimerviewBinding(@NonNull TimerTextView rootView, @NonNull TimerTextView timerView)
	{
		this.rootView = rootView;
		this.timerView = timerView;
	}

	
	@NonNull
	public static DialogTitleTimerviewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@SuppressLint({
		"InflateParams"
	})
	@NonNull
	public static DialogTitleTimerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The view is inflated detached and added with addView only when attachToParent is true,
		// so a null parent is usable only when attachToParent is false.
		View root = inflater.inflate(R.layout.dialog_title_timerview, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogTitleTimerviewBinding bind(@NonNull View rootView)
	{
		// A null root is rejected explicitly before the cast, and the exception names the
		// parameter.
		if(rootView == null) {
			throw new NullPointerException("rootView");
		} else {
			// No child search is done; a root that is not a TimerTextView throws a
			// ClassCastException.
			TimerTextView timerView = (TimerTextView)rootView;
			return new DialogTitleTimerviewBinding((TimerTextView)rootView, timerView);
		}
	}
}
