/*
 * Carries a confirmation prompt: a title, body text and three AnnotationConfirmButton values named
 * primary, secondary and checkbox, all parcelled as one object. writeToParcel and the Parcel
 * constructor share the order title, content, primary, secondary, checkbox, so a change to either
 * must be mirrored in the other. Equality and hash cover all five fields, while toString reports
 * only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnotationConfirmMessage implements Parcelable {
    public String title = "";
    public String content = "";
    public AnnotationConfirmButton primaryButton;
    public AnnotationConfirmButton secondaryButton;
    public AnnotationConfirmButton checkbox;

    public AnotationConfirmMessage() {
        this(true);
    }

    /**
     * Initialising gives three separate default buttons rather than one shared instance. With
     * false the strings stay empty and the buttons stay null.
     */
    public AnotationConfirmMessage(boolean initialize) {
        if (initialize) {
            this.title = "";
            this.content = "";
            this.primaryButton = new AnnotationConfirmButton();
            this.secondaryButton = new AnnotationConfirmButton();
            this.checkbox = new AnnotationConfirmButton();
        }
    }

    public AnotationConfirmMessage(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        content = (String)in.readValue(cl);
        // Each button is rebuilt through readValue, with this class loader resolving its class.
        // The casts assume each stored entry is of that type.
        primaryButton = (AnnotationConfirmButton)in.readValue(cl);
        secondaryButton = (AnnotationConfirmButton)in.readValue(cl);
        checkbox = (AnnotationConfirmButton)in.readValue(cl);
    }

    public static final Creator<AnotationConfirmMessage> CREATOR = new Creator<AnotationConfirmMessage>() {
        @Override
        public AnotationConfirmMessage createFromParcel(Parcel in) {
            return new AnotationConfirmMessage(in);
        }

        @Override
        public AnotationConfirmMessage[] newArray(int size) {
            return new AnotationConfirmMessage[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnotationConfirmMessage other = (AnotationConfirmMessage) obj;
        return Objects.equals(title, other.title)
            && Objects.equals(content, other.content)
            && Objects.equals(primaryButton, other.primaryButton)
            && Objects.equals(secondaryButton, other.secondaryButton)
            && Objects.equals(checkbox, other.checkbox);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Empty title and content each hash to 0, so Objects.hash gives 31 for each. Result
        // becomes 217+31=248, then 31*248+31=7719, before the buttons are folded in.
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(content);
        result = 31 * result + Objects.hash(primaryButton);
        result = 31 * result + Objects.hash(secondaryButton);
        result = 31 * result + Objects.hash(checkbox);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnotationConfirmMessage{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(content);
        dest.writeValue(primaryButton);
        dest.writeValue(secondaryButton);
        dest.writeValue(checkbox);
    }
}
