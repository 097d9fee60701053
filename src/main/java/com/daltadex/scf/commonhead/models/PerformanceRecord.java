package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Class representing a single record of performance data.
 *
 */
public class PerformanceRecord implements Parcelable {

	/**
	 * Label for the performance record.
	 */
	public String label = "";

	/**
	 * Value for the performance record.
	 */
	public String value = "";


	/**
	 * Initializes a new instance of the PerformanceRecord class.
	 * @param initializeDefaults Flag indicating whether default values should be initialized.
	 */
	public PerformanceRecord(boolean initializeDefaults) {

		// With false, label and value still hold their declared "", so both constructors end in
		// the same state.
		if (initializeDefaults) {
			this.label = "";
			this.value = "";
		}
	}

	/**
	 * Initializes a new instance of the PerformanceRecord class.
	 */
	public PerformanceRecord() {
		this(true);
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PerformanceRecord c = (PerformanceRecord) o;

		return Objects.equals(this.label, c.label) &&
			Objects.equals(this.value, c.value);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Worked example for defaults: Objects.hash("") is 31, so hash goes 7 → 31·7+31 = 248 →
		// 31·248+31 = 7719.
		hash = 31 * hash + Objects.hash(this.label);
		hash = 31 * hash + Objects.hash(this.value);
		return hash;
	}

	public String toString() {
		return String.format("PerformanceRecord{label=%s}",
			com.daltadex.scf.LogHelper.debugStringValue("label", this.label));
	}

	// region Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// The order is label, then value. The Parcel constructor reads in the same order, and both
		// casts there expect String.
		dest.writeValue(this.label);
		dest.writeValue(this.value);
	}

	public PerformanceRecord(Parcel in) {

		ClassLoader cl = this.getClass().getClassLoader();

		this.label = (String) in.readValue(cl);
		this.value = (String) in.readValue(cl);
	}

	public static final Parcelable.Creator<PerformanceRecord> CREATOR = new Parcelable.Creator<PerformanceRecord>() {
		@Override
		public PerformanceRecord createFromParcel(Parcel source) {
			return new PerformanceRecord(source);
		}

		@Override
		public PerformanceRecord[] newArray(int size) {
			return new PerformanceRecord[size];
		}
	};

	//endregion
}
