/*
 * Holds the text and retry button of an error message as an Android Parcelable value, so it can be
 * passed across process or component boundaries in a Parcel. writeToParcel and the Parcel
 * constructor move the five fields in one fixed order, and CREATOR hands that constructor to the
 * framework. equals and hashCode compare all five fields, while toString prints only windowTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ErrorToast implements Parcelable{
    public String windowTitle = "";
    public String title = "";
    public String subTitle = "";
    public String body = "";
    public Button retryButton;

    public ErrorToast(Parcel in) {
        // The class's own loader lets readValue resolve types defined in this app. The fields must
        // be read in exactly the order writeToParcel writes them, or values land in the wrong
        // fields or the casts fail.
        ClassLoader loader = this.getClass().getClassLoader();
        this.windowTitle = (String)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.subTitle = (String)in.readValue(loader);
        this.body = (String)in.readValue(loader);
        this.retryButton = (Button)in.readValue(loader);
    }

    /**
     * With init false, the strings keep their field initializers and retryButton stays null. With
     * init true, retryButton is set to ModelConstants.EMPTY_BUTTON.
     */
    public ErrorToast(boolean init) {
        if (init) {
            this.windowTitle = "";
            this.title = "";
            this.subTitle = "";
            this.body = "";
            this.retryButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ErrorToast() {
        this(true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.windowTitle);
        dest.writeValue(this.title);
        dest.writeValue(this.subTitle);
        dest.writeValue(this.body);
        dest.writeValue(this.retryButton);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<ErrorToast> CREATOR = new Creator<ErrorToast>() {
        public ErrorToast createFromParcel(Parcel in) {
            return new ErrorToast(in);
        }

        public ErrorToast[] newArray(int size) {
            return new ErrorToast[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        ErrorToast src = (ErrorToast) obj;
        return Objects.equals(this.windowTitle, src.windowTitle)
                && Objects.equals(this.title, src.title)
                && Objects.equals(this.subTitle, src.subTitle)
                && Objects.equals(this.body, src.body)
                && Objects.equals(this.retryButton, src.retryButton);
    }

    @Override
    public int hashCode() {
        // Each field goes through Objects.hash, which yields 31 plus the field's hash, or 31 for
        // null. For example, a null windowTitle makes the seed 31*7+31 = 248.
        int seed = 7;
        seed = 31 * seed + Objects.hash(windowTitle);
        seed = 31 * seed + Objects.hash(title);
        seed = 31 * seed + Objects.hash(subTitle);
        seed = 31 * seed + Objects.hash(body);
        seed = 31 * seed + Objects.hash(retryButton);
        return seed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorToast");
        sb.append("{");
        sb.append("windowTitle=");
        sb.append(LogHelper.debugStringValue("windowTitle", this.windowTitle));
        // TODO add other fields if needed
        sb.append("}");
        return sb.toString();
    }
}
