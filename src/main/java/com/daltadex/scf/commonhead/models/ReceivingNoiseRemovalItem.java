/*
 * Extends Button with a noise-removal item type and a noise-detected flag, and carries both across
 * Android Parcels after the Button state. The Parcel constructor reads the Button part through
 * super(in) and then the two fields, matching writeToParcel, which writes the Button part first.
 * equals and hashCode build on the Button results, so the inherited state and both fields must
 * agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Noise Removal Item
 */
public class ReceivingNoiseRemovalItem extends Button implements Parcelable {
    /**
     * type: Noise removal or speech enhancement
     */
    public ReceivingNoiseRemovalItemType itemType;

    /**
     * Whether or not background noise is present
     */
    public boolean noiseDetected = false;

    /**
     * Construct an uninitialized ReceivingNoiseRemovalItem object
     */
    public ReceivingNoiseRemovalItem() {
        this(true);
    }

    public ReceivingNoiseRemovalItem(boolean ignored) {

        // With true, itemType becomes NoiseRemoval, the first declared constant; with false it
        // stays null.
        if (ignored) {
            itemType = ReceivingNoiseRemovalItemType.values()[0];
        }
    }

    public ReceivingNoiseRemovalItem(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (ReceivingNoiseRemovalItemType) in.readValue(classLoader);
        // noiseDetected is always written from a primitive, so this unboxing cast never meets
        // null.
        noiseDetected = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<ReceivingNoiseRemovalItem> CREATOR
            = new Creator<ReceivingNoiseRemovalItem>() {
        public ReceivingNoiseRemovalItem createFromParcel(Parcel in) {
            return new ReceivingNoiseRemovalItem(in);
        }

        public ReceivingNoiseRemovalItem[] newArray(int size) {
            return new ReceivingNoiseRemovalItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base write must stay first and these two must follow in this order, or the Parcel
        // constructor reads values into the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(noiseDetected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ReceivingNoiseRemovalItem that = (ReceivingNoiseRemovalItem) o;
        return Objects.equals(itemType, that.itemType)
                && Objects.equals(noiseDetected, that.noiseDetected);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        // For a true flag, Objects.hash gives 31 + 1231 = 1262, which is added to 31 times the
        // running result.
        result = 31 * result + Objects.hash(noiseDetected);
        return result;
    }

    @Override
    public String toString() {
        // Only itemType appears in the text; noiseDetected is left out.
        return String.format("ReceivingNoiseRemovalItem{" +
                "itemType=%s" + "}", LogHelper.debugStringValue("itemType", itemType));
    }
}
