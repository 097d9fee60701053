/*
 * Holds the date separator row layout: a LinearLayout root with one required text view. inflate
 * creates the layout and passes it to bind, which looks up the text view by id and throws if it is
 * absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class VoicemailDetailsDateSeparatorBinding implements ViewBinding {
	
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final TextView currentDate;
	
	private VoicemailDetailsDateSeparatorBinding(@NonNull LinearLayout rootView,
		@NonNull TextView currentDate) {
		this.rootView = rootView;
		this.currentDate = currentDate;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static VoicemailDetailsDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static VoicemailDetailsDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so the view still gets layout params from parent; attaching
		// is done below, so parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.voicemail_details_date_separator, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static VoicemailDetailsDateSeparatorBinding bind(@NonNull View rootView) {
		
		int id;
		// The labelled block lets a failed lookup jump to the shared error path while id still
		// holds the id that was not found.
		missingId: {
			id = R.id.currentDate;
			TextView currentDate = ViewBindings.findChildViewById(rootView, id);
			if (currentDate == null) {
				break missingId;
			}
			
			return new VoicemailDetailsDateSeparatorBinding((LinearLayout) rootView, currentDate);
		}
		
		// getResourceName turns the numeric id into its full name in package:type/name form for
		// the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
