/*
 * Carries the content, title and ok-label strings of a public-spaces "not interested" message as a
 * Parcelable value. Equality and hashing use all three strings, while toString shows only the
 * content. Parcel reads follow the write order: content, then title, then ok.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PublicSpacesNotInterestedMessage implements Parcelable {

    public String content = "";

    public String title = "";

    public String ok = "";

    public PublicSpacesNotInterestedMessage() {
        this(true);
    }

    /**
     * All three fields already start as "" from their initializers, so true and false produce the
     * same object here.
     */
    public PublicSpacesNotInterestedMessage(boolean populateDefaults) {

        if (populateDefaults) {

            content = "";

            title = "";

            ok = "";

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PublicSpacesNotInterestedMessage v = (PublicSpacesNotInterestedMessage) o;

        return Objects.equals(this.content, v.content)
                && Objects.equals(this.title, v.title)
                && Objects.equals(this.ok, v.ok);
    }

    /**
     * With all three strings empty each term is 31, so the result runs 7 → 248 → 7719 →
     * 31*7719+31=239320.
     */
    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.content);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.ok);

        return result;
    }

    /**
     * Only content is printed, so two messages that differ only in title or ok produce the same
     * string.
     */
    @Override
    public String toString() {
        return String.format(
            "PublicSpacesNotInterestedMessage{" +
                "content=%s" +
            "}",
            LogHelper.debugStringValue("content", this.content));
    }

    /** Parcelable implementation **/

    public PublicSpacesNotInterestedMessage(Parcel in) {
        // The three reads must match writeToParcel's sequence. A field added to one side must be
        // added at the same position on the other.
        ClassLoader loader = getClass().getClassLoader();

        content = (String)in.readValue(loader);

        title = (String)in.readValue(loader);

        ok = (String)in.readValue(loader);

    }

    /**
     * This order (content, title, ok) is the layout the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(content);
        dest.writeValue(title);
        dest.writeValue(ok);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework uses this creator to rebuild messages via the Parcel constructor and to
     * allocate arrays.
     */
    public static final Parcelable.Creator<PublicSpacesNotInterestedMessage> CREATOR = new Parcelable.Creator<PublicSpacesNotInterestedMessage>() {
        @Override
        public PublicSpacesNotInterestedMessage createFromParcel(Parcel in) {
            return new PublicSpacesNotInterestedMessage(in);
        }

        @Override
        public PublicSpacesNotInterestedMessage[] newArray(int size) {
            return new PublicSpacesNotInterestedMessage[size];
        }
    };
}
