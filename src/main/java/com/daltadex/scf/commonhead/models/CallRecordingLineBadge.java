/*
 * Adds line badge styling to CallRecordingLabel: a border flag, a corner radius and two int
 * colors. Parcelling stacks three levels, Label then CallRecordingLabel then these four fields.
 * The Parcel constructor reads them back in that order through the super(in) chain. equals and
 * hashCode chain through both parents in the same way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingLineBadge extends CallRecordingLabel implements Parcelable {
    public boolean hasBorder;
    public int lineBorderRadius;
    public int borderColor;
    public int textColor;

    public CallRecordingLineBadge() {
        this(true);
    }

    /**
     * initDefaults is not read here. The implicit super() runs CallRecordingLabel's no-arg
     * constructor, which passes true, so the inherited label fields always get defaults. This body
     * then sets hasBorder true, the radius to 9 and both colors to 0.
     */
    public CallRecordingLineBadge(boolean initDefaults) {
        hasBorder = true;
        lineBorderRadius = 9;
        borderColor = 0;
        textColor = 0;
    }

    public CallRecordingLineBadge(Parcel in) {
        // This reads the Label and CallRecordingLabel fields first, matching the two super writes
        // in writeToParcel.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // These four are written boxed, so the casts unbox them; a read order that drifts from
        // writeToParcel throws or misassigns.
        hasBorder = (boolean) in.readValue(classLoader);
        lineBorderRadius = (int) in.readValue(classLoader);
        borderColor = (int) in.readValue(classLoader);
        textColor = (int) in.readValue(classLoader);
    }

    public static final Creator<CallRecordingLineBadge> CREATOR = new Creator<CallRecordingLineBadge>() {
        @Override
        public CallRecordingLineBadge createFromParcel(Parcel in) {
            return new CallRecordingLineBadge(in);
        }

        @Override
        public CallRecordingLineBadge[] newArray(int size) {
            return new CallRecordingLineBadge[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Delegates the check of every inherited field through CallRecordingLabel.equals to Label.
        if (!super.equals(o)) return false;
        CallRecordingLineBadge that = (CallRecordingLineBadge) o;
        return Objects.equals(hasBorder, that.hasBorder) &&
                Objects.equals(lineBorderRadius, that.lineBorderRadius) &&
                Objects.equals(borderColor, that.borderColor) &&
                Objects.equals(textColor, that.textColor);
    }

    @Override
    public int hashCode() {
        // Label's hash is folded with three CallRecordingLabel terms, then with four more here,
        // each as 31 * result + 31 + h.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(hasBorder);
        result = 31 * result + Objects.hash(lineBorderRadius);
        result = 31 * result + Objects.hash(borderColor);
        result = 31 * result + Objects.hash(textColor);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only hasBorder is reported, even though the inherited label fields are also present.
        return String.format("CallRecordingLineBadge{hasBorder=%s}", LogHelper.debugStringValue("hasBorder", hasBorder));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This writes the Label and CallRecordingLabel fields before the four badge fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(hasBorder);
        dest.writeValue(lineBorderRadius);
        dest.writeValue(borderColor);
        dest.writeValue(textColor);
    }
}
