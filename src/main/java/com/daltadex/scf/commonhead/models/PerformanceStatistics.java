package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Class representing performance statistics data.
 *
 */
public class PerformanceStatistics implements Parcelable {

	/**
	 * Performance name.
	 */
	public String performanceName = "";

	/**
	 * Value for the performance statistic.
	 */
	public String value = "";

	/**
	 * Flag indicating if the PerformanceStatistics object is the header.
	 */
	public boolean isHeader = false;


	/**
	 * Initializes a new instance of the PerformanceStatistics class.
	 * @param initializeDefaults Flag indicating whether default values should be initialized.
	 */
	public PerformanceStatistics(boolean initializeDefaults) {

		// isHeader is not set here and keeps its declared false. With false as the argument, both
		// strings still hold their declared "".
		if (initializeDefaults) {
			this.performanceName = "";
			this.value = "";
		}
	}

	/**
	 * Initializes a new instance of the PerformanceStatistics class.
	 */
	public PerformanceStatistics() {
		this(true);
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PerformanceStatistics c = (PerformanceStatistics) o;

		// isHeader takes part in equality, so a header entry and a data entry with the same name
		// and value are unequal.
		return Objects.equals(this.performanceName, c.performanceName) &&
			Objects.equals(this.value, c.value) &&
			Objects.equals(this.isHeader, c.isHeader);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.performanceName);
		hash = 31 * hash + Objects.hash(this.value);
		// Boolean hashes are 1231 for true and 1237 for false, so this step adds 1262 or 1268
		// after multiplying by 31.
		hash = 31 * hash + Objects.hash(this.isHeader);
		return hash;
	}

	public String toString() {
		return String.format("PerformanceStatistics{performanceName=%s}",
			com.daltadex.scf.LogHelper.debugStringValue("performanceName", this.performanceName));
	}

	// region Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(this.performanceName);
		dest.writeValue(this.value);
		dest.writeValue(this.isHeader);
	}

	public PerformanceStatistics(Parcel in) {

		ClassLoader cl = this.getClass().getClassLoader();

		this.performanceName = (String) in.readValue(cl);
		this.value = (String) in.readValue(cl);
		// The read order must match writeToParcel: name, value, then the boxed flag, which this
		// cast unboxes.
		this.isHeader = (boolean) in.readValue(cl);
	}

	public static final Parcelable.Creator<PerformanceStatistics> CREATOR = new Parcelable.Creator<PerformanceStatistics>() {
		@Override
		public PerformanceStatistics createFromParcel(Parcel source) {
			return new PerformanceStatistics(source);
		}

		@Override
		public PerformanceStatistics[] newArray(int size) {
			return new PerformanceStatistics[size];
		}
	};

	//endregion
}
