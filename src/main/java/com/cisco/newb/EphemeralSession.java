/*
 * Each instance owns a native session handle obtained from one of the two constructors. Every
 * public method forwards to a native call with that handle as its first argument. The static
 * initializer loads the library before any instance exists. Roles cross the boundary as ordinals,
 * so the enum order is part of the native contract.
 */
package com.cisco.newb;

import android.content.Context;
import android.graphics.Bitmap;

import com.cisco.newb.ephemeral.ArrowPointerProperties;
import com.cisco.newb.ephemeral.EphemeralSessionCallbacks;
import com.cisco.newb.ephemeral.RenderSettings;

import java.util.UUID;

// This class is the Java wrapper for C++ ephemeral session object.
public class EphemeralSession {
    //Handle of the C++ ephemeral session instance object.

    private static final long NO_CLIENT = 0;
    /**
     * Stays NO_CLIENT until a constructor stores the handle returned by native init; every
     * forwarded call passes it unchanged.
     */
    private long nativeSessionHandle = NO_CLIENT;
    private Context context;


    /**
     * Passed as ordinal, Presenter 0 and Contributor 1; reordering changes what the native side
     * receives.
     */
    public enum Role {
        Presenter,
        Contributor
    }

    //Loads the native library
    static {
        // Runs once at class initialization, before either constructor can call native_init.
        System.loadLibrary("whiteboarding_jni");
    }

    public EphemeralSession(Context context, Sender sender, RenderSettings settings, EphemeralSession.Role role,
                            EphemeralSessionCallbacks callbacks) {
        this.context = context;
        nativeSessionHandle = native_init(sender, settings, role.ordinal(), callbacks);
    }

    public EphemeralSession(
            Context context,
            Sender sender,
            RenderSettings settings,
            EphemeralSession.Role role,
            EphemeralSessionCallbacks callbacks,
            UUID presenterId) {
        this.context = context;
        // Same as the other constructor, additionally handing the presenter's UUID to native init.
        nativeSessionHandle = native_initWithPresenterId(sender, settings, role.ordinal(), callbacks, presenterId);
    }

    public void attachPageWidget (long pageWidgetHandle, WhiteboardClient whiteboardClient) {
        // Passes the client's own native handle so the native side links session, page widget and
        // client.
        native_attachPageWidget(
                nativeSessionHandle,
                pageWidgetHandle,
                whiteboardClient.getClientHandle()
                );
    }

    public void detachPageWidget(long pageWidgetHandle) {
        native_detachPageWidget(nativeSessionHandle, pageWidgetHandle);
    }

    public void setContent(UUID contentId, ArrowPointerProperties arrowPointerProperties) {
        native_setContent(nativeSessionHandle, contentId, arrowPointerProperties);
    }

    public void removeContent(UUID contentId) {
        native_removeContent(nativeSessionHandle, contentId);
    }

    public void removeAllContent() {
        native_removeAllContent(nativeSessionHandle);
    }

    public void removeContentFromOthers() {
        native_removeContentFromOthers(nativeSessionHandle);
    }

    public void removeMyContent() {
        native_removeMyContent(nativeSessionHandle);
    }

    public void reportImage(UUID resource, Bitmap image) {
        native_reportImage(nativeSessionHandle, resource, image);
    }

    public void sendMessages() {
        native_sendMessages(nativeSessionHandle);
    }

    public void receiveMessages() {
        native_receiveMessages(nativeSessionHandle);
    }

    /**
     * Delivers one incoming message string; FakeMessageNetwork calls this on each receiving
     * session.
     */
    public void realtimeMessage(String message) {
        native_realtimeMessage(nativeSessionHandle, message);
    }

    //Ephemeral API
    private native long native_init(Sender sender, RenderSettings renderSettings, int role, EphemeralSessionCallbacks callbacks);
    private native long native_initWithPresenterId(
            Sender sender,
            RenderSettings renderSettings,
            int role,
            EphemeralSessionCallbacks callbacks,
            UUID presenterId
    );
    private native void native_attachPageWidget(long sessionHandle, long pageWidget, long whiteboardClient);
    private native void native_detachPageWidget(long sessionHandle, long pageWidget);
    private native void native_setContent(long sessionHandle, UUID contentId, ArrowPointerProperties arrowPointerProperties);
    private native void native_removeContent(long sessionHandle, UUID contentId);
    private native void native_removeAllContent(long sessionHandle);
    private native void native_removeContentFromOthers(long sessionHandle);
    private native void native_removeMyContent(long sessionHandle);
    private native void native_reportImage(long sessionHandle, UUID resource, Bitmap image);
    private native void native_sendMessages(long sessionHandle);
    private native void native_receiveMessages(long sessionHandle);
    private native void native_realtimeMessage(long sessionHandle, String message);
}
