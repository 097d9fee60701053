/*
 * Carries the parameters used to set up a source view: which view kind to show and the call it
 * belongs to. It is Parcelable, with writeToParcel and the Parcel constructor both handling type
 * and then callId. equals and hashCode compare both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SourceViewInitParas implements Parcelable {
    public SourceViewType type;

    public UUID callId;

    /**
     * With true, type becomes Unknown, the first SourceViewType constant, and callId becomes
     * ModelConstants.EMPTY_UUID. With false, both fields stay null.
     */
    public SourceViewInitParas(boolean afterInitWithDefaultValues) {
        if (afterInitWithDefaultValues) {
            this.type = SourceViewType.values()[0];
            this.callId = ModelConstants.EMPTY_UUID;
        }
    }

    public SourceViewInitParas() {
        this(true);
    }

    public SourceViewInitParas(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.type = (SourceViewType) in.readValue(cl);
        // callId was written with writeValue, so a null id round-trips as null.
        this.callId = (UUID) in.readValue(cl);
    }

    public static final Creator<SourceViewInitParas> CREATOR =
            new Creator<SourceViewInitParas>() {
                @Override
                public SourceViewInitParas createFromParcel(Parcel in) {
                    return new SourceViewInitParas(in);
                }

                @Override
                public SourceViewInitParas[] newArray(int size) {
                    return new SourceViewInitParas[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SourceViewInitParas that = (SourceViewInitParas) o;
        return Objects.equals(type, that.type) && Objects.equals(callId, that.callId);
    }

    @Override
    public int hashCode() {
        // Starting from 7, the result is 31*(217 + Objects.hash(type)) + Objects.hash(callId).
        // Each single-value hash is 31 plus the value's hash, or 31 for null.
        int result = 7;
        result = (31 * result) + Objects.hash(type);
        result = (31 * result) + Objects.hash(callId);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SourceViewInitParas{type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(callId);
    }
}
