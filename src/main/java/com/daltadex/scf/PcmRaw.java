/*
 * Plain holder of a raw PCM byte buffer and public fields describing it.
 */
package com.daltadex.scf;

public class PcmRaw {
    public byte[] pcmBuffer;
    public int length;
    public int channel;
    public int sampleRate;
    public int repeatCount;
    public int bitsPerSample;
}
