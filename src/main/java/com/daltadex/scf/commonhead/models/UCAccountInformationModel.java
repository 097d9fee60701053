/*
 * Groups three nested health models (login, telephony and voicemail) into one Parcelable, which is
 * compared and hashed through each nested model's own equals and hashCode. writeToParcel writes
 * them in the order login, telephony, voicemail, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Here the Parcel constructor and CREATOR are placed
 * before the defaulting constructors; what matters is the order of values on the wire, not the
 * order of members in the class.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UCAccountInformationModel implements Parcelable {
	public UCAccountInfo loginHealthInfo;
	public UCAccountTelephonyHealthInfo telephonyHealthInfo;
	public UCAccountVoicemailHealthInfo voicemailHealthInfo;

	/**
	 * This class's loader lets readValue resolve the three nested Parcelable types, each of which
	 * unflattens its own fields.
	 */
	public UCAccountInformationModel(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();

		this.loginHealthInfo = (UCAccountInfo) in.readValue(classLoader);
		this.telephonyHealthInfo = (UCAccountTelephonyHealthInfo) in.readValue(classLoader);
		this.voicemailHealthInfo = (UCAccountVoicemailHealthInfo) in.readValue(classLoader);  
	}

	public static final Parcelable.Creator<UCAccountInformationModel> CREATOR =
			new Parcelable.Creator<UCAccountInformationModel>() {

				/**
				*
				*  Rebuild a UCAccountInformationModel instance from the incoming Parcel.
				*
				* @param   source
				*          Parcel, containing the data describing an UCAccountInformationModel instance
				* @return UCAccountInformationModel
				*              New UCAccountInformationModel from the data in the specified Parcel
				*/
				public UCAccountInformationModel createFromParcel(Parcel source) {
					return new UCAccountInformationModel(source);
				}

				/**
				*
				*  Create a new array of UCAccountInformationModel.
				*
				* @param   size
				*          Size of the array.
				* @return UCAccountInformationModel[]
				*              New array of UCAccountInformationModel instances.
				*/
				public UCAccountInformationModel[] newArray(int size) {
					return new UCAccountInformationModel[size];
				}
			};

	/**
	 * With init true, each nested model is built with its own no-argument constructor;
	 * UCAccountInfo's one fills in all seven of its defaults. With init false, all three stay
	 * null.
	 */
	public UCAccountInformationModel(boolean init) {
		if (init) {
			loginHealthInfo = new UCAccountInfo();
			telephonyHealthInfo = new UCAccountTelephonyHealthInfo();
			voicemailHealthInfo = new UCAccountVoicemailHealthInfo();
		}
	}

	public UCAccountInformationModel() {
		this(true);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (getClass() != obj.getClass()))
			return false;
		UCAccountInformationModel other = (UCAccountInformationModel) obj;

    // Equality is delegated to each nested model's equals; for loginHealthInfo, that compares all
    // seven UCAccountInfo fields.
    return Objects.equals(loginHealthInfo, other.loginHealthInfo) &&
         Objects.equals(telephonyHealthInfo, other.telephonyHealthInfo) &&
         Objects.equals(voicemailHealthInfo, other.voicemailHealthInfo);
	}

	@Override
	public int hashCode() {
		// Each step adds 31 plus the nested model's hashCode, so a change inside any nested model
		// changes this result.
		int result = 7;
		result = 31 * result + Objects.hash(this.loginHealthInfo);
		result = 31 * result + Objects.hash(this.telephonyHealthInfo);
		result = 31 * result + Objects.hash(this.voicemailHealthInfo);
		return result;
	}

	@Override
	public String toString() {
		// The whole loginHealthInfo object is handed to LogHelper.debugStringValue; the telephony
		// and voicemail parts are left out.
		String result = String.format("UCAccountInformationModel{loginHealthInfo=%s}",
			LogHelper.debugStringValue(
				"loginHealthInfo",
				this.loginHealthInfo 
			));
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor must read the three values back in exactly this order.
		dest.writeValue(this.loginHealthInfo);
		dest.writeValue(this.telephonyHealthInfo);
		dest.writeValue(this.voicemailHealthInfo); 
	}
}
