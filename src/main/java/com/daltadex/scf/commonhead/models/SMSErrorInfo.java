package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * SMS Error Info
 */
public class SMSErrorInfo implements Parcelable {
	/**
	 * Title label
	 */
	public String titleLabel = "";

	/**
	 * Message label
	 */
	public String messageLabel = "";

	/**
	 * Phone number label
	 */
	public String phoneNumberLabel = "";

	/**
	 * Phone number error label
	 */
	public String phoneNumberErrorLabel = "";

	/**
	 * Phone Number
	 */
	public String phoneNumber = "";

	/**
	 * Save contact label
	 */
	public String saveContactLabel = "";

	/**
	 * Id of the contact to save
	 */
	public UUID contactId;

	/**
	 * Can Display Save Contact Option
	 */
	public boolean canDisplaySaveContactOption = false;

	/**
	 * Empty constructor. The emptyItem flag can be set to true to ensure that properties
	 * of the object are not null.
	 */
	public SMSErrorInfo(boolean emptyItem) {
		// With emptyItem false, contactId stays null because it has no initializer. The strings
		// are already "" regardless.
		if (emptyItem) {
			titleLabel = "";
			messageLabel = "";
			phoneNumberLabel = "";
			phoneNumberErrorLabel = "";
			phoneNumber = "";
			saveContactLabel = "";
			// contactId has no field initializer, so this shared ModelConstants placeholder is
			// what keeps it non-null.
			contactId = ModelConstants.EMPTY_UUID;
		}
	}

	/**
	 * Empty constructor. Properties of the object will not be null. But they will be default values.
	 */
	public SMSErrorInfo() {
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

		SMSErrorInfo rhs = (SMSErrorInfo) o;
		return Objects.equals(this.titleLabel, rhs.titleLabel)
			&& Objects.equals(this.messageLabel, rhs.messageLabel)
			&& Objects.equals(this.phoneNumberLabel, rhs.phoneNumberLabel)
			&& Objects.equals(this.phoneNumberErrorLabel, rhs.phoneNumberErrorLabel)
			&& Objects.equals(this.phoneNumber, rhs.phoneNumber)
			&& Objects.equals(this.saveContactLabel, rhs.saveContactLabel)
			&& Objects.equals(this.contactId, rhs.contactId)
			&& Objects.equals(this.canDisplaySaveContactOption, rhs.canDisplaySaveContactOption);
	}

	/**
	 * Returns the string representation of this instance.
	 *
	 * @return The string representation of this instance.
	 */
	@Override
	public String toString() {
		// Only titleLabel appears here. phoneNumber and the contact ID are left out of the output.
		return String.format("SMSErrorInfo{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", this.titleLabel));
	}

	/**
	 * Calculates a hash value for this instance.
	 *
	 * @return The hash value for this instance.
	 */
	@Override
	public int hashCode() {
		// The seed is 217 = 7 * 31. Each field then multiplies by 31 in the same order equals
		// checks them.
		int hash = 217 + Objects.hash(this.titleLabel);
		hash = hash * 31 + Objects.hash(this.messageLabel);
		hash = hash * 31 + Objects.hash(this.phoneNumberLabel);
		hash = hash * 31 + Objects.hash(this.phoneNumberErrorLabel);
		hash = hash * 31 + Objects.hash(this.phoneNumber);
		hash = hash * 31 + Objects.hash(this.saveContactLabel);
		hash = hash * 31 + Objects.hash(this.contactId);
		hash = hash * 31 + Objects.hash(this.canDisplaySaveContactOption);
		return hash;
	}

	/**
	 * Constructor which sets the fields from a parcel.
	 **/
	public SMSErrorInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();

		// The read order must mirror writeToParcel exactly. Moving one field misaligns every field
		// after it.
		this.titleLabel = (String) in.readValue(loader);
		this.messageLabel = (String) in.readValue(loader);
		this.phoneNumberLabel = (String) in.readValue(loader);
		this.phoneNumberErrorLabel = (String) in.readValue(loader);
		this.phoneNumber = (String) in.readValue(loader);
		this.saveContactLabel = (String) in.readValue(loader);
		// UUID is Serializable, so it travels as a serialized value and is rebuilt here, or as
		// null if null was written.
		this.contactId = (UUID) in.readValue(loader);
		this.canDisplaySaveContactOption = (Boolean) in.readValue(loader);
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public int describeContents() {
		return 0;
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.titleLabel);
		dest.writeValue(this.messageLabel);
		dest.writeValue(this.phoneNumberLabel);
		dest.writeValue(this.phoneNumberErrorLabel);
		dest.writeValue(this.phoneNumber);
		dest.writeValue(this.saveContactLabel);
		dest.writeValue(this.contactId);
		dest.writeValue(this.canDisplaySaveContactOption);
	}

	public static final Parcelable.Creator<SMSErrorInfo> CREATOR =
		new Parcelable.Creator<SMSErrorInfo>() {
			@Override
			public SMSErrorInfo createFromParcel(Parcel source) {
				return new SMSErrorInfo(source);
			}

			@Override
			public SMSErrorInfo[] newArray(int size) {
				return new SMSErrorInfo[size];
			}
		};
}
