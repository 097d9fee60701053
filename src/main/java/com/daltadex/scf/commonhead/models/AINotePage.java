/*
 * Describes one AI notes page by its type and a title, and moves it through Android Parcels, type
 * first and then title, in the same order for both reading and writing. equals and hashCode use
 * both fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AINotePage implements Parcelable {

	public AINotePageType type;

	/**
	 * for transcript
	 */
	public String title = "";

	public AINotePage() {
		this(true);
	}

	/**
	 * With init true, the type becomes Audio, the first AINotePageType constant. With init false,
	 * it stays null.
	 */
	public AINotePage(boolean init) {
		if (init) {
			this.type = AINotePageType.values()[0];
			this.title = "";
		}
	}

	public AINotePage(Parcel in) {
		ClassLoader loader = this.getClass().getClassLoader();
		type = (AINotePageType) in.readValue(loader);
		title = (String) in.readValue(loader);
	}

	public static final Parcelable.Creator<AINotePage> CREATOR = new Parcelable.Creator<AINotePage>() {
		@Override
		public AINotePage[] newArray(int size) {
			return new AINotePage[size];
		}

		@Override
		public AINotePage createFromParcel(Parcel in) {
			return new AINotePage(in);
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AINotePage that = (AINotePage) o;

		// Two distinct page objects with the same type and title compare equal, so they collapse
		// into one entry in a hash-based set.
		return Objects.equals(this.type, that.type)
				&& Objects.equals(this.title, that.title)
				&& true;
	}

	@Override
	public int hashCode() {
		int hash = 7;

		hash = 31 * hash + Objects.hash(type);
		hash = 31 * hash + Objects.hash(title);

		return hash;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AINotePage").append("{");
		sb.append("type=").append(LogHelper.debugStringValue("type", type));

		sb.append("}");

		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(type);
		out.writeValue(title);
	}

}
