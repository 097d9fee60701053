/*
 * Holds a popover's title and URL labels, a copy button and the text that button copies, and
 * marshals them through a Parcel as four values in a fixed order. Building with defaults fills
 * every reference field, while the Parcel path rebuilds whatever was written, nulls included.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class InfoPopover implements Parcelable {

    public Label title;

    public Label url;

    public Button copyButton;

    public String copyButtonContent = "";

    public InfoPopover(boolean includeDefaultValues) {
        // With includeDefaultValues false, title, url and copyButton stay null. Only
        // copyButtonContent keeps its empty-string initializer, so callers on that path must fill
        // in or null-check the rest.
        if(includeDefaultValues)
        {
            this.title = new Label();
            this.url = new Label();
            // Assigns the shared ModelConstants.EMPTY_BUTTON reference rather than a new Button,
            // so every defaulted popover holds that same object.
            this.copyButton = ModelConstants.EMPTY_BUTTON;
            this.copyButtonContent = "";
        }
    }

    public InfoPopover()
    {
        this(true);
    }
    
    public InfoPopover(Parcel source) {
        // This class's loader is handed to readValue so it can resolve the Label and Button
        // classes stored in the parcel. Values must be read as title, url, copyButton,
        // copyButtonContent to match writeToParcel.
        ClassLoader classLoader = this.getClass().getClassLoader();
        title = (Label) source.readValue(classLoader);
        url = (Label) source.readValue(classLoader);
        copyButton = (Button) source.readValue(classLoader);
        copyButtonContent = (String) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InfoPopover that = (InfoPopover) obj;
        return Objects.equals(title, that.title) &&
                Objects.equals(url, that.url) &&
                Objects.equals(copyButton, that.copyButton) &&
                Objects.equals(copyButtonContent, that.copyButtonContent);
    }

    @Override
    public String toString() {
        return String.format("InfoPopover{title=%s}",
                LogHelper.debugStringValue("title", title)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(copyButton);
        result = 31 * result + Objects.hash(copyButtonContent);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(url);
        dest.writeValue(copyButton);
        dest.writeValue(copyButtonContent);
    }

    public static final Parcelable.Creator<InfoPopover> CREATOR = new Parcelable.Creator<InfoPopover>() {
        @Override
        public InfoPopover createFromParcel(Parcel in) {
            return new InfoPopover(in);
        }

        @Override
        public InfoPopover[] newArray(int size) {
            return new InfoPopover[size];
        }
    };
}
