/*
 * Holds references to the eight views of the local preview popup layout and offers static ways to
 * get them. inflate creates new views from local_preview_popup, and bind wraps views that already
 * exist. No bindable variable is declared, so instances serve only as typed access to those views.
 * Each overload without a component passes the default component from DataBindingUtil to the one
 * that takes it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class LocalPreviewPopupBinding extends ViewDataBinding {
	/**
	 * Every view field is final, set once in the constructor and kept for the life of the binding.
	 */
	@NonNull
	public final android.widget.ImageView arrowView;
	@NonNull
	public final android.widget.ImageButton cameraSwitch;
	@NonNull
	public final android.widget.ImageButton mirror;
	@NonNull
	public final android.widget.TextView previewOnlyLabel;
	@NonNull
	public final android.widget.LinearLayout previewPanel;
	@NonNull
	public final android.view.TextureView previewTexture;
	@NonNull
	public final androidx.appcompat.widget.AppCompatButton videoToggle;
	@NonNull
	public final android.widget.TextView virtualBackground;

	/**
	 * Callers pass the views already located in the layout, and _localFieldCount goes straight to
	 * the base class.
	 */
	protected LocalPreviewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
			, android.widget.ImageView arrowView
			, android.widget.ImageButton cameraSwitch
			, android.widget.ImageButton mirror
			, android.widget.TextView previewOnlyLabel
			, android.widget.LinearLayout previewPanel
			, android.view.TextureView previewTexture
			, androidx.appcompat.widget.AppCompatButton videoToggle
			, android.widget.TextView virtualBackground
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.arrowView = arrowView;
		this.cameraSwitch = cameraSwitch;
		this.mirror = mirror;
		this.previewOnlyLabel = previewOnlyLabel;
		this.previewPanel = previewPanel;
		this.previewTexture = previewTexture;
		this.videoToggle = videoToggle;
		this.virtualBackground = virtualBackground;
	}

	@NonNull
	public static LocalPreviewPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LocalPreviewPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<LocalPreviewPopupBinding>inflateInternal(inflater, R.layout.local_preview_popup, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LocalPreviewPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LocalPreviewPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the root view gets no layout parameters from a container.
		return androidx.databinding.ViewDataBinding.<LocalPreviewPopupBinding>inflateInternal(inflater, R.layout.local_preview_popup, null, false, bindingComponent);
	}

	@NonNull
	public static LocalPreviewPopupBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LocalPreviewPopupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// The layout id chooses which binding is made, so view should be the root of
		// local_preview_popup; the result is cast to this type.
		return (LocalPreviewPopupBinding) bind(bindingComponent, view, R.layout.local_preview_popup);
	}
}
