/*
 * Extends ButtonWithCaption with a title, running every parcel, equality and hash step through the
 * superclass before handling its own field. Because the superclass writes and reads first, title
 * always sits after the inherited data in the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultitaskingSetting extends ButtonWithCaption implements Parcelable {

	public String title = "";

	public MultitaskingSetting() {
		this(true);
	}

	public MultitaskingSetting(boolean initialize) {
		if (initialize) {
			title = "";
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The superclass data must be written before title to match the Parcel constructor, which
	 * calls super(in) first.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(title);
	}

	@SuppressWarnings({"unchecked"})
	public MultitaskingSetting(Parcel in) {
		super(in);
		ClassLoader classLoader = getClass().getClassLoader();
		title = (String) in.readValue(classLoader);
	}

	public static final Creator<MultitaskingSetting> CREATOR = new Creator<MultitaskingSetting>() {
		@Override
		public MultitaskingSetting createFromParcel(Parcel in) {
			return new MultitaskingSetting(in);
		}

		@Override
		public MultitaskingSetting[] newArray(int size) {
			return new MultitaskingSetting[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;

		// Equality needs both the inherited state, via super.equals, and an equal title.
		MultitaskingSetting item = (MultitaskingSetting) obj;
		return
				super.equals(item) &&
						Objects.equals(title, item.title);
	}

	@Override
	public int hashCode() {
		// Seeds from the superclass hash, then folds title in as 31 * result + (31 + title's
		// hash).
		int result = super.hashCode();
		result = 31 * result + Objects.hash(title);
		return result;
	}


	@Override
	public String toString() {
		return String.format("MultitaskingSetting{title=%s}",
				LogHelper.debugStringValue("title", title));
	}
}
