package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Defines the changes of Entity Instances.
 * 
 */
public class EntityChanges implements Parcelable {
	/**
	 * Defines new added entities.
	 */
	public List<EntityModel> added;
	/**
	 * Defines updated entities.
	 */
	public List<EntityModel> updated;
	/**
	 * Defines removed entities.
	 */
	public List<UUID> removed;

	/**
	 * Create a new object with default values.
	 */
	public EntityChanges() {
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
	public EntityChanges(boolean setDefaultValues) {
		if (setDefaultValues) {
			// Each object gets its own empty lists, so adding to one never affects another. When
			// the flag is false, all three lists stay null.
			this.added = new ArrayList<>(0);
			this.updated = new ArrayList<>(0);
			this.removed = new ArrayList<>(0);
		}
	}

	/**
	 * Create a new object from a Parcel.
	 * 
	 * @param in
	 *            The source parcel that contains the object data.
	 */
	public EntityChanges(Parcel in) {
		// Values are read in the order writeToParcel writes them, so any change must be made on
		// both sides. The list casts are unchecked, and a list written as null comes back null
		// rather than empty.
		ClassLoader classLoader = getClass().getClassLoader();
		this.added = (List<EntityModel>) in.readValue(classLoader);
		this.updated = (List<EntityModel>) in.readValue(classLoader);
		this.removed = (List<UUID>) in.readValue(classLoader);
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

		EntityChanges obj = (EntityChanges) other;
		// Lists compare element by element in order, so the same entities in a different order are
		// not equal.
		return Objects.equals(this.added, obj.added)
			&& Objects.equals(this.updated, obj.updated)
			&& Objects.equals(this.removed, obj.removed);
	}

	/**
	 * Get hash code of the object.
	 * 
	 * @return The hash code as <code>int</code>.
	 */
	public int hashCode() {
		// Example with all three lists null: each step adds 31, so 7 becomes 248, then 7719, then
		// 239320.
		int result = 7;
		result = 31 * result + Objects.hash(this.added);
		result = 31 * result + Objects.hash(this.updated);
		result = 31 * result + Objects.hash(this.removed);
		return result;
	}

	/**
	 * Get string representation of the object with all keys and values.
	 * 
	 * @return string representation of the object.
	 */
	public String toString() {
		// Only added is printed, so objects that differ in updated or removed print alike.
		return String.format("EntityChanges{added=%s}", LogHelper.debugStringValue("added", this.added));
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
		// This order is the parcel layout that EntityChanges(Parcel) reads back.
		dest.writeValue(this.added);
		dest.writeValue(this.updated);
		dest.writeValue(this.removed);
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
	 * Creator for create EntityChanges objects.
	 */
	public static final Parcelable.Creator<EntityChanges> CREATOR = new Parcelable.Creator<EntityChanges>() {
		public EntityChanges createFromParcel(Parcel in) {
			return new EntityChanges(in);
		}

		public EntityChanges[] newArray(int size) {
			return new EntityChanges[size];
		}
	};
}
