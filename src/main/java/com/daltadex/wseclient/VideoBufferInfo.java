/*
 * Mutable holder for one video frame's bytes, size, dimensions, timestamp, type and flag.
 */
package com.daltadex.wseclient;

public class VideoBufferInfo {
    public static final int TYPE_AVC = 100;

    public byte[] buffer;
    public int size;
    public int height;
    public int width;
    public long timestamp;
    public int type;
    public int flag;
}
