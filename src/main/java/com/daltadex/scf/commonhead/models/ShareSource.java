/*
 * Describes one share source and moves it between processes as a Parcelable. A source has a type,
 * ids and names, a screen rectangle (x, y, width, height), a window handle, an isFromVdi flag, a
 * monitor number, a status and an optional picture. writeToParcel writes twelve values and the
 * Parcel constructor reads them back in the same order, so the two lists must match item for item.
 * pictureDatas is not among those twelve and is also left out of equals and hashCode, so a copy
 * rebuilt from a Parcel has it null but can still equal the source.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ShareSource implements Parcelable {

	// Source type.
	// Source ID.
	// Unique name.
	// Name of source.
	// X position of screen rectangle.
	// Y position of screen rectangle.
	// Width of screen rectangle.
	// Height of screen rectangle.
	// The handle of the window.
	// Flag for whether shared screen is from virtual desktop.
	// Display monitor number.
	// Share source status

	public ShareSource(Parcel in) {
	    // Each readValue takes the next written value. Swapping two reads of the same type, such
	    // as x and y, would silently transpose the values instead of failing.
	    ClassLoader __parentClassLoader = getClass().getClassLoader();
        this.shareSourceType = (com.daltadex.scf.commonhead.models.SourceType)in.readValue(__parentClassLoader);
        this.sourceId = (java.lang.String)in.readValue(__parentClassLoader);
        this.uniqueName = (java.lang.String)in.readValue(__parentClassLoader);
        this.name = (java.lang.String)in.readValue(__parentClassLoader);
        this.x = (java.lang.Integer)in.readValue(__parentClassLoader);
        this.y = (java.lang.Integer)in.readValue(__parentClassLoader);
        this.width = (java.lang.Integer)in.readValue(__parentClassLoader);
        this.height = (java.lang.Integer)in.readValue(__parentClassLoader);
        // writeValue boxed windowHandle as a Long, so this cast matches. A cast to Integer here
        // would throw ClassCastException.
        this.windowHandle = (java.lang.Long)in.readValue(__parentClassLoader);
        this.isFromVdi = (java.lang.Boolean)in.readValue(__parentClassLoader);
        this.monitorNumber = (java.lang.Integer)in.readValue(__parentClassLoader);
        this.status = (com.daltadex.scf.commonhead.models.ShareSourceStatus)in.readValue(__parentClassLoader);
    }

    /**
     * With assignDefaults false, shareSourceType and status stay null, while the strings and
     * numbers keep their initializer values of "" and 0.
     */
    public ShareSource(boolean assignDefaults) {
        if (assignDefaults) {
            this.shareSourceType = com.daltadex.scf.commonhead.models.SourceType.values()[0];
            this.sourceId = "";
            this.uniqueName = "";
            this.name = "";
            // values()[0] of ShareSourceStatus is None, so a default source starts with status
            // None.
            this.status = com.daltadex.scf.commonhead.models.ShareSourceStatus.values()[0];
            // Sets null, which is the value the field would have anyway.
            this.pictureDatas = null;
        }
    }

    public ShareSource() {
        this(true);
    }

    public com.daltadex.scf.commonhead.models.SourceType shareSourceType;
    public String sourceId = "";
    public String uniqueName = "";
    public String name = "";
    public int x = 0;
    public int y = 0;
    public int width = 0;
    public int height = 0;
    public long windowHandle = 0;
    public boolean isFromVdi = false;
    public int monitorNumber = 0;
    public com.daltadex.scf.commonhead.models.ShareSourceStatus status;
    /**
     * Not written to the Parcel, and not part of equals, hashCode or toString.
     */
    public com.daltadex.scf.commonhead.models.Image pictureDatas;

	@Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShareSource that = (ShareSource) o;
        return
            java.util.Objects.equals(shareSourceType, that.shareSourceType) &&
            java.util.Objects.equals(sourceId, that.sourceId) &&
            java.util.Objects.equals(uniqueName, that.uniqueName) &&
            java.util.Objects.equals(name, that.name) &&
            java.util.Objects.equals(x, that.x) &&
            java.util.Objects.equals(y, that.y) &&
            java.util.Objects.equals(width, that.width) &&
            java.util.Objects.equals(height, that.height) &&
            java.util.Objects.equals(windowHandle, that.windowHandle) &&
            java.util.Objects.equals(isFromVdi, that.isFromVdi) &&
            java.util.Objects.equals(monitorNumber, that.monitorNumber) &&
            java.util.Objects.equals(status, that.status);
    }

    /**
     * Folds the same twelve fields as equals, in the same order. For example, x = 0 gives
     * Objects.hash(0) = 31 + 0 = 31, which is added to 31 times the running hash.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + java.util.Objects.hash(shareSourceType);
        hash = 31 * hash + java.util.Objects.hash(sourceId);
        hash = 31 * hash + java.util.Objects.hash(uniqueName);
        hash = 31 * hash + java.util.Objects.hash(name);
        hash = 31 * hash + java.util.Objects.hash(x);
        hash = 31 * hash + java.util.Objects.hash(y);
        hash = 31 * hash + java.util.Objects.hash(width);
        hash = 31 * hash + java.util.Objects.hash(height);
        hash = 31 * hash + java.util.Objects.hash(windowHandle);
        hash = 31 * hash + java.util.Objects.hash(isFromVdi);
        hash = 31 * hash + java.util.Objects.hash(monitorNumber);
        hash = 31 * hash + java.util.Objects.hash(status);
        return hash;
    }

    @Override
    public String toString() {
        // Only shareSourceType appears, so two sources with different ids or rectangles can print
        // the same.
        return String.format("ShareSource{shareSourceType=%s}", LogHelper.debugStringValue("shareSourceType", shareSourceType));
    }

    @Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel out, int flags) {
        out.writeValue( shareSourceType );
        out.writeValue( sourceId );
        out.writeValue( uniqueName );
        out.writeValue( name );
        out.writeValue( x );
        out.writeValue( y );
        out.writeValue( width );
        out.writeValue( height );
        out.writeValue( windowHandle );
        out.writeValue( isFromVdi );
        out.writeValue( monitorNumber );
        out.writeValue( status );
    }

    public static final Parcelable.Creator<ShareSource> CREATOR
    = new Parcelable.Creator<ShareSource>() {
        @Override
        public ShareSource createFromParcel(Parcel in) {
            return new ShareSource(in);
        }

        @Override
        public ShareSource[] newArray(int size) {
            return new ShareSource[size];
        }
    };
}
