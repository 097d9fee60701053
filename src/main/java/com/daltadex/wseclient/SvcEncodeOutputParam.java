package com.daltadex.wseclient;

/**
 * One encoded NAL unit (or parameter set) of a layer, as the encoders hand it to the engine:
 * the bytes, their length, the presentation time in ms, the layer size and the NAL header facts.
 * Objects taken from an output pool say so with fromPool, so the receiver gives them back.
 */
public class SvcEncodeOutputParam {
    public byte[] data;
    public int length;
    public long timestamp;
    public int layerwidth;
    public int layerheight;
    public int nal_ref_idc;
    public int frame_idc;
    public int frametype;
    public int nalcount;
    public boolean lastnal;
    public int startbytecount;
    public int capturedFrames;
    public boolean fromPool;

    public SvcEncodeOutputParam() {
    }
}
