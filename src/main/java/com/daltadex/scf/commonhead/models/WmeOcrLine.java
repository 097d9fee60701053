/*
 * Holds one recognized text line with its position Rect, an int direction and a language string,
 * and carries it across Android Parcels. The Parcel constructor reads the four fields in
 * writeToParcel's order and unboxes direction from an Integer. equals and hashCode use all four
 * fields, while toString shows only text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WmeOcrLine implements Parcelable {

    public String text = "";
    public Rect position;
    public int direction;
    public String language = "";

    public WmeOcrLine(boolean initData) {
        // direction is 0 on both paths; with initData false, position stays null and the strings
        // keep their declared empty values.
        direction = 0;
        if (initData) {
            text = "";
            // Each line gets its own new Rect.
            position = new Rect();
            language = "";
        }
    }

    public WmeOcrLine() {
        this(true);
    }

    public WmeOcrLine(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        text = (String)in.readValue(loader);
        position = (Rect)in.readValue(loader);
        // This is an unboxing cast, so a null or non-Integer value here throws.
        direction = (int)in.readValue(loader);
        language = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WmeOcrLine target = (WmeOcrLine)o;
        // direction is compared by Integer value after boxing, which gives the same result as ==.
        return Objects.equals(text, target.text)
            && Objects.equals(position, target.position)
            && Objects.equals(direction, target.direction)
            && Objects.equals(language, target.language);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(text);
        result = prime * result + Objects.hash(position);
        // Objects.hash boxes direction and adds 31 plus its value, so for direction 0 this step
        // adds 31.
        result = prime * result + Objects.hash(direction);
        result = prime * result + Objects.hash(language);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "WmeOcrLine{"
                + "text=%s"
                + "}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(position);
        dest.writeValue(direction);
        dest.writeValue(language);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WmeOcrLine> CREATOR = new Creator<WmeOcrLine>() {
        @Override
        public WmeOcrLine createFromParcel(Parcel in) {
            return new WmeOcrLine(in);
        }

        @Override
        public WmeOcrLine[] newArray(int size) {
            return new WmeOcrLine[size];
        }
    };
}
