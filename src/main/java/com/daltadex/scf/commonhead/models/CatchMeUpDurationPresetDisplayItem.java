/*
 * Pairs a CatchMeUpDurationPreset with its display name as a Parcelable. The two fields are
 * written and read in the same order and together define equality and hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CatchMeUpDurationPresetDisplayItem implements Parcelable {
	/**
	 * Item Preset type of catch me up
	 */
	@NonNull
	public CatchMeUpDurationPreset preset;
	/**
	 * The name of catch me up preset item.
	 */
	@NonNull
	public String displayName = "";

	/**
	 * The preset is an enum, which Parcel.writeValue stores through its Serializable path, so the
	 * cast here gets back the same constant.
	 */
	public CatchMeUpDurationPresetDisplayItem(@NonNull Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.preset = (CatchMeUpDurationPreset) in.readValue(loader);
		this.displayName = (String) in.readValue(loader);
	}

	/**
	 * False leaves preset null, as it has no initializer; only true sets both fields.
	 */
	public CatchMeUpDurationPresetDisplayItem(boolean initEmptyInstance) {
		if(initEmptyInstance) {
			// values()[0] is NewMessages, so reordering CatchMeUpDurationPreset changes the
			// default preset of every empty item.
			this.preset = CatchMeUpDurationPreset.values()[0];
			this.displayName = "";
		}
	}
	public CatchMeUpDurationPresetDisplayItem() {
		this(true);
	}

	public static final Creator<CatchMeUpDurationPresetDisplayItem> CREATOR = new Creator<CatchMeUpDurationPresetDisplayItem>() {
		@Override
		public CatchMeUpDurationPresetDisplayItem createFromParcel(Parcel in) {
			return new CatchMeUpDurationPresetDisplayItem(in);
		}

		@Override
		public CatchMeUpDurationPresetDisplayItem[] newArray(int size) {
			return new CatchMeUpDurationPresetDisplayItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		CatchMeUpDurationPresetDisplayItem obj = (CatchMeUpDurationPresetDisplayItem) o;
		return Objects.equals(this.preset, obj. preset)
				&& Objects.equals(this.displayName, obj.displayName);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.preset);
		hash = 31 * hash + Objects.hash(this.displayName);
		return hash;
	}

	@NonNull
	@Override
	public String toString() {
		// Only preset is shown; displayName is omitted.
		return String.format("CatchMeUpDurationPresetDisplayItem{preset=%s}", LogHelper.debugStringValue("preset", this.preset));
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(this.preset);
		dest.writeValue(this.displayName);
	}
}
