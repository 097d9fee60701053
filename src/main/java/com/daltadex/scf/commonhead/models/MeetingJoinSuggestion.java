/*
 * Holds seven string values describing how to join a meeting and carries them through an Android
 * Parcel in a fixed order. Both regular constructors leave every field as the empty string,
 * because the field initializers already set that. Only the Parcel constructor can produce null
 * fields, when null was written. equals and hashCode use all seven fields, and toString shows only
 * muteAudio.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Meeting join suggestion model object
 */
public class MeetingJoinSuggestion implements Parcelable
{
	public String muteAudio = "";
	public String muteVideo = "";
	public String skipInterstitial = "";
	public String escalateSipCallToMeeting = "";
	public String audioType = "";
	public String phoneNumber = "";
	public String countryCode = "";

	/**
	 * Constructor which does not create blank references when flag is set to false
	 * @param createEmpty - should create blank sub-objects
	 */
	public MeetingJoinSuggestion(boolean createEmpty)
	{
		// The initializers above run first, so each field is already the empty string whichever
		// flag value is passed.
		if (createEmpty)
		{
			this.muteAudio = "";
			this.muteVideo = "";
			this.skipInterstitial = "";
			this.escalateSipCallToMeeting = "";
			this.audioType = "";
			this.phoneNumber = "";
			this.countryCode = "";
		}
	}

	/**
	 * Constructor which creates blank references for all sub-objects that
	 * can't be null
	 */
	public MeetingJoinSuggestion()
	{
		this(true);
	}

	public MeetingJoinSuggestion(Parcel in)
	{
		// The loader is handed to readValue to resolve any class it meets while reading.
		final ClassLoader cls = getClass().getClassLoader();
		// The order must match writeToParcel below. Because all seven values are strings, swapping
		// two reads gives no ClassCastException and silently exchanges the two values.
		muteAudio = (String)in.readValue(cls);
		muteVideo = (String)in.readValue(cls);
		skipInterstitial = (String)in.readValue(cls);
		escalateSipCallToMeeting = (String)in.readValue(cls);
		audioType = (String)in.readValue(cls);
		phoneNumber = (String)in.readValue(cls);
		countryCode = (String)in.readValue(cls);
	}

	@Override
	public int describeContents()
	{

		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{

		// writeValue also accepts null, which readValue then restores as null.
		parcel.writeValue(muteAudio);
		parcel.writeValue(muteVideo);
		parcel.writeValue(skipInterstitial);
		parcel.writeValue(escalateSipCallToMeeting);
		parcel.writeValue(audioType);
		parcel.writeValue(phoneNumber);
		parcel.writeValue(countryCode);
	}

	/**
	 * Android looks up this static field by the name CREATOR when unparceling.
	 */
	public static final Creator<MeetingJoinSuggestion> CREATOR = new Creator<MeetingJoinSuggestion>()
	{
		@Override
		public MeetingJoinSuggestion createFromParcel(Parcel in)
		{

			return new MeetingJoinSuggestion(in);
		}

		@Override
		public MeetingJoinSuggestion[] newArray(int size)
		{

			return new MeetingJoinSuggestion[size];
		}
	};

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// The exact-class check means a subclass instance never equals a plain one.
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}

		MeetingJoinSuggestion model = (MeetingJoinSuggestion)obj;

		// Objects.equals treats two null strings as equal, so suggestions restored with null
		// fields can still match.
		return (Objects.equals(this.muteAudio, model.muteAudio) && Objects.equals(this.muteVideo, model.muteVideo)
				&& Objects.equals(this.skipInterstitial, model.skipInterstitial)
				&& Objects.equals(this.escalateSipCallToMeeting, model.escalateSipCallToMeeting)
				&& Objects.equals(this.audioType, model.audioType) && Objects.equals(this.phoneNumber, model.phoneNumber)
				&& Objects.equals(this.countryCode, model.countryCode));

	}

	@Override
	public int hashCode()
	{
		// Each field adds 31 plus its hash after a multiply by 31, or just 31 if null; a null
		// muteAudio turns 7 into 31*7 + 31 = 248.
		int result = 7;
		result = 31 * result + Objects.hash(muteAudio);
		result = 31 * result + Objects.hash(muteVideo);
		result = 31 * result + Objects.hash(skipInterstitial);
		result = 31 * result + Objects.hash(escalateSipCallToMeeting);
		result = 31 * result + Objects.hash(audioType);
		result = 31 * result + Objects.hash(phoneNumber);
		result = 31 * result + Objects.hash(countryCode);
		return result;
	}

	@Override
	public String toString()
	{
		// Only muteAudio, passed through LogHelper, appears in the output.
		return String.format("MeetingJoinSuggestion{muteAudio=%s}", LogHelper.debugStringValue("muteAudio", muteAudio));
	}
}
