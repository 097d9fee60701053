/*
 * Captures microphone PCM audio on a dedicated thread with AudioRecord and passes each buffer it
 * reads to native code through OnCaptureDataAndroid. startCapture stores the format, sets
 * isRecording and starts the thread. run() then repeats doRun, which builds the recorder, starts
 * recording, attaches the platform effects and reads until isRecording is cleared or a restart is
 * requested. The AEC, AGC and NS setters are refused while recording; their flags are applied only
 * when the effects are created after the next init. SendDevcieNotification requests a restart from
 * another thread, and stopCapture clears isRecording, stops the recorder and joins the thread.
 */
package com.cisco.webex.wme;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * The capture loop runs inside this thread's run(), so one instance drives the read loop for its
 * sinkId while other threads call the setters, notifications and stopCapture.
 */
public class WMEAudioCapture extends Thread {
	
    static final int                        DEFAULT_SAMPLE_RATE             = 48000;
    static final int                        DEFAULT_AUDIO_SOURCE            = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    static final int                        DEFAULT_CHANNEL_CONFIG          = AudioFormat.CHANNEL_IN_MONO;
    static final int                        DEFAULT_AUDIO_ENCODING          = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Used as milliseconds in getBufferSize: at 48000 Hz, mono, 16-bit that is 96000 bytes/s * 10
     * / 1000 = 960 bytes per read.
     */
    static final int                        DEFAULT_PERIODIC_SAMPLES        = 10; // ms, indicates how many milliseconds samples AudioRecord hold each time
    /**
     * Statistics are considered only on every 10th read and printed only if
     * CAPTURE_STATISTICS_TIME has also elapsed since the last print.
     */
    static final int                        CAPTURE_STATISTICS_COUNT        = 10; // How many AudioRecord read() called before output statistics log
    static final int                        CAPTURE_STATISTICS_TIME         = 5000; // time to output statistic data    	
    
    //Status flags for setAECEnabled(), setAGCEnabled() and setNSEnabled()
    static final int WBX_JNI_SUCCESS = 0;
    /**
     * The error codes are distinct powers of two, but each setter returns only one of them.
     */
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_HW_AEC_NOT_AVAILABLE = 1; //Problem setting the method (AEC)
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_HW_AGC_NOT_AVAILABLE = 2; //Problem setting the method (AGC)
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_HW_NS_NOT_AVAILABLE = 4; //Problem setting the method (NS)
    static final int WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED = 8; //Problem setting the method because audiocapture has started
    
    private int audioSource = DEFAULT_AUDIO_SOURCE;
    private int sampleRate = DEFAULT_SAMPLE_RATE;
    private int channelConfig = DEFAULT_CHANNEL_CONFIG;
    private int audioEncoding = DEFAULT_AUDIO_ENCODING;
    private byte[] sinkId;
    private AudioRecord audioCapture;
    private ByteBuffer audioCaptureBuffer;
    /**
     * Volatile because startCapture and stopCapture write it on the caller's thread while the
     * capture loop reads it before every read.
     */
    private volatile boolean isRecording = false; // not captured by default, set by startCapture()
    /**
     * Set by SendDevcieNotification on another thread and cleared at the start of each doRun, so
     * each new session runs until the next notification.
     */
    private volatile boolean isRestartRecording = false;
    
    /**
     * These flags hold the result of the setters, including availability, and are applied only
     * when configAudioEffect creates the effects.
     */
    private boolean isAECEnabled = false; // Acoustic Echo Cancellation, to avoid builtin speaker playback from getting recorded again
    private boolean isAGCEnabled = false; // Automatic Gain control, for audio amplification to overcome low audio recording volume
    private boolean isNSEnabled = false; // Noise Suppressor, to suppress background noises to get pure recorded audio
    
    private AcousticEchoCanceler audioAEC;
    private AutomaticGainControl audioAGC;
    private NoiseSuppressor audioNS;
    
    /**
     * totalCapturedTimes is reset only when a session starts, whereas totalCapturedBytes is also
     * reset after each statistics print, so the bytes cover only the last interval.
     */
    private int totalCapturedTimes = 0; // read() called, how many times, this variable used to indicate when to print statistics log
    private int totalCapturedBytes = 0; // read() read bytes
    private long lastTick = 0;
    
    public WMEAudioCapture(byte[] sinkId) {
        super();

        // The clone keeps later changes to the caller's array from altering the tag passed to
        // every native call.
        this.sinkId = sinkId.clone();
        printInfoLog("[CheckPoint][Capture]WMEAudioCapture() ,sampleRate = " + this.sampleRate + ",channelConfig = " + AudioRecordTextHelper.getChannelConfig(this.channelConfig) + ",audioEncoding = " + AudioRecordTextHelper.getEncoding(this.audioEncoding) + ",sink = " + this.sinkId);        
    }    
   
    /**
     * Any encoding other than 8-bit or 16-bit PCM gives 0, which makes getAvgBytesPerSecond and
     * the 10 ms buffer term 0 as well.
     */
    private int getBytesPerSample() {
    	int bytesPerSample = 0;
    	
    	if (audioEncoding == AudioFormat.ENCODING_PCM_16BIT)
    		bytesPerSample = 2;
    	else if (audioEncoding == AudioFormat.ENCODING_PCM_8BIT)
    		bytesPerSample = 1;
    	
    	return bytesPerSample;
    }
    
    /**
     * Mono input or output counts as 1 channel and stereo input as 2; any other mask gives 0.
     */
    private int getChannelCount() {
    	int channelCount = 0;
    	
    	switch (channelConfig) {
	    	case AudioFormat.CHANNEL_OUT_MONO:
	    	case AudioFormat.CHANNEL_IN_MONO:		    	
	    		channelCount = 1;
	    		break;
	    	case AudioFormat.CHANNEL_IN_STEREO:		    	
	    		channelCount = 2;		    	
	    		break;		    	
	    	default:    	
	    		channelCount = 0;  		
    	}
    	
    	return channelCount;    
    }
    
    private void printInfoLog(String message) {
    	// Info and error messages differ only in the numeric level passed to the native LogPrint
    	// (4 versus 3).
    	LogPrint(this.sinkId, 4, "[AudioEngine] WMEAudioCapture : " + message + ", this = " + this);
    }
    
    private void printErrorLog(String message) {
    	LogPrint(this.sinkId, 3, "[AudioEngine] WMEAudioCapture : " + message + ", this = " + this);
    }
    
    /**
     * Returns WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED while recording. Disabling always
     * succeeds. Enabling succeeds only if the platform reports AEC as available; otherwise the
     * flag stays false and 1 is returned.
     */
    public int setAECEnabled(boolean enabled) {
    	if(this.isRecording) {
    		printErrorLog("setAECEnabled(), SetAECStatus,can't set when recording!");
    		return WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED; // Problem setting the audio method or recorder alredy running	
    	}
    	
        printInfoLog("setAECEnabled(), Build-in AEC enable:" + enabled);
        if (!enabled) {
        	this.isAECEnabled = false;
        	return WBX_JNI_SUCCESS;
        }
        
        // The flag stores the availability, so a request on a device without AEC leaves AEC off
        // rather than pending.
        this.isAECEnabled = AcousticEchoCanceler.isAvailable();
        if (this.isAECEnabled)
        	printInfoLog("setAECEnabled(), Build-in AEC is available");
        else
        	printInfoLog("setAECEnabled(), Build-in AEC is not available");

        return this.isAECEnabled ? WBX_JNI_SUCCESS : WBX_JNI_ERR_AUDIO_CAPTURE_HW_AEC_NOT_AVAILABLE ; 
    }
    public boolean getAECEnabled(){
    	return this.isAECEnabled;
    }
    
    /**
     * Follows the same rules as setAECEnabled, returning 2 when AutomaticGainControl is not
     * available.
     */
    public int setAGCEnabled(boolean enabled) {
    	if(isRecording) {
    		printErrorLog("setAGCEnabled(), SetAGCStatus,can't set when recording!");
    		return WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED; // Problem setting the audio method or recorder alredy running		
    	} 
    	
        printInfoLog("setAGCEnabled(), Build-in AGC enable:" + enabled);
        if (!enabled) {
            isAGCEnabled = false;
            return WBX_JNI_SUCCESS;
        }

        isAGCEnabled = AutomaticGainControl.isAvailable();        
        return isAGCEnabled ? WBX_JNI_SUCCESS : WBX_JNI_ERR_AUDIO_CAPTURE_HW_AGC_NOT_AVAILABLE;		
    }
    public boolean getAGCEnabled(){
    	return this.isAGCEnabled;
    }
    
    /**
     * Follows the same rules as setAECEnabled, returning 4 when NoiseSuppressor is not available.
     */
    public int setNSEnabled(boolean enabled) {
    	if(isRecording == true) {
    		printErrorLog("setNSEnabled(), SetNSStatus,can't set when recording!");
    		return WBX_JNI_ERR_AUDIO_CAPTURE_RECORDING_HAS_STARTED;// Problem setting the audio method or recorder alredy running	
    	}
    	
        printInfoLog("setNSEnabled(), Build-in NS enable:" + enabled);
        if (!enabled) {
            isNSEnabled = false;
            return WBX_JNI_SUCCESS;
        }
 
        isNSEnabled = NoiseSuppressor.isAvailable();
        return isNSEnabled ? WBX_JNI_SUCCESS : WBX_JNI_ERR_AUDIO_CAPTURE_HW_NS_NOT_AVAILABLE;
    }
    public boolean getNSEnabled(){
    	return this.isNSEnabled;
    }
    
    /**
     * Bytes of PCM per second, e.g. 48000 * 2 bytes * 1 channel = 96000.
     */
    private int getAvgBytesPerSecond() {
    	return sampleRate * getBytesPerSample() * getChannelCount();
    }

    // Configure buffer size of AudioRecord.
    private int getBufferSize() {    	
    	// Takes the smaller of the platform minimum and 10 ms of audio, so reads are at most 10 ms
    	// long. For example, if the minimum is 3840 bytes at 48 kHz mono 16-bit, 960 is used. init
    	// has already rejected a minimum of 0 or less before this is called.
    	int bufferSize = Math.min(AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding), getAvgBytesPerSecond() * DEFAULT_PERIODIC_SAMPLES / 1000);
    	
    	return bufferSize;
    }    
    
    /**
     * Unlike NS and AGC, the echo canceler is created whether or not isAECEnabled is set, and
     * setEnabled(isAECEnabled) then turns it on or explicitly off for this session.
     */
    private void configBuildInAEC(int sessionId) {
    	audioAEC = AcousticEchoCanceler.create(sessionId);

        if (audioAEC == null) {
            printInfoLog("configBuildInAEC(), Built-in AEC is not available");            
            return;
        } else {
            printInfoLog("configBuildInAEC(), build-in AEC, setEnabled(" + isAECEnabled + ")");
            audioAEC.setEnabled(isAECEnabled);
            
            if (audioAEC.getEnabled())
                printInfoLog("configBuildInAEC(), Build-in AEC is enabled");
            else
            	printInfoLog("configBuildInAEC(), Build-in AEC is not enabled");
        }
    }
    
    /**
     * The suppressor is created only when isNSEnabled is set; create returning null means the
     * device cannot attach it to this session.
     */
    private void configBuildInNS(int sessionId) {        
        if (isNSEnabled)
        	audioNS = NoiseSuppressor.create(sessionId);
        else {
            printInfoLog("configBuildInNS(), Built-in NS is not enabled");
            return;
        }
        
        if (audioNS == null) {
            printInfoLog("configBuildInNS(), Built-in NS is not available");            
            return;
        } else {
        	printInfoLog("configBuildInNS(), Enable build-in NS");
        	audioNS.setEnabled(true); // we control it with setNSEnabled()
        	
        	if (audioNS.getEnabled())
                printInfoLog("configBuildInNS(), Build-in NS is enabled");
            else
            	printInfoLog("configBuildInNS(), Build-in NS is not enabled");
        }
    }
    
    /**
     * Follows the same pattern as configBuildInNS: the effect is created only when the flag is
     * set, and a null result is logged and ignored.
     */
    private void configBuildInAGC(int sessionId) {        
        if (isAGCEnabled)
        	audioAGC = AutomaticGainControl.create(sessionId);
        else {
            printInfoLog("configBuildInAGC(), Built-in AGC is not enabled");
            return;
        }
        
        if (audioAGC == null) {
            printInfoLog("configBuildInAGC(), Built-in AGC is not available");
            
            return;
        } else {
        	printInfoLog("configBuildInAGC(), Enable build-in AGC"); 
        	audioAGC.setEnabled(true); 
        	
        	if (audioAGC.getEnabled())
                printInfoLog("configBuildInAGC(), Built-in AGC is enable");
            else
            	printInfoLog("configBuildInAGC(), Built-in AGC is not enable");
        }
    }
    
    /**
     * captureDuration is the seconds of audio in the interval's bytes, e.g. 480000 / 96000 = 5.0
     * s. The check avoids dividing by zero for unrecognised formats.
     */
    private void printStatisticInfo(long elapseTime) {
    	float captureDuration = 0;
    	
    	if (getAvgBytesPerSecond() > 0)
    		captureDuration = (float) (totalCapturedBytes * 1.0 / getAvgBytesPerSecond());
       
        printInfoLog("[CheckPoint][Statistics][Capture], " +
                    	 "totalCapturedTimes = " + totalCapturedTimes + 
                         ", totalCapturedBytes = " + totalCapturedBytes + 
                         ", captureDuration = " + captureDuration + "seconds" + ". It elapses " + elapseTime + "ms, " +
                         "channelConfig=" + AudioRecordTextHelper.getChannelConfig(channelConfig) + ", " +
                         "audioEncoding=" + AudioRecordTextHelper.getEncoding(audioEncoding) + ", " +
                         "audioSource=" + AudioRecordTextHelper.getAudioSource(audioSource) + ", " +
                         "AEC=" + isAECEnabled + ", " +
                         "AGC=" + isAGCEnabled + ", " +
                         "NS=" + isNSEnabled);  
    }
    
    /**
     * Needs the session id of a recorder that is already recording, so doRun calls it only after
     * the RECORDSTATE_RECORDING check.
     */
    private void configAudioEffect() {
    	configBuildInAEC(audioCapture.getAudioSessionId());
    	configBuildInNS(audioCapture.getAudioSessionId());     
    	configBuildInAGC(audioCapture.getAudioSessionId());     
    }
   
    private void captureData() {
        int bytesCaptured = 0;
        
        ((Buffer) audioCaptureBuffer).clear();
        // The buffer is cleared just before this so read writes from position 0. The count read,
        // or a negative error code, is passed to the native side unchanged.
        bytesCaptured = audioCapture.read(audioCaptureBuffer, audioCaptureBuffer.capacity());
        OnCaptureDataAndroid(this.sinkId, audioCaptureBuffer, bytesCaptured);

        // maxDelay converts the platform minimum buffer from bytes to samples using only the bytes
        // per sample, e.g. 3840 / 2 = 1920. It is sent through UpdateInfo with type 0 on every
        // read.
        int maxDelay = 0;
        if (getBytesPerSample() > 0)
        {        	
        	int minBufferSizeInByte = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        	maxDelay = minBufferSizeInByte / getBytesPerSample(); //convert the min buffer size from bytes to samples
        }
        UpdateInfo(sinkId, 0, maxDelay);
        
        // With 10 ms reads, the elapsed time is checked about every 100 ms, so statistics appear
        // roughly every 5 s.
        totalCapturedTimes++;
        totalCapturedBytes += bytesCaptured;

         // Statistics                 
         if (totalCapturedTimes % WMEAudioCapture.CAPTURE_STATISTICS_COUNT == 0) {
         	 long currTime = System.currentTimeMillis();
         	 long elapseTime = currTime - lastTick;
         	 if (elapseTime >= WMEAudioCapture.CAPTURE_STATISTICS_TIME) {            		                    	     
         		 printStatisticInfo(elapseTime);
                 lastTick = currTime;
                 totalCapturedBytes = 0;
              }
          }
    }
      
    /**
     * Runs one recording session from init to unInit; run() calls it again when a restart is
     * requested.
     */
    private void doRun() {
        isRestartRecording = false;
        
        try {
	        // isRecording is cleared on failure so run() leaves its loop instead of retrying.
	        if (init() == false) { // AudioRecord initialize failed
	        	printInfoLog("doRun(), init fail.");
	        	isRecording = false;
	            return;
	        }    
	        
	        printInfoLog("doRun(), Capture AudioRecord init success");
	         
	        // Allocated after init because the size depends on the current format.
	        // AudioRecord.read(ByteBuffer, int) requires a direct buffer.
	        audioCaptureBuffer = ByteBuffer.allocateDirect(getBufferSize());
	        audioCapture.startRecording();
	        printInfoLog("doRun(), AudioRecord start recording");
	
	        int recState = audioCapture.getRecordingState();
	        
	        // Effects and statistics are set up only if recording really started; otherwise the
	        // states are logged and the code falls through to unInit.
	        if (recState == AudioRecord.RECORDSTATE_RECORDING) {
	        	configAudioEffect();	        	
	        	
	        	totalCapturedTimes = 0;
	        	totalCapturedBytes = 0;	
	        	lastTick = System.currentTimeMillis();

	        	printInfoLog("[CheckPoint][Statistics][Capture] Enter recording loop(), isRecording = " + isRecording + ", isRestartRecording = " + isRestartRecording);
	        	// Both flags are checked before every read. stopCapture also stops the recorder so
	        	// that a blocked read returns and the loop can see the cleared flag.
	        	while (true) {
	        		if (isRecording == false)
	        			break;
	
	        		if (isRestartRecording) {
	        			printInfoLog("Exit from recording loop because isRestartRecording == true.");
	        			break;
	        		}
	
	        		captureData();
	        	}
	        	printInfoLog("Exited from recording loop normally, isRecording = " + isRecording + ", isRestartRecording = " + isRestartRecording);
	        } 
	        else 
	        	printInfoLog("doRun(), Not in recording state, RecordingState = " + AudioRecordTextHelper.getRecordingState(recState) + ", RecorderState = " + AudioRecordTextHelper.getRecorderState(audioCapture.getState()));	       
        
	        // unInit runs on both the normal path and the exception path, so effects and the
	        // recorder are released either way.
	        unInit();
        } catch(Exception exception) {
        	printInfoLog("Exception happen");
            exception.printStackTrace();
            printErrorLog("Exception happen, detail: " + Log.getStackTraceString(exception));
            unInit();
        }
    }
      
    @Override
    public void run() {    	
    	printInfoLog("Enter capture thread");
    	
    	// doRun repeats only while a restart is requested and capture has not been stopped. Each
    	// pass builds a fresh AudioRecord with the same stored format.
    	while (true) {
    		doRun();
    		
    		if (isRestartRecording && isRecording)
    			continue;
    		else
    			break;
    	}
    	
    	printInfoLog("Leave capture thread");
    }
    
    /**
     * These native entry points receive sinkId on every call to identify the capture stream on the
     * native side.
     */
    public native int LogPrint(byte[] sinkId, int level, String message); 
    public native int UpdateInfo(byte[] sinkId, int type, int value);
    public native void OnCaptureDataAndroid(byte[] sinkId, ByteBuffer audioFrameBuf, int byteAudioLength);
     
    /**
     * Rejects formats for which getMinBufferSize returns 0 or less, then builds the recorder with
     * exactly that minimum size. If the recorder is not STATE_INITIALIZED, it is released and the
     * field is left null.
     */
    private boolean init() {
    	int minBufferSize;
    	
    	// Only logs which standard rates the device accepts for this format; it does not affect
    	// the result.
    	printValidSampleRates(channelConfig, audioEncoding); // debug   
    	minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);

    	if (minBufferSize <= 0) {
    		printErrorLog("init(), sampleRate(" + sampleRate + ") is not supported, channelConfig = " + channelConfig + ", audioEncoding = " + audioEncoding);
            return false;
        }    	
    	
    	audioCapture = new AudioRecord(audioSource, sampleRate, channelConfig, audioEncoding, minBufferSize);
            
        printInfoLog("[CheckPoint][Capture]init(), audioSource = " + this.audioSource + ", sampleRate = " + this.sampleRate + ", channelConfig = " + this.channelConfig + ", audioEncoding = " + this.audioEncoding + ", minBufferSize = " + minBufferSize);

     	if (audioCapture.getState() != AudioRecord.STATE_INITIALIZED) {
     		printErrorLog("init(), AudioRecord is not initialized, state = " + audioCapture.getState());
     		audioCapture.release();
     		audioCapture = null;
     		return false;
     	}
     	return true;
    }

    /**
     * Releases the effects before the recorder whose session they are attached to. Each field is
     * nulled so a second call skips it, and any exception is logged rather than rethrown.
     */
    private void unInit(){
        try
        {
    		if (audioAEC != null)
    		{
    			audioAEC.release();
    			audioAEC = null;
    		}
    		if (audioNS != null)
    		{
    			audioNS.release();
    			audioNS = null;
    		}
    		if (audioAGC != null)
    		{
    			audioAGC.release();
    			audioAGC = null;
    		}
    		if (audioCapture != null)
    		{
    			audioCapture.stop();			
    			audioCapture.release();
    			audioCapture = null;
    		}
        }
        catch (Exception exception)
        {
            printInfoLog("Exception happen when clear up.");
            printErrorLog("Exception detail: " + Log.getStackTraceString(exception));
        }
     }
     
    /**
     * Only notifyValue 0 with notifyType 1 or 2 changes state; every other combination is just
     * logged.
     */
    public void SendDevcieNotification(int notifyType, int notifyValue, int moreValue)
    {
		printInfoLog("SendDevcieNotification(), notifyType = " + AudioRecordTextHelper.getNotifyType(notifyType) + ", notifyValue = " + notifyValue + ", moreValue" + moreValue);

    	if (notifyValue == 0)
    	{
    		// notification types 1 and 2 make the capture thread restart recording
    		switch(notifyType)
    		{
    		case 1:
    			isRestartRecording = true;
    			break;
    		case 2:
    			isRestartRecording = true;
    			break;
    		}
    	}
    }
   
    /**
     * Ignored while already recording. The format is stored and isRecording is set before start(),
     * so the new thread's loop sees true from its first check.
     */
    public void startCapture(int sampleRate, int channelConfig, int audioEncoding, int audioSource) {
    	if (isRecording) {
    		printInfoLog("startCapture(), capture is running");
    		return;
    	}
    	    	    
    	this.sampleRate = sampleRate;
    	this.channelConfig = channelConfig;
    	this.audioEncoding = audioEncoding;
    	this.audioSource = audioSource;
    	    		
        isRecording = true;
        
        printInfoLog("[CheckPoint][Capture]Start Capture, sampleRate = " + sampleRate + ", channelConfig = " + channelConfig + ", audioEncoding = " + audioEncoding + 
        		     ", audioSource = " + AudioRecordTextHelper.getAudioSource(audioSource) + ", AEC = " + isAECEnabled + ", AGC = " + isAGCEnabled + ", NS = " + isNSEnabled);
        start(); // to trigger run(), will do doRun()
    }
     
    /**
     * Clears the flag first so the loop exits after the current read. It then stops the recorder
     * to unblock a pending read and joins until unInit has finished.
     */
    public void stopCapture() {
    	isRecording = false;
        
        try {        	
        	printInfoLog("StopCapture(), stop AudioRecord");
        	
			// A local copy is used because the capture thread may set audioCapture to null in
			// unInit at the same time. The IllegalStateException covers a recorder that is already
			// released.
			AudioRecord recorder = audioCapture;
			if (recorder != null) {
				try {
					recorder.stop();
				} catch (IllegalStateException e) {
					printInfoLog("StopCapture(), AudioRecord already released");
				}
			}

			printInfoLog("StopCapture(), thread join(), wait for thread exit");
			this.join();
		} catch (Exception e) {
            e.printStackTrace();
            printErrorLog("Exception detail: " + Log.getStackTraceString(e));
		}     
        printInfoLog("[CheckPoint][Capture]Stop Capture, stopped, thread exited");
    }

    // Debug stuff    
    private void printValidSampleRates(int channelConfig, int audioEncoding) {    	
	    // Builds a message such as "CONFIG, ENC, 8000[true], 11025[false], ..." and then drops the
	    // final ", " with the substring.
	    int sampleRate[] = {8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000};
	    boolean isSupported[] = {false, false, false, false, false, false, false, false, false};
	    StringBuilder strConfig = new StringBuilder();
	    StringBuilder strEnc = new StringBuilder();
	    strConfig.append(AudioRecordTextHelper.getChannelConfig(channelConfig));
	    strEnc.append(AudioRecordTextHelper.getEncoding(audioEncoding));
	    int sampleCount = 0;

	    for (int i = 0; i < 9; i++) {
	    	sampleCount = AudioRecord.getMinBufferSize(sampleRate[i], channelConfig, audioEncoding); 
	        if(sampleCount <= 0)
	        	isSupported[i]  = false;
	        else
	        	isSupported[i] = true;   
	    }
	    
	    StringBuilder message = new StringBuilder();
	    
	    message.append(strConfig);
		message.append(", ");    	    		    
		message.append(strEnc);  
		message.append(", ");
	    
	    for (int i = 0; i < 9; i++) {
	    	message.append(String.valueOf(sampleRate[i]));
	    	message.append("[");
	    	message.append(String.valueOf(isSupported[i]));
	    	message.append("], ");
	    }
	    
	    int len = message.length();
	    String validSampleRates = message.substring(0, len - 2);    
        printInfoLog(validSampleRates);
    }
    
    /**
     * Looks up the requested rate in the table, then walks down to the first rate the device
     * accepts. For example, a request for 44100 that is unsupported, when 32000 is supported,
     * returns 32000. A rate not in the table, or no supported rate at or below it, ends at index 0
     * and returns 0.
     */
    public static int GetValidSampleRate(int sampleRate, int channelConfig, int audioEncoding) {
    	int iSampleRate[] = {0, 8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000};
	    int sampleCount = 0;

	    int i = 0;
	    for (i = 9; i > 0; i--) {
	    	if (iSampleRate[i] == sampleRate)
	    		break;
	    }

	    for (; i > 0; i--) {	    	
	    	sampleCount = AudioRecord.getMinBufferSize(iSampleRate[i], channelConfig, audioEncoding);	    
	        if(sampleCount > 0)
	        	break;
	    } 
	    
    	return iSampleRate[i];
    }
}
