/*
 * Holds whether an app is embedded in a stage, along with a double proportion. It parcels both
 * values and compares them by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppStageConfig implements Parcelable {
	public boolean isEmbeddedInStage;
	public double proportionValue;
	
	public AppStageConfig() {
		this(true);
	}
	/**
	 * Only isEmbeddedInStage is assigned; proportionValue keeps Java's default of 0.0 on both
	 * branches.
	 */
	public AppStageConfig(boolean isInitializedWithDefaults) {
		if(isInitializedWithDefaults) {
			isEmbeddedInStage = false;
		}
	}
	
	public AppStageConfig(Parcel parcel) {
		ClassLoader classLoader = getClass().getClassLoader();
		// The order must match writeToParcel. Both casts unbox values written from primitives, so
		// neither is null.
		isEmbeddedInStage = (Boolean) parcel.readValue(classLoader);
		proportionValue = (Double) parcel.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AppStageConfig instance = (AppStageConfig) obj;
		if(!Objects.equals(isEmbeddedInStage, instance.isEmbeddedInStage)) {
			return false;
		}
		// Boxed doubles compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
		// unlike ==.
		if(!Objects.equals(proportionValue, instance.proportionValue)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(isEmbeddedInStage);
		// Double.hashCode is built from the value's bits, so 0.0 and -0.0 also hash differently,
		// which matches equals.
		hash = 31 * hash + Objects.hash(proportionValue);
		return hash;
	}
	
	@Override
	public String toString() {
		return String.format("AppStageConfig{isEmbeddedInStage=%s}", LogHelper.debugStringValue("isEmbeddedInStage",isEmbeddedInStage));
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(isEmbeddedInStage);
		parcel.writeValue(proportionValue);
	}
	public static final Parcelable.Creator<AppStageConfig> CREATOR = new Parcelable.Creator<AppStageConfig>() {

		@Override
		public AppStageConfig createFromParcel(Parcel parcel) {
			return new AppStageConfig(parcel);
		}

		@Override
		public AppStageConfig[] newArray(int size) {
			return new AppStageConfig[size];
		}
	};
}
