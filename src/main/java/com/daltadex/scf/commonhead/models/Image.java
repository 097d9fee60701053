/*
 * Describes an image, with its bytes, size, format, source and raw-data details, and moves it
 * across a Parcel. The byte buffer does not go into the Parcel directly. On write, toBytes copies
 * its remaining bytes into an array; on read, fromBytes turns that array back into a direct
 * buffer. Fields are read back in the exact order writeToParcel writes them. m_handle is left out
 * of the Parcel, so a rebuilt copy starts with 0 there.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.nio.ByteBuffer;
import java.util.UUID;

public class Image implements Parcelable {
    public ByteBuffer rawImageData;
    public long expirationTime = 0L;
    public int imgWidth;
    public int imgHeight;
    public ImageSize size;
    public String mimeType = "";
    public String url = "";
    public boolean isDefaultAvatar = false;
    public UUID imageId;
    public String tooltip = "";
    public ImageSource imageSource;
    public ImageRawDataInfo imageRawDataInfo;
    protected long m_handle;

    /**
     * Runs the native destructor when the garbage collector finalizes the object.
     */
    protected void finalize() {
        this.destructor();
    }

    public native void destructor();

    /**
     * With true, the enums start at their first constants (Small, CustomerUploaded), imageId at
     * ModelConstants.EMPTY_UUID and imageRawDataInfo at a fresh instance; with false those stay
     * null.
     */
    public Image(boolean callBack) {
        if (callBack) {
            this.size = ImageSize.values()[0];
            this.mimeType = "";
            this.url = "";
            this.imageId = ModelConstants.EMPTY_UUID;
            this.tooltip = "";
            this.imageSource = ImageSource.values()[0];
            this.imageRawDataInfo = new ImageRawDataInfo();
        }

    }

    public Image() {
        this(true);
    }

    public Image(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.rawImageData = fromBytes((byte[])in.readValue(classLoader));
        this.expirationTime = (long)in.readValue(classLoader);
        this.imgWidth = (int)in.readValue(classLoader);
        this.imgHeight = (int)in.readValue(classLoader);
        this.size = (ImageSize)in.readValue(classLoader);
        this.mimeType = (String)in.readValue(classLoader);
        this.url = (String)in.readValue(classLoader);
        this.isDefaultAvatar = (boolean)in.readValue(classLoader);
        this.imageId = (UUID)in.readValue(classLoader);
        this.tooltip = (String)in.readValue(classLoader);
        this.imageSource = (ImageSource)in.readValue(classLoader);
        // A Parcelable nested through readValue is located via the class loader obtained above.
        this.imageRawDataInfo = (ImageRawDataInfo)in.readValue(classLoader);
    }

    public String toString() {
        return String.format("Image{rawImageData=%s}", LogHelper.debugStringValue("rawImageData", this.rawImageData));
    }

    public int describeContents() {
        return 0;
    }

    private static byte[] toBytes(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        // duplicate gives an independent position and limit, so reading does not move the caller's
        // buffer. Only bytes from position to limit are copied; for example, position 4 and limit
        // 10 give a 6-byte array.
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }

    private static ByteBuffer fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        // Resets position to 0 so readers see all the bytes just put.
        buffer.rewind();
        return buffer;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(toBytes(this.rawImageData));
        dest.writeValue(this.expirationTime);
        dest.writeValue(this.imgWidth);
        dest.writeValue(this.imgHeight);
        dest.writeValue(this.size);
        dest.writeValue(this.mimeType);
        dest.writeValue(this.url);
        dest.writeValue(this.isDefaultAvatar);
        dest.writeValue(this.imageId);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.imageSource);
        dest.writeValue(this.imageRawDataInfo);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
