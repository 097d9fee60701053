/*
 * Wraps one native whiteboarding session, identified by the long handle native_init returns, and
 * forwards each public call to a native method along with that handle. The JNI library loads once,
 * when the class is first initialised. destroy, setContentImage, addContents, addContentsDone,
 * realTimeMessage and handleSaveContents first check the handle and throw NoSessionException when
 * it is zero; the other forwarding methods pass it on unchecked. handleSaveContents has no Java
 * caller here; it relays a save request to the registered SessionCallbacks and sends the boolean
 * answer back through native_saveContentsResult.
 */
package com.cisco.newb;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.UUID;
import java.util.Vector;

public class Session {
    /**
     * Zero marks the absence of a native session: checkClient tests for it and destroy writes it
     * back.
     */
    private static final long NO_CLIENT = 0;
    private long nativeSessionHandle= NO_CLIENT;
    private Scheduling scheduling;
    private Context context;
    /**
     * Null until setCallBacks runs; while null, handleSaveContents drops save requests and native
     * code receives no result for them.
     */
    private SessionCallbacks callBacks;
    
    static {
        // Runs once when the class initialises, so the native methods below are bound before any
        // instance calls them.
        System.loadLibrary("whiteboarding_jni");
    }

    public long getNativeSessionHandle() {
        return nativeSessionHandle;
    }

    public Session(Context context, Scheduling scheduling)
    {
        this.scheduling = scheduling;
        this.context = context;
        // The handle is whatever native_init returns; if that is zero, every checked method throws
        // NoSessionException right away.
        nativeSessionHandle = native_init(scheduling);
    }

    public void sendMessages(){
        native_sendMessages(nativeSessionHandle);
    }

    public void receiveMessages(final int numberOfMessages){
        native_receiveMessages(nativeSessionHandle, numberOfMessages);
    }

    private void checkClient (String method) throws NoSessionException
    {
        if (nativeSessionHandle == NO_CLIENT) {
            throw new NoSessionException(method);        
        }
    }

    public void setOffline(boolean isOffline){
        native_setOffline(nativeSessionHandle, isOffline);
    }

    // Callback interface
    public void setCallBacks(final SessionCallbacks callbacks) {
        // Saved before native_setCallBacks is called, so the listener is already in place on the
        // Java side when native code is told to use callbacks.
        callBacks = callbacks;
        native_setCallBacks(nativeSessionHandle);
    }

    // end callback interface

    public void destroy() {
        // A second destroy finds the handle zeroed and throws NoSessionException instead of
        // releasing the native session twice.
        checkClient("destroy w/o a native session");
        native_destroy(nativeSessionHandle);
        // Zeroing the handle makes later checked calls throw, and makes a pending saveContents
        // success callback skip native_saveContentsResult.
        nativeSessionHandle = NO_CLIENT;
    }

    public void setContentImage(final UUID contentId, final Bitmap image) {
        checkClient("setContentImage w/o a native session");
        native_setContentImage(nativeSessionHandle, contentId, image);
    }

    public void addContents(String contents) {
        checkClient("addContents w/o a native session");
        native_addContents(nativeSessionHandle, contents);
    }

    public void addContentsDone() {
        checkClient("addContentsDone w/o a native session");
        native_addContentsDone(nativeSessionHandle);
    }

    // JNI Callbacks

    private void handleSaveContents(final String[] contents, final UUID curveId) {
        checkClient("handleSaveContents w/o a native session");
        if (callBacks != null){
            // The String array is wrapped by Arrays.asList and copied into a new Vector for the
            // listener; the same curveId is passed back with the result.
            callBacks.saveContents(curveId, new Vector<String> (Arrays.asList(contents)), new WhiteboardResultCallback() {

                @Override
                public void success(boolean result) {
                    // prevent callback after destroy
                    if (nativeSessionHandle != NO_CLIENT) {
                        native_saveContentsResult(nativeSessionHandle, curveId, result);
                    }
                }

            });
        }

    }

    public void realTimeMessage(final String message) {
        checkClient("realTimeMessageReceived w/o a native session");
        native_realTimeMessageReceived(nativeSessionHandle, message);
    }

    public InitializationResult initializeForChannel(final String channelId, final FeatureToggles featureToggles){
        // toArray(new String[0]) builds a String array sized to the enabled feature set; a null
        // featureToggles throws NullPointerException before native code is reached.
        return native_initializeForChannel(nativeSessionHandle, channelId,  featureToggles.getEnabledFeatures().toArray(new String[0]));
    }

    public void initializeLiveAnnotation(LiveAnnotationRole role, FeatureToggles featureToggles) {
        native_initializeLiveAnnotation(nativeSessionHandle, role, featureToggles.getEnabledFeatures().toArray(new String[0]));
    }


    public SupportedVersions supportedVersions() {
        return native_supportedVersions(nativeSessionHandle);
    }

    public void setWhiteboardPage(final WhiteboardPage whiteboardPage) {
        native_setWhiteboardPage(nativeSessionHandle, whiteboardPage);
    }

    private native long native_init(Scheduling scheduling);
    private native void native_sendMessages(long swigCPtr);
    private native void native_receiveMessages(long swigCPtr, int numberOfMessages);
    private native void native_setOffline(long swigCPtr, boolean isOffline);
    private native void native_setCallBacks(long swigCptr );
    private native long native_destroy(long swigCPtr );
    private native void native_setContentImage(long swigCPtr, UUID contentId, Bitmap image );
    private native void native_addContents(long swigCptr, String contents );
    private native void native_addContentsDone(long sessionHandle);
    private native void native_saveContentsResult( long sessionHandle, UUID curveId, boolean result );
    private native void native_realTimeMessageReceived( long sessionHandle, String msg );
    private native InitializationResult native_initializeForChannel(long sessionHandle, String channelId,  String[] featureToggles);
    private native void native_initializeLiveAnnotation(long sessionHandle, LiveAnnotationRole role, String[] featureToggles);

    private native SupportedVersions native_supportedVersions(long sessionHandle);
    private native void native_setWhiteboardPage(long sessionHandle, WhiteboardPage page);


}
