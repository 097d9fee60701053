/*
 * Couples a DefaultCallerId choice with its title and passes both through a Parcel, mode first and
 * then title. equals and hashCode cover both fields, while toString prints only the mode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public  class DefaultCallerIdInfo implements Parcelable {

	public  DefaultCallerId mode;
	public  String title = "";


	@SuppressWarnings({ "unchecked" })
	public DefaultCallerIdInfo(Parcel in) {

		ClassLoader classLoader=getClass().getClassLoader();
		mode =(DefaultCallerId) in.readValue(classLoader);
		title =(String) in.readValue(classLoader);
	}


	public DefaultCallerIdInfo(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			// values()[0] is Undefined, so a default info selects no caller-id line. With false,
			// the mode stays null.
			mode = DefaultCallerId.values()[0];
			title = "";
		}
	}
	public DefaultCallerIdInfo() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DefaultCallerIdInfo defaultCallerIdInfo = (DefaultCallerIdInfo) o;
		return (Objects.equals(mode, defaultCallerIdInfo.mode)) && (Objects.equals(title, defaultCallerIdInfo.title));
	}

	@Override
	public int hashCode() {
		int h=7;
		// The mode is mixed in before the title, and each step multiplies the running value by 31,
		// so field order matters.
		h = 31*h + Objects.hash(mode);
		h = 31*h + Objects.hash(title);
		return h;
	}

	@Override
	public String toString() {
		return String.format("DefaultCallerIdInfo{mode=%s}", LogHelper.debugStringValue("mode",mode));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(mode);
		out.writeValue(title);
	}

	public static final Parcelable.Creator<DefaultCallerIdInfo> CREATOR = new Parcelable.Creator<DefaultCallerIdInfo>() {
		// readValue reaches this when a DefaultCallerIdInfo is nested in another parcel, as the
		// selected value and list entries of DefaultCallerIdMode are.
		public DefaultCallerIdInfo createFromParcel(Parcel in) {
			return new DefaultCallerIdInfo(in);
		}

		public DefaultCallerIdInfo[] newArray(int size) {
			return new DefaultCallerIdInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
