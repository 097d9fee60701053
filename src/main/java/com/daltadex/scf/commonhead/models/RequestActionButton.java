/*
 * Describes an action button, with its RequestActionButtonType, label text, visible and enable
 * flags, and a context string, as a Parcelable value. writeToParcel writes the five fields in
 * declaration order and the Parcel constructor behind CREATOR reads them back the same way; equals
 * and hashCode cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RequestActionButton implements Parcelable {

    public RequestActionButtonType type;
    public String text = "";
    /**
     * Both flags start true and the boolean constructor leaves them alone, so a freshly built
     * button is visible and enabled.
     */
    public boolean visible = true;
    public boolean enable = true;
    public String context = "";

    /**
     * True sets type to the first constant, Unknown; false leaves type null while text and context
     * are still "" from their initializers.
     */
    public RequestActionButton(boolean shouldInitializeToDefaults)
    {
        if (shouldInitializeToDefaults) {
            this.type = RequestActionButtonType.values()[0];
            this.text = "";
            this.context = "";
        }
    }

    public RequestActionButton() {
        this(true);
    }

    /**
     * Reads type, text, visible, enable, then context, in the order writeToParcel writes; a
     * mismatch would break the casts.
     */
    public RequestActionButton(Parcel in) {
        ClassLoader currentClassLoader = this.getClass().getClassLoader();
        type = (RequestActionButtonType) in.readValue(currentClassLoader);
        text = (String) in.readValue(currentClassLoader);
        visible = (Boolean) in.readValue(currentClassLoader);
        enable = (Boolean) in.readValue(currentClassLoader);
        context = (String) in.readValue(currentClassLoader);
    }

    public static final Creator<RequestActionButton> CREATOR = new Creator<RequestActionButton>() {
        @Override
        public RequestActionButton createFromParcel(Parcel in) {
            return new RequestActionButton(in);
        }

        @Override
        public RequestActionButton[] newArray(int size) {
            return new RequestActionButton[size];
        }
    };

    /**
     * A null type equals only another null type, through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RequestActionButton requestActionButton = (RequestActionButton) o;
        return (Objects.equals(type, requestActionButton.type)) &&
                (Objects.equals(text, requestActionButton.text)) &&
                (Objects.equals(visible, requestActionButton.visible)) &&
                (Objects.equals(enable, requestActionButton.enable)) &&
                (Objects.equals(context, requestActionButton.context));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(context);

        return result;
    }

    /**
     * Only type is formatted; text, flags and context are left out.
     */
    @Override
    public String toString() {
        return String.format("RequestActionButton{type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(visible);
        dest.writeValue(enable);
        dest.writeValue(context);
    }
}
