/*
 * Extends Control with label text plus conversation and message ids, and parcels them after
 * Control's own data. writeToParcel lets Control write first and then appends the three strings.
 * The Parcel constructor calls super(in) before reading them back, so the two orders must stay
 * matched. equals and hashCode chain to Control before comparing or mixing in the local strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BackingSpaceLabel extends Control implements Parcelable {


    
    public String text = "";
    public String conversationId = "";
    public String messageId = "";
    /**
     * super(in) must run first so it consumes the Control prefix written by super.writeToParcel;
     * only then do the three strings follow.
     */
    public BackingSpaceLabel (Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.text = (String) in.readValue(loader);
        this.conversationId = (String) in.readValue(loader);
        this.messageId = (String) in.readValue(loader);
    }

    /**
     * Only resets the three strings to empty; inherited Control state comes from Control's
     * no-argument constructor, which Java calls implicitly.
     */
    public BackingSpaceLabel(boolean initDefaults) {
        if (initDefaults) {
            this.text = "";
            this.conversationId = "";
            this.messageId = "";
        }
    }
    
    public BackingSpaceLabel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BackingSpaceLabel backingSpaceLabel = (BackingSpaceLabel) o;
        // Inherited Control state must match as well, so equal text and ids alone are not enough.
        return super.equals(backingSpaceLabel) &&
            Objects.equals(this.text, backingSpaceLabel.text) &&
            Objects.equals(this.conversationId, backingSpaceLabel.conversationId) &&
            Objects.equals(this.messageId, backingSpaceLabel.messageId);
    }
    
    @Override
    public int hashCode() {
        // Starts from Control's hash so inherited fields also affect the result; each string then
        // adds 31 plus its own hash.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(messageId);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("BackingSpaceLabel{text=%s}", 
            LogHelper.debugStringValue("text", this.text));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.text);
        dest.writeValue(this.conversationId);
        dest.writeValue(this.messageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BackingSpaceLabel> CREATOR = new Creator<BackingSpaceLabel>() {
        @Override
        public BackingSpaceLabel createFromParcel(Parcel in) {
            return new BackingSpaceLabel(in);
        }

        @Override
        public BackingSpaceLabel[] newArray(int size) {
            return new BackingSpaceLabel[size];
        }
    };
}
