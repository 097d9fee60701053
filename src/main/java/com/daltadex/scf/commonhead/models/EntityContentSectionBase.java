package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Item of CardUI Information.
 * This Item will have thumbnail image details if it is a Source
 * This Item will have formatted text containing detailed information in Sanitized TextBlock format.
 * Examples: Users on Call, Email Info on Task, Thinking Section Items, Source Items etc
 * 
 */
public class EntityContentSectionBase implements Parcelable {
	/**
	 * Unique ID for this entity.
	 */
	public String id = "";
	/**
	 * Section Type which describes UI Template for rendering this section.
	 */
	public EntityContentSectionType type;
	/**
	 * Section State indicates current state of Section Information.
	 */
	public EntityContentState state;
	/**
	 * formatedTime of the item
	 */
	public String formatedTime = "";
	/**
	 * startTime of the item from the container data
	 */
	public String startTime = "";
	/**
	 * duration of the item from the container data
	 */
	public String duration = "";
	/**
	 * index of the item in the section
	 */
	public String index = "";
	/**
	 * title of the item section
	 */
	public String title = "";
	/**
	 * content of the item section
	 */
	public String content = "";
	/**
	 * author of the recommendation if any
	 */
	public String author = "";
	/**
	 * last updated time of the item
	 */
	public String lastUpdatedTime = "";
	/**
	 * content provider
	 */
	public EntityContentProvider provider;
	/**
	 * Tooltip info for this card.
	 */
	public String tooltip = "";
	/**
	 * Web url to open items, for example email info
	 */
	public String hyperlink = "";
	/**
	 * Owner info of the items
	 */
	public String email = "";
	/**
	 * Container ID in meeting.
	 */
	public String meetingContainerId = "";
	/**
	 * Meeting conversation id in space
	 */
	public String meetingConversationId = "";
	/**
	 * Accessible text of the item
	 */
	public String accessibleText = "";
	/**
	 * flag indicating whether the content of the item is available or not
	 */
	public boolean available = true;
	/**
	 * Snapshot of the image for container
	 */
	public Image thumbnail;
	/**
	 * source index of the item to be displayed on content front end
	 */
	public String sourceIndex = "";

	/**
	 * Create a new object with default values.
	 */
	public EntityContentSectionBase() {
		this(true);
	}

	/**
	 * Create a new object with default values and optionally to set default values.
	 * <pre>
	 * Set the default values explicitly. For collection, create empty list.
	 * For object, create object with Parameterless Construction(true).
	 * For basic types, set empty values or null.
	 * </pre>
	 * 
	 * @param setDefaultValues
	 *            Set default values if this is true.
	 */
	public EntityContentSectionBase(boolean setDefaultValues) {
		// When false, the strings keep "" and available keeps true from their initializers, while
		// type, state and provider stay null.
		if (setDefaultValues) {
			this.id = "";
			// values()[0] gives Text and None, and these defaults shift if either enum is
			// reordered.
			this.type = EntityContentSectionType.values()[0];
			this.state = EntityContentState.values()[0];
			this.formatedTime = "";
			this.startTime = "";
			this.duration = "";
			this.index = "";
			this.title = "";
			this.content = "";
			this.author = "";
			this.lastUpdatedTime = "";
			// Each section gets its own provider, built with that class's defaults.
			this.provider = new EntityContentProvider();
			this.tooltip = "";
			this.hyperlink = "";
			this.email = "";
			this.meetingContainerId = "";
			this.meetingConversationId = "";
			this.accessibleText = "";
			this.thumbnail = null;
			this.sourceIndex = "";
		}
	}

	/**
	 * Create a new object from a Parcel.
	 * 
	 * @param in
	 *            The source parcel that contains the object data.
	 */
	public EntityContentSectionBase(Parcel in) {
		// Twenty values are read in the exact order writeToParcel writes them.
		// EntityContentSection reads its own fields right after these, so a change here shifts its
		// reads too.
		ClassLoader classLoader = getClass().getClassLoader();
		this.id = (String) in.readValue(classLoader);
		this.type = (EntityContentSectionType) in.readValue(classLoader);
		this.state = (EntityContentState) in.readValue(classLoader);
		this.formatedTime = (String) in.readValue(classLoader);
		this.startTime = (String) in.readValue(classLoader);
		this.duration = (String) in.readValue(classLoader);
		this.index = (String) in.readValue(classLoader);
		this.title = (String) in.readValue(classLoader);
		this.content = (String) in.readValue(classLoader);
		this.author = (String) in.readValue(classLoader);
		this.lastUpdatedTime = (String) in.readValue(classLoader);
		// The provider is rebuilt through its CREATOR, and a provider written as null comes back
		// null.
		this.provider = (EntityContentProvider) in.readValue(classLoader);
		this.tooltip = (String) in.readValue(classLoader);
		this.hyperlink = (String) in.readValue(classLoader);
		this.email = (String) in.readValue(classLoader);
		this.meetingContainerId = (String) in.readValue(classLoader);
		this.meetingConversationId = (String) in.readValue(classLoader);
		this.accessibleText = (String) in.readValue(classLoader);
		// writeToParcel boxes available into a Boolean, so a value is always present and the cast
		// unboxes it.
		this.available = (boolean) in.readValue(classLoader);
		this.sourceIndex = (String) in.readValue(classLoader);
	}

	/**
	 * Check if the object is equal to the one.
	 * 
	 * @param other
	 *            The object as <code>Object</code> to be compared with.
	 * @return True if they are equal.
	 */
	public boolean equals(final Object other) {
	    if (this == other) {
			return true;
		}
		// The getClass() check means a subclass instance never equals a base instance, and the
		// check stays symmetric.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		EntityContentSectionBase obj = (EntityContentSectionBase) other;
		return Objects.equals(this.id, obj.id)
			&& Objects.equals(this.type, obj.type)
			&& Objects.equals(this.state, obj.state)
			&& Objects.equals(this.formatedTime, obj.formatedTime)
			&& Objects.equals(this.startTime, obj.startTime)
			&& Objects.equals(this.duration, obj.duration)
			&& Objects.equals(this.index, obj.index)
			&& Objects.equals(this.title, obj.title)
			&& Objects.equals(this.content, obj.content)
			&& Objects.equals(this.author, obj.author)
			&& Objects.equals(this.lastUpdatedTime, obj.lastUpdatedTime)
			&& Objects.equals(this.provider, obj.provider)
			&& Objects.equals(this.tooltip, obj.tooltip)
			&& Objects.equals(this.hyperlink, obj.hyperlink)
			&& Objects.equals(this.email, obj.email)
			&& Objects.equals(this.meetingContainerId, obj.meetingContainerId)
			&& Objects.equals(this.meetingConversationId, obj.meetingConversationId)
			&& Objects.equals(this.accessibleText, obj.accessibleText)
			&& Objects.equals(this.available, obj.available)
			&& Objects.equals(this.sourceIndex, obj.sourceIndex);
	}

	/**
	 * Get hash code of the object.
	 * 
	 * @return The hash code as <code>int</code>.
	 */
	public int hashCode() {
		// Uses the same fields as equals, in a fixed order. Each step is 31 times result plus 31
		// plus the field's hash, with 0 for null.
		int result = 7;
		result = 31 * result + Objects.hash(this.id);
		result = 31 * result + Objects.hash(this.type);
		result = 31 * result + Objects.hash(this.state);
		result = 31 * result + Objects.hash(this.formatedTime);
		result = 31 * result + Objects.hash(this.startTime);
		result = 31 * result + Objects.hash(this.duration);
		result = 31 * result + Objects.hash(this.index);
		result = 31 * result + Objects.hash(this.title);
		result = 31 * result + Objects.hash(this.content);
		result = 31 * result + Objects.hash(this.author);
		result = 31 * result + Objects.hash(this.lastUpdatedTime);
		result = 31 * result + Objects.hash(this.provider);
		result = 31 * result + Objects.hash(this.tooltip);
		result = 31 * result + Objects.hash(this.hyperlink);
		result = 31 * result + Objects.hash(this.email);
		result = 31 * result + Objects.hash(this.meetingContainerId);
		result = 31 * result + Objects.hash(this.meetingConversationId);
		result = 31 * result + Objects.hash(this.accessibleText);
		result = 31 * result + Objects.hash(this.available);
		result = 31 * result + Objects.hash(this.sourceIndex);
		return result;
	}

	/**
	 * Get string representation of the object with all keys and values.
	 * 
	 * @return string representation of the object.
	 */
	public String toString() {
		// Only id is printed.
		return String.format("EntityContentSectionBase{id=%s}", LogHelper.debugStringValue("id", this.id));
	}

	/**
	 * Flattens this object in to a Parcel.
	 * 
	 * @param dest
	 * 			The Parcel in which the object should be written.
	 * @param flags
	 * 			Additional flags about how the object should be written. May be
	 *    		0 or <code>Parcelable.PARCELABLE_WRITE_RETURN_VALUE</code>.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel layout. EntityContentSection appends its own fields after
		// these, so new base fields shift its layout too.
		dest.writeValue(this.id);
		dest.writeValue(this.type);
		dest.writeValue(this.state);
		dest.writeValue(this.formatedTime);
		dest.writeValue(this.startTime);
		dest.writeValue(this.duration);
		dest.writeValue(this.index);
		dest.writeValue(this.title);
		dest.writeValue(this.content);
		dest.writeValue(this.author);
		dest.writeValue(this.lastUpdatedTime);
		dest.writeValue(this.provider);
		dest.writeValue(this.tooltip);
		dest.writeValue(this.hyperlink);
		dest.writeValue(this.email);
		dest.writeValue(this.meetingContainerId);
		dest.writeValue(this.meetingConversationId);
		dest.writeValue(this.accessibleText);
		dest.writeValue(this.available);
		dest.writeValue(this.sourceIndex);
	}
	
	/**
	 * Describe the kinds of special objects contained in this Parcelable
	 * instance's marshaled representation. For example, if the object will
	 * include a file descriptor in the output of writeToParcel(Parcel, int),
	 * the return value of this method must include the
	 * CONTENTS_FILE_DESCRIPTOR bit.
	 * 
	 * @return a bitmask indicating the set of special object types marshaled by
	 *         this Parcelable object instance.
	 */
	public int describeContents() {
		// Zero holds only while no field carries a file descriptor.
		return 0;
	}

	/**
	 * Creator for create EntityContentSectionBase objects.
	 */
	public static final Parcelable.Creator<EntityContentSectionBase> CREATOR = new Parcelable.Creator<EntityContentSectionBase>() {
		public EntityContentSectionBase createFromParcel(Parcel in) {
			return new EntityContentSectionBase(in);
		}

		public EntityContentSectionBase[] newArray(int size) {
			return new EntityContentSectionBase[size];
		}
	};
}
