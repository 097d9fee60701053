/*
 * Holds the whiteboard layout: a FrameLayout root with a message text, a progress bar, a maximize
 * button, a web container and a loading row. inflate creates the layout detached, attaches it when
 * asked, and passes it to bind. bind looks up all five views by id in a fixed order and constructs
 * the holder only if every lookup succeeds. On the first missing view it throws, with that view's
 * resource name in the message.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class WhiteboardLayoutBinding implements ViewBinding {
	
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final TextView eventMessageTextView;
	
	@NonNull
	public final WebexProgressBar eventProgressBar;
	
	@NonNull
	public final ImageButton maximize;
	
	@NonNull
	public final FrameLayout webContainer;
	
	@NonNull
	public final LinearLayout whiteboardLoadingLayout;
	
	private WhiteboardLayoutBinding(@NonNull FrameLayout rootView,
		@NonNull TextView eventMessageTextView, @NonNull WebexProgressBar eventProgressBar,
		@NonNull ImageButton maximize, @NonNull FrameLayout webContainer,
		@NonNull LinearLayout whiteboardLoadingLayout) {
		this.rootView = rootView;
		this.eventMessageTextView = eventMessageTextView;
		this.eventProgressBar = eventProgressBar;
		this.maximize = maximize;
		this.webContainer = webContainer;
		this.whiteboardLoadingLayout = whiteboardLoadingLayout;
	}
	
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static WhiteboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent: the root gets no parent layout params and is not attached.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static WhiteboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached so the view still gets params from parent; parent must be non-null
		// when attachToParent is true, since addView is called on it.
		View root = inflater.inflate(R.layout.whiteboard_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static WhiteboardLayoutBinding bind(@NonNull View rootView) {
		
		int id;
		// Each lookup sets id before searching, so breaking out leaves id naming the missing view;
		// for example, a missing web_container stops the search before whiteboardLoadingLayout is
		// tried.
		missingId: {
			id = R.id.eventMessageTextView;
			// Only views below the root are searched, since findChildViewById checks each child
			// and never the root itself.
			TextView eventMessageTextView = ViewBindings.findChildViewById(rootView, id);
			if (eventMessageTextView == null) {
				break missingId;
			}
			
			id = R.id.eventProgressBar;
			// The progress bar is a custom view type, so the layout must declare this exact class
			// under this id or the assignment fails with a cast error.
			WebexProgressBar eventProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (eventProgressBar == null) {
				break missingId;
			}
			
			id = R.id.maximize;
			ImageButton maximize = ViewBindings.findChildViewById(rootView, id);
			if (maximize == null) {
				break missingId;
			}
			
			id = R.id.web_container;
			// The container is found by id only; whatever content it hosts is added elsewhere.
			FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
			if (webContainer == null) {
				break missingId;
			}
			
			id = R.id.whiteboardLoadingLayout;
			LinearLayout whiteboardLoadingLayout = ViewBindings.findChildViewById(rootView, id);
			if (whiteboardLoadingLayout == null) {
				break missingId;
			}
			
			// The cast throws ClassCastException if the root is not a FrameLayout, even when all
			// five ids were found.
			return new WhiteboardLayoutBinding((FrameLayout) rootView, eventMessageTextView,
				eventProgressBar, maximize, webContainer, whiteboardLoadingLayout);
		}
		
		// Reached only after a null lookup; getResourceName turns id into its full name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
