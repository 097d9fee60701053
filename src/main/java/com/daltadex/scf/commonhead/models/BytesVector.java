/*
 * Holds a byte buffer and a long size as an Android Parcelable so the pair can be passed through a
 * Parcel. writeToParcel copies the buffer's remaining bytes into an array and writes it ahead of
 * the size, and the Parcel constructor reads both back in that order, wrapping the array in a new
 * buffer. Equality and hashing cover the buffer and the size but not the handle field, and
 * finalization calls the native destructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BytesVector implements Parcelable {
  /**
   * Ignores its argument; bytes starts null and size starts at 0 from the field initializers.
   */
  public BytesVector (boolean useDefaults) {
  }

  public BytesVector() {
    this(true);
  }
  /**
   * Reads in the order writeToParcel wrote, the byte array and then the size; a null array leaves
   * bytes null.
   */
  public BytesVector(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    byte[] data = (byte[])in.readValue(loader);
    bytes = data == null ? null : java.nio.ByteBuffer.wrap(data);
    size = (Long)in.readValue(loader);
  }
	/**
	 * Ties the native destructor call to garbage collection instead of an explicit release call.
	 */
	@Override
  protected void finalize()
  {
      destructor();
  }

  public native void destructor();

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (that == null) {
      return false;
    }

    if (getClass() != that.getClass()) {
      return false;
    }

    BytesVector thatInstance = (BytesVector)that;



 if (!Objects.equals(bytes, thatInstance.bytes)) {
      return false;
    }

 if (!Objects.equals(size, thatInstance.size)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 7;

    hashCode = (31 * hashCode) + Objects.hash(bytes);
    hashCode = (31 * hashCode) + Objects.hash(size);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("BytesVector{bytes=%s}", LogHelper.debugStringValue("bytes", bytes));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // duplicate() shares the content but has its own position, so the copy leaves this buffer's
    // position alone; with position 4 in a 10-byte buffer, remaining() is 6, bytes 4 to 9 are
    // copied, and they come back as a 6-byte buffer at position 0.
    byte[] data = null;
    if (bytes != null) {
      data = new byte[bytes.remaining()];
      bytes.duplicate().get(data);
    }
    out.writeValue(data);
    out.writeValue(size);
  }
 protected long m_handle;
 public java.nio.ByteBuffer bytes;
 public long size = 0;
 public static final Parcelable.Creator<BytesVector> CREATOR = new Parcelable.Creator<BytesVector>() {
    @Override
    public BytesVector createFromParcel(Parcel in) {
      return new BytesVector(in);
    }

    @Override
    public BytesVector[] newArray(int size) {
      return new BytesVector[size];
    }
  };
}
