/*
 * Pairs a connection type string with a status string and carries them across Android Parcels,
 * reading them back in the order writeToParcel wrote them. equals and hashCode use both fields,
 * while toString shows only connectionType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EncryptedMediaConnection implements Parcelable {

	public String connectionType = "";
	public String connectionStatus = "";

	/**
	 * Both branches end with empty strings, since the field initializers already set them.
	 */
	public EncryptedMediaConnection(boolean withDefaults) {
		if (withDefaults) {
			this.connectionType = "";
			this.connectionStatus = "";
		}
	}

	public EncryptedMediaConnection() {
		this(true);
	}

	public EncryptedMediaConnection(Parcel in) {
		ClassLoader cl = getClass().getClassLoader();
		connectionType = (String) in.readValue(cl);
		connectionStatus = (String) in.readValue(cl);
	}

	public static final Creator<EncryptedMediaConnection> CREATOR = new Creator<EncryptedMediaConnection>() {
		@Override
		public EncryptedMediaConnection createFromParcel(Parcel in) {
			return new EncryptedMediaConnection(in);
		}

		@Override
		public EncryptedMediaConnection[] newArray(int size) {
			return new EncryptedMediaConnection[size];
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
		EncryptedMediaConnection the = (EncryptedMediaConnection) obj;
		return Objects.equals(connectionType, the.connectionType)
				&& Objects.equals(connectionStatus, the.connectionStatus);
	}

	@Override
	public int hashCode() {
		// With both fields empty, each Objects.hash term is 31, so hash = 31 * 7 + 31 = 248, then
		// 31 * 248 + 31 = 7719.
		int hash = 7;
		hash = 31 * hash + Objects.hash(connectionType);
		hash = 31 * hash + Objects.hash(connectionStatus);
		return hash;
	}

	@Override
	public String toString() {
		return String.format(
				"EncryptedMediaConnection{" +
						"connectionType=%s" +
						"}",
				LogHelper.debugStringValue("connectionType", connectionType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Type is written before status; the Parcel constructor must read them in that same order.
		dest.writeValue(connectionType);
		dest.writeValue(connectionStatus);
	}
}
