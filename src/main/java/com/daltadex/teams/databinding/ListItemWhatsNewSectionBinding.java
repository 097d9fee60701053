/*
 * Declares the three views of a What's New section row and its single bindable input, a
 * WhatsNewSection. How the input reaches the views is left to a subclass. The static inflate and
 * bind methods create or attach an instance for the list_item_whats_new_section layout. The
 * overloads without a component pass the default component from DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.WhatsNewSection;
import com.daltadex.teams.R;

public abstract class ListItemWhatsNewSectionBinding extends ViewDataBinding {
	@NonNull
	public final com.google.android.material.textview.MaterialTextView whatsNewDescription;
	@NonNull
	public final android.view.View whatsNewDividerLine;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView whatsNewHeadline;
	/**
	 * Written by the subclass setter and read back by getWhatsNewSectionItem; it is null until
	 * set.
	 */
	@Bindable
	protected WhatsNewSection mWhatsNewSectionItem;

	/**
	 * _localFieldCount tells the base class how many observed inputs to track; the three views
	 * arrive already found by the caller.
	 */
	protected ListItemWhatsNewSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.google.android.material.textview.MaterialTextView whatsNewDescription
			, android.view.View whatsNewDividerLine
			, com.google.android.material.textview.MaterialTextView whatsNewHeadline
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.whatsNewDescription = whatsNewDescription;
		this.whatsNewDividerLine = whatsNewDividerLine;
		this.whatsNewHeadline = whatsNewHeadline;
	}

	public abstract void setWhatsNewSectionItem(@Nullable WhatsNewSection WhatsNewSectionItem);

	@Nullable
	public WhatsNewSection getWhatsNewSectionItem() {
		return mWhatsNewSectionItem;
	}

	@NonNull
	public static ListItemWhatsNewSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemWhatsNewSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<ListItemWhatsNewSectionBinding>inflateInternal(inflater, R.layout.list_item_whats_new_section, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ListItemWhatsNewSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemWhatsNewSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent is given, so the row is inflated without layout parameters from a container.
		return androidx.databinding.ViewDataBinding.<ListItemWhatsNewSectionBinding>inflateInternal(inflater, R.layout.list_item_whats_new_section, null, false, bindingComponent);
	}

	@NonNull
	public static ListItemWhatsNewSectionBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemWhatsNewSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// The layout id selects which binding is created, so the view should be the root of this
		// layout; the result is cast to this type.
		return (ListItemWhatsNewSectionBinding) bind(bindingComponent, view, R.layout.list_item_whats_new_section);
	}
}
