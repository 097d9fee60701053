/*
 * Holds the header of the main session panel and moves it through an Android Parcel. It keeps a
 * title and subtitle, a selected count, search and select-all state with its label, and two action
 * buttons for adding participants and moving to a session. Its nine fields go through the Parcel
 * in one fixed order. equals and hashCode cover all nine, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MainSessionInfoHeader implements Parcelable
{
    public String title;
    public String subTitle;
    /**
     * No range is enforced, so any int, including a negative one, is kept and round-tripped as is.
     */
    public int selectedCount;
    public boolean showSearchField;
    public boolean enableSelectAll;
    public boolean checkedSelectAll;
    public String selectAllLabel;
    public BreakoutActionButton addParticipantsButton;
    public BreakoutActionButton moveToSessionButton;

    public MainSessionInfoHeader()
    {
        this(true);
    }

    /**
     * showSearchField is the only flag that defaults to true, so a fresh header shows search while
     * select-all starts disabled and unchecked. With init false, both buttons stay null.
     */
    public MainSessionInfoHeader(boolean init)
    {
        title = "";
        subTitle = "";
        selectedCount = 0;
        showSearchField = true;
        enableSelectAll = false;
        checkedSelectAll = false;
        selectAllLabel = "";

        if (init) {
            this.addParticipantsButton = new BreakoutActionButton();
            this.moveToSessionButton = new BreakoutActionButton();
        }
    }

    public MainSessionInfoHeader(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        subTitle = (String) in.readValue(loader);
        // Unboxes the Integer written for selectedCount, so a null in this slot would throw
        // NullPointerException.
        selectedCount = (int) in.readValue(loader);
        showSearchField = (boolean) in.readValue(loader);
        enableSelectAll = (boolean) in.readValue(loader);
        checkedSelectAll = (boolean) in.readValue(loader);
        selectAllLabel = (String) in.readValue(loader);
        // Both buttons are read with the same cast, so swapping these two reads would silently
        // exchange them instead of failing.
        addParticipantsButton = (BreakoutActionButton) in.readValue(loader);
        moveToSessionButton = (BreakoutActionButton) in.readValue(loader);
    }

    public static final Creator<MainSessionInfoHeader> CREATOR = new Creator<MainSessionInfoHeader>() {
        @Override
        public MainSessionInfoHeader createFromParcel(Parcel in) {
            return new MainSessionInfoHeader(in);
        }

        @Override
        public MainSessionInfoHeader[] newArray(int size) {
            return new MainSessionInfoHeader[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(selectedCount);
        dest.writeValue(showSearchField);
        dest.writeValue(enableSelectAll);
        dest.writeValue(checkedSelectAll);
        dest.writeValue(selectAllLabel);
        dest.writeValue(addParticipantsButton);
        dest.writeValue(moveToSessionButton);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MainSessionInfoHeader mainSessionInfoHeader = (MainSessionInfoHeader) o;
        // Objects.equals on selectedCount and the flags autoboxes them and gives the same result
        // as comparing with ==.
        return Objects.equals(title, mainSessionInfoHeader.title) &&
                Objects.equals(subTitle, mainSessionInfoHeader.subTitle) &&
                Objects.equals(selectedCount, mainSessionInfoHeader.selectedCount) &&
                Objects.equals(showSearchField, mainSessionInfoHeader.showSearchField) &&
                Objects.equals(enableSelectAll, mainSessionInfoHeader.enableSelectAll) &&
                Objects.equals(checkedSelectAll, mainSessionInfoHeader.checkedSelectAll) &&
                Objects.equals(selectAllLabel, mainSessionInfoHeader.selectAllLabel) &&
                Objects.equals(addParticipantsButton, mainSessionInfoHeader.addParticipantsButton) &&
                Objects.equals(moveToSessionButton, mainSessionInfoHeader.moveToSessionButton);
    }

    @Override
    public int hashCode()
    {
        // Booleans hash to 1231 for true and 1237 for false, so toggling showSearchField moves its
        // Objects.hash term between 1262 and 1268.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(selectedCount);
        result = 31 * result + Objects.hash(showSearchField);
        result = 31 * result + Objects.hash(enableSelectAll);
        result = 31 * result + Objects.hash(checkedSelectAll);
        result = 31 * result + Objects.hash(selectAllLabel);
        result = 31 * result + Objects.hash(addParticipantsButton);
        result = 31 * result + Objects.hash(moveToSessionButton);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format("MainSessionInfoHeader{title=%s}",
            LogHelper.debugStringValue("title", title))
        ;
    }
}
