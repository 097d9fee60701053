/*
 * View binding for the embedded app FTE popview layout, whose LinearLayout root is also exposed as
 * embeddedAppFteDialog. Inflation always goes through bind, which finds the one required child,
 * fteContentLayout, and throws with its resource name if it is absent.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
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

public final class EmbeddedAppFtePopviewBinding implements ViewBinding 
{
	@NonNull
	private final LinearLayout rootView;
	@NonNull
	public final LinearLayout embeddedAppFteDialog;
	@NonNull
	public final TextView fteContentLayout;

	@Override
	@NonNull
	public final LinearLayout getRoot()
	{
		return this.rootView;
	}

	private EmbeddedAppFtePopviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout embeddedAppFteDialog, @NonNull TextView fteContentLayout)
	{
		this.rootView = rootView;
		this.embeddedAppFteDialog = embeddedAppFteDialog;
		this.fteContentLayout = fteContentLayout;
	}

	
	@NonNull
	public static EmbeddedAppFtePopviewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@SuppressLint({
		"InflateParams"
	})
	@NonNull
	public static EmbeddedAppFtePopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflates detached, so the parent only supplies layout params; addView attaches the view
		// when attachToParent is true, which needs a non-null parent.
		View root = inflater.inflate(R.layout.embedded_app_fte_popview, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EmbeddedAppFtePopviewBinding bind(@NonNull View rootView)
	{
		// The root doubles as embeddedAppFteDialog, so that field and getRoot return the same
		// view.
		LinearLayout embeddedAppFteDialog = (LinearLayout)rootView;
		int id = R.id.fte_content_layout;
		// fteContentLayout is a TextView here; a view of another type under this id fails at this
		// cast.
		TextView fteContentLayout = (TextView)ViewBindings.findChildViewById(rootView, id);
		if(fteContentLayout != null) {
			return new EmbeddedAppFtePopviewBinding((LinearLayout)rootView, embeddedAppFteDialog, fteContentLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(missingId).toString());
	}
}
