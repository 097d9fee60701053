/*
 * Declares the view fields of a voicemail list row and its two bindable inputs: the record and a
 * LiveData of its avatar. How those inputs reach the views is left to a subclass. The static
 * inflate and bind methods are the ways to obtain an instance, and all of them tie it to the
 * list_item_voicemail layout. Each overload without a component passes the default component from
 * DataBindingUtil to the overload that takes one.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.VoicemailRecord;
import com.daltadex.teams.R;

public abstract class ListItemVoicemailBinding extends ViewDataBinding {
	/**
	 * Each view field is assigned once in the constructor from the view found in the layout and
	 * never changes afterwards.
	 */
	@NonNull
	public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
	@NonNull
	public final android.widget.TextView displayName;
	@NonNull
	public final android.widget.TextView duration;
	@NonNull
	public final android.widget.ImageView isExclusive;
	@NonNull
	public final android.widget.ImageView isSecure;
	@NonNull
	public final android.widget.ImageView isUrgent;
	@NonNull
	public final android.widget.TextView timestamp;
	@NonNull
	public final android.widget.LinearLayout voicemailListItem;
	/**
	 * Held as the LiveData itself rather than its value, so that later values posted to it can be
	 * observed.
	 */
	@Bindable
	protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
	@Bindable
	protected VoicemailRecord mVoicemailRecord;

	protected ListItemVoicemailBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.daltadex.teams.ui.avatars.AvatarView avatarView
			, android.widget.TextView displayName
			, android.widget.TextView duration
			, android.widget.ImageView isExclusive
			, android.widget.ImageView isSecure
			, android.widget.ImageView isUrgent
			, android.widget.TextView timestamp
			, android.widget.LinearLayout voicemailListItem
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarView = avatarView;
		this.displayName = displayName;
		this.duration = duration;
		this.isExclusive = isExclusive;
		this.isSecure = isSecure;
		this.isUrgent = isUrgent;
		this.timestamp = timestamp;
		this.voicemailListItem = voicemailListItem;
	}

	public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar);

	/**
	 * Returns the field as it stands, which is null until it is set.
	 */
	@Nullable
	public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
		return mAvatar;
	}

	public abstract void setVoicemailRecord(@Nullable VoicemailRecord VoicemailRecord);

	@Nullable
	public VoicemailRecord getVoicemailRecord() {
		return mVoicemailRecord;
	}

	@NonNull
	public static ListItemVoicemailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemVoicemailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<ListItemVoicemailBinding>inflateInternal(inflater, R.layout.list_item_voicemail, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ListItemVoicemailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemVoicemailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the row gets no layout parameters from a container.
		return androidx.databinding.ViewDataBinding.<ListItemVoicemailBinding>inflateInternal(inflater, R.layout.list_item_voicemail, null, false, bindingComponent);
	}

	@NonNull
	public static ListItemVoicemailBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListItemVoicemailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// The layout id decides which binding is made, so the view should be the root of
		// list_item_voicemail; the result is cast to this type.
		return (ListItemVoicemailBinding) bind(bindingComponent, view, R.layout.list_item_voicemail);
	}
}
