/*
 * Carries a voice clip's audio bytes and a size value through Android Parcels, and holds a native
 * handle whose destructor is called when the object is finalized. writeToParcel copies the
 * buffer's remaining bytes out as an array and then writes the size. The Parcel constructor reads
 * them in that order and wraps the array in a fresh ByteBuffer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class MessagesListVoiceClip implements Parcelable {
	@Nullable public ByteBuffer bytes;
	

	public long size = 0;
	
	public MessagesListVoiceClip(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		byte[] array = (byte[])in.readValue(loader);
		bytes = array == null ? null : ByteBuffer.wrap(array);
		size = (Long)in.readValue(loader);
		
	}

	public MessagesListVoiceClip(boolean inittialize) {
		if(inittialize){
			bytes = null;
			
		}
	}

	public MessagesListVoiceClip() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesListVoiceClip that = (MessagesListVoiceClip) o;
		// ByteBuffer equality compares only the remaining bytes, so two clips with the same
		// remaining content are equal whatever their buffer positions.
		return Objects.equals(bytes, that.bytes)&&Objects.equals(size, that.size);
		
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(bytes);
		result = 31 * result + Objects.hash(size);
		return result;
		
	}

	@Override
	public String toString() {
		return String.format(
			"MessagesListVoiceClip{bytes=%s}",
			LogHelper.debugStringValue("bytes", bytes)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(remainingBytes(bytes));
		out.writeValue(size);
		
	}

	/**
	 * Copies from position to limit through a duplicate, so the caller's buffer position is left
	 * unchanged. A 10-byte buffer at position 4 yields a 6-byte array, which the reader wraps at
	 * position 0.
	 */
	private static byte[] remainingBytes(@Nullable ByteBuffer buffer) {
		if (buffer == null) return null;
		byte[] array = new byte[buffer.remaining()];
		buffer.duplicate().get(array);
		return array;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesListVoiceClip> CREATOR = new Creator<MessagesListVoiceClip>() {
		@Override
		public MessagesListVoiceClip createFromParcel(Parcel in) {
			return new MessagesListVoiceClip(in);
		}
		@Override
		public MessagesListVoiceClip[] newArray(int size) {
			return new MessagesListVoiceClip[size];
		}
	};

	protected long m_handle;
	public native void destructor();

	@Override
	protected void finalize(){
		destructor();
	}

}
