/*
 * Extends Button with an intent description and an accessibility label text, and moves the whole
 * object through Android Parcels. Button's part always comes first: the Parcel constructor calls
 * super(in) before reading its two strings, and writeToParcel calls super.writeToParcel before
 * writing them, so the two layouts line up. equals and hashCode likewise start from Button's
 * result and then add the two strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AICallerIntentSettings extends Button implements Parcelable {

	/**
	 * AI Intent Description
	 */
	public String intentDescription = "";

	/**
	 * AI Intent buttons a11y Label Text
	 */
	public String a11yLabelText = "";

	public AICallerIntentSettings() {
		this(true);
	}
	
	/**
	 * Button's no-argument constructor runs implicitly before these assignments, which only repeat
	 * the field defaults.
	 */
	public AICallerIntentSettings(boolean init) {
		if (init) {
			this.intentDescription = "";
			this.a11yLabelText = "";
		}
	}

	public AICallerIntentSettings(Parcel in) {
		// The stream holds Button's fields ahead of these two, matching the order used in
		// writeToParcel.
		super(in);
		ClassLoader loader = this.getClass().getClassLoader();
		intentDescription = (String) in.readValue(loader);
		a11yLabelText = (String) in.readValue(loader);
	}

	public static final Parcelable.Creator<AICallerIntentSettings> CREATOR = new Parcelable.Creator<AICallerIntentSettings>() {
		@Override
		public AICallerIntentSettings[] newArray(int size) {
			return new AICallerIntentSettings[size];
		}

		@Override
		public AICallerIntentSettings createFromParcel(Parcel in) {
			return new AICallerIntentSettings(in);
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
		AICallerIntentSettings that = (AICallerIntentSettings) o;

		return super.equals(that)
				&& Objects.equals(this.intentDescription, that.intentDescription)
				&& Objects.equals(this.a11yLabelText, that.a11yLabelText)
				&& true;
	}

	@Override
	public int hashCode() {
		// Seeding the hash with super.hashCode() keeps it in step with equals, which also requires
		// super.equals to hold.
		int hash = super.hashCode();

		hash = 31 * hash + Objects.hash(intentDescription);
		hash = 31 * hash + Objects.hash(a11yLabelText);

		return hash;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AICallerIntentSettings").append("{");
		sb.append("intentDescription=").append(LogHelper.debugStringValue("intentDescription", intentDescription));

		sb.append("}");

		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(intentDescription);
		out.writeValue(a11yLabelText);
	}

}
