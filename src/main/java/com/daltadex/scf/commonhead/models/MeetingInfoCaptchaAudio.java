/*
 * Wraps a block of audio bytes and a size so they can cross an Android Parcel: writeToParcel
 * writes the buffer's remaining bytes and then the size, and the Parcel constructor reads them
 * back in that order. When the object is collected, finalize calls the native destructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class MeetingInfoCaptchaAudio implements Parcelable {
    /**
     * Neither value of init sets anything, so bytes starts null and size starts at 0.
     */
    public MeetingInfoCaptchaAudio(boolean init)
    {
    }
    
    public MeetingInfoCaptchaAudio()
    {
        this(true);
    }
    
    public ByteBuffer bytes;
    public long  size = (long) 0;

    @Override
    protected void finalize() {
        destructor();
    }

    protected long m_handle;

    public native void destructor();

    public MeetingInfoCaptchaAudio(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        byte[] data = (byte[])in.readValue(loader);
        // A null array read back becomes a null buffer, not an empty one.
        bytes = data != null ? ByteBuffer.wrap(data) : null;
        // writeToParcel always writes size as a boxed long, so this unboxing cast has a value to
        // read.
        size = (long)in.readValue(loader); 
    }

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        byte[] data = null;
        if (bytes != null) {
            // duplicate shares content but keeps its own position, so copying out leaves the
            // caller's buffer where it was. Only the bytes from position to limit are written, so
            // after a round trip the new buffer starts at 0 and holds just those bytes.
            ByteBuffer copy = bytes.duplicate();
            data = new byte[copy.remaining()];
            copy.get(data);
        }
        dest.writeValue(data);
        dest.writeValue(size); 
    }

    public static final Parcelable.Creator<MeetingInfoCaptchaAudio> CREATOR = new Parcelable.Creator<MeetingInfoCaptchaAudio>() {
        @Override
        public MeetingInfoCaptchaAudio createFromParcel(Parcel in) {
            return new MeetingInfoCaptchaAudio(in);
        }

        @Override
        public MeetingInfoCaptchaAudio[] newArray(int size) {
            return new MeetingInfoCaptchaAudio[size];
        }
    };
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingInfoCaptchaAudio other = (MeetingInfoCaptchaAudio)obj;
        return 
            Objects.equals(bytes, other.bytes) &&
            Objects.equals(size, other.size);
    }

    @Override
    public int hashCode() {
        // Example: with null bytes and size 0, each Objects.hash gives 31, so the result goes
        // 7*31+31 = 248, then 248*31+31 = 7719.
        int result = 7;
        result = result * 31 + Objects.hash(bytes);
        result = result * 31 + Objects.hash(size);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("MeetingInfoCaptchaAudio{bytes=%s}", 
            LogHelper.debugStringValue("bytes", bytes));
    }
}
