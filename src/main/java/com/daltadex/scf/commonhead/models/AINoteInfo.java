/*
 * Holds the state of an AI notes screen: a ready flag, title, subtitle and starting-message texts,
 * a call timer, a list of note pages, a list of control buttons and a meeting info type. It moves
 * through Android Parcels by writing the eight fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. equals and hashCode compare every field, with lists compared
 * element by element, while toString prints only the ready flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AINoteInfo implements Parcelable {

	/**
	 * if it is true, it can show AI notes started.
	 */
	public boolean isAiNotesReady = false;

	/**
	 * Meeting title text
	 */
	public String meetingTitle = "";

	/**
	 * Date and duration text
	 */
	public String subTitle = "";

	/**
	 * start taking notes or startingIn5Mins or error message
	 */
	public String startingContent = "";

	public CallTimer callTimer;

	public List<AINotePage> pages;

	public List<CallControlButton> aiNoteControlButtons;

	public MeetingInfoType meetingInfoType;

	public AINoteInfo() {
		this(true);
	}

	/**
	 * With init true, every field except isAiNotesReady gets a fresh value: empty texts, a new
	 * CallTimer, empty mutable lists and the first MeetingInfoType constant. With init false, the
	 * timer, the lists and the type stay null.
	 */
	public AINoteInfo(boolean init) {
		if (init) {
			this.meetingTitle = "";
			this.subTitle = "";
			this.startingContent = "";
			this.callTimer = new CallTimer();
			this.pages = new ArrayList<>(0);
			this.aiNoteControlButtons = new ArrayList<>(0);
			this.meetingInfoType = MeetingInfoType.values()[0];
		}
	}

	public AINoteInfo(Parcel in) {
		// The class's loader resolves CallTimer, the page and button classes and the enum. Each
		// cast assumes the matching position in writeToParcel.
		ClassLoader loader = this.getClass().getClassLoader();
		isAiNotesReady = (Boolean) in.readValue(loader);
		meetingTitle = (String) in.readValue(loader);
		subTitle = (String) in.readValue(loader);
		startingContent = (String) in.readValue(loader);
		callTimer = (CallTimer) in.readValue(loader);
		// This cast is unchecked, so a wrong element type only shows up later, when an element is
		// used.
		pages = (List<AINotePage>) in.readValue(loader);
		aiNoteControlButtons = (List<CallControlButton>) in.readValue(loader);
		meetingInfoType = (MeetingInfoType) in.readValue(loader);
	}

	public static final Parcelable.Creator<AINoteInfo> CREATOR = new Parcelable.Creator<AINoteInfo>() {
		@Override
		public AINoteInfo[] newArray(int size) {
			return new AINoteInfo[size];
		}

		@Override
		public AINoteInfo createFromParcel(Parcel in) {
			return new AINoteInfo(in);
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
		AINoteInfo that = (AINoteInfo) o;

		return Objects.equals(this.isAiNotesReady, that.isAiNotesReady) &&
				Objects.equals(this.meetingTitle, that.meetingTitle) &&
				Objects.equals(this.subTitle, that.subTitle) &&
				Objects.equals(this.startingContent, that.startingContent) &&
				Objects.equals(this.callTimer, that.callTimer) &&
				Objects.equals(this.pages, that.pages) &&
				Objects.equals(this.aiNoteControlButtons, that.aiNoteControlButtons) &&
				Objects.equals(this.meetingInfoType, that.meetingInfoType) && true;
	}

	@Override
	public int hashCode() {
		int hash = 7;

		// Objects.hash(isAiNotesReady) is 1268 for false and 1262 for true, so for a note that is
		// not ready the first step gives 31*7+1268=1485.
		hash = 31 * hash + Objects.hash(isAiNotesReady);
		hash = 31 * hash + Objects.hash(meetingTitle);
		hash = 31 * hash + Objects.hash(subTitle);
		hash = 31 * hash + Objects.hash(startingContent);
		hash = 31 * hash + Objects.hash(callTimer);
		hash = 31 * hash + Objects.hash(pages);
		hash = 31 * hash + Objects.hash(aiNoteControlButtons);
		hash = 31 * hash + Objects.hash(meetingInfoType);

		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AINoteInfo").append("{");
		sb.append("isAiNotesReady=").append(LogHelper.debugStringValue("isAiNotesReady", isAiNotesReady));

		sb.append("}");

		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(isAiNotesReady);
		out.writeValue(meetingTitle);
		out.writeValue(subTitle);
		out.writeValue(startingContent);
		out.writeValue(callTimer);
		out.writeValue(pages);
		out.writeValue(aiNoteControlButtons);
		out.writeValue(meetingInfoType);
	}

}
