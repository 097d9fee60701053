/*
 * Holds the widget preview layout, which exposes only its LinearLayout root and no child views.
 * inflate creates the layout and passes it to bind, which rejects a null root and wraps it.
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

public final class WidgetPreviewLayoutBinding implements ViewBinding {
	
	@NonNull
	private final LinearLayout rootView;
	
	private WidgetPreviewLayoutBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static WidgetPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is neither attached nor given parent layout params.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static WidgetPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached and attaches by hand, so parent must be non-null when attachToParent
		// is true.
		View root = inflater.inflate(R.layout.widget_preview_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static WidgetPreviewLayoutBinding bind(@NonNull View rootView) {
		// The annotation does not stop a null at run time, so this check throws an exception
		// naming the parameter.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		
		// No ids are searched; only the cast checks that the root is a LinearLayout.
		return new WidgetPreviewLayoutBinding((LinearLayout) rootView);
	}
}
