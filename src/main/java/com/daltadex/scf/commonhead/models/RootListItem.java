package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Item for conversation list.
 */
public class RootListItem implements Parcelable {
	/**
	 * ID of the conversation
	 */
	public String conversationId = "";

	/**
	 * Message ID of the message
	 */
	public String messageId = "";

	/**
	 * ID of the container
	 */
	public String containerId = "";

	/**
	 * ID of the person who sent the message
	 */
	public String contactId = "";

	/**
	 * Display name of the person who sent the message
	 */
	public String displayName = "";

	/**
	 * Text of the message
	 */
	public String messageText = "";

	/**
	 * The type of shared file, if any
	 */
	public FileContentType sharedFileType;

	/**
	 * Text describing shared file(s), if any
	 */
	public String sharedFileText = "";

	/**
	 * Number of shared files
	 */
	public long numSharedFiles = 0;

	/**
	 * Message ID of the last reply
	 */
	public String lastReplyMessageId = "";

	/**
	 * Contact ID of the last reply
	 */
	public String lastReplyContactId = "";

	/**
	 * Display name of the person who sent the lastReply
	 */
	public String lastReplyDisplayName = "";

	/**
	 * Number of milliseconds since epoch for the published time of the last reply
	 */
	public long lastReplyPublishedTime = 0;

	/**
	 * Whether the message is from self
	 */
	public boolean isMessageFromSelf = false;

	/**
	 * Whether the reply is from self, i.e. the reply was sent by the local user
	 */
	public boolean isReplyFromSelf = false;

	/**
	 * Whether the conversation has been marked as read
	 */
	public boolean isRead = false;

	/**
	 * Empty constructor. The emptyItem flag can be set to true to ensure that properties
	 * of the object are not null.
	 */
	public RootListItem(boolean emptyItem) {
		// With emptyItem false, the strings still start as "" from their field initializers, and
		// only sharedFileType stays null.
		if (emptyItem) {
			conversationId = "";
			messageId = "";
			containerId = "";
			contactId = "";
			displayName = "";
			messageText = "";
			// The first declared FileContentType constant becomes the default, so reordering that
			// enum changes what new items get.
			sharedFileType = FileContentType.values()[0];
			sharedFileText = "";
			lastReplyMessageId = "";
			lastReplyContactId = "";
			lastReplyDisplayName = "";
		}
	}

	/**
	 * Empty constructor. Properties of the object will not be null. But they will be default values.
	 */
	public RootListItem() {
		this(true);
	}

	/**
	 * Compares this instance to the specified object.
	 *
	 * @param o The object to compare this instance with.
	 *
	 * @return True if the specified object is equal to this instance; otherwise, false.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) {
			return false;
		}

		if (getClass() != o.getClass())
			return false;

		RootListItem rhs = (RootListItem) o;
		// Every field takes part here, the same set that hashCode uses. A field added to one must
		// be added to the other, or equal items could hash differently.
		return Objects.equals(this.conversationId, rhs.conversationId)
			&& Objects.equals(this.messageId, rhs.messageId)
			&& Objects.equals(this.containerId, rhs.containerId)
			&& Objects.equals(this.contactId, rhs.contactId)
			&& Objects.equals(this.displayName, rhs.displayName)
			&& Objects.equals(this.messageText, rhs.messageText)
			&& Objects.equals(this.sharedFileType, rhs.sharedFileType)
			&& Objects.equals(this.sharedFileText, rhs.sharedFileText)
			&& Objects.equals(this.numSharedFiles, rhs.numSharedFiles)
			&& Objects.equals(this.lastReplyMessageId, rhs.lastReplyMessageId)
			&& Objects.equals(this.lastReplyContactId, rhs.lastReplyContactId)
			&& Objects.equals(this.lastReplyDisplayName, rhs.lastReplyDisplayName)
			&& Objects.equals(this.lastReplyPublishedTime, rhs.lastReplyPublishedTime)
			&& Objects.equals(this.isMessageFromSelf, rhs.isMessageFromSelf)
			&& Objects.equals(this.isReplyFromSelf, rhs.isReplyFromSelf)
			&& Objects.equals(this.isRead, rhs.isRead);
	}

	/**
	 * Returns the string representation of this instance.
	 *
	 * @return The string representation of this instance.
	 */
	@Override
	public String toString() {
		// Only conversationId appears, passed through LogHelper.debugStringValue, so message text
		// and display names stay out of this output.
		return String.format("RootListItem{conversationId=%s}", LogHelper.debugStringValue("conversationId", this.conversationId));
	}

	/**
	 * Calculates a hash value for this instance.
	 *
	 * @return The hash value for this instance.
	 */
	@Override
	public int hashCode() {
		// 217 is 7 * 31. Objects.hash of one value is 31 plus its hash code, or 31 for null, so an
		// empty conversationId gives 217 + 31 = 248. Each later field multiplies by 31, and int
		// overflow simply wraps.
		int hash = 217 + Objects.hash(this.conversationId);
		hash = hash * 31 + Objects.hash(this.messageId);
		hash = hash * 31 + Objects.hash(this.containerId);
		hash = hash * 31 + Objects.hash(this.contactId);
		hash = hash * 31 + Objects.hash(this.displayName);
		hash = hash * 31 + Objects.hash(this.messageText);
		hash = hash * 31 + Objects.hash(this.sharedFileType);
		hash = hash * 31 + Objects.hash(this.sharedFileText);
		hash = hash * 31 + Objects.hash(this.numSharedFiles);
		hash = hash * 31 + Objects.hash(this.lastReplyMessageId);
		hash = hash * 31 + Objects.hash(this.lastReplyContactId);
		hash = hash * 31 + Objects.hash(this.lastReplyDisplayName);
		hash = hash * 31 + Objects.hash(this.lastReplyPublishedTime);
		hash = hash * 31 + Objects.hash(this.isMessageFromSelf);
		hash = hash * 31 + Objects.hash(this.isReplyFromSelf);
		hash = hash * 31 + Objects.hash(this.isRead);
		return hash;
	}

	/**
	 * Constructor which sets the fields from a parcel.
	 **/
	public RootListItem(Parcel in) {
		// readValue uses this loader to resolve the enum and any other app types it meets in the
		// parcel.
		ClassLoader loader = getClass().getClassLoader();

		// Fields are read in exactly the order writeToParcel writes them. Moving, adding or
		// removing one on either side misaligns every later field. A null string that was written
		// comes back as null, not "".
		this.conversationId = (String) in.readValue(loader);
		this.messageId = (String) in.readValue(loader);
		this.containerId = (String) in.readValue(loader);
		this.contactId = (String) in.readValue(loader);
		this.displayName = (String) in.readValue(loader);
		this.messageText = (String) in.readValue(loader);
		this.sharedFileType = (FileContentType) in.readValue(loader);
		this.sharedFileText = (String) in.readValue(loader);
		// The boxed value is unboxed here. It was written from a primitive long, so it is never
		// null.
		this.numSharedFiles = (Long) in.readValue(loader);
		this.lastReplyMessageId = (String) in.readValue(loader);
		this.lastReplyContactId = (String) in.readValue(loader);
		this.lastReplyDisplayName = (String) in.readValue(loader);
		this.lastReplyPublishedTime = (Long) in.readValue(loader);
		this.isMessageFromSelf = (Boolean) in.readValue(loader);
		this.isReplyFromSelf = (Boolean) in.readValue(loader);
		this.isRead = (Boolean) in.readValue(loader);
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public int describeContents() {
		return 0;
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.conversationId);
		dest.writeValue(this.messageId);
		dest.writeValue(this.containerId);
		dest.writeValue(this.contactId);
		dest.writeValue(this.displayName);
		dest.writeValue(this.messageText);
		dest.writeValue(this.sharedFileType);
		dest.writeValue(this.sharedFileText);
		dest.writeValue(this.numSharedFiles);
		dest.writeValue(this.lastReplyMessageId);
		dest.writeValue(this.lastReplyContactId);
		dest.writeValue(this.lastReplyDisplayName);
		dest.writeValue(this.lastReplyPublishedTime);
		dest.writeValue(this.isMessageFromSelf);
		dest.writeValue(this.isReplyFromSelf);
		dest.writeValue(this.isRead);
	}

	public static final Parcelable.Creator<RootListItem> CREATOR =
		new Parcelable.Creator<RootListItem>() {
			@Override
			public RootListItem createFromParcel(Parcel source) {
				return new RootListItem(source);
			}

			@Override
			public RootListItem[] newArray(int size) {
				return new RootListItem[size];
			}
		};
}
