/*
 * Extends AccessibleButton with a url string and keeps the parent's Parcelable, equals and
 * hashCode behaviour, appending url to each. The parent's fields always come first in a Parcel:
 * the Parcel constructor calls super(in) before reading url, and writeToParcel calls super before
 * writing it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HyperlinkButton extends AccessibleButton implements Parcelable {
    public String url = "";
    /**
     * Java runs the parent's no-argument constructor first; this one only resets url.
     */
    public HyperlinkButton(boolean callBack) {
        if (callBack) {
            this.url = "";
        }

    }

    public HyperlinkButton() {
        this(true);
    }

    public HyperlinkButton(Parcel in) {
        super(in);
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.url = (String)in.readValue(classLoader);
    }

    public boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        } else if (aObj != null && this.getClass() == aObj.getClass()) {
            HyperlinkButton cHyperlinkButton = (HyperlinkButton)aObj;
            return super.equals(cHyperlinkButton) && Objects.equals(this.url, cHyperlinkButton.url);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int ret = super.hashCode();
        // Folds url in after the parent's hash as 31 * parent + (31 + url hash), matching the
        // fields equals compares.
        ret = 31 * ret + Objects.hash(new Object[]{this.url});
        return ret;
    }

    public String toString() {
        // Only url appears, not the parent's fields.
        return String.format("HyperlinkButton{url=%s}", LogHelper.debugStringValue("url", this.url));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.url);
    }

    public static final Creator<HyperlinkButton> CREATOR = new Creator<HyperlinkButton>() {
        public HyperlinkButton createFromParcel(Parcel in) {
            return new HyperlinkButton(in);
        }

        public HyperlinkButton[] newArray(int size) {
            return new HyperlinkButton[size];
        }
    };
}
