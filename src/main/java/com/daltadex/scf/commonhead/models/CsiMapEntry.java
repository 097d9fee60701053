package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The CSI mapping entry: the CSI for the conversation instance, its local
 * stream id and the kind of stream.
 */
public class CsiMapEntry implements Parcelable
{
	/** The CSI for the conversation instance. */
	public long csi = 0;
	/** The local stream id. */
	public int streamId = 0;
	/**
	 * The type of the stream.
	 * 
	 * <p>True for Share stream and False for video stream.
	 */
	public boolean isShare = false;
	/**
	 * Whether the stream is the active speaker's video stream. Note that this
	 * does not apply to share stream.
	 */
	public boolean isActiveSpeaker = false;

	/**
	 * Reads mirror writeToParcel: csi, streamId, isShare, isActiveSpeaker. Each value is unboxed,
	 * so a null in the parcel throws NullPointerException.
	 */
	public CsiMapEntry(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		csi = (Long) in.readValue(classLoader);
		streamId = (Integer) in.readValue(classLoader);
		isShare = (Boolean) in.readValue(classLoader);
		isActiveSpeaker = (Boolean) in.readValue(classLoader);
	}

	/**
	 * All fields are primitives whose initializers already give 0 and false, so both argument
	 * values produce the same entry.
	 */
	public CsiMapEntry(boolean __doNotUse)
	{
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CsiMapEntry()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;

		if (o == null || this.getClass() != o.getClass())
			return false;

		CsiMapEntry that = (CsiMapEntry) o;

		// Objects.equals on the boxed primitives compares values, not identity.
		return Objects.equals(this.csi, that.csi) &&
			Objects.equals(this.streamId, that.streamId) &&
			Objects.equals(this.isShare, that.isShare) &&
			Objects.equals(this.isActiveSpeaker, that.isActiveSpeaker);
	}

	@Override
	public int hashCode()
	{
		int _hash = 7;
		// Objects.hash(0L) is 31, so for a zero csi the running hash becomes 7*31+31 = 248.
		_hash = 31 * _hash + Objects.hash(this.csi);
		_hash = 31 * _hash + Objects.hash(this.streamId);
		_hash = 31 * _hash + Objects.hash(this.isShare);
		_hash = 31 * _hash + Objects.hash(this.isActiveSpeaker);
		return _hash;
	}

	@Override
	public String toString()
	{
		// Only csi is printed. The stream id and both flags are left out.
		return String.format(
			"CsiMapEntry{" +
				"csi=%s}",
				LogHelper.debugStringValue("csi", csi));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.csi);
		out.writeValue(this.streamId);
		out.writeValue(this.isShare);
		out.writeValue(this.isActiveSpeaker);
	}

	/**
	 * Parcel lookup needs a public static field with exactly this name.
	 */
	public static final Parcelable.Creator<CsiMapEntry> CREATOR = new Parcelable.Creator<CsiMapEntry>()
	{
		@Override
		public CsiMapEntry createFromParcel(Parcel in)
		{
			return new CsiMapEntry(in);
		}

		@Override
		public CsiMapEntry[] newArray(int size)
		{
			return new CsiMapEntry[size];
		}
	};
}
