/*
 * Holds the voicemail sending dialog layout, which exposes no child views, only its LinearLayout
 * root. inflate creates the layout and passes it to bind, which checks for null and wraps the
 * root.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class VoicemailSendingDialogBinding implements ViewBinding {
	
	@NonNull
	private final LinearLayout rootView;
	
	private VoicemailSendingDialogBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static VoicemailSendingDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static VoicemailSendingDialogBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached and attaches by hand, so parent must be non-null when attachToParent
		// is true.
		View root = inflater.inflate(R.layout.voicemail_sending_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static VoicemailSendingDialogBinding bind(@NonNull View rootView) {
		// The explicit check turns a null root into an exception naming the parameter, since the
		// annotation alone does not block null at run time.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		
		// No ids are looked up; only the cast checks the root's type.
		return new VoicemailSendingDialogBinding((LinearLayout) rootView);
	}
}
