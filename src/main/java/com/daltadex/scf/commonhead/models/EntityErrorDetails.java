package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represent the error details of an entity.
 * 
 */
public class EntityErrorDetails implements Parcelable {
	/**
	 * Resource icon name for ErrorEntity.
	 */
	public String iconName = "";
	/**
	 * Error Description or Text
	 */
	public String errorDesc = "";

	/**
	 * Create a new object with default values.
	 */
	public EntityErrorDetails() {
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
	public EntityErrorDetails(boolean setDefaultValues) {
		// Both strings already hold "" from their initializers, so the flag changes nothing here.
		if (setDefaultValues) {
			this.iconName = "";
			this.errorDesc = "";
		}
	}

	/**
	 * Create a new object from a Parcel.
	 * 
	 * @param in
	 *            The source parcel that contains the object data.
	 */
	public EntityErrorDetails(Parcel in) {
		// Values are read in the order writeToParcel writes them. A string written as null comes
		// back null, not "".
		ClassLoader classLoader = getClass().getClassLoader();
		this.iconName = (String) in.readValue(classLoader);
		this.errorDesc = (String) in.readValue(classLoader);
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
		// The getClass() check limits equality to exactly this class.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		EntityErrorDetails obj = (EntityErrorDetails) other;
		// Both fields are compared null-safely, so two null descriptions count as equal.
		return Objects.equals(this.iconName, obj.iconName)
			&& Objects.equals(this.errorDesc, obj.errorDesc);
	}

	/**
	 * Get hash code of the object.
	 * 
	 * @return The hash code as <code>int</code>.
	 */
	public int hashCode() {
		// Example with both fields null: each step adds 31, so 7 becomes 248, then 7719.
		int result = 7;
		result = 31 * result + Objects.hash(this.iconName);
		result = 31 * result + Objects.hash(this.errorDesc);
		return result;
	}

	/**
	 * Get string representation of the object with all keys and values.
	 * 
	 * @return string representation of the object.
	 */
	public String toString() {
		// Only iconName is printed, so different descriptions print alike.
		return String.format("EntityErrorDetails{iconName=%s}", LogHelper.debugStringValue("iconName", this.iconName));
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
		// This order is the parcel layout that EntityErrorDetails(Parcel) reads back.
		dest.writeValue(this.iconName);
		dest.writeValue(this.errorDesc);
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
	 * Creator for create EntityErrorDetails objects.
	 */
	public static final Parcelable.Creator<EntityErrorDetails> CREATOR = new Parcelable.Creator<EntityErrorDetails>() {
		public EntityErrorDetails createFromParcel(Parcel in) {
			return new EntityErrorDetails(in);
		}

		public EntityErrorDetails[] newArray(int size) {
			return new EntityErrorDetails[size];
		}
	};
}
