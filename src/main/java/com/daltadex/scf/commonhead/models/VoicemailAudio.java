/*
 * Describes voicemail audio through a readFromFile flag, a file path and an in-memory buffer, and
 * holds a native handle that finalize releases. equals, hashCode and the Parcel methods cover the
 * flag, path and buffer, but not the handle. writeToParcel copies the buffer inline into a byte
 * array, and the Parcel constructor wraps that array again.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class VoicemailAudio implements Parcelable {

    /**
     * Shared object handle.
     */
    protected long m_handle;

    /**
     * Whether to read audio from file instead of content.
     */
    public boolean readFromFile;

    /**
     * The file path of audio.
     */
    public String filePath;

    /**
     * The buffer of audio content.
     */
    public ByteBuffer content;

    /**
     * Voicemail audio.
     */
    public VoicemailAudio() {
        this(true);
    }

    /**
     * Voicemail audio.
     *
     * @param isCall Whether to call default initializer.
     */
    public VoicemailAudio(boolean isCall) {
        // With false, filePath stays null. content is never set on either path, so it always
        // starts null.
        this.readFromFile = false;

        if (isCall) {
            this.filePath = "";
        }
    }

    /**
     * Calls the native destructor.
     */
    @Override
    protected void finalize() {
        this.destructor();
    }

    /**
     * Native destructor.
     */
    native public void destructor();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VoicemailAudio that = (VoicemailAudio)object;
        // content is compared by its remaining bytes, so the buffer's current position affects
        // equality.
        return (
            Objects.equals(this.readFromFile, that.readFromFile) &&
            Objects.equals(this.filePath, that.filePath) &&
            Objects.equals(this.content, that.content)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.readFromFile);
        result = 31 * result + Objects.hash(this.filePath);
        result = 31 * result + Objects.hash(this.content);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailAudio{readFromFile=%s}",
            LogHelper.debugStringValue("readFromFile", this.readFromFile)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.readFromFile);
        out.writeValue(this.filePath);
        // Null content is written as a null value, so the reader restores null rather than an
        // empty buffer.
        byte[] contentBytes = null;
        if (this.content != null) {
            // The duplicate shares the bytes but has its own position, so copying leaves
            // this.content's position unchanged. A buffer at position 4 with limit 10 writes 6
            // bytes.
            ByteBuffer view = this.content.duplicate();
            contentBytes = new byte[view.remaining()];
            view.get(contentBytes);
        }
        out.writeValue(contentBytes);
    }

    public VoicemailAudio(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.readFromFile = (boolean)in.readValue(classLoader);
        this.filePath = (String)in.readValue(classLoader);
        byte[] contentBytes = (byte[])in.readValue(classLoader);
        // The rebuilt buffer covers the whole array. Any offset the sender's buffer had is lost,
        // and the copy starts at position 0.
        this.content = contentBytes == null ? null : ByteBuffer.wrap(contentBytes);
    }

    public static final Parcelable.Creator<VoicemailAudio> CREATOR = new Parcelable.Creator<VoicemailAudio>() {
        public VoicemailAudio createFromParcel(Parcel in) {
            return new VoicemailAudio(in);
        }

        public VoicemailAudio[] newArray(int size) {
            return new VoicemailAudio[size];
        }
    };

}
