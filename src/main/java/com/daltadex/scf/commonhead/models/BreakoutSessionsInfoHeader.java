/*
 * Holds the title and two action-button models of a breakout sessions header, and sends the whole
 * object across Android component or process boundaries as a Parcelable. Writing and reading both
 * go field by field in one fixed order: title, then the add-session button, then the more button.
 * They use Parcel.writeValue and readValue, so the nested buttons travel inside the same parcel.
 * equals and hashCode compare all three fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionsInfoHeader implements Parcelable {

    public String title = "";
    public BreakoutActionButton addSessionButton;
    public BreakoutActionButton moreButton;

    /**
     * Reads the fields back in the same order writeToParcel wrote them, so changing either order
     * without the other would cast a value into the wrong field. The class loader lets readValue
     * find the button class.
     */
    public BreakoutSessionsInfoHeader(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        addSessionButton = (BreakoutActionButton) in.readValue(classLoader);
        moreButton = (BreakoutActionButton) in.readValue(classLoader);
    }

    /**
     * With false, title keeps its field initializer and both buttons stay null.
     */
    public BreakoutSessionsInfoHeader(boolean initWithDefaults) {
        if (initWithDefaults) {
            this.title = "";
            this.addSessionButton = new BreakoutActionButton();
            this.moreButton = new BreakoutActionButton();
        }
    }

    public BreakoutSessionsInfoHeader() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionsInfoHeader that = (BreakoutSessionsInfoHeader) o;
        return Objects.equals(title, that.title) && Objects.equals(addSessionButton, that.addSessionButton) && Objects.equals(moreButton, that.moreButton);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(addSessionButton);
        result = 31 * result + Objects.hash(moreButton);

        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutSessionsInfoHeader{title=%s}",
                            LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(addSessionButton);
        dest.writeValue(moreButton);
    }

    public static final Creator<BreakoutSessionsInfoHeader> CREATOR = new Creator<BreakoutSessionsInfoHeader>() {
        @Override
        public BreakoutSessionsInfoHeader createFromParcel(Parcel in) {
            return new BreakoutSessionsInfoHeader(in);
        }

        @Override
        public BreakoutSessionsInfoHeader[] newArray(int size) {
            return new BreakoutSessionsInfoHeader[size];
        }
    };
}
