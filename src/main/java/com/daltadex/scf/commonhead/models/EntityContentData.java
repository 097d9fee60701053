package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represent Content Card UI Model in Conversation Window. Instance of this class is drawn as a Card in Conversation View.
 * Template contains a header section to display icon, title and actions.
 * Template contains list of sections to show paragraphs/bullets/table etc.
 * 
 */
public class EntityContentData implements Parcelable {
	/**
	 * Content Type which describes UI Template for rendering Content Card.
	 */
	public EntityContentType contentType;
	/**
	 * Content State indicates current state of Content Information.
	 */
	public EntityContentState state;
	/**
	 * Unique ID for this entity.
	 */
	public String id = "";
	/**
	 * Container ID in meeting.
	 */
	public String meetingContainerId = "";
	/**
	 * Whether content card is collapsed.
	 */
	public boolean isCollapsed = false;
	/**
	 * Content Header section for showing Thumbnail, Title and Actions.
	 */
	public EntityContentSection header;
	/**
	 * List of Data Sections
	 */
	public List<EntityContentSection> dataSections;
	/**
	 * ContentSource Info if this content has references or sources.
	 */
	public List<EntityContentSection> contentSources;
	/**
	 * Holds the search result as JSON.
	 */
	public String searchResultJson = "";
	/**
	 * Holds the display title
	 */
	public String displayTitle = "";
	/**
	 * Holds the copy content
	 */
	public String copyContent = "";
	/**
	 * Defaults to the ModelConstants.EMPTY_BUTTON reference rather than a new Button.
	 */
	public Button moreSectionsButton;

	/**
	 * Create a new object with default values.
	 */
	public EntityContentData() {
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
	public EntityContentData(boolean setDefaultValues) {
		// When false, the strings keep "" and isCollapsed keeps false from their initializers.
		// contentType, state, header, both lists and moreSectionsButton stay null.
		if (setDefaultValues) {
			// values()[0] gives Text and None, and these defaults shift if either enum is
			// reordered.
			this.contentType = EntityContentType.values()[0];
			this.state = EntityContentState.values()[0];
			this.id = "";
			this.meetingContainerId = "";
			this.isCollapsed = false;
			// Each object gets its own header, which is itself built with default values.
			this.header = new EntityContentSection();
			this.dataSections = new ArrayList<>(0);
			this.contentSources = new ArrayList<>(0);
			this.searchResultJson = "";
			this.displayTitle = "";
			this.copyContent = "";
			// The reference is assigned, not copied, so all defaulted objects share one Button.
			// Changing its fields in place shows through every one of them.
			this.moreSectionsButton = ModelConstants.EMPTY_BUTTON;
		}
	}

	/**
	 * Create a new object from a Parcel.
	 * 
	 * @param in
	 *            The source parcel that contains the object data.
	 */
	public EntityContentData(Parcel in) {
		// Read order must mirror writeToParcel exactly. A single shift feeds every later cast the
		// wrong value, causing a ClassCastException or a swapped field.
		ClassLoader classLoader = getClass().getClassLoader();
		this.contentType = (EntityContentType) in.readValue(classLoader);
		this.state = (EntityContentState) in.readValue(classLoader);
		this.id = (String) in.readValue(classLoader);
		this.meetingContainerId = (String) in.readValue(classLoader);
		// writeToParcel boxes the primitive, so a Boolean is always present here and the cast
		// unboxes it.
		this.isCollapsed = (boolean) in.readValue(classLoader);
		this.header = (EntityContentSection) in.readValue(classLoader);
		// Parcelable elements are rebuilt through their own CREATOR, looked up with this class
		// loader.
		this.dataSections = (List<EntityContentSection>) in.readValue(classLoader);
		this.contentSources = (List<EntityContentSection>) in.readValue(classLoader);
		this.searchResultJson = (String) in.readValue(classLoader);
		this.displayTitle = (String) in.readValue(classLoader);
		this.copyContent = (String) in.readValue(classLoader);
		this.moreSectionsButton = (Button) in.readValue(classLoader);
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
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		EntityContentData obj = (EntityContentData) other;
		// Every field takes part, including isCollapsed, so collapsing a card makes it unequal to
		// its earlier state.
		return Objects.equals(this.contentType, obj.contentType)
			&& Objects.equals(this.state, obj.state)
			&& Objects.equals(this.id, obj.id)
			&& Objects.equals(this.meetingContainerId, obj.meetingContainerId)
			&& Objects.equals(this.isCollapsed, obj.isCollapsed)
			&& Objects.equals(this.header, obj.header)
			&& Objects.equals(this.dataSections, obj.dataSections)
			&& Objects.equals(this.contentSources, obj.contentSources)
			&& Objects.equals(this.searchResultJson, obj.searchResultJson)
			&& Objects.equals(this.displayTitle, obj.displayTitle)
			&& Objects.equals(this.copyContent, obj.copyContent)
			&& Objects.equals(this.moreSectionsButton, obj.moreSectionsButton);
	}

	/**
	 * Get hash code of the object.
	 * 
	 * @return The hash code as <code>int</code>.
	 */
	public int hashCode() {
		// Uses the same fields as equals, so equal objects hash alike. Enum hashes vary between
		// processes, so the result must not be stored.
		int result = 7;
		result = 31 * result + Objects.hash(this.contentType);
		result = 31 * result + Objects.hash(this.state);
		result = 31 * result + Objects.hash(this.id);
		result = 31 * result + Objects.hash(this.meetingContainerId);
		result = 31 * result + Objects.hash(this.isCollapsed);
		result = 31 * result + Objects.hash(this.header);
		result = 31 * result + Objects.hash(this.dataSections);
		result = 31 * result + Objects.hash(this.contentSources);
		result = 31 * result + Objects.hash(this.searchResultJson);
		result = 31 * result + Objects.hash(this.displayTitle);
		result = 31 * result + Objects.hash(this.copyContent);
		result = 31 * result + Objects.hash(this.moreSectionsButton);
		return result;
	}

	/**
	 * Get string representation of the object with all keys and values.
	 * 
	 * @return string representation of the object.
	 */
	public String toString() {
		// Only contentType is printed.
		return String.format("EntityContentData{contentType=%s}", LogHelper.debugStringValue("contentType", this.contentType));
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
		// This order is the parcel layout. A new field must be added at the same position in
		// EntityContentData(Parcel).
		dest.writeValue(this.contentType);
		dest.writeValue(this.state);
		dest.writeValue(this.id);
		dest.writeValue(this.meetingContainerId);
		dest.writeValue(this.isCollapsed);
		dest.writeValue(this.header);
		dest.writeValue(this.dataSections);
		dest.writeValue(this.contentSources);
		dest.writeValue(this.searchResultJson);
		dest.writeValue(this.displayTitle);
		dest.writeValue(this.copyContent);
		dest.writeValue(this.moreSectionsButton);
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
	 * Creator for create EntityContentData objects.
	 */
	public static final Parcelable.Creator<EntityContentData> CREATOR = new Parcelable.Creator<EntityContentData>() {
		public EntityContentData createFromParcel(Parcel in) {
			return new EntityContentData(in);
		}

		public EntityContentData[] newArray(int size) {
			return new EntityContentData[size];
		}
	};
}
