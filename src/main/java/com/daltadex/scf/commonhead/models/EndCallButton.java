/*
 * Extends CallControlButton with a list of EndCallControlButton entries and carries it across
 * Android Parcels. Parent fields always travel first: writeToParcel calls super before writing the
 * list, and the Parcel constructor calls super(in) before reading it. equals and hashCode likewise
 * run CallControlButton's versions and then add the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EndCallButton extends CallControlButton implements Parcelable {

	public List<EndCallControlButton> endCallControlButtons;

	/**
	 * With false the list stays null; the implicit super() call runs either way.
	 */
	public EndCallButton(boolean withDefaults) {
		if (withDefaults) {
			this.endCallControlButtons = new ArrayList<>(0);
		}
	}

	public EndCallButton() {
		this(true);
	}

	public EndCallButton(Parcel in) {
		super(in);
		ClassLoader cl = getClass().getClassLoader();
		endCallControlButtons = (List<EndCallControlButton>) in.readValue(cl);
	}

	public static final Creator<EndCallButton> CREATOR = new Creator<EndCallButton>() {
		@Override
		public EndCallButton createFromParcel(Parcel in) {
			return new EndCallButton(in);
		}

		@Override
		public EndCallButton[] newArray(int size) {
			return new EndCallButton[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		// The getClass check comes first, so any object of another class returns false; then the
		// parent's fields must match before the list is compared.
		if (!super.equals(obj)) {
			return false;
		}

		EndCallButton the = (EndCallButton) obj;
		return Objects.equals(endCallControlButtons, the.endCallControlButtons);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();

		hash = 31 * hash + Objects.hash(endCallControlButtons);

		return hash;
	}

	@Override
	public String toString() {
		return String.format(
				"EndCallButton{" +
						"endCallControlButtons=%s" +
						"}",
				LogHelper.debugStringValue("endCallControlButtons", endCallControlButtons));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeValue(endCallControlButtons);
	}
}
