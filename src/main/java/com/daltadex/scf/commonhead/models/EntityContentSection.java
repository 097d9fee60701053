package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Header or Detail Section of CardUI Information.
 * This Section will have thumbnail image details if it is a Source
 * This Section will have formatted text containing detailed information in Sanitized TextBlock format.
 * Examples: Users on Call, Email Info on Task, Thinking Section Items, Source Items etc
 * 
 */
public class EntityContentSection extends EntityContentSectionBase implements Parcelable {
	/**
	 * ImageUrl to refer to an Image
	 */
	public String imageUrl = "";
	/**
	 * Local temp image path
	 */
	public String imagePath = "";
	/**
	 * List of SubSections.
	 */
	public List<EntityContentSectionBase> subSections;
	/**
	 * Defaults to the shared ModelConstants.EMPTY_BUTTON reference, not a copy.
	 */
	public Button actionButton;

	/**
	 * Create a new object with default values.
	 */
	public EntityContentSection() {
		this(true);
	}

	/**
	 * Create a new object with default values and optionally to set default values.
	 * The base part always gets its default values.
	 * <pre>
	 * Set the default values explicitly. For collection, create empty list.
	 * For object, create object with Parameterless Construction(true).
	 * For basic types, set empty values or null.
	 * </pre>
	 * 
	 * @param setDefaultValues
	 *            Set default values if this is true.
	 */
	public EntityContentSection(boolean setDefaultValues) {
		// The implicit super() goes through EntityContentSectionBase(), which passes true, so the
		// base fields are defaulted even when this flag is false. Here a false flag leaves
		// subSections and actionButton null.
		if (setDefaultValues) {
			this.imageUrl = "";
			this.imagePath = "";
			// A fresh list per section, so sections never share subsections by default.
			this.subSections = new ArrayList<>(0);
			// The reference is assigned, not copied, so every defaulted section shares one Button.
			this.actionButton = ModelConstants.EMPTY_BUTTON;
		}
	}

	/**
	 * Create a new object from a Parcel.
	 * 
	 * @param in
	 *            The source parcel that contains the object data.
	 */
	public EntityContentSection(Parcel in) {
		// The base fields come first because writeToParcel writes them first. Both sides must keep
		// that order.
		super(in);
		ClassLoader classLoader = getClass().getClassLoader();
		this.imageUrl = (String) in.readValue(classLoader);
		this.imagePath = (String) in.readValue(classLoader);
		// Elements may be EntityContentSectionBase or EntityContentSection. Each comes back as the
		// class it was written as, through that class's CREATOR.
		this.subSections = (List<EntityContentSectionBase>) in.readValue(classLoader);
		this.actionButton = (Button) in.readValue(classLoader);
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
		// Because of the getClass() check, a section never equals a plain EntityContentSectionBase
		// with the same base fields.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		EntityContentSection obj = (EntityContentSection) other;
		return super.equals(obj)
			&& Objects.equals(this.imageUrl, obj.imageUrl)
			&& Objects.equals(this.imagePath, obj.imagePath)
			&& Objects.equals(this.subSections, obj.subSections)
			&& Objects.equals(this.actionButton, obj.actionButton);
	}

	/**
	 * Get hash code of the object.
	 * 
	 * @return The hash code as <code>int</code>.
	 */
	public int hashCode() {
		// Starting from the base hash makes the base fields count, matching the super.equals call
		// in equals.
		int result = super.hashCode();
		result = 31 * result + Objects.hash(this.imageUrl);
		result = 31 * result + Objects.hash(this.imagePath);
		result = 31 * result + Objects.hash(this.subSections);
		result = 31 * result + Objects.hash(this.actionButton);
		return result;
	}

	/**
	 * Get string representation of the object with all keys and values.
	 * 
	 * @return string representation of the object.
	 */
	public String toString() {
		// Only imageUrl is printed.
		return String.format("EntityContentSection{imageUrl=%s}", LogHelper.debugStringValue("imageUrl", this.imageUrl));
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
		// The base fields are written first, and EntityContentSection(Parcel) relies on that when
		// it calls super(in).
		super.writeToParcel(dest, flags);
		dest.writeValue(this.imageUrl);
		dest.writeValue(this.imagePath);
		dest.writeValue(this.subSections);
		dest.writeValue(this.actionButton);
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
	 * Creator for create EntityContentSection objects.
	 */
	public static final Parcelable.Creator<EntityContentSection> CREATOR = new Parcelable.Creator<EntityContentSection>() {
		public EntityContentSection createFromParcel(Parcel in) {
			return new EntityContentSection(in);
		}

		public EntityContentSection[] newArray(int size) {
			return new EntityContentSection[size];
		}
	};
}
