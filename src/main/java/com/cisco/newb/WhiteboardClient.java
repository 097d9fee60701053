/*
 * Wraps a native whiteboard engine reached through JNI. The constructor obtains a native client
 * handle tied to a session, and most public methods check that handle with checkClient and then
 * forward to the matching native_ method. Touch input is turned from Android MotionEvents into
 * press, move and release calls. A snapshot request stores its callback under an id that native
 * code returns. Native code later calls handleSnapshotReady, which removes that entry and builds
 * the bitmap on a background thread. The other private handle* methods, invoked from native code,
 * forward viewport, page, click and activity-indicator events to listeners set through the
 * setters. After destroy, guarded methods throw NoClientException and renderFrame returns 0.
 */
package com.cisco.newb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@SuppressWarnings("WeakerAccess")
public class WhiteboardClient {
    private static final String TAG = "newb_whiteboard";
    /**
     * Sentinel handle value meaning no native client exists; it is the state before a successful
     * initialize and after destroy, and it is what checkClient and isDestroyed compare against.
     */
    private static final long NO_CLIENT = 0;

    private final Context context;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Captured once in the constructor and used only as the default size for the one-argument
     * requestSnapshot; resize does not update these fields.
     */
    private int frameBufferWidth;
    private int frameBufferHeight;

    private RenderRequestCallback renderRequestCallback;

    public interface RenderRequestCallback {
        void requestRender();
    }

    public interface SnapshotCallback {
        void handleSnapshot(Bitmap bitmap);
    }

    public interface ViewportChangedCallback {
        void viewportChanged(RectF newVisibleArea);
    }

    public interface WhiteboardPageChangedCallback {
        void whiteboardPageChanged(RectF newPage);
    }

    public interface ClickedCallback {
        void clicked(PointF point);
    }

    /**
     * A show event carries a Sender and a display-name string, while later update and fadeout
     * events identify the indicator by UUID.
     */
    public interface ActivityIndicatorCallback {
        void onShowActivityIndicator(Sender sender, String id, PointF position, double radius);
        void onUpdateActivityIndicator(UUID uuid, PointF position, double radius);
        void onFadeoutActivityIndicator(UUID uuid, long time);
    }

    /**
     * Immutable pair of a realtime flag and a data string; equals and hashCode both use the two
     * fields, and a null data string equals only another null.
     */
    public static class BoardData {
        private boolean isRealtime;
        private String data;

        public BoardData(boolean isRealtime, String data) {
            this.isRealtime = isRealtime;
            this.data = data;
        }

        public boolean isRealtime() {
            return isRealtime;
        }

        public String getData() {
            return data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            BoardData boardData = (BoardData) o;

            if (isRealtime != boardData.isRealtime) return false;
            return data != null ? data.equals(boardData.data) : boardData.data == null;
        }

        @Override
        public int hashCode() {
            // Example: isRealtime true with null data gives 31 * 1 + 0 = 31; with isRealtime false
            // and null data the result is 0.
            int result = (isRealtime ? 1 : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    private ViewportChangedCallback viewportChangedCallback = null;
    @SuppressWarnings("FieldCanBeLocal")
    private WhiteboardPageChangedCallback whiteboardPageChangedCallback = null;
    @SuppressWarnings("FieldCanBeLocal")
    private ClickedCallback clickedCallback = null;
    @SuppressWarnings("FieldCanBeLocal")
    private ActivityIndicatorCallback activityIndicatorCallback = null;


    /**
     * Pending snapshot callbacks keyed by the id that native_requestFramebufferSnapshot returns;
     * requestSnapshot adds entries and handleSnapshotReady removes them, so each id fires at most
     * once.
     */
    private Map<String, SnapshotCallback> snapshotCallbackMap = new HashMap<>();

    /**
     * Holds the native client for this object's lifetime; it is NO_CLIENT until initialize
     * succeeds and again after destroy.
     */
    private long clientHandle = NO_CLIENT;

    /**
     * Every native call except initialize and the two snapshot-id calls takes the client handle as
     * its first argument, so none of them can be used before the constructor has stored a valid
     * handle.
     */
    private native long native_initialize(int width, int height, int renderMode, long sessionHandle);
    private native void native_setDPI(long nativeHandle, double dpi);
    private native void native_destroy(long nativeHandle);
    private native void native_inputMove(long nativeHandle, int pointerId, int x, int y, long eventTime);
    private native void native_inputPress(long nativeHandle, int pointerId, int x, int y, long eventTime);
    private native void native_inputRelease(long nativeHandle, int pointerId, int x, int y, long eventTime);
    private native void native_setBackground(long nativeHandle, Bitmap bitmap, int width, int height, int hashcode);
    private native void native_postStickyNote(long nativeHandle, String contents, int color);
    private native void native_postTextArea(long nativeHandle, String text, int color, RectF bounds, TextStyle style);
    private native void native_selectColor(long nativeHandle, int red, int green, int blue, int alpha);
    private native void native_resize(long nativeHandle, int width, int height);
    private native int native_render(long nativeHandle);
    private native void native_setUserInfo(long nativeHandle, String userId, String prompt);
    private native void native_clearLocal(long nativeHandle);
    private native void native_clear(long nativeHandle);
    private native void native_removeAllContent(long nativeHandle);
    private native void native_removeUserContent(long nativeHandle, Object[] users);
    private native void native_removeContentFromOthers(long nativeHandle);
    private native void native_selectEraser(long nativeHandle);
    private native byte[] native_getSnapshot(long nativeHandle, int format);
    private native void native_undo(long nativeHandle);
    private native void native_redo(long nativeHandle);
    private native boolean native_canUndo(long nativeHandle);
    private native boolean native_canRedo(long nativeHandle);
    private native void native_resetPanAndZoom(long nativeHandle);
    private native NewbMetrics native_getMetrics(long nativeHandle);
    private native String native_requestFramebufferSnapshot(long nativeHandle, int width, int height, RectF rect);
    private native Bitmap native_convertSnapshotToBitmap(String snapshotId);
    private native void native_releaseSnapshot(String snapshotId);
    private native void native_selectDrawingTool(long nativeHandle, String tool);
    private native void native_setPenColor(long nativeHandle, int red, int green, int blue, int alpha);
    private native void native_setPenWidth(long nativeHandle, int width);
    private native BoardMode native_getBoardMode(long nativeHandle);
    private native RectF native_boardToViewRect(long nativeHandle, RectF boardRect);
    private native RectF native_viewToBoardRect(long nativeHandle, RectF viewRect);
    private native RectF native_defaultViewRect(long nativeHandle);
    private native void native_setDisableZoomPan(long clientHandle, boolean disable);
    private native void native_setDefaultVisibleWhiteboardSection(long nativeHandle, RectF section, int mode);
    private native void native_setViewportCropFactors(long nativeHandle, SizeF factors);
    private native void native_limitToDefaultWhiteboardSection(long nativeHandle, boolean limit);
    private native double native_scaleFromStandard(long nativeHandle);
    private native void native_setViewportRect(long nativeHandle, RectF viewport, int option);
    private native boolean native_initializeRenderer(long nativeHandle);

    static
    {
        // Runs when the class is initialized, before any native method can be bound; if the
        // library cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("whiteboarding_jni");
    }

    /**
     * Passed to native code by ordinal (ScaleToFit 0, Stretch 1), so reordering the constants
     * changes what native code receives; the same applies to ViewportRectOpt, SnapshotFormat and
     * PenWidth.
     */
    public enum FitMode {
        ScaleToFit,
        Stretch
    }

    public enum ViewportRectOpt {
        Animate, NoAnimation
    }

    // This WhiteboardClient MUST be destroyed when you're done with it!
    public WhiteboardClient(Context context, int frameBufferWidth, int frameBufferHeight, Session session) {
        // The public constructor always uses render mode 2; the private overload is the only path
        // that takes a different mode.
        this(context, frameBufferWidth, frameBufferHeight, 2, session);
    }


    // This WhiteboardClient MUST be destroyed when you're done with it!
    private WhiteboardClient(Context context, int frameBufferWidth, int frameBufferHeight, int renderMode, Session session) {
        this.context = context;
        // If native initialization returns NO_CLIENT, checkClient throws at once, so the
        // constructor fails and the frame buffer size fields are never set.
        clientHandle = native_initialize(frameBufferWidth, frameBufferHeight, renderMode, session.getNativeSessionHandle());
        checkClient("No client could be created");
        this.frameBufferWidth = frameBufferWidth;
        this.frameBufferHeight = frameBufferHeight;
    }

    public long getClientHandle() {
        return clientHandle;
    }

    public void setDPI(double dpi) throws NoClientException {
        checkClient("Tried to set dot pitch w/o a client handle");
        native_setDPI(clientHandle, dpi);
    }

    public void handleMotionEvent(MotionEvent motionEvent) {
        checkClient("handleMotionEvent w/o a native client");

        // Post previous samples before processing event.
        for (int h = 0; h < motionEvent.getHistorySize(); h++) {
            // Android batches intermediate samples into the event's history; each one is sent as a
            // move for every pointer with that sample's own timestamp, oldest first, so native
            // code sees the full path before the current position.
            long eventTime = motionEvent.getHistoricalEventTime(h);
            for (int p = 0; p < motionEvent.getPointerCount(); p++) {
                int pointerId = motionEvent.getPointerId(p);
                // The float coordinates are truncated by the cast, so 10.7 becomes 10 and -0.5
                // becomes 0.
                int x = (int) motionEvent.getHistoricalX(p, h);
                int y = (int) motionEvent.getHistoricalY(p, h);
                native_inputMove(clientHandle, pointerId, x, y, eventTime);
            }
        }

        for (int p = 0; p < motionEvent.getPointerCount(); p++) {
            int pointerId = motionEvent.getPointerId(p);
            int x = (int) motionEvent.getX(p);
            int y = (int) motionEvent.getY(p);
            long eventTime = motionEvent.getEventTime();

            // Only the pointer at the action index can produce a press or release; every other
            // pointer reports a move at its current position. Example: a second finger landing
            // gives ACTION_POINTER_DOWN with action index 1, so pointer 0 sends a move and pointer
            // 1 sends a press.
            if (motionEvent.getActionIndex() != p)
            {
                native_inputMove(clientHandle, pointerId, x, y, eventTime);
                continue;
            }

            // For other masked actions, such as ACTION_CANCEL, the pointer at the action index
            // sends nothing at all, while the remaining pointers have already sent moves above.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN)
            {
                native_inputPress(clientHandle, pointerId, x, y, eventTime);
            }
            else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_UP)
            {
                native_inputRelease(clientHandle, pointerId, x, y, eventTime);
            }
            else if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE)
            {
                native_inputMove(clientHandle, pointerId, x, y, eventTime);
            }
        }
    }

    public void setBackground(Bitmap backgroundImage) {
        checkClient("setBackground w/o a native client");
        // A null bitmap is sent with width, height and hash all set to -1 in place of real values.
        if (backgroundImage == null) {
            native_setBackground(clientHandle, (Bitmap) null, -1, -1, -1);
        } else {
            native_setBackground(clientHandle, backgroundImage, backgroundImage.getWidth(), backgroundImage.getHeight(), backgroundImage.hashCode());
        }

    }

    public void postStickyNote(String contents, int color) {
        checkClient("postStickyNote w/o a native client");
        native_postStickyNote(clientHandle, contents, color);
    }

    public void postTextArea(String text, int color, RectF position, TextStyle textStyle) {
        checkClient("postTextArea w/o a native client");
        native_postTextArea(clientHandle, text, color, position, textStyle);
    }

    @Deprecated
    public void selectColor(int color) {
        // Splits an ARGB int into its channels; for example 0x80FF0000 becomes red 255, green 0,
        // blue 0 and alpha 128.
        selectColor(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }

    @Deprecated
    public void selectColor(int red, int green, int blue, int alpha) {
        checkClient("selectColor w/o a native client");
        native_selectColor(clientHandle, red, green, blue, alpha);
    }

    public void resize(int width, int height) {
        checkClient("resize w/o a native client");
        native_resize(clientHandle, width, height);
    }

    /**
     * Locks the same monitor as the synchronized destroy, so a frame cannot render while the
     * handle is being torn down; with no client it returns 0 instead of throwing.
     */
    public int renderFrame() {
        synchronized (this) {
            if (clientHandle != NO_CLIENT) {
                return native_render(clientHandle);
            } else {
                return 0;
            }
        }
    }

    public void setUserInfo(String userId, String prompt) {
        checkClient("setUserInfo w/o a native client");
        native_setUserInfo(clientHandle, userId, prompt);
    }

    /**
     * A second call throws NoClientException, because the first call has already set the handle to
     * NO_CLIENT; the handle is cleared only after native_destroy returns.
     */
    public synchronized void destroy() {
        checkClient("destroy w/o a native client");
        native_destroy(clientHandle);
        clientHandle = NO_CLIENT;
    }

    public boolean isDestroyed() {
        return clientHandle == NO_CLIENT;
    }

    @Deprecated
    public void clearLocal() {
        checkClient("clearLocal w/o a native client");
        native_clearLocal(clientHandle);
    }

    public void clear() {
        checkClient("clear w/o a native client");
        native_clear(clientHandle);
    }

    public void removeAllContent() {
        checkClient("removeAllContent w/o native client");
        native_removeAllContent(clientHandle);
    }

    public void removeUserContent(Set<UUID> set) {
        checkClient("removeUserContent w/o native client");
        // The UUIDs go to native code as a plain Object[]; an empty set sends an empty array, and
        // a null set throws NullPointerException from toArray.
        native_removeUserContent(clientHandle, set.toArray());
    }

    public void removeContentFromOthers() {
        checkClient("removeOthersContent w/o native client");
        native_removeContentFromOthers(clientHandle);
    }

    @Deprecated
    public void selectEraser() {
        checkClient("selectEraser w/o a native client");
        native_selectEraser(clientHandle);
    }

    public enum SnapshotFormat {
        AUTO, PDF, EPS, SVG, RGB
    }

    /**
     * AUTO and RGB are rejected before any native call; the other formats go by ordinal, so PDF is
     * 1, EPS 2 and SVG 3.
     */
    public byte[] getSnapshot(SnapshotFormat format) {
        checkClient("getSnapshot w/o a native client");
        if(format == SnapshotFormat.AUTO || format == SnapshotFormat.RGB)
        {
            throw new BadSnapshotFormat(format);
        }
        return native_getSnapshot(clientHandle, format.ordinal());
    }

    public void undo()
    {
        checkClient("undo w/o a native client");
        native_undo(clientHandle);
    }

    public void redo()
    {
        checkClient("redo w/o a native client");
        native_redo(clientHandle);
    }

    public boolean canUndo()
    {
        checkClient("canUndo w/o a native client");
        return native_canUndo(clientHandle);
    }

    public boolean canRedo()
    {
        checkClient("canRedo w/o a native client");
        return native_canRedo(clientHandle);
    }

    public void resetPanAndZoom() {
        checkClient("resetPanAndZoom w/o a native client");
        native_resetPanAndZoom(clientHandle);
    }

    public NewbMetrics getMetrics() {
        checkClient("getMetrics w/o a native client");
        return native_getMetrics(clientHandle);
    }

    public void requestSnapshot(SnapshotCallback callback) {
        // Uses the frame buffer size given to the constructor, not any later resize.
        requestSnapshot(frameBufferWidth, frameBufferHeight, callback);
    }

    public void requestSnapshot(int width, int height, SnapshotCallback callback) {
        checkClient("requestSnapshot w/o a native client");

        // The callback is checked before the native request, so no snapshot is queued without a
        // listener to receive it.
        if (callback == null) {
            throw new RuntimeException("SnapshotCallback required");
        }

        // Passes a null region, unlike the four-argument overload. If native code returns an id
        // already in the map, put replaces the earlier callback and only the newest one is called.
        String id  = native_requestFramebufferSnapshot(clientHandle, width, height, null);
        snapshotCallbackMap.put(id, callback);
    }

    public void requestSnapshot(int width, int height, RectF regionToRender, SnapshotCallback callback){
        checkClient("requestSnapshot w/o a native client");

        if (callback == null) {
            throw new RuntimeException("SnapshotCallback required");
        }

        String id = native_requestFramebufferSnapshot(clientHandle, width, height, regionToRender);
        snapshotCallbackMap.put(id, callback);
    }


    public enum DrawingTool {
        Pen,
        Eraser,
        Fadeout,
        Lasso,
        RectangularLasso
    }

    public void selectDrawingTool(DrawingTool tool)
    {
        checkClient("selectDrawingTool w/o a native client");
        // The tool is sent by its constant name, for example "RectangularLasso", so renaming a
        // constant changes the string native code receives.
        native_selectDrawingTool(clientHandle, tool.name());
    }

    public void setPenColor(int color)
    {
        checkClient("setPenColor w/o a native client");
        native_setPenColor(clientHandle, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }

    public enum PenWidth {
        Thin, Normal, Thick
    }
    public void setPenWidth(PenWidth width)
    {
        checkClient("setPenWidth w/o a native client");
        // Sent by ordinal: Thin is 0, Normal 1 and Thick 2.
        native_setPenWidth(clientHandle, width.ordinal());
    }

    public BoardMode getBoardMode()
    {
        checkClient("getBoardMode w/o a native client");
        return native_getBoardMode(clientHandle);
    }

    public RectF boardToViewRect(RectF boardRect)
    {
        checkClient("boardToViewRect w/o a native client");
        return native_boardToViewRect(clientHandle, boardRect);
    }

    public RectF viewToBoardRect(RectF viewRect)
    {
        checkClient("viewToBoardRect w/o a native client");
        return native_viewToBoardRect(clientHandle, viewRect);
    }

    public RectF defaultViewRect()
    {
        checkClient("defaultViewRect w/o a native client");
        return native_defaultViewRect(clientHandle);
    }

    public void setDisableZoomPan(boolean disable)
    {
        // Unlike the other forwarding methods, this one calls native code without checkClient, so
        // whatever handle is current, NO_CLIENT included, is passed straight through.
        native_setDisableZoomPan(clientHandle, disable);

    }

    public void setDefaultVisibleWhiteboardSection(RectF section, FitMode mode) {
        checkClient("setDefaultVisibleWhiteboardSection w/o a native client");
        native_setDefaultVisibleWhiteboardSection(clientHandle, section, mode.ordinal());
    }

    public void setViewportCropFactors(SizeF factors) {
        checkClient("setViewportCropFactors w/o a native client");
        native_setViewportCropFactors(clientHandle, factors);
    }

    public void limitToDefaultWhiteboardSection(boolean limit) {
        checkClient("limitToDefaultWhiteboardSection w/o native client");
        native_limitToDefaultWhiteboardSection(clientHandle, limit);
    }

    public double scaleFromStandard() {
        checkClient("scaleFromStandard w/o native clients");
        return native_scaleFromStandard(clientHandle);
    }

    public void setViewportRect(RectF viewport, ViewportRectOpt opt) {
        checkClient("setViewportRect w/o a native client");
        native_setViewportRect(clientHandle, viewport, opt.ordinal());
    }

    //
    // Exception handling
    //

    private void checkClient(String message) throws NoClientException {
        if (clientHandle == NO_CLIENT) {
            throw new NoClientException(message);
        }
    }


    //
    // Callback methods for the JNI to invoke
    //

    // This is a callback from the JNI. DO NOT MODIFY
    @SuppressWarnings("unused")
    private void handleSnapshotReady(String id) {
        // Removing the entry means a repeated ready notification for the same id finds nothing. If
        // no callback is waiting, the native snapshot is released directly instead of being
        // converted.
        checkClient("handleSnapshotRequest w/o a native client");

        SnapshotCallback callback = snapshotCallbackMap.remove(id);

        if (callback != null) {
            // The bitmap is converted on a background AsyncTask thread, and the callback runs on
            // that thread, not on the main looper.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = native_convertSnapshotToBitmap(id);
                    callback.handleSnapshot(bitmap);
                }
            });

        } else {
            native_releaseSnapshot(id);
        }
    }

    // This is a callback from the JNI. DO NOT MODIFY
    @SuppressWarnings("unused")
    private void handleViewportChanged(RectF newVisibleArea) {
        // Events that arrive while no listener is set are dropped; passing null to a setter turns
        // that event off.
        if (viewportChangedCallback != null) {
            viewportChangedCallback.viewportChanged(newVisibleArea);
        }
    }

    // This is a callback from the JNI. DO NOT MODIFY
    @SuppressWarnings("unused")
    private void handleWhiteboardPageChanged(RectF newWhiteboardPageRect) {
        if (whiteboardPageChangedCallback != null) {
            whiteboardPageChangedCallback.whiteboardPageChanged(newWhiteboardPageRect);
        }
    }

    // This is a callback from the JNI. DO NOT MODIFY
    @SuppressWarnings("unused")
    private void handleClicked(double x, double y) {
        // Native code reports doubles, which are narrowed to float for PointF.
        if (clickedCallback != null) {
            clickedCallback.clicked(new PointF((float) x, (float) y));
        }
    }

    /**
     * Each setter replaces any earlier listener of that kind; only one listener per event type is
     * kept.
     */
    public void setRenderRequestCallback(RenderRequestCallback renderRequestCallback) {
        this.renderRequestCallback = renderRequestCallback;
    }

    public void setViewportChangedCallback(ViewportChangedCallback callback) {
        this.viewportChangedCallback = callback;
    }

    public void setWhiteboardPageChangedCallback(WhiteboardPageChangedCallback callback) { this.whiteboardPageChangedCallback = callback; }

    public void setClickedCallback(ClickedCallback clickedCallback) { this.clickedCallback = clickedCallback; }

    public void setActivityIndicatorCallback(ActivityIndicatorCallback activityIndicatorCallback) {
        this.activityIndicatorCallback = activityIndicatorCallback;
    }

    // This is a callback from the JNI. DO NOT MODIFY
    @SuppressWarnings("unused")
    private void handleOnShowActivityIndicator(Sender sender, String displayName, double x, double y, double radius) {
        if (activityIndicatorCallback != null) {
            // The display name from native code is passed as the interface's id argument.
            activityIndicatorCallback.onShowActivityIndicator(sender, displayName, new PointF((float) x, (float) y), radius);
        }
    }

    // This is a callback from the JNI. DO NOT MODIFY
    @SuppressWarnings("unused")
    private void handleOnUpdateActivityIndicator(UUID uuid, double x, double y, double radius) {
        if (activityIndicatorCallback != null) {
            activityIndicatorCallback.onUpdateActivityIndicator(uuid, new PointF((float) x, (float) y), radius);
        }
    }

    // This is a callback from the JNI. DO NOT MODIFY
    @SuppressWarnings("unused")
    private void handleOnFadeoutActivityIndicator(UUID uuid, long fadeoutDuration) {
        if (activityIndicatorCallback != null) {
            // The fadeout duration is passed through unchanged as the time argument.
            activityIndicatorCallback.onFadeoutActivityIndicator(uuid, fadeoutDuration);
        }
    }
}
