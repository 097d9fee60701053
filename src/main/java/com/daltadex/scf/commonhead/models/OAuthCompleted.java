/*
 * Holds a title, a subtitle and a close Button, and passes them across Android Parcels.
 * writeToParcel and the Parcel constructor share one fixed field order, and equality and hashing
 * cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

public class OAuthCompleted implements Parcelable {
    public String title = "";
    public String subtitle = "";
    public Button close;

    /**
     * Reads the fields in the order writeToParcel wrote them, and the class loader lets readValue
     * find the Button class.
     */
    public OAuthCompleted(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        subtitle = (String) in.readValue(loader);
        close = (Button) in.readValue(loader);
    }

    /**
     * When false, close stays null while the strings stay empty through their initializers.
     */
    public OAuthCompleted(boolean createDefaults) {
        if (createDefaults) {
            this.title = "";
            this.subtitle = "";
            this.close = ModelConstants.EMPTY_BUTTON;
        }
    }

    public OAuthCompleted() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OAuthCompleted that = (OAuthCompleted) o;
        return java.util.Objects.equals(title, that.title) &&
                java.util.Objects.equals(subtitle, that.subtitle) &&
                java.util.Objects.equals(close, that.close);
    }

    @Override
    public int hashCode() {
        // Starts at 7. With the default empty strings the first two steps give 31*7+31 = 248 and
        // then 31*248+31 = 7719, before the close button's hash is folded in.
        int result = 7;

        result = 31 * result + java.util.Objects.hash(title);

        result = 31 * result + java.util.Objects.hash(subtitle);

        result = 31 * result + java.util.Objects.hash(close);

        return result;
    }

    @Override
    public String toString() {
        // Only title appears, passed through LogHelper.debugStringValue.
        return String.format("OAuthCompleted{" +
                "title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(close);
    }

    public static final Creator<OAuthCompleted> CREATOR = new Creator<OAuthCompleted>() {
        @Override
        public OAuthCompleted createFromParcel(Parcel in) {
            return new OAuthCompleted(in);
        }

        @Override
        public OAuthCompleted[] newArray(int size) {
            return new OAuthCompleted[size];
        }
    };
}
