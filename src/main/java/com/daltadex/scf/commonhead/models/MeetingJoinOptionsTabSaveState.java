/*
 * Carries saved values for the join-options tab as nullable wrapper objects, one per toggle or
 * choice, plus a flag asking for recent phone numbers to be cleared. The no-argument constructor
 * fills every wrapper with a fresh default instance; passing false leaves them all null. The
 * Parcel constructor and writeToParcel must keep the same fourteen-value sequence, since values
 * are read back purely by position. equals and hashCode both use those same fourteen fields, and
 * toString shows only the first one.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Meeting join options tab saved state model object
 */
public class MeetingJoinOptionsTabSaveState implements Parcelable
{
	// audio/video area and MoveMeetingOption Area
	public SavedToggleValue useLastAudioVideoSettings = null;
	public SavedToggleValue muteMe = null;
	public SavedToggleValue useInternalPhoneNumber = null;
	public SavedToggleValue noPressOne = null;
	public SavedToggleValue startVideo = null;
	public SavedToggleValue enableBlurVideoBackground = null;

	//  Preference Area
	public SavedToggleValue closedCaptionAutoOn = null;
	public SavedToggleValue confirmLeaveMeetingOn = null;

	//  Meeting Button Area
	public SavedToggleValue webexButtonEnabled = null;
	public SavedScheduledMeetingNotification webexButtonNotificationTime = null;

	// Audio Connection Area spec
	public SavedAudioConnectionOption savedAudioConnectionOption = null;
	public SavedCallMePhoneNumber savedCallMePhoneNumber = null;

	public SavedMoveMeetingOption savedMoveMeetingOption = null;

	// should clear recent phone numbers saved state
	public boolean shouldClearRecentPhoneNumbers = false;

	/**
	 * Constructor which does not create blank references when flag is set to false
	 * @param createEmpty - should create blank sub-objects
	 */
	public MeetingJoinOptionsTabSaveState(boolean createEmpty)
	{
		// With false every wrapper stays null, because its initializer is null;
		// shouldClearRecentPhoneNumbers is false either way.
		if (createEmpty)
		{
			this.useLastAudioVideoSettings = new SavedToggleValue();
			this.muteMe = new SavedToggleValue();
			this.useInternalPhoneNumber = new SavedToggleValue();
			this.noPressOne = new SavedToggleValue();
			this.startVideo = new SavedToggleValue();
			this.enableBlurVideoBackground = new SavedToggleValue();
			this.closedCaptionAutoOn = new SavedToggleValue();
			this.confirmLeaveMeetingOn = new SavedToggleValue();

			this.webexButtonEnabled = new SavedToggleValue();
			this.webexButtonNotificationTime = new SavedScheduledMeetingNotification();

			this.savedAudioConnectionOption = new SavedAudioConnectionOption();
			this.savedCallMePhoneNumber = new SavedCallMePhoneNumber();
			this.savedMoveMeetingOption = new SavedMoveMeetingOption();
		}
	}

	/**
	 * Constructor which creates blank references for all sub-objects that
	 * can't be null
	 */
	public MeetingJoinOptionsTabSaveState()
	{
		this(true);
	}

	public MeetingJoinOptionsTabSaveState(Parcel in)
	{
		// The class's own loader lets readValue recreate the nested saved-value types.
		final ClassLoader cls = getClass().getClassLoader();
		// Reads must follow the order in writeToParcel exactly; a mismatch puts a value of the
		// wrong type into a field and fails at the cast.
		useLastAudioVideoSettings = (SavedToggleValue)in.readValue(cls);
		muteMe = (SavedToggleValue)in.readValue(cls);
		useInternalPhoneNumber = (SavedToggleValue)in.readValue(cls);
		noPressOne = (SavedToggleValue)in.readValue(cls);
		startVideo = (SavedToggleValue)in.readValue(cls);
		enableBlurVideoBackground = (SavedToggleValue)in.readValue(cls);

		closedCaptionAutoOn = (SavedToggleValue)in.readValue(cls);
		confirmLeaveMeetingOn = (SavedToggleValue)in.readValue(cls);

		webexButtonEnabled = (SavedToggleValue)in.readValue(cls);
		webexButtonNotificationTime = (SavedScheduledMeetingNotification)in.readValue(cls);

		savedAudioConnectionOption = (SavedAudioConnectionOption)in.readValue(cls);
		savedCallMePhoneNumber = (SavedCallMePhoneNumber)in.readValue(cls);
		savedMoveMeetingOption = (SavedMoveMeetingOption)in.readValue(cls);

		// Read last because it is written last; writeValue boxed the primitive, so the Boolean is
		// never null and unboxes without error.
		shouldClearRecentPhoneNumbers = (Boolean)in.readValue(cls);
	}

	@Override
	public int describeContents()
	{

		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{

		// writeValue accepts null, so wrappers left null by the false constructor round-trip as
		// null.
		parcel.writeValue(useLastAudioVideoSettings);
		parcel.writeValue(muteMe);
		parcel.writeValue(useInternalPhoneNumber);
		parcel.writeValue(noPressOne);
		parcel.writeValue(startVideo);
		parcel.writeValue(enableBlurVideoBackground);
		parcel.writeValue(closedCaptionAutoOn);
		parcel.writeValue(confirmLeaveMeetingOn);

		parcel.writeValue(webexButtonEnabled);
		parcel.writeValue(webexButtonNotificationTime);
		parcel.writeValue(savedAudioConnectionOption);
		parcel.writeValue(savedCallMePhoneNumber);
		parcel.writeValue(savedMoveMeetingOption);

		parcel.writeValue(shouldClearRecentPhoneNumbers);
	}

	/**
	 * Android looks up this static field by the name CREATOR when unparceling.
	 */
	public static final Creator<MeetingJoinOptionsTabSaveState> CREATOR = new Creator<MeetingJoinOptionsTabSaveState>()
	{
		@Override
		public MeetingJoinOptionsTabSaveState createFromParcel(Parcel in)
		{

			return new MeetingJoinOptionsTabSaveState(in);
		}

		@Override
		public MeetingJoinOptionsTabSaveState[] newArray(int size)
		{

			return new MeetingJoinOptionsTabSaveState[size];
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

		MeetingJoinOptionsTabSaveState model = (MeetingJoinOptionsTabSaveState)obj;

		// Objects.equals treats two nulls as equal, so states built with false can match; non-null
		// wrappers compare with their own equals.
		return (Objects.equals(this.useLastAudioVideoSettings, model.useLastAudioVideoSettings) && Objects.equals(this.muteMe, model.muteMe)
				&& Objects.equals(this.useInternalPhoneNumber, model.useInternalPhoneNumber)
				&& Objects.equals(this.noPressOne, model.noPressOne) && Objects.equals(this.startVideo, model.startVideo)
				&& Objects.equals(this.enableBlurVideoBackground, model.enableBlurVideoBackground)
				&& Objects.equals(this.closedCaptionAutoOn, model.closedCaptionAutoOn)
				&& Objects.equals(this.confirmLeaveMeetingOn, model.confirmLeaveMeetingOn)
				&& Objects.equals(this.webexButtonEnabled, model.webexButtonEnabled)
				&& Objects.equals(this.webexButtonNotificationTime, model.webexButtonNotificationTime)
				&& Objects.equals(this.savedAudioConnectionOption, model.savedAudioConnectionOption)
				&& Objects.equals(this.savedCallMePhoneNumber, model.savedCallMePhoneNumber)
				&& Objects.equals(this.savedMoveMeetingOption, model.savedMoveMeetingOption)
				&& Objects.equals(this.shouldClearRecentPhoneNumbers, model.shouldClearRecentPhoneNumbers));

	}

	@Override
	public int hashCode()
	{
		// Each step multiplies by 31 and adds 31 plus the field's hash, or just 31 for null. A
		// null useLastAudioVideoSettings turns 7 into 31*7 + 31 = 248.
		int result = 7;
		result = 31 * result + Objects.hash(useLastAudioVideoSettings);
		result = 31 * result + Objects.hash(muteMe);
		result = 31 * result + Objects.hash(useInternalPhoneNumber);
		result = 31 * result + Objects.hash(noPressOne);
		result = 31 * result + Objects.hash(startVideo);
		result = 31 * result + Objects.hash(enableBlurVideoBackground);
		result = 31 * result + Objects.hash(closedCaptionAutoOn);
		result = 31 * result + Objects.hash(confirmLeaveMeetingOn);
		result = 31 * result + Objects.hash(webexButtonEnabled);
		result = 31 * result + Objects.hash(webexButtonNotificationTime);
		result = 31 * result + Objects.hash(savedAudioConnectionOption);
		result = 31 * result + Objects.hash(savedCallMePhoneNumber);
		result = 31 * result + Objects.hash(savedMoveMeetingOption);
		result = 31 * result + Objects.hash(shouldClearRecentPhoneNumbers);
		return result;
	}

	@Override
	public String toString()
	{
		// Only useLastAudioVideoSettings, passed through LogHelper, is printed.
		return String.format("MeetingJoinOptionsTabSaveState{useLastAudioVideoSettings=%s}", LogHelper.debugStringValue("useLastAudioVideoSettings", useLastAudioVideoSettings));
	}
}
