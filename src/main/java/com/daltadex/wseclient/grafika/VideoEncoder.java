/*
 * Wraps an Android MediaCodec H.264 encoder that is fed through an input Surface, and turns its
 * output into SvcEncodeOutputParam records handed to a VideoEncodeCallback. The factory builds the
 * object and runs configure. Configure picks the bitrate mode and profile from the device's
 * encoder capabilities, creates the input surface and starts the codec; the factory returns null
 * if no surface was created. A caller then renders frames into the surface and calls flush
 * repeatedly to drain finished buffers, and flush passes each non-empty one to outputBitstream and
 * to the EncodeMonitor. Codec config buffers are parsed into cached SPS and PPS copies, which are
 * re-sent ahead of every key frame, and release tears down the surface, codec, monitor and file
 * stream.
 */
package com.daltadex.wseclient.grafika;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.daltadex.wseclient.AvcUtils;
import com.daltadex.wseclient.StatusController;
import com.daltadex.wseclient.SvcEncodeOutputParam;
import com.daltadex.wseclient.WseCamera2Capture;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.util.ObjectPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoEncoder implements SurfaceEncoder, EncodeMonitor.EncodeMonitorCallback {
    public static final int CODEC_TYPE_ENCODER_AVC = 0;
    public static final String MIME_TYPE = "video/avc";
    private static final String TAG = "VideoEncoder";
    /**
     * Fixed capacity of the cached SPS and PPS copies; restoreSpecificData copies each parameter
     * set into these 64-byte arrays, so each set must fit in 64 bytes.
     */
    private static final int MAX_PARAMETER_SET_LENGTH = 64;
    /**
     * Starting size of the shared output array; outputBitstream swaps in a larger array when a
     * buffer exceeds it.
     */
    private static final int MAX_VCL_NAL_SIZE = 256 * 1024;

    /**
     * Zero makes dequeueOutputBuffer return at once, so flush never waits and stops as soon as no
     * output is ready.
     */
    private static final int TIMEOUT_USEC = 0; 
    /**
     * Frame rate the factory always passes to configure.
     */
    private static final int FRAME_RATE = 30;               
    /**
     * Key-frame interval in seconds for KEY_I_FRAME_INTERVAL; configure also uses this value of 15
     * as the frame rate when it is given a non-positive one.
     */
    private static final int IFRAME_INTERVAL = 15;          

    /**
     * Encoder found by selectCodec and used only for the capability checks; when it is null, every
     * check reports false.
     */
    private MediaCodecInfo mCodecInfo;
    private int mWidth = 0;
    private int mHeight = 0;
    private int mBitrate = 0;
    private int mFrameRate = 0;
    private int mProfileLevel = 0x42E02A;
    /**
     * Counts dequeue exceptions in flush; the error is logged and reported only when the count is
     * a multiple of 100.
     */
    private int mExceptionDequeueLog = 0;

    private ObjectPool<SvcEncodeOutputParam> mOutputParamPool;

    private MediaCodec mEncoder = null;
    private Surface mInputSurface = null;
    private MediaCodec.BufferInfo mBufferInfo = null;
    VideoEncodeCallback mCallback;
    private EncodeMonitor mMonitor;
    private byte[] mSpsByteArray;
    private byte[] mPpsByteArray;
    /**
     * One array reused for every record outputBitstream emits, so each record's bytes overwrite
     * the previous one's.
     */
    private byte[] mVCLNalByteArray;
    /**
     * Both lengths stay zero until the first codec config buffer is parsed, so a key frame before
     * that is preceded by zero-length SPS and PPS records.
     */
    private int mPpsLength;
    private int mSpsLength;
    private FileOutputStream mFOS;
    /**
     * Zero until flush sees the first output buffer, when it stores the clock here so the
     * first-output line is logged once; release resets it.
     */
    private int debugFirstOutput;

    private VideoEncoder(ObjectPool<SvcEncodeOutputParam> outParamPool, VideoEncodeCallback callback) {
        mOutputParamPool = outParamPool;
        mCallback = callback;
        mSpsByteArray = new byte[MAX_PARAMETER_SET_LENGTH];
        mPpsByteArray = new byte[MAX_PARAMETER_SET_LENGTH];
        mVCLNalByteArray = new byte[MAX_VCL_NAL_SIZE];
        mPpsLength = 0;
        mSpsLength = 0;
        mFOS = null;
        debugFirstOutput = 0;
    }

    /**
     * Builds the object and configures it at FRAME_RATE, passing codecType through unchanged.
     */
    public static VideoEncoder createVideoEncoder(int codecType, int width, int height, int bitrate, int profileLevel,
                                                  ObjectPool<SvcEncodeOutputParam> outParamPool,
                                                  VideoEncodeCallback callback) {
        VideoEncoder ve = new VideoEncoder(outParamPool, callback);
        ve.configure(codecType, width, height, bitrate, FRAME_RATE, profileLevel);
        Surface surface = ve.getInputSurface();
        // Every failure path in configure leaves the input surface null, so a null surface means
        // the encoder could not be set up.
        if (surface == null) {
            return null;
        }
        return ve;
    }

    /**
     * Reports whether the selected encoder advertises CBR for video/avc; false when mCodecInfo is
     * null.
     */
    private boolean isConstantBitRateSupported() {
        boolean cbrCapability = false;
        if(mCodecInfo != null) {
            MediaCodecInfo.EncoderCapabilities encCapabilities = mCodecInfo.getCapabilitiesForType(MIME_TYPE).getEncoderCapabilities();
            if(encCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR))
                cbrCapability = true;
        }

        Log.d(TAG, "isConstantBitRateSupported=" + cbrCapability);
        return cbrCapability;
    }

    /**
     * Same check as above, for VBR.
     */
    private boolean isVariableBitRateSupported() {
        boolean vbrCapability = false;
        if(mCodecInfo != null) {
            MediaCodecInfo.EncoderCapabilities encCapabilities = mCodecInfo.getCapabilitiesForType(MIME_TYPE).getEncoderCapabilities();
            if(encCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR))
                vbrCapability = true;
        }

        Log.d(TAG, "isVariableBitRateSupported=" + vbrCapability);
        return vbrCapability;
    }

    /**
     * Returns the first encoder, in MediaCodecList order, whose supported types include mimeType
     * (compared ignoring case), or null if none does; decoders are skipped. The capabilities
     * lookup inside the loop has its result discarded.
     */
    private MediaCodecInfo selectCodec(String mimeType) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] allMediaCodecInfos = mediaCodecList.getCodecInfos();
        for (MediaCodecInfo mci : allMediaCodecInfos) {
            if (!mci.isEncoder()) {
                continue;
            }
            String[] types = mci.getSupportedTypes();
            for (int i = 0; i < types.length; i++) {
                mci.getCapabilitiesForType(types[i]);
                if (types[i].equalsIgnoreCase(mimeType)) {
                    return mci;
                }
            }
        }
        return null;
    }

    /**
     * Scans the profile/level pairs advertised for video/avc and stops at the first High profile
     * entry.
     */
    private boolean isHighProfileSupported() {
        boolean HPcapability = false;
        if (mCodecInfo != null) {
            MediaCodecInfo.CodecCapabilities codecCapabilities = mCodecInfo.getCapabilitiesForType(MIME_TYPE);
            for (MediaCodecInfo.CodecProfileLevel profileLevel : codecCapabilities.profileLevels) {
                if (profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                    HPcapability = true;
                    break;
                }
            }

        }
        Log.i(TAG, "isHighProfileSupported=" + HPcapability);
        return HPcapability;
    }

    /**
     * Logs the failure and marks hardware encoding unsupported; configure's failure paths and the
     * throttled exception path in flush call it.
     */
    private void notifyVideoEncoderError(){
        WseLog.e(TAG, "notifyVideoEncoderError");
        WseCamera2Capture.setSupportHW(false);
    }

    @Override
    public void configure(int codecType, int width, int height, int bitrate, int frameRate, int profileLevel) {
        WseLog.i(TAG, "VideoEncoder configure");
        // Marks hardware encoding in use before anything can fail; the failure paths clear the
        // support flag rather than this one.
        WseCamera2Capture.setUsingHW(true);
        mCodecInfo = selectCodec(MIME_TYPE);
        if(mCodecInfo == null) {
            Log.e(TAG, "mCodecInfo is null");
        }

        mWidth = width;
        mHeight = height;
        mBitrate = bitrate;
        // For example, frameRate 0 or -1 stores 15, while 24 stores 24.
        mFrameRate = frameRate > 0 ? frameRate : IFRAME_INTERVAL;
        mProfileLevel = profileLevel;
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        mBufferInfo = new MediaCodec.BufferInfo();

        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                 MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, mFrameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);

        // CBR is preferred, then VBR, then a bare bit rate; with mCodecInfo null both checks fail,
        // so only KEY_BIT_RATE is set.
        if (isConstantBitRateSupported()) {
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            format.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate);
            Log.d(TAG, "configure bitrate mode explictly: CBR");
            format.setInteger(MediaFormat.KEY_TEMPORAL_LAYERING, 0x2);
        }else if(isVariableBitRateSupported()){
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
            format.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate);
            Log.d(TAG, "configure bitrate mode explictly: VBR");
            format.setInteger(MediaFormat.KEY_TEMPORAL_LAYERING, 0x2);
        }else{
            format.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate);
            Log.d(TAG, "configure bitrate mode implictly: only bitrate is set");
        }

        // The profile_idc sits in bits 16..23 of mProfileLevel; 100 means H.264 High profile.
        if (isHighProfileSupported() && ((0xFF0000 & mProfileLevel) >> 16) >= 100) {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel51);
            Log.i(TAG, "configure profile level, set key KEY_PROFILE:" + mProfileLevel + ", HPsupported:" + isHighProfileSupported() + "format:" + format);
        } else {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel51);
            Log.i(TAG, "configure profile level, set key KEY_PROFILE:" + mProfileLevel + ", HPsupported:" + isHighProfileSupported() + "format:" + format);
        }

        WseLog.d(TAG, "configure encode format: " +mWidth + "x"+ mHeight + "@"+ mFrameRate
                + "_" + mBitrate);
            // A codec left from an earlier configure call is reused rather than created again.
            if (mEncoder == null) {
                try {
                    mEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
                } catch (IOException e) {
                    Log.e(TAG, "create encode fail: " + e.toString());
                    notifyVideoEncoderError();
                    return;
                }
            }
        try {
            // Only IllegalStateException is caught here; the codec is released and nulled so a
            // later configure call creates a new one.
            mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }catch (IllegalStateException e){
            Log.e(TAG, "configure encode fail: " + e.toString() + " current format = " + format.toString());
            mEncoder.release();
            mEncoder = null;
            notifyVideoEncoderError();
            return;
        }
        // MediaCodec allows createInputSurface only between configure and start.
        mInputSurface = mEncoder.createInputSurface();
        // A new monitor is made on each configure call, with this object as its callback.
        mMonitor = new EncodeMonitor(mWidth, mHeight, this);

        Log.i(TAG, "configure, start MediaCodec");
        try {
            mEncoder.start();
        }catch (IllegalStateException e){
            Log.e(TAG, "start encode fail: " + e.toString());
            mInputSurface.release();
            mInputSurface = null;
            mEncoder.release();
            mEncoder = null;
            notifyVideoEncoderError();
            return;
        }

        try {
            // Blocks the calling thread for 100 ms after start; an interrupt is only logged.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            WseLog.e(TAG, e.toString());
        }
    }

    @Override
    public Surface getSurface() {
        return getInputSurface();
    }

    public Surface getInputSurface() { return mInputSurface; }

    @Override
    public void forceKeyFrame() {
        WseLog.i(TAG, "forceKeyFrame, resolution = " + mWidth + "x" + mHeight);

        Bundle bundle = new Bundle();
        bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);

        if(null != mEncoder)
            mEncoder.setParameters(bundle);
    }

    @Override
    public void setBitrate(int bitrate) {
        mBitrate = bitrate;
    }

    @Override
    public void setFrameRate(int frameRate) {
        mFrameRate = frameRate;
    }

    @Override
    public void flush() {
        while (true) {
            int cachedEncodeOutputIndex = 0;

            try {
                cachedEncodeOutputIndex = mEncoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
            } catch (Exception e) {
                // For example, exceptions 0, 100 and 200 are logged and reported, and 1 to 99 are
                // silent; every exception ends this call.
                if (mExceptionDequeueLog % 100 == 0){
                    WseLog.w(TAG, "flush exception dequeueOutputBuffer." + e.toString());

                    notifyVideoEncoderError();
                }
                mExceptionDequeueLog++;
                return;
            }
            if (cachedEncodeOutputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            } else if (cachedEncodeOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat outputFormat = mEncoder.getOutputFormat();
                Log.d(TAG, "Output format changed: " + outputFormat.toString());
            } else if (cachedEncodeOutputIndex < 0) {
                Log.e(TAG, "unexpected error from encoder: " + cachedEncodeOutputIndex);
            } else {
                if(debugFirstOutput==0) {
                    debugFirstOutput = (int) System.currentTimeMillis();
                    WseLog.i(TAG, "1st AVC output " + mWidth + "x" + mHeight);
                }

                ByteBuffer encodeOutputBuffer = mEncoder.getOutputBuffer(cachedEncodeOutputIndex);
                if (encodeOutputBuffer == null) {
                    Log.e(TAG, "output is null");
                }
                // Empty buffers skip delivery and the monitor but are still released below, so the
                // codec gets its slot back.
                if (mBufferInfo.size != 0) {
                    outputBitstream(mBufferInfo, encodeOutputBuffer);
                    mMonitor.onEncodeOutput(mBufferInfo.size, mBufferInfo.presentationTimeUs);
                }
                // False because the output goes to the callback, not to a surface.
                mEncoder.releaseOutputBuffer(cachedEncodeOutputIndex, false);

                // Stamps the current time into StatusController for each released output buffer.
                StatusController.instance().updateLastMoment(103, System.currentTimeMillis());
            }
        }
    }

    @Override
    public int frameRate() {
        return mFrameRate;
    }

    @Override
    public void release() {
        Log.d(TAG, "release, release MediaCodec");

        if(mInputSurface != null){
            mInputSurface.release();
            mInputSurface = null;
        }

        if (mEncoder != null) {
            try {
                mEncoder.stop();
            }catch (IllegalStateException e){
                Log.e(TAG, "Mediacodec stop failed " + e.toString());
                // If stop fails, the codec is released and nulled, then the method returns early:
                // the monitor, marker and file stream are left as they are.
                mEncoder.release();
                mEncoder = null;
                return;
            }
            mEncoder.release();
            mEncoder = null;
        }

        mMonitor = null;
        debugFirstOutput = 0;

        if (null != mFOS) {
            try {
                mFOS.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mFOS = null;
        }
    }

    @Override
    public int width() {
        return mWidth;
    }

    @Override
    public int height() {
        return mHeight;
    }

    @Override
    public int bitrate() {
        return mBitrate;
    }

    @Override
    public int profileLevel() { return mProfileLevel; }

    public FileOutputStream FOS() {
        return mFOS;
    }

    /**
     * Same sync-frame request as forceKeyFrame, without the log line.
     */
    public void requsetKeyFrameSoon() {
        Bundle bundle = new Bundle();
        bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        if(null != mEncoder) {
            mEncoder.setParameters(bundle);
        }
    }

    /**
     * Emits records through the callback from one pooled object. A config buffer only refreshes
     * the SPS/PPS cache and emits nothing. A key frame emits SPS, PPS, then the frame, and any
     * other frame emits just itself. Callbacks must copy out.data before returning, since the same
     * array is overwritten and the object goes back to the pool.
     */
    protected void outputBitstream(MediaCodec.BufferInfo info, ByteBuffer bitstream) {
        if (mCallback == null){
            return;
        }

        int dataLength = info.size;
        // For example, a 300000-byte buffer exceeds 262144, so a 301024-byte array replaces it.
        // The buffer is then windowed to offset..offset+size taken from mBufferInfo, which flush
        // passes in as info.
        if (dataLength > mVCLNalByteArray.length){
            mVCLNalByteArray = new byte[dataLength + 1024];
        }
        ((Buffer) bitstream).position(mBufferInfo.offset);
        ((Buffer) bitstream).limit(mBufferInfo.offset + mBufferInfo.size);

        // With the pool empty, this output is dropped after the log line.
        SvcEncodeOutputParam out = mOutputParamPool.getObj();
        if (null == out){
            WseLog.e(TAG, "Can't get output param from pool!!!");
            return;
        }

        // Point the record at the shared array after any growth, so copies below fit.
        out.data = mVCLNalByteArray;

        if (0 != (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG)){
            //SPS and PPS arrive in the codec config buffer; keep them for the next key frame.
            restoreSpecificData(bitstream);
        }else {
            if(0 != (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) ) {
                WseLog.i(TAG, "Get Keyframe,  deliver to native sink");
                //According to spec, in android SDK, SPS and PPS are delivered in the codec config buffer.
                //receiver need them as a input, so send them as a normal H264 stream out
                System.arraycopy(mSpsByteArray, 0, out.data, 0, mSpsLength);
                // Timestamps are microseconds divided down to milliseconds, for example 33366 µs
                // becomes 33.
                out.length = mSpsLength;
                out.timestamp = info.presentationTimeUs/1000;
                out.layerwidth = mWidth;
                out.layerheight = mHeight;
                out.nal_ref_idc = 1;
                out.frame_idc = 0;
                out.frametype = 1;
                out.nalcount = 1;
                out.lastnal = false;
                out.startbytecount = 4;

                mCallback.onDataOutput(out, this);

                // Reuses the array only after the SPS callback has returned.
                System.arraycopy(mPpsByteArray, 0, out.data, 0, mPpsLength);
                out.length = mPpsLength;
                out.timestamp = info.presentationTimeUs/1000;
                out.layerwidth = mWidth;
                out.layerheight = mHeight;
                out.nal_ref_idc = 1;
                out.frame_idc = 0;
                out.frametype = 1;
                out.nalcount = 1;
                out.lastnal = false;
                out.startbytecount = 4;

                mCallback.onDataOutput(out, this);
            }else{
                //normal frame, direct deliver.
                out.frame_idc = 16;
                out.nal_ref_idc = 1;
                out.frametype = 3;
            }
            // A key frame keeps nal_ref_idc 1, frame_idc 0 and frametype 1 from the PPS record,
            // since that branch does not reset them.
            bitstream.get(out.data, 0, info.size);

            out.length = dataLength;
            out.timestamp = info.presentationTimeUs/1000;
            out.layerwidth = mWidth;
            out.layerheight = mHeight;
            out.nalcount = 1;
            // Only the frame record is marked as the last NAL; the SPS and PPS records before it
            // are not.
            out.lastnal = true;
            out.startbytecount = 4;

            mCallback.onDataOutput(out, this);
        }

        // Detach the shared array before returning the object, so pooled objects do not hold it.
        out.data = null;
        mOutputParamPool.returnObj(out);

    }

    @Override
    public void onEncodeStatistics(String msg) {
        WseLog.i(TAG, msg);
    }

    /**
     * Expects an SPS NAL (type 7) followed by a PPS NAL (type 8) and caches both, start codes
     * included. It returns false if no prefix is found or the first NAL is not an SPS, and throws
     * if the second NAL is not a PPS.
     */
    private boolean restoreSpecificData(ByteBuffer dataBuf) {
        if (0 == AvcUtils.goToPrefix(dataBuf)) {
            return false;
        }

        int type = AvcUtils.getNalType(dataBuf);
        if ( 7 != type){
            WseLog.e(TAG, "Parsing codec frame, AVC NAL type: " + type);
            return  false;
        }
        WseLog.d(TAG, "Parsing SpecificData: SPS nal fould!");
        //from current position to prefix(start with 0x 00 00 00 01), which is the position of a NAL unit start
        int spsBeginPos = dataBuf.position() - 5;
        //dataBuf position to start of next NAL.
        if (0 == AvcUtils.goToPrefix(dataBuf)) {
            return false;
        }

        type = AvcUtils.getNalType(dataBuf);
        if ( 8 != type){
            throw new UnsupportedOperationException("SPS is not followed by PPS, nal type :" + type);
        }

        WseLog.d(TAG, "Parsing SpecificData, PPS nal found!");
        //from current position to prefix(start with 0x 00 00 00 01), which is the position of a NAL unit start
        int ppsBeginPos = dataBuf.position() - 5;
        // For example, an SPS starting at 0 and a PPS starting at 15 give mSpsLength 15.
        mSpsLength = ppsBeginPos - spsBeginPos;

        // Save and restore the position so the scan for the end of the PPS resumes after the PPS
        // header.
        int curpos = dataBuf.position();
        ((Buffer) dataBuf).position(spsBeginPos);
        dataBuf.get(mSpsByteArray, 0, mSpsLength);
        ((Buffer) dataBuf).position(curpos);

        // The PPS ends either where goToPrefix leaves the position when no further prefix exists,
        // or at the next NAL's start, found with the same minus-5 step.
        if (0 == AvcUtils.goToPrefix(dataBuf)){
            //PPS is the last NAL
            mPpsLength = dataBuf.position() - ppsBeginPos;
        }else {
            // The returned type is unused; the call moves the position the same way as for the
            // earlier NALs, which the minus-5 step relies on.
            AvcUtils.getNalType(dataBuf);
            mPpsLength = dataBuf.position() - 5 - ppsBeginPos;
        }

        curpos = dataBuf.position();
        ((Buffer) dataBuf).position(ppsBeginPos);
        dataBuf.get(mPpsByteArray, 0, mPpsLength);
        ((Buffer) dataBuf).position(curpos);

        return true;
    }

    /**
     * Receives each pooled record; its data array is only valid during the call.
     */
    public interface VideoEncodeCallback{
        public void onDataOutput(SvcEncodeOutputParam data, VideoEncoder encoder);
    }
}
