package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Defines a behavioral telemetry event intended for collection in an endpoint.
 */
public class BitmojiWebAppBehavioralMetric implements Parcelable
{
    /**
     * With false, mStep, mStatus and mFunnel stay null. The strings keep the empty string from
     * their initializers.
     */
    public BitmojiWebAppBehavioralMetric(boolean withDefaults)
    {
        if (withDefaults)
        {
            mStep = BitmojiFunnelStep.values()[0];
            mAppOpt = "";
            mPackNameOpt = "";
            // The existing note that mStatus defaults to Success holds only while Success is the
            // first BitmojiFunnelStatus constant.
            mStatus = BitmojiFunnelStatus.values()[0];
            mStickerTextOpt = "";
            mClientId = "";
            mFunnel = BitmojiFunnel.values()[0];
        }
    }

    public BitmojiWebAppBehavioralMetric()
    {
        this(true);
    }

    /**
     * Step.
     */
    public BitmojiFunnelStep mStep;

    /**
     * App Optional.
     */
    public String mAppOpt = "";

    /**
     * Pack Name Optional.
     */
    public String mPackNameOpt = "";

    /**
     * Status defaults to Success.
     */
    public BitmojiFunnelStatus mStatus;

    /**
     * Sticker Text Optional.
     */
    public String mStickerTextOpt = "";

    /**
     * Client Id.
     */
    public String mClientId = "";

    /**
     * Set true if using the test client id.
     */
    public boolean mIsTestClient = false;

    /**
     * Funnel.
     */
    public BitmojiFunnel mFunnel;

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
        // Because getClass() is compared, a subclass instance never equals this class.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        BitmojiWebAppBehavioralMetric other = (BitmojiWebAppBehavioralMetric)obj;
        // All eight fields count. Keep this list in step with hashCode and with the parcel order.
        return Objects.equals(mStep, other.mStep) &&
                Objects.equals(mAppOpt, other.mAppOpt) &&
                Objects.equals(mPackNameOpt, other.mPackNameOpt) &&
                Objects.equals(mStatus, other.mStatus) &&
                Objects.equals(mStickerTextOpt, other.mStickerTextOpt) &&
                Objects.equals(mClientId, other.mClientId) &&
                Objects.equals(mIsTestClient, other.mIsTestClient) &&
                Objects.equals(mFunnel, other.mFunnel);
    }

    /**
     * Returns a hash code for {@code this} object based on its information. Ignores superclass information.
     *
     * @return A hash code for {@code this} object based on its information.
     */
    @Override
    public int hashCode()
    {
        // A null enum field, as left by the false constructor, contributes 31 at its step.
        int result = 7;
        result = 31 * result + Objects.hash(mStep);
        result = 31 * result + Objects.hash(mAppOpt);
        result = 31 * result + Objects.hash(mPackNameOpt);
        result = 31 * result + Objects.hash(mStatus);
        result = 31 * result + Objects.hash(mStickerTextOpt);
        result = 31 * result + Objects.hash(mClientId);
        result = 31 * result + Objects.hash(mIsTestClient);
        result = 31 * result + Objects.hash(mFunnel);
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
        // Only mStep is formatted. Client id, sticker text and the other fields are left out.
        return String.format("BitmojiWebAppBehavioralMetric{mStep=%s}", LogHelper.debugStringValue("mStep", mStep));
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
        // These eight values are read back in this exact order by the Parcel constructor. Any
        // change here must be mirrored there.
        dest.writeValue(this.mStep);
        dest.writeValue(this.mAppOpt);
        dest.writeValue(this.mPackNameOpt);
        dest.writeValue(this.mStatus);
        dest.writeValue(this.mStickerTextOpt);
        dest.writeValue(this.mClientId);
        dest.writeValue(this.mIsTestClient);
        dest.writeValue(this.mFunnel);
    }

    /**
     * Constructor
     *
     * @param in
     *      Parcel that contains {@code this} object's information.
     */
    public BitmojiWebAppBehavioralMetric(Parcel in)
    {
        // The loader lets readValue resolve the three enum classes stored in this parcel.
        ClassLoader cl = getClass().getClassLoader();
        this.mStep = (BitmojiFunnelStep)in.readValue(cl);
        this.mAppOpt = (String)in.readValue(cl);
        this.mPackNameOpt = (String)in.readValue(cl);
        this.mStatus = (BitmojiFunnelStatus)in.readValue(cl);
        this.mStickerTextOpt = (String)in.readValue(cl);
        this.mClientId = (String)in.readValue(cl);
        // mIsTestClient was written boxed and never null, so the unboxing cast does not meet null
        // from this class's own parcel.
        this.mIsTestClient = (boolean)in.readValue(cl);
        this.mFunnel = (BitmojiFunnel)in.readValue(cl);
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<BitmojiWebAppBehavioralMetric> CREATOR = new Parcelable.Creator<BitmojiWebAppBehavioralMetric>()
    {
        // Parcel locates this field by the exact name CREATOR.
        @Override
        public BitmojiWebAppBehavioralMetric createFromParcel(Parcel source)
        {
            return new BitmojiWebAppBehavioralMetric(source);
        }

        @Override
        public BitmojiWebAppBehavioralMetric[] newArray(int size)
        {
            return new BitmojiWebAppBehavioralMetric[size];
        }
    };
}
