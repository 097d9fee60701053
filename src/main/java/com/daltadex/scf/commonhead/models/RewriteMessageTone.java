/*
 * Pairs a rewrite tone with a label and carries the pair across Android Parcels. writeToParcel
 * writes the tone and then the label, and the Parcel constructor, reached through CREATOR, reads
 * them back in that order. equals and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RewriteMessageTone implements Parcelable {
    public RewriteMessageToneType rewriteMessageToneType;

    public String titleLabel = "";

    /**
     * With useDefaults false, the tone stays null and titleLabel keeps its field initializer. With
     * true, the tone becomes Unknown, the first constant of RewriteMessageToneType.
     */
    public RewriteMessageTone(boolean useDefaults) {
        if (useDefaults) {
            this.rewriteMessageToneType = RewriteMessageToneType.values()[0];
            this.titleLabel = "";
        }
    }

    public RewriteMessageTone() {
        this(true);
    }

    /**
     * The casts rely on writeToParcel's order. A null tone, written by an instance built without
     * defaults, reads back as null.
     */
    public RewriteMessageTone(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        rewriteMessageToneType = (RewriteMessageToneType) parcel.readValue(loader);
        titleLabel = (String) parcel.readValue(loader);
    }

    public static final Creator<RewriteMessageTone> CREATOR =
            new Creator<RewriteMessageTone>() {
                @Override
                public RewriteMessageTone createFromParcel(Parcel parcel) {
                    return new RewriteMessageTone(parcel);
                }

                @Override
                public RewriteMessageTone[] newArray(int length) {
                    return new RewriteMessageTone[length];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageTone that = (RewriteMessageTone) o;
        return Objects.equals(rewriteMessageToneType, that.rewriteMessageToneType)
                && Objects.equals(titleLabel, that.titleLabel);
    }

    @Override
    public int hashCode() {
        // Uses the same start-at-7, multiply-by-31 scheme as the other models here, so swapping
        // the two steps would change every hash.
        int result = 7;
        result = 31 * result + Objects.hash(rewriteMessageToneType);
        result = 31 * result + Objects.hash(titleLabel);
        return result;
    }

    @Override
    public String toString() {
        // Only the tone is formatted; the label is left out.
        return String.format("RewriteMessageTone{" +
                "rewriteMessageToneType=%s" +
                "}"
        , LogHelper.debugStringValue("rewriteMessageToneType", rewriteMessageToneType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(rewriteMessageToneType);
        parcel.writeValue(titleLabel);
    }
}
