/*
 * Describes an individual-window share choice: a title, two buttons, one for a single window and
 * one for all windows of an application, and a visibility flag, all parcelled between processes.
 * writeToParcel writes title, the two buttons and isVisible in that order, and the Parcel
 * constructor reads them back in the same order, with CREATOR invoking it. All four fields feed
 * equals and hashCode, while toString prints just the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareIndividualWindowOption implements Parcelable {

    public String title = "";

	public Button shareIndividualWindow;

	public Button shareAllWindowFromApplication;

	public boolean isVisible = false;

	/**
	 * In the default case both button fields hold the same ModelConstants.EMPTY_BUTTON reference,
	 * so they are one object until either is reassigned; isVisible is never set here and stays
	 * false.
	 */
	public ShareIndividualWindowOption(boolean createDefault) {
        if (createDefault) {
            this.title = "";
            this.shareIndividualWindow = ModelConstants.EMPTY_BUTTON;
            this.shareAllWindowFromApplication = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareIndividualWindowOption() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        ShareIndividualWindowOption another = (ShareIndividualWindowOption) other;
        // The buttons compare through Objects.equals, which defers to their own equals, so
        // distinct but equal buttons still make the instances equal.
        if (Objects.equals(title, another.title) && Objects.equals(shareIndividualWindow, another.shareIndividualWindow)
                && Objects.equals(shareAllWindowFromApplication, another.shareAllWindowFromApplication) && Objects.equals(isVisible, another.isVisible)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(shareIndividualWindow);
        hashCode = 31 * hashCode + Objects.hash(shareAllWindowFromApplication);
        // isVisible false adds 31 + 1237 = 1268 at this step, and true adds 31 + 1231 = 1262.
        hashCode = 31 * hashCode + Objects.hash(isVisible);
        return hashCode;
    }

    public String toString() {
        return String.format("ShareIndividualWindowOption{" +
                "title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    public ShareIndividualWindowOption(Parcel src) {
        ClassLoader classloader = this.getClass().getClassLoader();
        title = (String) src.readValue(classloader);
        shareIndividualWindow = (Button) src.readValue(classloader);
        shareAllWindowFromApplication = (Button) src.readValue(classloader);
        // isVisible unboxes from the Boolean written by writeValue; it is read last because
        // writeToParcel writes it last.
        isVisible = (Boolean) src.readValue(classloader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(shareIndividualWindow);
        dest.writeValue(shareAllWindowFromApplication);
        dest.writeValue(isVisible);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareIndividualWindowOption> CREATOR = new Parcelable.Creator<ShareIndividualWindowOption>() {

        @Override
        public ShareIndividualWindowOption createFromParcel(Parcel src) {
            return new ShareIndividualWindowOption(src);
        }

        @Override
        public ShareIndividualWindowOption[] newArray(int size) {
            return new ShareIndividualWindowOption[size];
        }
    };
}
