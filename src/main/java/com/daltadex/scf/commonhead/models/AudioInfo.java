/*
 * Pairs an AudioRawFormat with a BytesVector and passes both between processes as a Parcelable.
 * The default constructor builds fresh members, writeToParcel writes the format and then the
 * buffer, and the Parcel constructor reads them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioInfo implements Parcelable
{
    public AudioRawFormat format;
    public BytesVector buffer;

    public AudioInfo(Parcel in) {
        // AudioRawFormat is Parcelable, so writeValue stores its class name, and readValue uses
        // this class loader to find its CREATOR and rebuild it.
        format = (AudioRawFormat) in.readValue(getClass().getClassLoader());
        buffer = (BytesVector) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel in) {
            return new AudioInfo(in);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };

    public AudioInfo()
    {
        this(true);
    }

    public AudioInfo(boolean initialize)
    {
        // With initialize false both members stay null; equals, hashCode and writeToParcel still
        // accept null members, because they go through Objects and writeValue.
        if(initialize)
        {
            format = new AudioRawFormat();
            buffer = new BytesVector();
        }
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AudioInfo that = (AudioInfo) object;
        return Objects.equals(format, that.format)
                && Objects.equals(buffer, that.buffer);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        result = 31 * result + Objects.hash(format);
        result = 31 * result + Objects.hash(buffer);
        return result;
    }

    @Override
    public String toString() {
        // Only format is passed to LogHelper; the buffer contents are left out of the string.
        return String.format("AudioInfo{format=%s}",
                LogHelper.debugStringValue("format" , format));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(format);
        dest.writeValue(buffer);
    }
}
