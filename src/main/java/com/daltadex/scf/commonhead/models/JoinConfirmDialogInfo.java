/*
 * Holds the title, body text and primary action button of a join confirmation dialog, and passes
 * them through Android Parcels. Equality and hashing cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinConfirmDialogInfo implements Parcelable {

    public String title = "";

    public String content = "";

    public RequestActionButton primaryButton;

    /**
     * The empty form builds a fresh RequestActionButton through its no-argument constructor, so
     * primaryButton is non-null. With empty false it stays null.
     */
    public JoinConfirmDialogInfo(boolean empty) {
        if (empty) {
            this.title = "";
            this.content = "";
            this.primaryButton = new RequestActionButton();
        }
    }

    public JoinConfirmDialogInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JoinConfirmDialogInfo that = (JoinConfirmDialogInfo) o;
        // Two dialogs with distinct button objects are equal only when RequestActionButton's own
        // equals says the buttons match.
        return Objects.equals(title, that.title) && Objects.equals(content, that.content) && Objects.equals(primaryButton, that.primaryButton);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (Objects.hash(title));
        hash = 31 * hash + (Objects.hash(content));
        hash = 31 * hash + (Objects.hash(primaryButton));
        return hash;
    }

    @Override
    public String toString() {
        // Only title reaches the text; content and the button are left out.
        return String.format("JoinConfirmDialogInfo{title=%s}", LogHelper.debugStringValue("title", title));
    }

    public JoinConfirmDialogInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) parcel.readValue(classLoader);
        this.content = (String) parcel.readValue(classLoader);
        // The three reads mirror writeToParcel's order. Title and content share a type, so
        // swapping them would not fail and would only exchange the texts.
        this.primaryButton = (RequestActionButton) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(title);
        parcel.writeValue(content);
        parcel.writeValue(primaryButton);
    }

    public static final Creator<JoinConfirmDialogInfo> CREATOR = new Creator<JoinConfirmDialogInfo>() {
        @Override
        public JoinConfirmDialogInfo createFromParcel(Parcel in) {
            return new JoinConfirmDialogInfo(in);
        }

        @Override
        public JoinConfirmDialogInfo[] newArray(int size) {
            return new JoinConfirmDialogInfo[size];
        }
    };
}
