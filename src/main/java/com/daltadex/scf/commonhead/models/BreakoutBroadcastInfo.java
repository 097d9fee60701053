/*
 * Gathers the state for a breakout broadcast screen: headers, selectable session items, user-type
 * items, the editable text with its prompt and character limit, action and back buttons, two show
 * flags and past messages. writeToParcel and the Parcel constructor move all thirteen fields in
 * one fixed order, with nested lists and buttons rebuilt through this class's loader. equals and
 * hashCode cover every field; toString reports only the broadcast header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BreakoutBroadcastInfo implements Parcelable {

    public String breakoutBroadcastHeader = "";

    /**
     * The four lists and backButton are empty or freshly built by the default constructor but null
     * after init false.
     */
    public List<BreakoutBroadcastItem> bosessions;

    public List<BreakoutBroadcastUserItem> userTypes;

    public boolean readOnly = false;

    public String editPrompt = "";

    public String editContent = "";

    /**
     * The 4000 default comes from this initializer; neither init constructor changes it, while the
     * Parcel constructor takes the sender's value.
     */
    public int charactersMax = 4000;

    public List<BreakoutBroadcastActionButton> actionButtons;

    /**
     * Defaults are Cancel shown, OK hidden and readOnly false; the init constructor leaves these
     * to the initializers.
     */
    public boolean showCancelButton = true;

    public boolean showOKbutton = false;

    public String breakoutViewHeader = "";

    public BreakoutBroadcastActionButton backButton;

    public List<BreakoutBroadcastHistoryMessage> historyMessages;

    public BreakoutBroadcastInfo(Parcel in) {
        // Every readValue uses this class's loader so nested Parcelable items and buttons can be
        // rebuilt; the order must match writeToParcel exactly.
        ClassLoader loader = getClass().getClassLoader();

        this.breakoutBroadcastHeader = (String)in.readValue(loader);
        this.bosessions = (List<BreakoutBroadcastItem>)in.readValue(loader);
        this.userTypes = (List<BreakoutBroadcastUserItem>)in.readValue(loader);
        this.readOnly = (Boolean)in.readValue(loader);
        this.editPrompt = (String)in.readValue(loader);
        this.editContent = (String)in.readValue(loader);
        // Unboxing the Integer needs a non-null value in this slot; writeToParcel boxes the int,
        // so a matching writer always supplies one.
        this.charactersMax = (Integer)in.readValue(loader);
        this.actionButtons = (List<BreakoutBroadcastActionButton>)in.readValue(loader);
        this.showCancelButton = (Boolean)in.readValue(loader);
        this.showOKbutton = (Boolean)in.readValue(loader);
        this.breakoutViewHeader = (String)in.readValue(loader);
        this.backButton = (BreakoutBroadcastActionButton)in.readValue(loader);
        this.historyMessages = (List<BreakoutBroadcastHistoryMessage>)in.readValue(loader);

    }

    /**
     * init false skips all assignments, leaving the strings at "", the four scalars at their
     * initializers, and the four lists and backButton null.
     */
    public BreakoutBroadcastInfo(boolean init) {
        if (init) {
            this.breakoutBroadcastHeader = "";

            this.bosessions = new ArrayList<>(0);

            this.userTypes = new ArrayList<>(0);

            this.editPrompt = "";

            this.editContent = "";

            this.actionButtons = new ArrayList<>(0);

            this.breakoutViewHeader = "";

            // The default back button gets type Unknown through its own no-argument constructor.
            this.backButton = new BreakoutBroadcastActionButton();

            this.historyMessages = new ArrayList<>(0);

        }
    }

    public BreakoutBroadcastInfo() {
        this(true);
    }

    public static final Creator<BreakoutBroadcastInfo> CREATOR = new Creator<BreakoutBroadcastInfo>() {
        @Override
        public BreakoutBroadcastInfo createFromParcel(Parcel in) {
            return new BreakoutBroadcastInfo(in);
        }

        @Override
        public BreakoutBroadcastInfo[] newArray(int size) {
            return new BreakoutBroadcastInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutBroadcastInfo other = (BreakoutBroadcastInfo) o;
        // List fields compare element by element and in order, so reordering bosessions or
        // historyMessages makes two infos unequal.
        return Objects.equals(this.breakoutBroadcastHeader, other.breakoutBroadcastHeader) &&
               Objects.equals(this.bosessions, other.bosessions) &&
               Objects.equals(this.userTypes, other.userTypes) &&
               Objects.equals(this.readOnly, other.readOnly) &&
               Objects.equals(this.editPrompt, other.editPrompt) &&
               Objects.equals(this.editContent, other.editContent) &&
               Objects.equals(this.charactersMax, other.charactersMax) &&
               Objects.equals(this.actionButtons, other.actionButtons) &&
               Objects.equals(this.showCancelButton, other.showCancelButton) &&
               Objects.equals(this.showOKbutton, other.showOKbutton) &&
               Objects.equals(this.breakoutViewHeader, other.breakoutViewHeader) &&
               Objects.equals(this.backButton, other.backButton) &&
               Objects.equals(this.historyMessages, other.historyMessages);
    }

    @Override
    public int hashCode() {
        // Each of the thirteen steps is result = 31 * result + Objects.hash(field); for the first,
        // an empty header adds 31, giving 248.
        int result = 7;
        result = 31 * result + Objects.hash(this.breakoutBroadcastHeader);
        result = 31 * result + Objects.hash(this.bosessions);
        result = 31 * result + Objects.hash(this.userTypes);
        result = 31 * result + Objects.hash(this.readOnly);
        result = 31 * result + Objects.hash(this.editPrompt);
        result = 31 * result + Objects.hash(this.editContent);
        result = 31 * result + Objects.hash(this.charactersMax);
        result = 31 * result + Objects.hash(this.actionButtons);
        result = 31 * result + Objects.hash(this.showCancelButton);
        result = 31 * result + Objects.hash(this.showOKbutton);
        result = 31 * result + Objects.hash(this.breakoutViewHeader);
        result = 31 * result + Objects.hash(this.backButton);
        result = 31 * result + Objects.hash(this.historyMessages);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutBroadcastInfo{breakoutBroadcastHeader=%s}",
                             LogHelper.debugStringValue("breakoutBroadcastHeader", this.breakoutBroadcastHeader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back; a new field must go in
        // at the same position in both.
        dest.writeValue(this.breakoutBroadcastHeader);
        dest.writeValue(this.bosessions);
        dest.writeValue(this.userTypes);
        dest.writeValue(this.readOnly);
        dest.writeValue(this.editPrompt);
        dest.writeValue(this.editContent);
        dest.writeValue(this.charactersMax);
        dest.writeValue(this.actionButtons);
        dest.writeValue(this.showCancelButton);
        dest.writeValue(this.showOKbutton);
        dest.writeValue(this.breakoutViewHeader);
        dest.writeValue(this.backButton);
        dest.writeValue(this.historyMessages);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
