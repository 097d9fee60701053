package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Bitmoji Telemetry Data class
 */
public class BitmojiTelemetryData implements Parcelable
{
    /**
     * With true, both nested metrics are full default instances rather than null. With false, all
     * three fields stay null.
     */
    public BitmojiTelemetryData(boolean withDefaults)
    {
        if (withDefaults)
        {
            // values()[0] is Operational, not None. Reordering BitmojiMetricCategory changes this
            // default.
            mCategory = BitmojiMetricCategory.values()[0];
            mQualityMetric = new BitmojiQualityMetric();
            mBehavioralMetric = new BitmojiWebAppBehavioralMetric();
        }
    }

    public BitmojiTelemetryData()
    {
        this(true);
    }

    public BitmojiMetricCategory mCategory;

    /**
     * Quality Metrics.
     */
    public BitmojiQualityMetric mQualityMetric;

    /**
     * Behavioral metrics.
     */
    public BitmojiWebAppBehavioralMetric mBehavioralMetric;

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
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        BitmojiTelemetryData other = (BitmojiTelemetryData)obj;
        // The nested metrics are compared with their own equals, so every field of both metrics
        // affects equality here.
        return Objects.equals(mCategory, other.mCategory) &&
                Objects.equals(mQualityMetric, other.mQualityMetric) &&
                Objects.equals(mBehavioralMetric, other.mBehavioralMetric);
    }

    /**
     * Returns a hash code for {@code this} object based on its information. Ignores superclass information.
     *
     * @return A hash code for {@code this} object based on its information.
     */
    @Override
    public int hashCode()
    {
        // A nested metric's own hashCode feeds in through Objects.hash, and a null metric
        // contributes 31.
        int result = 7;
        result = 31 * result + Objects.hash(mCategory);
        result = 31 * result + Objects.hash(mQualityMetric);
        result = 31 * result + Objects.hash(mBehavioralMetric);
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
        // Only mCategory is formatted. Neither nested metric appears in the string.
        return String.format("BitmojiTelemetryData{mCategory=%s}", LogHelper.debugStringValue("mCategory", mCategory));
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
        dest.writeValue(this.mCategory);
        // Each nested metric is written as a Parcelable with its class name, then its own
        // writeToParcel runs. The order must match the Parcel constructor.
        dest.writeValue(this.mQualityMetric);
        dest.writeValue(this.mBehavioralMetric);
    }

    /**
     * Constructor
     *
     * @param in
     *      Parcel that contains {@code this} object's information.
     */
    public BitmojiTelemetryData(Parcel in)
    {
        // The loader is needed to find each nested metric class and its CREATOR on read.
        ClassLoader cl = getClass().getClassLoader();
        this.mCategory = (BitmojiMetricCategory)in.readValue(cl);
        this.mQualityMetric = (BitmojiQualityMetric)in.readValue(cl);
        this.mBehavioralMetric = (BitmojiWebAppBehavioralMetric)in.readValue(cl);
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<BitmojiTelemetryData> CREATOR = new Parcelable.Creator<BitmojiTelemetryData>()
    {
        // Parcel locates this field by the exact name CREATOR.
        @Override
        public BitmojiTelemetryData createFromParcel(Parcel source)
        {
            return new BitmojiTelemetryData(source);
        }

        @Override
        public BitmojiTelemetryData[] newArray(int size)
        {
            return new BitmojiTelemetryData[size];
        }
    };
}
