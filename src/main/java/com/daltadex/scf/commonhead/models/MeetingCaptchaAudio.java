/*
 * Holds a captcha identifier with its audio bytes and a byte count, and moves them across an
 * Android Parcel. A native handle field goes with a native destructor that runs on finalization.
 * writeToParcel flattens the buffer's remaining bytes into an array, and the Parcel constructor
 * wraps that array back into a buffer, so both must keep the same field order: id, bytes, size.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * A class for Captcha audio bytes and related data
 */
public class MeetingCaptchaAudio  implements Parcelable {
    /**
     * The identifier associated with the captcha request.
     */
    public String captchaId = "";

    /**
     * The raw bytes that represent the audio.
     */
    public ByteBuffer bytes;

    /**
     * The number of bytes pointed at by bytes data member.
     */
    public long size = 0;

    protected long m_handle;

    /**
     * Native method; finalize calls it when the collector reclaims the object, and nothing else
     * here calls it.
     */
    public native void destructor();

    @Override
    protected void finalize()
    {
        destructor();
    }

    public MeetingCaptchaAudio(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        captchaId = (String)in.readValue(classLoader) ;
        byte[] rawBytes = (byte[])in.readValue(classLoader) ;
        // A null slot gives a null buffer; otherwise the wrapped buffer starts at position 0 with
        // its limit equal to the array length.
        bytes = rawBytes == null ? null : ByteBuffer.wrap(rawBytes);
        // Unboxed into the primitive field, so the slot must hold a non-null Long, which
        // writeToParcel supplies by boxing the long.
        size = (Long)in.readValue(classLoader) ;
    }

    public MeetingCaptchaAudio(boolean isForJavaConstructor)
    {
        if (isForJavaConstructor)
        {
            captchaId = "";
        }
    }

    public MeetingCaptchaAudio()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        MeetingCaptchaAudio other = (MeetingCaptchaAudio)o;
        // ByteBuffer equality compares only the remaining bytes, so two buffers over the same
        // array at different positions are unequal.
        return Objects.equals(captchaId, other.captchaId)
                    && Objects.equals(bytes, other.bytes)
                    && Objects.equals(size, other.size);
    }

    @Override
    public int hashCode()
    {
        int __result = 7;
        __result = (31 * __result) + Objects.hash(captchaId) ;
        __result = (31 * __result) + Objects.hash(bytes) ;
        __result = (31 * __result) + Objects.hash(size) ;
        return __result;
    }

    @Override
    public String toString()
    {
        return String.format("MeetingCaptchaAudio{captchaId=%s}",
            LogHelper.debugStringValue("captchaId", captchaId));
    }

    public static final Parcelable.Creator<MeetingCaptchaAudio> CREATOR = new Parcelable.Creator<MeetingCaptchaAudio>() {
        @Override
        public MeetingCaptchaAudio createFromParcel(Parcel in)
            {
                return new MeetingCaptchaAudio(in);
            }
        public MeetingCaptchaAudio[] newArray(int size)
            {
                return new MeetingCaptchaAudio[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(captchaId);
        out.writeValue(bytes == null ? null : copyRemaining(bytes));
        out.writeValue(size);
    }

    /**
     * Copies from position to limit through a duplicate, so the caller's buffer keeps its
     * position; a buffer at position 4 with limit 10 yields 6 bytes.
     */
    private static byte[] copyRemaining(ByteBuffer buffer)
    {
        byte[] result = new byte[buffer.remaining()];
        buffer.duplicate().get(result);
        return result;
    }
}
