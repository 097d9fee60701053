/*
 * A mutable value holder of a notification id, a notification type, four display strings and a
 * channel URL, compared by value and passed through Android Parcels. equals and hashCode cover all
 * seven fields. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, and CREATOR exposes that constructor to Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardSharedOrTransferredToMeNotification implements Parcelable {
    // notification id
    public String notificationId = "";
    // notification type
    public WhiteboardNotificationType type;
    // window title
    public String windowTitle = "";
    // primary text
    public String primaryLabel = "";
    // text of second line
    public String secondLabel = "";
    // button text
    public String openButtonContent = "";
    // channel URL
    public String channelUrl = "";

    public WhiteboardSharedOrTransferredToMeNotification() {
        this(true);
    }

    /**
     * With initialize false, type stays null while every string keeps its "" initializer.
     */
    public WhiteboardSharedOrTransferredToMeNotification(boolean initialize) {
        if (initialize) {
            notificationId = "";
            // values()[0] is whichever constant the enum declares first, so reordering that enum
            // changes this default. Each call to values() also allocates a fresh array.
            type = WhiteboardNotificationType.values()[0];
            windowTitle = "";
            primaryLabel = "";
            secondLabel = "";
            openButtonContent = "";
            channelUrl = "";
        }
    }

    // MARK: - Equatable
    public boolean equals(Object that) {
        if (this == that) return true;
        // Exact class comparison, so a subclass instance never compares equal to this type.
        if (that == null || getClass() != that.getClass()) return false;
        WhiteboardSharedOrTransferredToMeNotification it = (WhiteboardSharedOrTransferredToMeNotification) that;
        // All seven fields must match, and two notifications that share only notificationId are
        // still unequal.
        return
                Objects.equals(notificationId, it.notificationId)
                        && Objects.equals(type, it.type)
                        && Objects.equals(windowTitle, it.windowTitle)
                        && Objects.equals(primaryLabel, it.primaryLabel)
                        && Objects.equals(secondLabel, it.secondLabel)
                        && Objects.equals(openButtonContent, it.openButtonContent)
                        && Objects.equals(channelUrl, it.channelUrl);
    }

    // MARK: - Hashable
    public int hashCode() {
        int hashCode = 7;
        // Each step is h = 31 * h + (31 + hash of the field). For example, a null notificationId
        // gives 31 * 7 + 31 = 248 after the first step.
        hashCode = 31 * hashCode + Objects.hash(notificationId);
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(windowTitle);
        hashCode = 31 * hashCode + Objects.hash(primaryLabel);
        hashCode = 31 * hashCode + Objects.hash(secondLabel);
        hashCode = 31 * hashCode + Objects.hash(openButtonContent);
        hashCode = 31 * hashCode + Objects.hash(channelUrl);
        return hashCode;
    }

    // MARK: - CustomStringConvertible
    public String toString() {
        // Shows only notificationId, not the display strings.
        return String.format("WhiteboardSharedOrTransferredToMeNotification{notificationId=%s}", LogHelper.debugStringValue("notificationId", notificationId));
    }

    // MARK: - Parcelable
    public WhiteboardSharedOrTransferredToMeNotification(Parcel in) {
        // The class loader lets readValue resolve application classes, including the enum type.
        ClassLoader cl = getClass().getClassLoader();
        notificationId = (String) in.readValue(cl);
        // The enum constant comes back through the same writeValue and readValue pair. If the read
        // order drifts from the write order, this cast fails with ClassCastException.
        type = (WhiteboardNotificationType) in.readValue(cl);
        windowTitle = (String) in.readValue(cl);
        primaryLabel = (String) in.readValue(cl);
        secondLabel = (String) in.readValue(cl);
        openButtonContent = (String) in.readValue(cl);
        channelUrl = (String) in.readValue(cl);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. A new field needs a matching read at
        // the same position.
        dest.writeValue(notificationId);
        dest.writeValue(type);
        dest.writeValue(windowTitle);
        dest.writeValue(primaryLabel);
        dest.writeValue(secondLabel);
        dest.writeValue(openButtonContent);
        dest.writeValue(channelUrl);
    }

    public static final Creator<WhiteboardSharedOrTransferredToMeNotification> CREATOR = new Creator<WhiteboardSharedOrTransferredToMeNotification>() {
        public WhiteboardSharedOrTransferredToMeNotification createFromParcel(Parcel in) {
            return new WhiteboardSharedOrTransferredToMeNotification(in);
        }

        // Allocates an array of nulls, which Parcel fills when it reads typed arrays.
        public WhiteboardSharedOrTransferredToMeNotification[] newArray(int size) {
            return new WhiteboardSharedOrTransferredToMeNotification[size];
        }
    };
}
