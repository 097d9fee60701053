/*
 * Holds one detail row of a call history entry: direction, icon, labels for direction,
 * disposition, duration and time, call notes and the managed-by fields. It is marshalled through
 * Android's Parcel. CallHistoryItem keeps these rows in callDetailsList, so its parcel read and
 * write carry them through this class's CREATOR and writeToParcel. The boolean constructor fills
 * defaults, the Parcel constructor reads the ten fields in the order writeToParcel writes them,
 * and equals and hashCode cover the same ten.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class CallHistoryItemDetails implements Parcelable
{
    public CallHistoryItemDirection callDirection;

    /**
     * The only field with a declared initializer, so it is the one non-null reference field after
     * CallHistoryItemDetails(false).
     */
    public String callDirectionIcon = "";

    public CallHistoryLabel callDiretionLabel;

    public CallHistoryLabel callDispositionLabel;

    public CallHistoryLabel callDurationLabel;

    public CallHistoryLabel callTimeLabel;

    public CallHistoryCallNotes callNotes;

    public CallHistoryLabel managedByPrefixLabel;

    public CallHistoryLoadingLabel managedByLabel;

    /**
     * Defaults to ModelConstants.EMPTY_UUID rather than null when init is true, and takes the last
     * parcel slot.
     */
    public UUID managedByContactId;

    //region Constructors
    public CallHistoryItemDetails()
    {
        // Delegates with init set to true, so a default row has no null field and is ready to be
        // parceled inside a CallHistoryItem list.
        this(true);
    }

    @SuppressWarnings("java:S3776")
    public CallHistoryItemDetails(boolean init)
    {
        if (init)
        {
            // The first declared constant, which is Unknown in CallHistoryItemDirection;
            // reordering that enum changes this default.
            this.callDirection = CallHistoryItemDirection.values()[0];
            this.callDirectionIcon = "";
            // Fresh nested objects per instance, so two default rows never share a mutable label
            // or notes object.
            this.callDiretionLabel = new CallHistoryLabel();
            this.callDispositionLabel = new CallHistoryLabel();
            this.callDurationLabel = new CallHistoryLabel();
            this.callTimeLabel = new CallHistoryLabel();
            this.callNotes = new CallHistoryCallNotes();
            this.managedByPrefixLabel = new CallHistoryLabel();
            this.managedByLabel = new CallHistoryLoadingLabel();
            this.managedByContactId = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * Slots must be read in writeToParcel's order; a shifted slot shows up as a ClassCastException
     * on these casts.
     */
    public CallHistoryItemDetails(Parcel in)
    {
        // The loader lets readValue find the nested label, notes and loading-label classes when it
        // rebuilds them.
        ClassLoader cl = this.getClass().getClassLoader();
        this.callDirection = (CallHistoryItemDirection) in.readValue(cl);
        this.callDirectionIcon = (String) in.readValue(cl);
        this.callDiretionLabel = (CallHistoryLabel) in.readValue(cl);
        this.callDispositionLabel = (CallHistoryLabel) in.readValue(cl);
        this.callDurationLabel = (CallHistoryLabel) in.readValue(cl);
        this.callTimeLabel = (CallHistoryLabel) in.readValue(cl);
        this.callNotes = (CallHistoryCallNotes) in.readValue(cl);
        this.managedByPrefixLabel = (CallHistoryLabel) in.readValue(cl);
        this.managedByLabel = (CallHistoryLoadingLabel) in.readValue(cl);
        this.managedByContactId = (UUID) in.readValue(cl);
    }

    /**
     * Zero flags no special marshalled contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }
    //endregion

    //region Overrides
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Uses an exact class match, so subclasses never compare equal.
        if (obj == null || getClass() != obj.getClass())
            return false;

        CallHistoryItemDetails o = (CallHistoryItemDetails) obj;
        // Objects.equals accepts the nulls left by CallHistoryItemDetails(false) and defers nested
        // labels and notes to their own equals.
        return Objects.equals(this.callDirection, o.callDirection)
                && Objects.equals(this.callDirectionIcon, o.callDirectionIcon)
                && Objects.equals(this.callDiretionLabel, o.callDiretionLabel)
                && Objects.equals(this.callDispositionLabel, o.callDispositionLabel)
                && Objects.equals(this.callDurationLabel, o.callDurationLabel)
                && Objects.equals(this.callTimeLabel, o.callTimeLabel)
                && Objects.equals(this.callNotes, o.callNotes)
                && Objects.equals(this.managedByPrefixLabel, o.managedByPrefixLabel)
                && Objects.equals(this.managedByLabel, o.managedByLabel)
                && Objects.equals(this.managedByContactId, o.managedByContactId);
    }

    @Override
    public int hashCode()
    {
        // Same scheme as CallHistoryItem, each step being result = 31*result + 31 + h(field). With
        // callDirection null, the first step gives 7*31 + 31 + 0 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(this.callDirection);
        result = 31 * result + Objects.hash(this.callDirectionIcon);
        result = 31 * result + Objects.hash(this.callDiretionLabel);
        result = 31 * result + Objects.hash(this.callDispositionLabel);
        result = 31 * result + Objects.hash(this.callDurationLabel);
        result = 31 * result + Objects.hash(this.callTimeLabel);
        result = 31 * result + Objects.hash(this.callNotes);
        result = 31 * result + Objects.hash(this.managedByPrefixLabel);
        result = 31 * result + Objects.hash(this.managedByLabel);
        result = 31 * result + Objects.hash(this.managedByContactId);
        return result;
    }

    @Override
    public String toString()
    {
        // Only callDirection reaches the text, through LogHelper.debugStringValue; the labels,
        // notes and managed-by data never appear in logs.
        return String.format("CallHistoryItemDetails{callDirection=%s}", LogHelper.debugStringValue("callDirection", this.callDirection));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Same slot order as the Parcel constructor. flags is ignored, and each value is tagged so
        // readValue can rebuild its type.
        dest.writeValue(this.callDirection);
        dest.writeValue(this.callDirectionIcon);
        dest.writeValue(this.callDiretionLabel);
        dest.writeValue(this.callDispositionLabel);
        dest.writeValue(this.callDurationLabel);
        dest.writeValue(this.callTimeLabel);
        dest.writeValue(this.callNotes);
        dest.writeValue(this.managedByPrefixLabel);
        dest.writeValue(this.managedByLabel);
        dest.writeValue(this.managedByContactId);
    }

    /**
     * Found by Parcel when a CallHistoryItem's callDetailsList is read back, so it has to stay
     * public, static and named CREATOR.
     */
    public static final Creator<CallHistoryItemDetails> CREATOR = new Creator<CallHistoryItemDetails>()
    {
        @Override
        public CallHistoryItemDetails createFromParcel(Parcel in)
        {
            return new CallHistoryItemDetails(in);
        }

        @Override
        public CallHistoryItemDetails[] newArray(int size)
        {
            // Every slot of the new array starts null; the caller fills it.
            return new CallHistoryItemDetails[size];
        }
    };
    //endregion
}
