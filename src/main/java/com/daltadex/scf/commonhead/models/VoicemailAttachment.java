/*
 * Holds a voicemail attachment's bytes, a size value and a transcription, together with a native
 * handle that finalize releases. The handle is not part of equals, hashCode or parceling, so
 * objects with different handles can compare equal, and a parceled copy carries no handle. For
 * parceling, toByteArray turns the ByteBuffer into a byte array, and the reader rebuilds it with
 * ByteBuffer.wrap.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class VoicemailAttachment implements Parcelable {

    /**
     * Shared object handle.
     */
    protected long m_handle;

    /**
     * The bytes of attachment.
     */
    public ByteBuffer bytes;

    /**
     * The size of attachment.
     */
    public long size;

    /**
     * The string of transcription.
     */
    public String transcription;

    /**
     * Voicemail attachment.
     */
    public VoicemailAttachment() {
        this(true);
    }

    /**
     * Voicemail attachment.
     *
     * @param isCall Whether to call default initializer.
     */
    public VoicemailAttachment(boolean isCall) {
        this.size = 0;

        if (isCall) {
            this.transcription = "";
        }
    }

    /**
     * Calls the native destructor.
     */
    @Override
    protected void finalize() {
        // The native destructor runs from finalize, so its timing follows the garbage collector.
        this.destructor();
    }

    /**
     * Native destructor.
     */
    native public void destructor();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VoicemailAttachment that = (VoicemailAttachment)object;
        // ByteBuffer.equals compares only the bytes between position and limit. Moving a buffer's
        // position therefore changes both equality and the hash below.
        return (
            Objects.equals(this.bytes, that.bytes) &&
            Objects.equals(this.size, that.size) &&
            Objects.equals(this.transcription, that.transcription)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.bytes);
        result = 31 * result + Objects.hash(this.size);
        result = 31 * result + Objects.hash(this.transcription);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailAttachment{bytes=%s}",
            LogHelper.debugStringValue("bytes", this.bytes)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // size is written as stored. It is not derived from the buffer length.
        out.writeValue(toByteArray(this.bytes));
        out.writeValue(this.size);
        out.writeValue(this.transcription);
    }

    public VoicemailAttachment(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        byte[] bytesArray = (byte[])in.readValue(classLoader);
        // A null written by the sender gives a null buffer here. Otherwise the wrapped buffer
        // starts at position 0, with its limit at the array length.
        this.bytes = bytesArray == null ? null : ByteBuffer.wrap(bytesArray);
        this.size = (long)in.readValue(classLoader);
        this.transcription = (String)in.readValue(classLoader);
    }

    private static byte[] toByteArray(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        // Working on a duplicate leaves the caller's position unchanged. For example, a buffer at
        // position 2 with limit 8 yields a 6-byte array and is still at position 2 afterwards.
        ByteBuffer copy = buffer.duplicate();
        byte[] array = new byte[copy.remaining()];
        copy.get(array);
        return array;
    }

    public static final Parcelable.Creator<VoicemailAttachment> CREATOR = new Parcelable.Creator<VoicemailAttachment>() {
        public VoicemailAttachment createFromParcel(Parcel in) {
            return new VoicemailAttachment(in);
        }

        public VoicemailAttachment[] newArray(int size) {
            return new VoicemailAttachment[size];
        }
    };

}
