/*
 * Describes one action button, with a label, session and group identifiers, a tooltip object and a
 * button type, and moves it through a Parcel. The defaulting constructor, Parcel constructor,
 * writeToParcel, equals and hashCode all handle the same five fields, and the parcel methods
 * depend on keeping one shared order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationActionButton implements Parcelable {
    public String label = "";
    public String sessionId = "";
    public String groupId = "";
    public AutoPopTooltip popTooltip;
    public NotificationActionButtonType type;

    /**
     * With true, popTooltip gets a new AutoPopTooltip and type gets
     * NotificationActionButtonType.values()[0], which is Unknown as declared. With false both stay
     * null while the strings stay empty.
     */
    public NotificationActionButton(boolean sameAsDefaultInstance) {
        if (sameAsDefaultInstance) {
            this.label = "";
            this.sessionId = "";
            this.groupId = "";
            this.popTooltip = new AutoPopTooltip();
            this.type = NotificationActionButtonType.values()[0];
        }
    }

    public NotificationActionButton() {
        this(true);
    }

    /**
     * Must read in writeToParcel's order, since each readValue takes the next written value.
     */
    public NotificationActionButton(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.label = (String) in.readValue(cl);
        this.sessionId = (String) in.readValue(cl);
        this.groupId = (String) in.readValue(cl);
        this.popTooltip = (AutoPopTooltip) in.readValue(cl);
        this.type = (NotificationActionButtonType) in.readValue(cl);
    }

    /**
     * Exact class match first, then all five fields in turn.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NotificationActionButton that = (NotificationActionButton) obj;
        return Objects.equals(this.label, that.label) &&
                Objects.equals(this.sessionId, that.sessionId) &&
                Objects.equals(this.groupId, that.groupId) &&
                Objects.equals(this.popTooltip, that.popTooltip) &&
                Objects.equals(this.type, that.type);
    }

    /**
     * For a default instance the first two steps give 31*7 + 31 = 248, then 31*248 + 31 = 7719,
     * because "" hashes to 0 and Objects.hash adds 31.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.label);
        result = 31 * result + Objects.hash(this.sessionId);
        result = 31 * result + Objects.hash(this.groupId);
        result = 31 * result + Objects.hash(this.popTooltip);
        result = 31 * result + Objects.hash(this.type);
        return result;
    }

    /**
     * Shows only label, passed through LogHelper.debugStringValue.
     */
    @NonNull
    public String toString() {
        return String.format("NotificationActionButton{label=%s}", LogHelper.debugStringValue("label", this.label));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(this.label);
        out.writeValue(this.sessionId);
        out.writeValue(this.groupId);
        out.writeValue(this.popTooltip);
        out.writeValue(this.type);
    }

    public static final Parcelable.Creator<NotificationActionButton> CREATOR = new Parcelable.Creator<NotificationActionButton>() {
        @Override
        public NotificationActionButton createFromParcel(Parcel in) {
            return new NotificationActionButton(in);
        }

        @Override
        public NotificationActionButton[] newArray(int size) {
            return new NotificationActionButton[size];
        }
    };
}
