package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Defines a Bitmoji operational telemetry event intended for collection in an endpoint.
 */
public class BitmojiQualityMetric implements Parcelable
{
    /**
     * With false, mOperationalMetric stays null. The strings still keep the empty string from
     * their initializers.
     */
    public BitmojiQualityMetric(boolean withDefaults)
    {
        if (withDefaults)
        {
            // values()[0] is the first declared constant, GetBitmojiAccessToken. Reordering
            // BitmojiOperationalMetric silently changes this default.
            mOperationalMetric = BitmojiOperationalMetric.values()[0];
            mClientId = "";
            mUrlOpt = "";
            mMethodOpt = "";
            mStatusTextOpt = "";
            mTrackingId = "";
        }
    }

    public BitmojiQualityMetric()
    {
        this(true);
    }

    /**
     * Operational metric type.
     */
    public BitmojiOperationalMetric mOperationalMetric;

    /**
     * Client id.
     */
    public String mClientId = "";

    /**
     * Set true if using the test client id.
     */
    public boolean mIsTestClient = false;

    /**
     * URL Optional.
     */
    public String mUrlOpt = "";

    /**
     * Method Optional.
     */
    public String mMethodOpt = "";

    /**
     * Status Text Optional.
     */
    public String mStatusTextOpt = "";

    /**
     * Status code optional default to 0.
     */
    public int mStatusCodeOpt = 0;

    /**
     * Tracking id.
     */
    public String mTrackingId = "";

    /**
     * Time in seconds between invocation and successful completion of a Bitmoji call.
     */
    public double mCallDurationOpt = 0;

    /**
     * In milliseconds, time stamp of event.
     */
    public long mTimestampOpt = 0;

    /**
     * Time in seconds between invocation and successful completion of the loading process.
     */
    public double mStickerPickerLoadDurationOpt = 0;

    /**
     * Compares {@code this} object to the specified object for equality. Returns {@code true} if and only if
     * the argument is not {@code null} and information about the specified object equals information about
     * {@code this} object. Ignores superclass information.
     *
     * @param obj The reference object with which to compare.
     *
     * @return {@code true} if {@code this} object has the same information as the specified object, otherwise {@code false}.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Because getClass() is compared, a subclass instance never equals a BitmojiQualityMetric.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        BitmojiQualityMetric other = (BitmojiQualityMetric)obj;
        // The doubles are boxed and compared with Double.equals, so NaN equals NaN while 0.0 and
        // -0.0 differ. This matches the Double hash used in hashCode.
        return Objects.equals(mOperationalMetric, other.mOperationalMetric) &&
                Objects.equals(mClientId, other.mClientId) &&
                Objects.equals(mIsTestClient, other.mIsTestClient) &&
                Objects.equals(mUrlOpt, other.mUrlOpt) &&
                Objects.equals(mMethodOpt, other.mMethodOpt) &&
                Objects.equals(mStatusTextOpt, other.mStatusTextOpt) &&
                Objects.equals(mStatusCodeOpt, other.mStatusCodeOpt) &&
                Objects.equals(mTrackingId, other.mTrackingId) &&
                Objects.equals(mCallDurationOpt, other.mCallDurationOpt) &&
                Objects.equals(mTimestampOpt, other.mTimestampOpt) &&
                Objects.equals(mStickerPickerLoadDurationOpt, other.mStickerPickerLoadDurationOpt);
    }

    /**
     * Returns a hash code for {@code this} object based on its information. Ignores superclass information.
     *
     * @return A hash code for {@code this} object based on its information.
     */
    @Override
    public int hashCode()
    {
        // Every field that counts in equals is mixed in here. A null mOperationalMetric
        // contributes 31, not 0.
        int result = 7;
        result = 31 * result + Objects.hash(mOperationalMetric);
        result = 31 * result + Objects.hash(mClientId);
        result = 31 * result + Objects.hash(mIsTestClient);
        result = 31 * result + Objects.hash(mUrlOpt);
        result = 31 * result + Objects.hash(mMethodOpt);
        result = 31 * result + Objects.hash(mStatusTextOpt);
        result = 31 * result + Objects.hash(mStatusCodeOpt);
        result = 31 * result + Objects.hash(mTrackingId);
        result = 31 * result + Objects.hash(mCallDurationOpt);
        result = 31 * result + Objects.hash(mTimestampOpt);
        result = 31 * result + Objects.hash(mStickerPickerLoadDurationOpt);
        return result;
    }

    /**
     * Returns a {@code String} representation of {@code this} object.
     *
     * @return A {@code String} representation of {@code this} object.
     */
    @Override
    public String toString()
    {
        // Only mOperationalMetric is formatted. The ids, URL, status and timings are left out.
        return String.format("BitmojiQualityMetric{mOperationalMetric=%s}", LogHelper.debugStringValue("mOperationalMetric", mOperationalMetric));
    }

    /**
     * Describes the kinds of special objects contained in {@code this} Parcelable instance's marshaled representation.
     *
     * @return Bitwise, OR-ed integers that describe the special object types contained within {@code this} object's Parcelable representation.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Flattens {@code this} object in to a Parcel.
     *
     * @param dest
     *      Parcel in which {@code this} object is written.
     * @param flags
     *      Additional flags about how the object should be written. May be 0 or {@code Parcelable.PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // These eleven values are read back in this exact order by the Parcel constructor. Any
        // change here must be mirrored there.
        dest.writeValue(this.mOperationalMetric);
        dest.writeValue(this.mClientId);
        dest.writeValue(this.mIsTestClient);
        dest.writeValue(this.mUrlOpt);
        dest.writeValue(this.mMethodOpt);
        dest.writeValue(this.mStatusTextOpt);
        dest.writeValue(this.mStatusCodeOpt);
        dest.writeValue(this.mTrackingId);
        dest.writeValue(this.mCallDurationOpt);
        dest.writeValue(this.mTimestampOpt);
        dest.writeValue(this.mStickerPickerLoadDurationOpt);
    }

    /**
     * Constructor
     *
     * @param in
     *      Parcel that contains {@code this} object's information.
     */
    public BitmojiQualityMetric(Parcel in)
    {
        // The loader lets readValue resolve the BitmojiOperationalMetric enum class on read.
        ClassLoader cl = getClass().getClassLoader();
        this.mOperationalMetric = (BitmojiOperationalMetric)in.readValue(cl);
        this.mClientId = (String)in.readValue(cl);
        // The unboxing casts rely on the primitives having been written boxed, never null. A value
        // of another type in a slot throws ClassCastException.
        this.mIsTestClient = (boolean)in.readValue(cl);
        this.mUrlOpt = (String)in.readValue(cl);
        this.mMethodOpt = (String)in.readValue(cl);
        this.mStatusTextOpt = (String)in.readValue(cl);
        this.mStatusCodeOpt = (int)in.readValue(cl);
        this.mTrackingId = (String)in.readValue(cl);
        this.mCallDurationOpt = (double)in.readValue(cl);
        this.mTimestampOpt = (long)in.readValue(cl);
        this.mStickerPickerLoadDurationOpt = (double)in.readValue(cl);
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<BitmojiQualityMetric> CREATOR = new Parcelable.Creator<BitmojiQualityMetric>()
    {
        // Parcel locates this field by the exact name CREATOR.
        @Override
        public BitmojiQualityMetric createFromParcel(Parcel source)
        {
            return new BitmojiQualityMetric(source);
        }

        @Override
        public BitmojiQualityMetric[] newArray(int size)
        {
            return new BitmojiQualityMetric[size];
        }
    };

}
