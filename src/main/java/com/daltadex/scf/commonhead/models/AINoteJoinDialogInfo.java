/*
 * Holds the texts and start time for an AI notes join dialog (a description, a default meeting
 * title, a button label and a start time) and moves them through Android Parcels. writeToParcel
 * writes the four fields in order, and the Parcel constructor reads them back in that same order.
 * equals and hashCode use all four fields, while toString shows only the description.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AINoteJoinDialogInfo implements Parcelable {

	/**
	 * if empty not necessary need to change UI.
	 */
	public String aiNoteDescription = "";

	/**
	 * default meeting title
	 */
	public String defaultMeetingTitle = "";

	/**
	 * button text
	 */
	public String buttonText = "";

	/**
	 * current start time
	 */
	public long startTime = 0;

	public AINoteJoinDialogInfo() {
		this(true);
	}

	/**
	 * startTime is not touched here, so it stays 0 whether init is true or false.
	 */
	public AINoteJoinDialogInfo(boolean init) {
		if (init) {
			this.aiNoteDescription = "";
			this.defaultMeetingTitle = "";
			this.buttonText = "";
		}
	}

	public AINoteJoinDialogInfo(Parcel in) {
		ClassLoader loader = this.getClass().getClassLoader();
		aiNoteDescription = (String) in.readValue(loader);
		defaultMeetingTitle = (String) in.readValue(loader);
		buttonText = (String) in.readValue(loader);
		// writeValue stores the long boxed as a Long, so the cast back to Long and the unboxing
		// restore it. Reading it from any other position would throw ClassCastException.
		startTime = (Long) in.readValue(loader);
	}

	public static final Parcelable.Creator<AINoteJoinDialogInfo> CREATOR = new Parcelable.Creator<AINoteJoinDialogInfo>() {
		@Override
		public AINoteJoinDialogInfo[] newArray(int size) {
			return new AINoteJoinDialogInfo[size];
		}

		@Override
		public AINoteJoinDialogInfo createFromParcel(Parcel in) {
			return new AINoteJoinDialogInfo(in);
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
		AINoteJoinDialogInfo that = (AINoteJoinDialogInfo) o;

		return Objects.equals(this.aiNoteDescription, that.aiNoteDescription) &&
				Objects.equals(this.defaultMeetingTitle, that.defaultMeetingTitle) &&
				Objects.equals(this.buttonText, that.buttonText) &&
				Objects.equals(this.startTime, that.startTime) && true;
	}

	@Override
	public int hashCode() {
		int hash = 7;

		hash = 31 * hash + Objects.hash(aiNoteDescription);
		hash = 31 * hash + Objects.hash(defaultMeetingTitle);
		hash = 31 * hash + Objects.hash(buttonText);
		// A startTime of 0 contributes Objects.hash 31+0=31, since the hashCode of a Long 0 is 0.
		hash = 31 * hash + Objects.hash(startTime);

		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AINoteJoinDialogInfo").append("{");
		sb.append("aiNoteDescription=").append(LogHelper.debugStringValue("aiNoteDescription", aiNoteDescription));

		sb.append("}");

		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(aiNoteDescription);
		out.writeValue(defaultMeetingTitle);
		out.writeValue(buttonText);
		out.writeValue(startTime);
	}

}
