/*
 * Holds the options chosen for rewriting a message: a formality, a tone, a markdown flag and six
 * boolean adjustments. It carries them across Android Parcels, where the Parcel constructor reads
 * the nine values back in the exact order writeToParcel writes them, and CREATOR routes
 * unparcelling through that constructor. equals and hashCode cover all nine fields, so two
 * selections with the same choices compare equal, including after a parcel round trip.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RewriteMessageParameterSelection implements Parcelable {
    public boolean isMarkdownEnabled = false;

    public RewriteMessageFormalityType rewriteMessageFormalityType;

    public RewriteMessageToneType rewriteMessageToneType;

    public boolean improve = false;

    public boolean fixErrors = false;

    public boolean format = false;

    public boolean shorter = false;

    public boolean longer = false;

    public boolean markUpWithEmojis = false;

    /**
     * With useDefaults true, both enum fields take their first declared constant; for tone that is
     * Unknown. With false, both stay null, while every boolean stays false from its initializer.
     */
    public RewriteMessageParameterSelection(boolean useDefaults) {
        if (useDefaults) {
            this.rewriteMessageFormalityType = RewriteMessageFormalityType.values()[0];
            this.rewriteMessageToneType = RewriteMessageToneType.values()[0];
        }
    }

    public RewriteMessageParameterSelection() {
        this(true);
    }

    /**
     * Each readValue must line up with the matching writeValue in writeToParcel. Adding, removing
     * or reordering a field on only one side shifts every later value and makes the casts fail.
     * The Boolean casts unbox without error for a parcel written by writeToParcel, because it
     * writes these fields from primitives, so they are never null.
     */
    public RewriteMessageParameterSelection(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        isMarkdownEnabled = (Boolean) parcel.readValue(loader);
        rewriteMessageFormalityType =
                (RewriteMessageFormalityType) parcel.readValue(loader);
        rewriteMessageToneType = (RewriteMessageToneType) parcel.readValue(loader);
        improve = (Boolean) parcel.readValue(loader);
        fixErrors = (Boolean) parcel.readValue(loader);
        format = (Boolean) parcel.readValue(loader);
        shorter = (Boolean) parcel.readValue(loader);
        longer = (Boolean) parcel.readValue(loader);
        markUpWithEmojis = (Boolean) parcel.readValue(loader);
    }

    public static final Creator<RewriteMessageParameterSelection> CREATOR =
            new Creator<RewriteMessageParameterSelection>() {
                @Override
                public RewriteMessageParameterSelection createFromParcel(Parcel parcel) {
                    return new RewriteMessageParameterSelection(parcel);
                }

                @Override
                public RewriteMessageParameterSelection[] newArray(int length) {
                    return new RewriteMessageParameterSelection[length];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageParameterSelection that = (RewriteMessageParameterSelection) o;
        // Objects.equals boxes the primitive flags and compares the enums by identity. Two null
        // enum fields count as equal.
        return Objects.equals(isMarkdownEnabled, that.isMarkdownEnabled)
                && Objects.equals(rewriteMessageFormalityType, that.rewriteMessageFormalityType)
                && Objects.equals(rewriteMessageToneType, that.rewriteMessageToneType)
                && Objects.equals(improve, that.improve)
                && Objects.equals(fixErrors, that.fixErrors)
                && Objects.equals(format, that.format)
                && Objects.equals(shorter, that.shorter)
                && Objects.equals(longer, that.longer)
                && Objects.equals(markUpWithEmojis, that.markUpWithEmojis);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash, or 31 alone for null. For example, with isMarkdownEnabled false the first
        // step gives 31*7 + (31 + 1237) = 1485. Later steps overflow int and wrap, which a hash
        // tolerates, but the result depends on field order.
        int result = 7;
        result = 31 * result + Objects.hash(isMarkdownEnabled);
        result = 31 * result + Objects.hash(rewriteMessageFormalityType);
        result = 31 * result + Objects.hash(rewriteMessageToneType);
        result = 31 * result + Objects.hash(improve);
        result = 31 * result + Objects.hash(fixErrors);
        result = 31 * result + Objects.hash(format);
        result = 31 * result + Objects.hash(shorter);
        result = 31 * result + Objects.hash(longer);
        result = 31 * result + Objects.hash(markUpWithEmojis);
        return result;
    }

    @Override
    public String toString() {
        // Only isMarkdownEnabled appears in the returned text; the other eight fields are left
        // out.
        return String.format("RewriteMessageParameterSelection{" +
                "isMarkdownEnabled=%s" +
                "}"
        , LogHelper.debugStringValue("isMarkdownEnabled", isMarkdownEnabled)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(isMarkdownEnabled);
        parcel.writeValue(rewriteMessageFormalityType);
        parcel.writeValue(rewriteMessageToneType);
        parcel.writeValue(improve);
        parcel.writeValue(fixErrors);
        parcel.writeValue(format);
        parcel.writeValue(shorter);
        parcel.writeValue(longer);
        parcel.writeValue(markUpWithEmojis);
    }
}
