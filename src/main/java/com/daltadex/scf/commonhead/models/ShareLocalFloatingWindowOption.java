/*
 * Describes one floating-window option: a title, a button model and a visibility flag, packed as a
 * Parcelable. Default construction sets an empty title and ModelConstants.EMPTY_BUTTON, so every
 * default instance points at that one shared object. isVisible starts false on all paths. Equality
 * and hashing include the button and rely on Button's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareLocalFloatingWindowOption implements Parcelable {
    public String title = "";
    public Button showShareLocalFloatingWindow;
    public boolean isVisible = false;

    public ShareLocalFloatingWindowOption() {
        this(true);
    }

    /**
     * Passing false leaves showShareLocalFloatingWindow null, while title keeps its empty
     * initialiser.
     */
    public ShareLocalFloatingWindowOption(boolean initDefaults) {
        if (initDefaults) {
            title = "";
            showShareLocalFloatingWindow = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareLocalFloatingWindowOption that = (ShareLocalFloatingWindowOption) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(showShareLocalFloatingWindow, that.showShareLocalFloatingWindow) &&
                Objects.equals(isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(showShareLocalFloatingWindow);
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the title; the button and the visibility flag are left out.
        return String.format("ShareLocalFloatingWindowOption{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.showShareLocalFloatingWindow);
        dest.writeValue(this.isVisible);
    }

    /**
     * The order mirrors writeToParcel: title, then button, then flag. The class loader lets
     * readValue resolve the app's own types when it rebuilds the button.
     */
    public ShareLocalFloatingWindowOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) in.readValue(classLoader);
        this.showShareLocalFloatingWindow = (Button) in.readValue(classLoader);
        // isVisible is a primitive, so it is always written as a non-null Boolean and unboxes here
        // without error.
        this.isVisible = (Boolean) in.readValue(classLoader);
    }

    public static final Parcelable.Creator<ShareLocalFloatingWindowOption> CREATOR = new Parcelable.Creator<ShareLocalFloatingWindowOption>() {
        @Override
        public ShareLocalFloatingWindowOption createFromParcel(Parcel source) {
            return new ShareLocalFloatingWindowOption(source);
        }

        @Override
        public ShareLocalFloatingWindowOption[] newArray(int size) {
            return new ShareLocalFloatingWindowOption[size];
        }
    };
}
