/*
 * Holds the title text and toggle button for one highlights menu option, and carries both across
 * an Android Parcel. The Parcel constructor reads title then toggleButton, matching writeToParcel.
 * equals and hashCode use both fields, and the log string uses title alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Use to specify the options for highlights menu.
 *
 */
public class MessageHighlightsOption implements Parcelable {
    public String title = "";    // Use to specify the title text
    public Button toggleButton; // Use to specify button

    public MessageHighlightsOption(Parcel p) {
        final ClassLoader classLoader = getClass().getClassLoader();
        title = (String) p.readValue(classLoader);
        toggleButton = (Button) p.readValue(classLoader);
    }

    /**
     * With setDefaults true, the title is "" and toggleButton holds the
     * ModelConstants.EMPTY_BUTTON reference. With false, the title keeps its "" initializer and
     * toggleButton stays null.
     */
    public MessageHighlightsOption(boolean setDefaults) {
        if (setDefaults) {
            //String title
            title = "";
            //Button toggleButton
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MessageHighlightsOption() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.title);
        p.writeValue(this.toggleButton);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        MessageHighlightsOption that = (MessageHighlightsOption) o;

        // Two options with null toggle buttons compare equal here, since Objects.equals treats two
        // nulls as equal.
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.toggleButton, that.toggleButton);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // 'title' field
        result = 31 * result + (Objects.hash(this.title));

        // 'toggleButton' field
        result = 31 * result + (Objects.hash(this.toggleButton));
        return result;
    }

    @Override
    public String toString() {
        // Only title is shown; toggleButton does not appear in the output.
        return String.format("MessageHighlightsOption{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    public static final Creator<MessageHighlightsOption> CREATOR = new Creator<MessageHighlightsOption>() {
        @Override
        public MessageHighlightsOption createFromParcel(Parcel in) {
            return new MessageHighlightsOption(in);
        }

        @Override
        public MessageHighlightsOption[] newArray(int size) {
            return new MessageHighlightsOption[size];
        }
    };

}
