/*
 * Stores an integer rectangle as x, y, width and height, with value equality and Parcelable
 * support. The four ints go through the parcel in the order x, y, width, height, and both
 * non-parcel constructors leave every field at zero.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Rect implements Parcelable {
    //<editor-fold desc="Public Properties">
    public int x = 0;
    public int y = 0;
    public int width = 0;
    public int height = 0;
    //</editor-fold>
    //<editor-fold desc="Parcelable Creator">
    public Rect(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Casting to int unboxes the Integer that writeValue stored; reads must follow
        // writeToParcel's order or the coordinates swap.
        this.x = (int) in.readValue(loader);
        this.y = (int) in.readValue(loader);
        this.width = (int) in.readValue(loader);
        this.height = (int) in.readValue(loader);
    }

    public static final Creator<Rect> CREATOR = new Creator<Rect>() {
        @Override
        public Rect createFromParcel(Parcel in) {
            return new Rect(in);
        }

        @Override
        public Rect[] newArray(int size) {
            return new Rect[size];
        }
    };
    //</editor-fold>

    /** All fields already have their default values, so there is nothing to initialize here.
     *
     * @param init ignored.
     */
    public Rect(boolean init)  {
    }

    /** This constructor just calls our initializing constructor, to perform initialization. */
    public Rect()  {
        // The boolean constructor does nothing, so a new Rect sits at 0,0 with size 0 by 0.
        this(true);
    }

    //<editor-fold desc="Object">
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // No super.equals call here: Rect extends Object, whose equals is identity and would
        // reject every distinct pair.
        if ((obj == null) || (getClass() != obj.getClass())) return false;



        Rect other = (Rect) obj;

        return Objects.equals(this.x, other.x) &&
                Objects.equals(this.y, other.y) &&
                Objects.equals(this.width, other.width) &&
                Objects.equals(this.height, other.height);
    }

    @Override
    public int hashCode() {
        // The seed 217 stands in for a superclass hash; for an all-zero Rect each step does 31 *
        // result + 31, giving 6758, 209529, 6495430 and finally 201358361.
        int result = 217;
        result = 31 * result + Objects.hash(this.x);
        result = 31 * result + Objects.hash(this.y);
        result = 31 * result + Objects.hash(this.width);
        result = 31 * result + Objects.hash(this.height);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only x is printed, so rectangles that differ in y, width or height log identically.
        sb.append("Rect{x=")
                .append(LogHelper.debugStringValue("x", this.x))
                .append('}');
        return sb.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Parcelable Implementation">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.x);
        dest.writeValue(this.y);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //</editor-fold>
}
