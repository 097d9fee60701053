/*
 * Holds typed references to the volume control popup layout: its decrease and increase buttons and
 * its seek bar. Static factories either inflate the layout or bind an existing view. The plain
 * overloads supply the library's default component and delegate to the deprecated ones, which call
 * the library with this layout's resource id. The constructor only stores the views that
 * VolumeControlPopupWindowBindingImpl looks up.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class VolumeControlPopupWindowBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageButton decreaseVolumeButton;
	
	@NonNull
	public final ImageButton increaseVolumeButton;
	
	@NonNull
	public final SeekBar volumeControlBar;
	
	protected VolumeControlPopupWindowBinding(Object _bindingComponent, View _root,
		int _localFieldCount, ImageButton decreaseVolumeButton, ImageButton increaseVolumeButton,
		SeekBar volumeControlBar) {
		// _localFieldCount tells the base class how many observable fields to track; the subclass
		// passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.decreaseVolumeButton = decreaseVolumeButton;
		this.increaseVolumeButton = increaseVolumeButton;
		this.volumeControlBar = volumeControlBar;
	}
	
	public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true the result is added to root; otherwise root, if given, only
		// supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<VolumeControlPopupWindowBinding>inflateInternal(inflater, R.layout.volume_control_popup_window, root, attachToRoot, component);
	}
	
	public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as the deprecated overload, with the default component filled in.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		// With a null parent and no attach, the caller must place the returned root into a
		// hierarchy.
		return ViewDataBinding.<VolumeControlPopupWindowBinding>inflateInternal(inflater, R.layout.volume_control_popup_window, null, false, component);
	}
	
	public static VolumeControlPopupWindowBinding bind(@NonNull View view) {
		// Binds an existing view tree; the view must have been inflated from
		// volume_control_popup_window.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static VolumeControlPopupWindowBinding bind(@NonNull View view,
		@Nullable Object component) {
		// The cast holds only because the library chooses the binding class by this layout id.
		return (VolumeControlPopupWindowBinding)bind(component, view, R.layout.volume_control_popup_window);
	}
}
