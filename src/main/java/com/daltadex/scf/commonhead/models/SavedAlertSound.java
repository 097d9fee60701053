package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Saved Alert sound info.
 */
public class SavedAlertSound extends SavedValue implements Parcelable {
	/**
	 * Alert sound
	 */
	public AlertSound alertSound;

	/**
	 * Phone line Id
	 */
	public int lineId = 1;

	/**
	 * Empty constructor. The emptyItem flag can be set to true to ensure that properties
	 * of the object are not null.
	 */
	public SavedAlertSound(boolean emptyItem) {
		// lineId defaults to 1 whether or not emptyItem is set. Only alertSound depends on the
		// flag.
		super();
		if (emptyItem) {
			// The first declared AlertSound constant is the default, so reordering that enum
			// changes it.
			alertSound = AlertSound.values()[0];
		}
	}

	/**
	 * Empty constructor. Properties of the object will not be null. But they will be default values.
	 */
	public SavedAlertSound() {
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

		// Fields inherited from SavedValue must also match before this class's own fields are
		// compared.
		if (!super.equals(o))
			return false;

		SavedAlertSound rhs = (SavedAlertSound) o;
		return Objects.equals(this.alertSound, rhs.alertSound)
			&& Objects.equals(this.lineId, rhs.lineId);
	}

	/**
	 * Returns the string representation of this instance.
	 *
	 * @return The string representation of this instance.
	 */
	@Override
	public String toString() {
		return String.format("SavedAlertSound{alertSound=%s}", LogHelper.debugStringValue("alertSound", this.alertSound));
	}

	/**
	 * Calculates a hash value for this instance.
	 *
	 * @return The hash value for this instance.
	 */
	@Override
	public int hashCode() {
		// This starts from the superclass hash rather than the 217 seed, so inherited fields count
		// toward the result.
		int hash = super.hashCode();
		hash = hash * 31 + Objects.hash(this.alertSound);
		hash = hash * 31 + Objects.hash(this.lineId);
		return hash;
	}

	/**
	 * Constructor which sets the fields from a parcel.
	 **/
	public SavedAlertSound(Parcel in) {
		// SavedValue reads its fields first, which matches super.writeToParcel running first
		// below. Keep both orders in step.
		super(in);
		ClassLoader loader = getClass().getClassLoader();

		this.alertSound = (AlertSound) in.readValue(loader);
		// lineId was written from a primitive int, so this unboxing never sees null.
		this.lineId = (Integer) in.readValue(loader);
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public int describeContents() {
		return 0;
	}

	/** A method generated to support Parcelable operations. **/
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(this.alertSound);
		dest.writeValue(this.lineId);
	}

	public static final Parcelable.Creator<SavedAlertSound> CREATOR =
		new Parcelable.Creator<SavedAlertSound>() {
			@Override
			public SavedAlertSound createFromParcel(Parcel source) {
				return new SavedAlertSound(source);
			}

			@Override
			public SavedAlertSound[] newArray(int size) {
				return new SavedAlertSound[size];
			}
		};
}
