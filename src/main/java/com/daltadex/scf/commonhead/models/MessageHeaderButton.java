/*
 * Pairs a header button type with the Button to show, and carries both across an Android Parcel,
 * reading them back in the order writeToParcel writes them. equals and hashCode cover both fields,
 * while the log string shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Use to specify data to display a MessageHeader button.
 *
 */
public class MessageHeaderButton implements Parcelable {
    public MessageHeaderButtonType type;
    public com.daltadex.scf.commonhead.models.Button button;   // The button displayed in a Message header.

    /**
     * With setDefaults true, type becomes Flag, the first constant MessageHeaderButtonType
     * declares, and button holds the ModelConstants.EMPTY_BUTTON reference rather than a new
     * Button. With false, both stay null.
     */
    public MessageHeaderButton(boolean setDefaults) {
        if (setDefaults) {
            //MessageHeaderButtonType type
            type = MessageHeaderButtonType.values()[0];
            //Button button
            button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MessageHeaderButton() {
        this(true);
    }

    /**
     * Must read type then button, matching writeToParcel; the class loader is passed so readValue
     * can resolve the classes of the stored values.
     */
    public MessageHeaderButton(Parcel p) {
        final ClassLoader classLoader = getClass().getClassLoader();
        type = (MessageHeaderButtonType) p.readValue(classLoader);
        button = (Button) p.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.type);
        p.writeValue(this.button);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        MessageHeaderButton that = (MessageHeaderButton) o;

        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.button, that.button);
    }

    @Override
    public int hashCode() {
        // Worked example: with both fields null, each step adds Objects.hash(null), which is 31,
        // so the result is 31*(31*7+31)+31 = 31*248+31 = 7719.
        int result = 7;

        // 'type' field
        result = 31 * result + (Objects.hash(this.type));

        // 'button' field
        result = 31 * result + (Objects.hash(this.button));
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageHeaderButton{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    public static final Creator<MessageHeaderButton> CREATOR = new Creator<MessageHeaderButton>() {
        @Override
        public MessageHeaderButton createFromParcel(Parcel in) {
            return new MessageHeaderButton(in);
        }

        @Override
        public MessageHeaderButton[] newArray(int size) {
            return new MessageHeaderButton[size];
        }
    };

}
