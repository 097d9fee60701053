/*
 * Carries a list of staged files plus an alert for rejected ones, and moves both across an Android
 * Parcel. writeToParcel writes validFiles then invalidFilesAlert with writeValue, and the Parcel
 * constructor reads them back in that same order, so the two must change together. equals and
 * hashCode cover both fields, while toString shows only validFiles. The no-argument constructor
 * passes true to the boolean constructor, which allocates an empty list and a fresh MessageAlert;
 * passing false leaves both fields null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The type of validation that should occur prior to placing any file in the
 * area to be staged
 */
public class MessageInputFileValidation implements Parcelable {
    // Extra care is needed with this method if inheritance exists
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric, because a
        // subclass instance never equals a base instance.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        MessageInputFileValidation other = (MessageInputFileValidation) obj;
        return Objects.equals(this.validFiles, other.validFiles)
                && Objects.equals(this.invalidFilesAlert, other.invalidFilesAlert);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // The hash starts at 7, then each field folds in as 31 * result + Objects.hash(field); a
        // null field is wrapped in a one-element array and contributes 31.
        result = prime * result + Objects.hash(this.validFiles);
        result = prime * result + Objects.hash(this.invalidFilesAlert);
        return result;
    }

    @Override
    public String toString() {
        String nl = "";
        String output = "";
        output += nl + String.format("validFiles=%s", LogHelper.debugStringValue("validFiles", this.validFiles));
        return String.format("MessageInputFileValidation{%s}", output);
    }

    public MessageInputFileValidation() {
        this(true);
    }

    public MessageInputFileValidation(final boolean doInit) {
        if (doInit) {
            this.validFiles = new ArrayList<StagedFile>(0);
            this.invalidFilesAlert = new MessageAlert();
        }
    }

    public static final Parcelable.Creator<MessageInputFileValidation> CREATOR = new Parcelable.Creator<MessageInputFileValidation>() {
        @Override
        public MessageInputFileValidation createFromParcel(final Parcel in) {
            return new MessageInputFileValidation(in);
        }

        @Override
        public MessageInputFileValidation[] newArray(final int size) {
            return new MessageInputFileValidation[size];
        }
    };

    /**
     * An array of valid files that has been staged
     */
    public List<StagedFile> validFiles;
    /**
     * Alert message that should be rendered if there are files that are
     * invalid
     */
    public MessageAlert invalidFilesAlert;

    public MessageInputFileValidation(final Parcel in) {
        ClassLoader __classLoader = getClass().getClassLoader();
        // The class's own loader lets readValue rebuild app-defined types inside the list and the
        // alert; the list cast is unchecked, so element types are not verified here.
        this.validFiles = (List<StagedFile>) in.readValue(__classLoader);
        this.invalidFilesAlert = (MessageAlert) in.readValue(__classLoader);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.validFiles);
        dest.writeValue(this.invalidFilesAlert);
    }
}
