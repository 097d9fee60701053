/*
 * Represents one transcript entry: a speaker label, text, a finality flag, a contact UUID and a
 * text-direction flag, packaged as a Parcelable value. The five fields go into the Parcel and come
 * back out in the same order. equals, hashCode and the Parcel methods all cover the same five
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class TranscriptionItem implements Parcelable {
    public String speaker = "";
    public String text = "";
    public boolean isFinal;
    public UUID contactId;
    public boolean isLTRLanguage;

    public TranscriptionItem() {
        this(true);
    }

    public TranscriptionItem(boolean setDefaults) {
        // These two flags are set whatever the argument, so isLTRLanguage starts true even when
        // setDefaults is false.
        this.isFinal = false;
        this.isLTRLanguage = true;

        if (setDefaults) {
            this.speaker = "";
            this.text = "";
            // With setDefaults false, contactId stays null instead of taking this constant.
            this.contactId = ModelConstants.EMPTY_UUID;
        }
    }

    public TranscriptionItem(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.speaker = (String) parcel.readValue(classLoader);
        this.text = (String) parcel.readValue(classLoader);
        // Booleans come back boxed, so the value is cast to Boolean before it is unboxed into the
        // primitive field.
        this.isFinal = (Boolean) parcel.readValue(classLoader);
        // A UUID is Serializable, so readValue restores it through Java serialization using this
        // class loader.
        this.contactId = (UUID) parcel.readValue(classLoader);
        this.isLTRLanguage = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TranscriptionItem rhs = (TranscriptionItem) obj;

        return Objects.equals(this.speaker, rhs.speaker) &&
                Objects.equals(this.text, rhs.text) &&
                Objects.equals(this.isFinal, rhs.isFinal) &&
                Objects.equals(this.contactId, rhs.contactId) &&
                Objects.equals(this.isLTRLanguage, rhs.isLTRLanguage);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.speaker);
        result = 31 * result + Objects.hash(this.text);
        // Objects.hash boxes the flag, and a Boolean hashes to 1231 for true and 1237 for false,
        // so flipping isFinal changes the result.
        result = 31 * result + Objects.hash(this.isFinal);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.isLTRLanguage);
        return result;
    }

    @Override
    public String toString() {
        // Only speaker reaches the log string.
        return String.format("TranscriptionItem{speaker=%s}", LogHelper.debugStringValue("speaker", this.speaker));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.speaker);
        dest.writeValue(this.text);
        dest.writeValue(this.isFinal);
        dest.writeValue(this.contactId);
        dest.writeValue(this.isLTRLanguage);
    }

    public static final Creator<TranscriptionItem> CREATOR = new Creator<TranscriptionItem>() {
        @Override
        public TranscriptionItem createFromParcel(Parcel source) {
            return new TranscriptionItem(source);
        }

        @Override
        public TranscriptionItem[] newArray(int size) {
            return new TranscriptionItem[size];
        }
    };
}
