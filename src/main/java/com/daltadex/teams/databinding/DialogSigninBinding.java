/*
 * View binding for the sign-in dialog layout, whose LinearLayout root holds a message text and the
 * username and password fields. inflate always inflates detached and then calls bind. bind looks
 * up each required child in turn and fails with the missing view's resource name.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class DialogSigninBinding implements ViewBinding 
{
	@NonNull
	private final LinearLayout rootView;
	@NonNull
	public final TextView message;
	@NonNull
	public final EditText password;
	@NonNull
	public final EditText username;

	@Override
	@NonNull
	public final LinearLayout getRoot()
	{
		return this.rootView;
	}

	private DialogSigninBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull EditText password, @NonNull EditText username)
	{
		this.rootView = rootView;
		this.message = message;
		this.password = password;
		this.username = username;
	}

	
	@NonNull
	public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@SuppressLint({
		"InflateParams"
	})
	@NonNull
	public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent only supplies layout params; the view joins it only through addView below, so
		// attachToParent needs a non-null parent.
		View root = inflater.inflate(R.layout.dialog_signin, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogSigninBinding bind(@NonNull View rootView)
	{
		// id is reassigned before each lookup, so when a lookup returns null, id still names that
		// view. For example, a missing password field leaves id equal to R.id.password for the
		// message below.
		int id = R.id.message;
		TextView message = (TextView)ViewBindings.findChildViewById(rootView, id);
		if(message != null) {
			id = R.id.password;
			EditText password = (EditText)ViewBindings.findChildViewById(rootView, id);
			if(password != null) {
				id = R.id.username;
				EditText username = (EditText)ViewBindings.findChildViewById(rootView, id);
				if(username != null) {
					// The root is cast to LinearLayout only after all three children are found.
					return new DialogSigninBinding((LinearLayout)rootView, message, password, username);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(missingId).toString());
	}
}
