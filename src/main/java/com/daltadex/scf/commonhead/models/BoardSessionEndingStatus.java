/*
 * Carries a title, an information message and a flag for offering a PDF save, as a Parcelable.
 * writeToParcel and the Parcel constructor move the three fields in one fixed order. equals and
 * hashCode cover all three fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BoardSessionEndingStatus implements Parcelable {
    public String title = "";
    public String information = "";
    public boolean showSavePDFFileOption;

    public static final Creator<BoardSessionEndingStatus> CREATOR = new Creator<BoardSessionEndingStatus>() {
        @Override public BoardSessionEndingStatus createFromParcel(Parcel in) {
            return new BoardSessionEndingStatus(in);
        }

        @Override public BoardSessionEndingStatus[] newArray(int size) {
            return new BoardSessionEndingStatus[size];
        }
    };

    public BoardSessionEndingStatus(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        information = (String)in.readValue(cl);
        // This must stay the third read to match the third write; the cast unboxes the stored
        // Boolean.
        showSavePDFFileOption = (boolean)in.readValue(cl);
    }

    public BoardSessionEndingStatus() {
        this(true);
    }

    /**
     * Either path leaves both strings empty, through the field initializers or the explicit
     * assignments, and leaves the flag false.
     */
    public BoardSessionEndingStatus(boolean initialize) {
        showSavePDFFileOption = false;
        if (initialize) {
            title = "";
            information = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BoardSessionEndingStatus that = (BoardSessionEndingStatus) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(information, that.information) &&
                Objects.equals(showSavePDFFileOption, that.showSavePDFFileOption);
    }

    @Override
    public int hashCode() {
        // A default instance gives 248 after title and 7719 after information. Since
        // Objects.hash(false) is 31 + 1237 = 1268, the last step gives 7719*31 + 1268 = 240557.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(information);
        result = 31 * result + Objects.hash(showSavePDFFileOption);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BoardSessionEndingStatus{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(information);
        dest.writeValue(showSavePDFFileOption);
    }
}
