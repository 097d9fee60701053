/*
 * Models the pending join meeting screen, which holds just its header, and moves it through an
 * Android Parcel with one writeValue and one matching readValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Pending join meeting screen*/
public class OnboardingPendingJoinMeeting implements Parcelable
{
    public OnboardingHeader header;

	public OnboardingPendingJoinMeeting()
	{
		this(true);
	}

	public OnboardingPendingJoinMeeting(boolean _withDefault)
	{
		// With false, header stays null.
		if (_withDefault)
		{
			this.header = new OnboardingHeader();
		}
	}

	public OnboardingPendingJoinMeeting(Parcel in)
	{
		// Reads the single value writeToParcel stores; the class loader lets readValue rebuild the
		// OnboardingHeader.
		this.header = (OnboardingHeader) in.readValue(getClass().getClassLoader());
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnboardingPendingJoinMeeting that = (OnboardingPendingJoinMeeting) o;
		return Objects.equals(header, that.header);
	}

	@Override
	public int hashCode()
	{
        // Same shape as the other models' hashCode with one field: 31 * 7 = 217 plus
        // Objects.hash(header), which is 31 plus the header's hash, so a null header gives 248.
        return 31 * 7 + Objects.hash(header);
	}

	@Override
	public String toString()
	{
		return String.format("OnboardingPendingJoinMeeting{header=%s}"
				, LogHelper.debugStringValue("header", header)
				);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeValue(header);
	}

	public static final Parcelable.Creator<OnboardingPendingJoinMeeting> CREATOR = new Parcelable.Creator<OnboardingPendingJoinMeeting>()
	{
		@Override
		public OnboardingPendingJoinMeeting createFromParcel(Parcel parcel)
		{
			return new OnboardingPendingJoinMeeting(parcel);
		}

		@Override
		public OnboardingPendingJoinMeeting[] newArray(int size)
		{
			return new OnboardingPendingJoinMeeting[size];
		}
	};

}
