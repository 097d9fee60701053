package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represent information displayed in Content Provider
 * 
 */
public class EntityContentProvider implements Parcelable {
	/**
	 * Content provider source
	 */
	public AssistantKnowledgeSource provider;
	/**
	 * Display name of the content provider
	 */
	public String providerName = "";
	/**
	 * More details about the provider
	 */
	public String providerDetails = "";

	/**
	 * Create a new object with default values.
	 */
	public EntityContentProvider() {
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
	public EntityContentProvider(boolean setDefaultValues) {
		// When false, provider stays null and both strings keep "" from their initializers.
		if (setDefaultValues) {
			// values()[0] is the first declared AssistantKnowledgeSource constant, so reordering
			// that enum changes this default.
			this.provider = AssistantKnowledgeSource.values()[0];
			this.providerName = "";
			this.providerDetails = "";
		}
	}

	/**
	 * Create a new object from a Parcel.
	 * 
	 * @param in
	 *            The source parcel that contains the object data.
	 */
	public EntityContentProvider(Parcel in) {
		// Values are read in the order writeToParcel writes them. A null written for any field
		// comes back null, not as the default.
		ClassLoader classLoader = getClass().getClassLoader();
		this.provider = (AssistantKnowledgeSource) in.readValue(classLoader);
		this.providerName = (String) in.readValue(classLoader);
		this.providerDetails = (String) in.readValue(classLoader);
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
		// The getClass() check keeps equality to exactly this class. Every field is compared
		// null-safely.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		EntityContentProvider obj = (EntityContentProvider) other;
		return Objects.equals(this.provider, obj.provider)
			&& Objects.equals(this.providerName, obj.providerName)
			&& Objects.equals(this.providerDetails, obj.providerDetails);
	}

	/**
	 * Get hash code of the object.
	 * 
	 * @return The hash code as <code>int</code>.
	 */
	public int hashCode() {
		// Example with all three fields null: each step adds 31, so 7 becomes 248, then 7719, then
		// 239320. The provider hash is identity based and changes between processes.
		int result = 7;
		result = 31 * result + Objects.hash(this.provider);
		result = 31 * result + Objects.hash(this.providerName);
		result = 31 * result + Objects.hash(this.providerDetails);
		return result;
	}

	/**
	 * Get string representation of the object with all keys and values.
	 * 
	 * @return string representation of the object.
	 */
	public String toString() {
		// Only provider is printed.
		return String.format("EntityContentProvider{provider=%s}", LogHelper.debugStringValue("provider", this.provider));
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
		// This order is the parcel layout that EntityContentProvider(Parcel) reads back.
		dest.writeValue(this.provider);
		dest.writeValue(this.providerName);
		dest.writeValue(this.providerDetails);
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
	 * Creator for create EntityContentProvider objects.
	 */
	public static final Parcelable.Creator<EntityContentProvider> CREATOR = new Parcelable.Creator<EntityContentProvider>() {
		public EntityContentProvider createFromParcel(Parcel in) {
			return new EntityContentProvider(in);
		}

		public EntityContentProvider[] newArray(int size) {
			return new EntityContentProvider[size];
		}
	};
}
