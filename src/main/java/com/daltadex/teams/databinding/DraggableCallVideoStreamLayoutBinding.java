/*
 * View binding for a layout that is inflated straight into a caller-supplied parent, which then
 * serves as the binding's root. bind looks up the shadow image and the VideoStreamLayout as
 * children of that root, and throws with the missing view's resource name if either is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;

public final class DraggableCallVideoStreamLayoutBinding implements ViewBinding 
{
	@NonNull
	private final View rootView;
	@NonNull
	public final ImageView videoStreamShadow;
	@NonNull
	public final VideoStreamLayout videoView;

	@Override
	@NonNull
	public final View getRoot()
	{
		return this.rootView;
	}

	private DraggableCallVideoStreamLayoutBinding(@NonNull View rootView, @NonNull ImageView videoStreamShadow, @NonNull VideoStreamLayout videoView)
	{
		this.rootView = rootView;
		this.videoStreamShadow = videoStreamShadow;
		this.videoView = videoView;
	}

	
	@NonNull
	public static DraggableCallVideoStreamLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
	{
		// A parent is mandatory because the inflated views become its children and the parent
		// itself is the binding root.
		if(parent == null) {
			throw new NullPointerException("parent");
		} else {
			// This two-argument inflate attaches the views to parent and returns parent; the
			// return value is ignored and parent is passed to bind instead.
			inflater.inflate(R.layout.draggable_call_video_stream_layout, parent);
			return bind(parent);
		}
	}

	@NonNull
	public static DraggableCallVideoStreamLayoutBinding bind(@NonNull View rootView)
	{
		int id = R.id.video_stream_shadow;
		ImageView videoStreamShadow = (ImageView)ViewBindings.findChildViewById(rootView, id);
		if(videoStreamShadow != null) {
			id = R.id.video_view;
			VideoStreamLayout videoView = (VideoStreamLayout)ViewBindings.findChildViewById(rootView, id);
			if(videoView != null) {
				return new DraggableCallVideoStreamLayoutBinding(rootView, videoStreamShadow, videoView);
			}
		}
		// id names whichever lookup failed; a missing video view leaves it as R.id.video_view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(missingId).toString());
	}
}
