/*
 * Bundles a MessageContent, a list of StagedFile entries and an HTML flag, and sends them through
 * Parcels in that order, reading them back the same way. The no-arg constructor gives a new
 * MessageContent and an empty list. equals and hashCode take in all three fields, comparing the
 * list element by element, while toString shows only the message content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *  Represents a message draft.
 */
public class Draft implements Parcelable {
    /**
     *  The message content for this draft.
     */
    @NonNull
    public MessageContent messageContent;
    /**
     *  Information about the file(s) staged to be sent with this draft.
     */
    @NonNull
    public List<StagedFile> stagedFiles;
    /**
     *  True if the message content is html or false if it is an unformatted string.
     */
    public boolean textIsHtml = false;

    public static final Parcelable.Creator<Draft> CREATOR = new Parcelable.Creator<Draft>() {
        @Override
        public Draft createFromParcel(Parcel in) {
            return new Draft(in);
        }

        @Override
        public Draft[] newArray(int size) {
            return new Draft[size];
        }
    };

    public Draft(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        this.messageContent =(MessageContent)in.readValue(loader);
        // readValue rebuilds a list written by writeValue as an ArrayList. The cast to
        // List<StagedFile> is unchecked, so element types are not verified here.
        this.stagedFiles =(List<StagedFile>)in.readValue(loader);
        // The flag was autoboxed on write and is unboxed here. It must remain the third read.
        this.textIsHtml =(Boolean)in.readValue(loader);
    }

    public Draft() {
        this(true);
    }

    /**
    * Sets the default field values when init is true.
    */
    public Draft(boolean init) {
        if (init) {
			this.messageContent = new MessageContent();
			// Initial capacity 0 makes an empty list that grows on the first add. With init false,
			// both fields stay null and textIsHtml keeps false.
			this.stagedFiles = new ArrayList<>(0);
        }
    }

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		Draft other = (Draft) obj;
		// List equality checks size and then each element in order, so the same files staged in a
		// different order make two drafts unequal.
		if (!(Objects.equals(this.messageContent, other.messageContent)
		&& Objects.equals(this.stagedFiles, other.stagedFiles)
		&& Objects.equals(this.textIsHtml, other.textIsHtml))){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 7;

		result = 31 * result + Objects.hash(messageContent);
		// The list's hash depends on element order too, which keeps it consistent with equals.
		result = 31 * result + Objects.hash(stagedFiles);
		result = 31 * result + Objects.hash(textIsHtml);

		return result;
	}

	@NonNull
	@Override
	public String toString() {
		String messageContentDesc = LogHelper.debugStringValue("messageContent", messageContent);
		return String.format("Draft{messageContent=%s}", messageContentDesc);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: content, files, flag.
        dest.writeValue(messageContent);
        dest.writeValue(stagedFiles);
        dest.writeValue(textIsHtml);
    }
}
