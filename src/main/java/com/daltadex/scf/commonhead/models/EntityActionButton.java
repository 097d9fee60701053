package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents Button with EntityActionType.
 * 
 */
public class EntityActionButton extends Button implements Parcelable {
	/**
	 * Action defined for the Button.
	 */
	public EntityActionType action;

	/**
	 * Create a new object with default values.
	 */
	public EntityActionButton() {
		// The no-argument form always takes the defaulting path, so action starts at the first
		// EntityActionType constant.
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
	public EntityActionButton(boolean setDefaultValues) {
		// Java inserts an implicit call to Button's no-argument constructor here whatever the flag
		// is; only action depends on it, and it stays null when the flag is false.
		if (setDefaultValues) {
			// values()[0] is the first declared constant, None, so reordering EntityActionType
			// changes this default.
			this.action = EntityActionType.values()[0];
		}
	}

	/**
	 * Create a new object from a Parcel.
	 * 
	 * @param in
	 *            The source parcel that contains the object data.
	 */
	public EntityActionButton(Parcel in) {
		// Button's fields are read before action because writeToParcel writes them first; both
		// sides must keep that order.
		super(in);
		this.action = (EntityActionType) in.readValue(getClass().getClassLoader());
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
		// The getClass() check means this method never reports equality with an object of another
		// class, including a plain Button.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		EntityActionButton obj = (EntityActionButton) other;
		return super.equals(obj) && Objects.equals(this.action, obj.action);
	}

	/**
	 * Get hash code of the object.
	 * 
	 * @return The hash code as <code>int</code>.
	 */
	public int hashCode() {
		// Objects.hash of a single value is 31 plus that value's hash, with 0 for null, so a null
		// action adds 31. Enum hash codes are identity based and differ between processes.
		return super.hashCode() * 31 + Objects.hash(this.action);
	}

	/**
	 * Get string representation of the object with all keys and values.
	 * 
	 * @return string representation of the object.
	 */
	public String toString() {
		return String.format("EntityActionButton{action=%s}", LogHelper.debugStringValue("action", this.action));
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
		super.writeToParcel(dest, flags);
		dest.writeValue(this.action);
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
		return 0;
	}

	/**
	 * Creator for create EntityActionButton objects.
	 */
	public static final Parcelable.Creator<EntityActionButton> CREATOR = new Parcelable.Creator<EntityActionButton>() {
		public EntityActionButton createFromParcel(Parcel in) {
			return new EntityActionButton(in);
		}

		public EntityActionButton[] newArray(int size) {
			return new EntityActionButton[size];
		}
	};
}
