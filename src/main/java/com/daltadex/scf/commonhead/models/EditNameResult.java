/*
 * Reports the outcome of a name edit as a result type plus a title and an error description, and
 * can be parcelled between components. The fields are written and read in the same order: result,
 * title, errorDescription. Equality covers all three fields, while toString shows only the result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EditNameResult implements Parcelable {

    public EditNameResultType result;

    public String title = "";

    public String errorDescription = "";

    public EditNameResult () {
        this(true);
    }

    /**
     * The true branch sets result to Unknown, the first EditNameResultType constant. The false
     * branch leaves result null, while the two strings keep their "" initializers.
     */
    public EditNameResult(boolean setDefaults) {
        if (setDefaults) {
            this.result = EditNameResultType.values()[0];
            this.title = "";
            this.errorDescription = "";
        }
    }

    /**
     * Reads the three fields in the exact order writeToParcel writes them. Strings that were
     * written as null come back null.
     */
    public EditNameResult(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        result = (EditNameResultType)in.readValue(classLoader);
        title = (String)in.readValue(classLoader);
        errorDescription = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditNameResult that = (EditNameResult) o;
        return Objects.equals(this.result, that.result)&&
            Objects.equals(this.title, that.title)&&
            Objects.equals(this.errorDescription, that.errorDescription);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // The local int named result shadows the field, so this.result is needed to hash the enum
        // and not the running total.
        result = 31 * result + Objects.hash(this.result);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(errorDescription);
        return result;
    }

    @Override
    public String toString() {
        // Only the result type is shown, not the title or the error description.
        return String.format("EditNameResult{result=%s}",
            LogHelper.debugStringValue("result", result));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(title);
        dest.writeValue(errorDescription);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EditNameResult> CREATOR = new Parcelable.Creator<EditNameResult>() {
        @Override
        public EditNameResult createFromParcel(Parcel in) {
            return new EditNameResult(in);
        }

        @Override
        public EditNameResult[] newArray(int size) {
            return new EditNameResult[size];
        }
    };

}
