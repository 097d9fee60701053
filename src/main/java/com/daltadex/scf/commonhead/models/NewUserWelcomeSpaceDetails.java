/*
 * Bundles the welcome content shown to a new user in a space: a header, body text, a flag asking
 * for the first-time welcome message, and a nested NewUserWelcomeSpaceMessageItems holding the
 * line items. writeValue stores the nested items object as a Parcelable, and on read it is rebuilt
 * through its own CREATOR, so the whole tree travels in one Parcel. equals and hashCode include
 * the nested object, which in turn compares its list of mappings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* New user welcome space information.
*/
public class NewUserWelcomeSpaceDetails implements Parcelable {

    public String header = "";
    public String content = "";
    /**
    * If request to display welcome message.
    */
    public boolean showNewFirstTimeWelcomeMessage = false;
    /**
    * Message items containing the details for each line item.
    */
    public NewUserWelcomeSpaceMessageItems newUserWelcomeSpaceMessageItems;

    /**
     * With true, the items object is created with an empty list. With false it stays null, while
     * header and content keep their empty initializers and the flag is false.
     */
    public NewUserWelcomeSpaceDetails(boolean _setDefault) {
        if (_setDefault) {
            this.header = "";
            this.content = "";
            this.newUserWelcomeSpaceMessageItems = new NewUserWelcomeSpaceMessageItems();
        }
    }

    public NewUserWelcomeSpaceDetails() {
        this(true);
    }

    /**
     * The class loader lets readValue find NewUserWelcomeSpaceMessageItems and its CREATOR. The
     * read order matches writeToParcel.
     */
    public NewUserWelcomeSpaceDetails(Parcel in) {
        ClassLoader currentClassLd = getClass().getClassLoader();
        this.header = (String) in.readValue(currentClassLd);
        this.content = (String) in.readValue(currentClassLd);
        this.showNewFirstTimeWelcomeMessage = (boolean) in.readValue(currentClassLd);
        this.newUserWelcomeSpaceMessageItems = (NewUserWelcomeSpaceMessageItems) in.readValue(currentClassLd);
    }

    @Override
    public String toString() {
        // Only header is shown; content, the flag and the items are omitted.
        return String.format("NewUserWelcomeSpaceDetails{header=%s}",
                LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.content);
        dest.writeValue(this.showNewFirstTimeWelcomeMessage);
        dest.writeValue(this.newUserWelcomeSpaceMessageItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewUserWelcomeSpaceDetails> CREATOR = new Creator<NewUserWelcomeSpaceDetails>() {

        @Override
        public NewUserWelcomeSpaceDetails createFromParcel(Parcel in) {
            return new NewUserWelcomeSpaceDetails(in);
        }

        @Override
        public NewUserWelcomeSpaceDetails[] newArray(int size) {
            return new NewUserWelcomeSpaceDetails[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewUserWelcomeSpaceDetails that = (NewUserWelcomeSpaceDetails) o;
        return Objects.equals(header, that.header)
                && Objects.equals(content, that.content)
                && Objects.equals(showNewFirstTimeWelcomeMessage, that.showNewFirstTimeWelcomeMessage)
                && Objects.equals(newUserWelcomeSpaceMessageItems, that.newUserWelcomeSpaceMessageItems);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(header);
        result = prime * result + Objects.hash(content);
        // Through Boolean.hashCode, the flag contributes 31 + 1231 = 1262 when true and 31 + 1237
        // = 1268 when false.
        result = prime * result + Objects.hash(showNewFirstTimeWelcomeMessage);
        result = prime * result + Objects.hash(newUserWelcomeSpaceMessageItems);
        return result;
    }
}
