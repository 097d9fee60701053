/*
 * Groups two encryption labels, a label, link text, a link and two lists of
 * ZeroTrustEncryptedConnectionStatus entries, and carries them across Android Parcels. The default
 * constructor gives empty strings and fresh empty lists, and the Parcel constructor refills all
 * seven fields in the order writeToParcel writes them. equals and hashCode compare the lists
 * element by element through List's own equals and hashCode, so two instances with equal entries
 * in the same order match; toString shows only zeroTrustEncryptionLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EncryptedConnections implements Parcelable {

	public String zeroTrustEncryptionLabel = "";
	public String webexEncryptionLabel = "";
	public List<ZeroTrustEncryptedConnectionStatus> webexEncryptedConnections;
	public String label = "";
	public String linkText = "";
	public String link = "";
	public List<ZeroTrustEncryptedConnectionStatus> zeroTrustEncryptedConnectionsStatus;

	/**
	 * With false, both lists stay null while the strings keep their empty initializers, so callers
	 * must then set the lists before iterating them.
	 */
	public EncryptedConnections(boolean withDefaults) {
		if (withDefaults) {
			this.zeroTrustEncryptionLabel = "";
			this.webexEncryptionLabel = "";
			// Each list is a new ArrayList with capacity 0, so default instances never share a
			// list.
			this.webexEncryptedConnections = new ArrayList<>(0);
			this.label = "";
			this.linkText = "";
			this.link = "";
			this.zeroTrustEncryptedConnectionsStatus = new ArrayList<>(0);
		}
	}

	public EncryptedConnections() {
		this(true);
	}

	/**
	 * The class loader lets readValue rebuild the list elements; the casts to List are unchecked,
	 * so element types are not verified here.
	 */
	public EncryptedConnections(Parcel in) {
		ClassLoader cl = getClass().getClassLoader();
		zeroTrustEncryptionLabel = (String) in.readValue(cl);
		webexEncryptionLabel = (String) in.readValue(cl);
		webexEncryptedConnections = (List<ZeroTrustEncryptedConnectionStatus>) in.readValue(cl);
		label = (String) in.readValue(cl);
		linkText = (String) in.readValue(cl);
		link = (String) in.readValue(cl);
		zeroTrustEncryptedConnectionsStatus = (List<ZeroTrustEncryptedConnectionStatus>) in.readValue(cl);
	}

	public static final Creator<EncryptedConnections> CREATOR = new Creator<EncryptedConnections>() {
		@Override
		public EncryptedConnections createFromParcel(Parcel in) {
			return new EncryptedConnections(in);
		}

		@Override
		public EncryptedConnections[] newArray(int size) {
			return new EncryptedConnections[size];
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
		EncryptedConnections the = (EncryptedConnections) obj;
		return Objects.equals(zeroTrustEncryptionLabel, the.zeroTrustEncryptionLabel)
				&& Objects.equals(webexEncryptionLabel, the.webexEncryptionLabel)
				&& Objects.equals(webexEncryptedConnections, the.webexEncryptedConnections)
				&& Objects.equals(label, the.label)
				&& Objects.equals(linkText, the.linkText)
				&& Objects.equals(link, the.link)
				&& Objects.equals(zeroTrustEncryptedConnectionsStatus, the.zeroTrustEncryptedConnectionsStatus);
	}

	@Override
	public int hashCode() {
		// For a default instance each empty string adds 31 and each empty list adds 32, since an
		// empty list hashes to 1.
		int hash = 7;
		hash = 31 * hash + Objects.hash(zeroTrustEncryptionLabel);
		hash = 31 * hash + Objects.hash(webexEncryptionLabel);
		hash = 31 * hash + Objects.hash(webexEncryptedConnections);
		hash = 31 * hash + Objects.hash(label);
		hash = 31 * hash + Objects.hash(linkText);
		hash = 31 * hash + Objects.hash(link);
		hash = 31 * hash + Objects.hash(zeroTrustEncryptedConnectionsStatus);
		return hash;
	}

	@Override
	public String toString() {
		return String.format(
				"EncryptedConnections{" +
						"zeroTrustEncryptionLabel=%s" +
						"}",
				LogHelper.debugStringValue("zeroTrustEncryptionLabel", zeroTrustEncryptionLabel));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(zeroTrustEncryptionLabel);
		dest.writeValue(webexEncryptionLabel);
		dest.writeValue(webexEncryptedConnections);
		dest.writeValue(label);
		dest.writeValue(linkText);
		dest.writeValue(link);
		dest.writeValue(zeroTrustEncryptedConnectionsStatus);
	}
}
