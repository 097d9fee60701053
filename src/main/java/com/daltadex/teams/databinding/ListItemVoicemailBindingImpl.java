/*
 * Fills a voicemail row from a VoicemailRecord and a LiveData avatar. Setters and the avatar's
 * observer mark bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * the bits under the lock, reads the record's fields once, turns its flags into visibility values
 * and writes only the views whose inputs changed. The avatar is registered as local field 0, so a
 * value posted to it reaches onFieldChange and then onChangeAvatar, which marks the avatar bit.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.VoicemailRecord;
import com.daltadex.teams.R;

public class ListItemVoicemailBindingImpl extends ListItemVoicemailBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Only the timestamp and duration views are listed here, at slots 8 and 9, and they have
		// no bound expression. Slots 0 to 7 are found through their binding tags.
		sViewsWithIds = new android.util.SparseIntArray();
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.timestamp, 8);
		((android.util.SparseIntArray) sViewsWithIds).put(com.daltadex.teams.R.id.duration, 9);
	}

	/**
	 * The subject text and the view shown for unread records have no id, so they are held here
	 * instead of in a public field.
	 */
	private final android.widget.TextView mboundView3;
	private final android.widget.ImageView mboundView7;
	public ListItemVoicemailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ListItemVoicemailBindingImpl.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private ListItemVoicemailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves one observed slot, which the avatar LiveData uses.
		super(bindingComponent, root, 1
				, (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[9]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.TextView) bindings[8]
				, (android.widget.LinearLayout) bindings[0]
		);
		this.avatarView.setTag(null);
		this.displayName.setTag(null);
		this.isExclusive.setTag(null);
		this.isSecure.setTag(null);
		this.isUrgent.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView7 = (android.widget.ImageView) bindings[7];
		this.mboundView7.setTag(null);
		this.voicemailListItem.setTag(null);
		setRootTag(root);
		// Sets the catch-all bit 0x4 so the first pass writes every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns false for any other id, so the caller knows the variable is not used by this
		// row.
		if (13 == variableId) {
			setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
		} else if (136 == variableId) {
			setVoicemailRecord((VoicemailRecord) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar) {
		// Registering first moves the observer from the old LiveData to the new one, and passing
		// null just drops the old registration. Without this, values posted later would not rebind
		// the row.
		updateLiveDataRegistration(0, Avatar);

		this.mAvatar = Avatar;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setVoicemailRecord(@Nullable VoicemailRecord VoicemailRecord) {
		this.mVoicemailRecord = VoicemailRecord;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(136);
		super.requestRebind();
	}

	private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
		// 0 is the "all properties" field id
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			// Returning true makes the base class schedule a rebind; any other field id returns
			// false and changes nothing.
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is the avatar LiveData registered in setAvatar. No other slot exists, so
				// every other id returns false.
				return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock lets a setter that runs during this pass set a fresh
		// bit and get its own rebind.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
		java.lang.String voicemailRecordSubject = null;
		com.daltadex.scf.commonhead.models.Avatar avatarValue = null;
		boolean voicemailRecordIsRead = false;
		int isRead = 0;
		VoicemailRecord voicemailRecord = mVoicemailRecord;
		com.daltadex.scf.commonhead.models.VoicemailContact voicemailRecordSender = null;
		boolean voicemailRecordIsUrgent = false;
		int isUrgent = 0;
		int voicemailRecordIsSecureViewVISIBLEViewGONE = 0;
		boolean voicemailRecordIsSecure = false;
		int voicemailRecordIsExclusiveViewVISIBLEViewGONE = 0;
		boolean voicemailRecordIsExclusive = false;
		int subjectViewGONEViewVISIBLE = 0;
		boolean subjectEmpty = false;
		java.lang.String voicemailRecordSenderDisplayName = null;

		// 0x5 is the avatar bit plus the catch-all bit. A null LiveData, or one with no value yet,
		// leaves avatarValue null, and that null is still passed to the avatar view.
		if ((dirtyFlags & 0x5L) != 0) {



			if (avatar != null) {
				// read avatar.getValue()
				avatarValue = avatar.getValue();
			}
		}
		// 0x6 is the record bit plus the catch-all bit. With a null record every flag stays false
		// and every string stays null, so the unread view is VISIBLE, the urgent, secure and
		// exclusive icons are GONE, and the subject view is VISIBLE with no text.
		if ((dirtyFlags & 0x6L) != 0) {



			if (voicemailRecord != null) {
				// read voicemailRecord.isRead
				voicemailRecordIsRead = voicemailRecord.isRead;
				// read voicemailRecord.subject
				voicemailRecordSubject = voicemailRecord.subject;
				// read voicemailRecord.sender
				voicemailRecordSender = voicemailRecord.sender;
				// read voicemailRecord.isUrgent
				voicemailRecordIsUrgent = voicemailRecord.isUrgent;
				// read voicemailRecord.isSecure
				voicemailRecordIsSecure = voicemailRecord.isSecure;
				// read voicemailRecord.isExclusive
				voicemailRecordIsExclusive = voicemailRecord.isExclusive;
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if (voicemailRecordIsRead) {
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}
			// read !isRead ? View.VISIBLE : View.INVISIBLE
			isRead = ((!voicemailRecordIsRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
			if ((dirtyFlags & 0x6L) != 0) {
				if (voicemailRecordIsUrgent) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
			// read isUrgent ? View.VISIBLE : View.GONE
			isUrgent = ((voicemailRecordIsUrgent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			if ((dirtyFlags & 0x6L) != 0) {
				if (voicemailRecordIsSecure) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
			// read isSecure ? View.VISIBLE : View.GONE
			voicemailRecordIsSecureViewVISIBLEViewGONE = ((voicemailRecordIsSecure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			if ((dirtyFlags & 0x6L) != 0) {
				if (voicemailRecordIsExclusive) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// read isExclusive ? View.VISIBLE : View.GONE
			voicemailRecordIsExclusiveViewVISIBLEViewGONE = ((voicemailRecordIsExclusive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			// A null subject counts as not empty; only an empty string hides the view. Example:
			// subject "" gives GONE, while subject null gives VISIBLE with null text.
			if (voicemailRecordSubject != null) {
				// read voicemailRecord.subject.empty
				subjectEmpty = voicemailRecordSubject.isEmpty();
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if (subjectEmpty) {
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
			// read subject.empty ? View.GONE : View.VISIBLE
			subjectViewGONEViewVISIBLE = ((subjectEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


			// A null sender leaves the display name null, and that null is then written to the
			// name view.
			if (voicemailRecordSender != null) {
				// read voicemailRecord.sender.displayName
				voicemailRecordSenderDisplayName = voicemailRecordSender.displayName;
			}
		}
		// Example: when only the LiveData posts a value the flags are 0x1, so this block runs and
		// the record block below does not.
		if ((dirtyFlags & 0x5L) != 0) {

			this.avatarView.setAvatar(avatarValue);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, voicemailRecordSenderDisplayName);
			this.isExclusive.setVisibility(voicemailRecordIsExclusiveViewVISIBLEViewGONE);
			this.isSecure.setVisibility(voicemailRecordIsSecureViewVISIBLEViewGONE);
			this.isUrgent.setVisibility(isUrgent);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voicemailRecordSubject);
			this.mboundView3.setVisibility(subjectViewGONEViewVISIBLE);
			this.mboundView7.setVisibility(isRead);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): avatar
		flag 1 (0x2L): voicemailRecord
		flag 2 (0x4L): null
	flag mapping end*/

}
