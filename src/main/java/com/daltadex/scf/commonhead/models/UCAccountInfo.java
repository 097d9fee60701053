/*
 * A mutable holder of seven public fields (a status label, a list of
 * UCConnectionRecoveryActionInfo, a UCAccountLoginHealthState, a username, two flags and a server
 * address) that is built with defaults, compared by value and sent through an Android Parcel. The
 * Parcel constructor reads the fields in exactly the order that writeToParcel writes them.
 * UCAccountInformationModel holds one of these as its loginHealthInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UCAccountInfo implements Parcelable {
	public String statusLabel = "";
	public List<UCConnectionRecoveryActionInfo> actions;
	public UCAccountLoginHealthState state;
	public String username = "";
	public boolean showUsername = false;
	/**
	 * This is the only flag here that defaults to true.
	 */
	public boolean showVoicemailInfo = true;
	public String serverAddress = "";

	/**
	 * With init false, actions and state stay null, while the strings and flags keep their
	 * declared defaults.
	 */
	public UCAccountInfo(boolean init) {
		if (init) {
			statusLabel = "";
			actions = new ArrayList<>(0);
			// values()[0] is NotConfigured, the first constant of UCAccountLoginHealthState.
			state = UCAccountLoginHealthState.values()[0];
			username = "";
			showUsername = false;
			showVoicemailInfo = true;
			serverAddress = "";
		}
	}

	public UCAccountInfo() {
		this(true);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (getClass() != obj.getClass()))
			return false;
		UCAccountInfo other = (UCAccountInfo) obj;

	// actions matches only when it holds equal elements in the same order. Two nulls count as
	// equal.
	return Objects.equals(statusLabel, other.statusLabel) &&
	 Objects.equals(actions, other.actions) &&
	 Objects.equals(state, other.state) &&
	 Objects.equals(username, other.username) &&
	 Objects.equals(showUsername, other.showUsername) &&
	 Objects.equals(showVoicemailInfo, other.showVoicemailInfo) &&
	 Objects.equals(serverAddress, other.serverAddress);
	}

	@Override
	public int hashCode() {
		// Each step adds 31 plus the field's hash, and a null field adds just 31.
		int result = 7;
		result = 31 * result + Objects.hash(this.statusLabel);
		result = 31 * result + Objects.hash(this.actions);
		result = 31 * result + Objects.hash(this.state);
		result = 31 * result + Objects.hash(this.username);
		result = 31 * result + Objects.hash(this.showUsername);
		result = 31 * result + Objects.hash(this.showVoicemailInfo);
		result = 31 * result + Objects.hash(this.serverAddress);
		return result;
	}

	@Override
	public String toString() {
		// Only statusLabel appears in the text; the username and server address are not included.
		String result = String.format("UCAccountInfo{statusLabel=%s}",
			LogHelper.debugStringValue(
				"statusLabel",
				this.statusLabel 
			));
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor must read these back in this same order.
		dest.writeValue(this.statusLabel);
		dest.writeValue(this.actions);
		dest.writeValue(this.state);
		dest.writeValue(this.username);
		dest.writeValue(this.showUsername);
		dest.writeValue(this.showVoicemailInfo);
		dest.writeValue(this.serverAddress); 
	}

	/**
	 * Suppresses the warning from the unchecked cast to List of UCConnectionRecoveryActionInfo.
	 */
	@SuppressWarnings("unchecked")
	public UCAccountInfo(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();

		this.statusLabel = (String) in.readValue(classLoader);
		this.actions = (List<UCConnectionRecoveryActionInfo>) in.readValue(classLoader);
		this.state = (UCAccountLoginHealthState) in.readValue(classLoader);
		this.username = (String) in.readValue(classLoader);
		this.showUsername = (boolean) in.readValue(classLoader);
		this.showVoicemailInfo = (boolean) in.readValue(classLoader);
		this.serverAddress = (String) in.readValue(classLoader);  
	}

	/**
	 * Android finds this Creator by the exact name CREATOR.
	 */
	public static final Parcelable.Creator<UCAccountInfo> CREATOR =
			new Parcelable.Creator<UCAccountInfo>() {

				/**
				*
				*  Rebuild a UCAccountInfo instance from the incoming Parcel.
				*
				* @param   source
				*          Parcel, containing the data describing an UCAccountInfo instance
				* @return UCAccountInfo
				*              New UCAccountInfo from the data in the specified Parcel
				*/
				public UCAccountInfo createFromParcel(Parcel source) {
					return new UCAccountInfo(source);
				}

				/**
				*
				*  Create a new array of UCAccountInfo.
				*
				* @param   size
				*          Size of the array.
				* @return UCAccountInfo[]
				*              New array of UCAccountInfo instances.
				*/
				public UCAccountInfo[] newArray(int size) {
					return new UCAccountInfo[size];
				}
			};
}
