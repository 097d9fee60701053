/*
 * Describes one row of the reminder list: a key, row type, avatar, title, text, date and optional
 * shared file details. It also holds a more button with its own menu, plus the container and
 * content ids used for navigation and scrolling. The no-argument constructor leaves avatarIsSelf
 * false and fills each other field with an empty string, the first enum constant,
 * ModelConstants.EMPTY_UUID or a fresh ReminderMoreButton. The Parcel constructor and
 * writeToParcel move the twelve fields in one shared order, and equals and hashCode cover all
 * twelve.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ReminderRow implements Parcelable {
	public String                       key                = "";
	public ReminderRowType              rowType;
	public UUID                         avatarId;               //Avatar to show for the row; EMPTY_UUID by default
	public String                       title              = "";
	public String                       text               = "";
	public String                       date               = "";
	public String                       sharedFileText     = "";//Text of the shared file, if any
	public FileContentType              sharedFileType;         //Type of the shared file
	public boolean                      avatarIsSelf = false;   //Whether the avatar is the user's own.
	public ReminderMoreButton           reminderMoreButton;
	public UUID                         targetContainerId; // ContainerId target for navigating on click
	public UUID                         targetContentId; // ContentId target for scrolling to the row
	
	public ReminderRow() {
		this(true);
	}
	
	/**
	 * rowType and sharedFileType take the first constant of their enums, so reordering those enums
	 * changes these defaults. The nested ReminderMoreButton starts with an empty menu list. With
	 * false, the three UUIDs, both enums and the button stay null, while the strings keep their
	 * empty initializers.
	 */
	public ReminderRow(boolean ignoreComplexTypes) {
		if (ignoreComplexTypes) {
			key                = "";
			rowType            = ReminderRowType.values()[0];
			avatarId           = ModelConstants.EMPTY_UUID;
			title              = "";
			text               = "";
			date               = "";
			sharedFileText     = "";
			sharedFileType     = FileContentType.values()[0];
			reminderMoreButton = new ReminderMoreButton();
			targetContainerId  = ModelConstants.EMPTY_UUID;
			targetContentId	   = ModelConstants.EMPTY_UUID;
		}
	}
	
	/**
	 * Reads the twelve values in writeToParcel's order. The nested button is rebuilt through its
	 * own CREATOR, which reads Button's fields and then the menu list. avatarIsSelf unboxes the
	 * Boolean written from the primitive field.
	 */
	public ReminderRow(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		key                = (String) in.readValue(loader);
		rowType            = (ReminderRowType) in.readValue(loader);
		avatarId           = (UUID) in.readValue(loader);
		title              = (String) in.readValue(loader);
		text               = (String) in.readValue(loader);
		date               = (String) in.readValue(loader);
		sharedFileText     = (String) in.readValue(loader);
		sharedFileType     = (FileContentType) in.readValue(loader);
		avatarIsSelf = (Boolean) in.readValue(loader);
		reminderMoreButton = (ReminderMoreButton) in.readValue(loader);
		targetContainerId  = (UUID) in.readValue(loader);
		targetContentId	   = (UUID) in.readValue(loader);
	}
	
	/**
	 * Comparison runs down the fields in order and stops at the first difference. The nested
	 * button uses its own equals, so two rows differing only in one menu entry are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null ||  getClass() != obj.getClass()) {
			return false;
		}
		ReminderRow value = (ReminderRow) obj;
		return  Objects.equals(key, value.key)  && 
				Objects.equals(rowType, value.rowType)  && 
				Objects.equals(avatarId, value.avatarId)  && 
				Objects.equals(title, value.title)  && 
				Objects.equals(text, value.text)  && 
				Objects.equals(date, value.date)  && 
				Objects.equals(sharedFileText, value.sharedFileText)  && 
				Objects.equals(sharedFileType, value.sharedFileType)  && 
				Objects.equals(avatarIsSelf, value.avatarIsSelf)  && 
				Objects.equals(reminderMoreButton, value.reminderMoreButton) && 
				Objects.equals(targetContainerId, value.targetContainerId) &&
				Objects.equals(targetContentId, value.targetContentId);
	}
	
	/**
	 * Folds each of the twelve fields in with factor 31 from a start of 7. An empty key makes the
	 * first step 7*31 + (31 + 0) = 248.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(key);
		hash = 31 * hash + Objects.hash(rowType);
		hash = 31 * hash + Objects.hash(avatarId);
		hash = 31 * hash + Objects.hash(title);
		hash = 31 * hash + Objects.hash(text);
		hash = 31 * hash + Objects.hash(date);
		hash = 31 * hash + Objects.hash(sharedFileText);
		hash = 31 * hash + Objects.hash(sharedFileType);
		hash = 31 * hash + Objects.hash(avatarIsSelf);
		hash = 31 * hash + Objects.hash(reminderMoreButton);
		hash = 31 * hash + Objects.hash(targetContainerId);
		hash = 31 * hash + Objects.hash(targetContentId);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only the key is shown, so rows sharing a key print alike.
		return String.format(
			"ReminderRow{key=%s}",
			  LogHelper.debugStringValue("key", key)
		);
	}
	
	public static final Creator<ReminderRow> CREATOR = new Creator<ReminderRow>() {
		
		@Override
		public ReminderRow createFromParcel(Parcel in) {
			return new ReminderRow(in);
		}
		
		@Override
		public ReminderRow[] newArray(int size) {
			return new ReminderRow[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A new field must be added at the same position here and in the Parcel constructor, or every
	 * later read lands in the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(key);
		dest.writeValue(rowType);
		dest.writeValue(avatarId);
		dest.writeValue(title);
		dest.writeValue(text);
		dest.writeValue(date);
		dest.writeValue(sharedFileText);
		dest.writeValue(sharedFileType);
		dest.writeValue(avatarIsSelf);
		dest.writeValue(reminderMoreButton);
		dest.writeValue(targetContainerId);
		dest.writeValue(targetContentId);
	}
}
