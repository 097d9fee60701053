/*
 * Wraps a natively implemented share view model for calls. Apart from the lifecycle methods, each
 * public method first checks that m_handle is nonzero and throws IllegalStateException if it is
 * zero. It then logs the call through LogHelper, forwards its arguments unchanged to a private
 * native counterpart, and logs the return with the elapsed wall-clock milliseconds. The only
 * Java-side state used here is m_handle, where zero marks the object as destroyed; destructor
 * clears it and drops the object from the UcfViewModels registry, and both finalize and ucfSignOut
 * go through destructor. Beyond that handle check, this class enforces no call order, so nothing
 * here requires register or initialize to run before the other methods.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallingShareContextMenuItem;
import com.daltadex.scf.commonhead.models.CallingShareControlBarInfo;
import com.daltadex.scf.commonhead.models.FileShareThumbnailPageNumberRange;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MediaStream;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.OcrViewTexts;
import com.daltadex.scf.commonhead.models.SelfSharingRole;
import com.daltadex.scf.commonhead.models.ShareAlertInfo;
import com.daltadex.scf.commonhead.models.ShareAlertType;
import com.daltadex.scf.commonhead.models.ShareAlertUIInfo;
import com.daltadex.scf.commonhead.models.ShareAlertUIType;
import com.daltadex.scf.commonhead.models.ShareContentType;
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType;
import com.daltadex.scf.commonhead.models.ShareSource;
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo;
import com.daltadex.scf.commonhead.models.ShareType;
import com.daltadex.scf.commonhead.models.WhiteboardActionConfirmation;

import java.util.List;
import java.util.UUID;

/**
 * Adds no Java logic beyond guarding, timing and logging; every share query and action is answered
 * by a native method. The base class UcfViewModelBase supplies whatever else these objects share.
 */
public class ICallingShareViewModel extends UcfViewModelBase {

    // Finalizer
    @Override
    protected void finalize() {
        // Gives garbage collection a path into destructor. If destructor already ran explicitly,
        // the zero handle makes it skip native teardown, so the finalizer only repeats the
        // registry removal.
        destructor();
    }

    // Methods
    public final void destructor() {
        // The zero check makes repeated teardown harmless on the native side. For example, a
        // finalize that runs after ucfSignOut finds m_handle at 0 and skips destructorNative, so
        // repeated calls do not release the native object twice.
        if (m_handle != 0) {
            destructorNative();
            // The handle is cleared only after destructorNative returns, and from then on every
            // guarded method throws before it reaches its native method. If destructorNative
            // throws, this assignment is not reached and the handle stays nonzero.
            m_handle = 0;
        }

        // Runs on every call, whether or not the handle was still live, so calling destructor
        // twice, or once explicitly and once from finalize, asks UcfViewModels to remove this
        // object twice.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to registerNative with no m_handle check and no logging. As a
     * result, unlike the guarded methods, it does not throw IllegalStateException after destructor
     * has run.
     */
    public void register(ICallingShareViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Like register, skips both the destroyed-state guard and logging. ucfSignOut and
     * unregisterAndDestructor call it before destructor, while m_handle still holds its earlier
     * value.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * The order matters here: unregister must run before destructor, because destructor is the
     * step that zeroes m_handle and removes the object from the registry.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Follows the same unregister-then-destroy sequence as unregisterAndDestructor, but publicly.
     * Once it returns normally, every guarded method on this object throws IllegalStateException,
     * while register and unregister can still reach native code.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Hands the call's UUID to native code. The log records only the method name, not the ID,
     * because the name and value arrays passed to logFunctionCall are empty, and the return is
     * logged as the literal string "void".
     */
    public void initialize(UUID callId) {
        // This guard is shared with every method below. A zero handle means destructor has already
        // run, or the field still holds its default of zero, and throwing here keeps the call from
        // reaching initializeNative.
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        // Captures the wall-clock start time. The logged duration is endTimestamp minus this
        // value, so a call that starts at 1000 ms and ends at 1003 ms is logged as 3, and one that
        // takes under a millisecond can log 0.
        long startTimestamp = System.currentTimeMillis();

        // This log call runs after the start time is taken, so the duration reported on return
        // includes the time spent here as well as the native call.
        LogHelper.logFunctionCall("ICallingShareViewModel", "initialize", new String[]{}, new Object[]{});

        initializeNative(callId);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "initialize", endTimestamp - startTimestamp, "void");
    }

    /**
     * Returns the UUID reported by getCallIdNative and hands the same reference to
     * logFunctionReturn. This class keeps no Java copy of the ID given to initialize, so each call
     * asks native code again.
     */
    public UUID getCallId() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getCallId", new String[]{}, new Object[]{});

        UUID result = getCallIdNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getCallId", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Fetches the control bar description from native code on every call. Nothing is cached in
     * this class, and the object is passed to the return log before being handed to the caller.
     */
    public CallingShareControlBarInfo getShareControlBarInfo() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareControlBarInfo", new String[]{}, new Object[]{});

        CallingShareControlBarInfo result = getShareControlBarInfoNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareControlBarInfo", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Sends a caller-built CallingShareControlBarInfo to native code and returns nothing. The
     * argument itself does not appear in the call log, because the argument arrays are empty.
     */
    public void buildInitialShareControlBarInfoCache(CallingShareControlBarInfo pShareControlBarInfo) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "buildInitialShareControlBarInfoCache", new String[]{}, new Object[]{});

         buildInitialShareControlBarInfoCacheNative(pShareControlBarInfo);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "buildInitialShareControlBarInfoCache", endTimestamp - startTimestamp, "void");
    }

    /**
     * Forwards both arguments in order; info arrives at the native parameter named alertUIInfo.
     * The ShareAlertInfo that comes back is logged and returned as it is, with no null check in
     * Java.
     */
    public ShareAlertInfo getShareAlertInfo(ShareAlertType type, ShareAlertUIInfo info) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();


        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareAlertInfo", new String[]{}, new Object[]{});

        ShareAlertInfo result = getShareAlertInfoNative(type, info);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareAlertInfo", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns nothing to the caller. Within this class, getShareSourceList is the method that
     * hands back a list of ShareSource values, and it too reads from native code rather than from
     * a Java field.
     */
    public void requestShareSources() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "requestShareSources", new String[]{}, new Object[]{});

        requestShareSourcesNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "requestShareSources", endTimestamp - startTimestamp, "void");
    }

    /**
     * Forwards the chosen source and the hideBorder flag unchanged. The duration logged on return
     * covers the first log call and the synchronous native call only.
     */
    public void startShare(ShareSource source, boolean hideBorder) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "startShare", new String[]{}, new Object[]{});

        startShareNative(source, hideBorder);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "startShare", endTimestamp - startTimestamp, "void");
    }

    /**
     * Takes a ShareSource like startShare but has no border flag. The source reference reaches
     * stopShareNative as given, with no check against the sources returned by getShareSourceList.
     */
    public void stopShare(ShareSource source) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "stopShare", new String[]{}, new Object[]{});

        stopShareNative(source);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "stopShare", endTimestamp - startTimestamp, "void");
    }

    /**
     * Despite the toggle name, the caller supplies the target state, and the flag is forwarded as
     * given. Calling twice with true therefore passes true both times rather than flipping the
     * state back.
     */
    public void toggleSharePauseState(boolean pause) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "toggleSharePauseState", new String[]{}, new Object[]{});

        toggleSharePauseStateNative(pause);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "toggleSharePauseState", endTimestamp - startTimestamp, "void");
    }

    /**
     * Has the same argument shape as startShare. The hideBorder flag arrives at a native parameter
     * named hideBoard and is passed through without any change.
     */
    public void updateFileShareSource(ShareSource source, boolean hideBorder) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "updateFileShareSource", new String[]{}, new Object[]{});

        updateFileShareSourceNative(source, hideBorder);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "updateFileShareSource", endTimestamp - startTimestamp, "void");
    }

    /**
     * The four sizes are forwarded in the order viewport width, viewport height, cropped width,
     * cropped height. Java applies no range or ordering check, so an 800 by 600 crop inside a 1920
     * by 1080 viewport arrives as 1920, 1080, 800, 600.
     */
    public void selectSharedPortion(int viewPortWidth, int viewPortHeight, int croppedWidth, int croppedHeight) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "selectSharedPortion", new String[]{}, new Object[]{});

        selectSharedPortionNative(viewPortWidth, viewPortHeight, croppedWidth, croppedHeight);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "selectSharedPortion", endTimestamp - startTimestamp, "void");
    }

    /**
     * Takes no arguments, so the alert content depends only on the native object's state. The
     * result goes through logFunctionReturn before it is returned.
     */
    public ShareAlertInfo getAttendeeTakeControlAlert() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getAttendeeTakeControlAlert", new String[]{}, new Object[]{});

        ShareAlertInfo result = getAttendeeTakeControlAlertNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getAttendeeTakeControlAlert", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Another ShareAlertInfo getter with no arguments. As with the other getters, the returned
     * object is passed to logFunctionReturn, so its logged form is whatever LogHelper makes of it.
     */
    public ShareAlertInfo getPresenterStopFileShareAnnotationAndSharingAlert() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getPresenterStopFileShareAnnotationAndSharingAlert", new String[]{}, new Object[]{});

        ShareAlertInfo result = getPresenterStopFileShareAnnotationAndSharingAlertNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getPresenterStopFileShareAnnotationAndSharingAlert", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns the MediaStream exactly as produced by getMediaStreamNative. This class does no null
     * handling, so callers get whatever native code returns.
     */
    public MediaStream getMediaStream() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getMediaStream", new String[]{}, new Object[]{});

        MediaStream result = getMediaStreamNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getMediaStream", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Reads the current ShareContentType from native code on each call; no value is cached in Java
     * between calls.
     */
    public ShareContentType getShareContentType() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareContentType", new String[]{}, new Object[]{});

        ShareContentType result = getShareContentTypeNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareContentType", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns the list reference that the native method produced, without copying or wrapping it.
     * A caller that changes the returned list is working on that same object.
     */
    public List<ShareSource> getShareSourceList() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareSourceList", new String[]{}, new Object[]{});

        List<ShareSource> result = getShareSourceListNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareSourceList", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Asks native code for the share track's MediaStreamType each time it is called, independently
     * of getMediaStream.
     */
    public MediaStreamType getShareMediaTrackType() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareMediaTrackType", new String[]{}, new Object[]{});

        MediaStreamType result = getShareMediaTrackTypeNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareMediaTrackType", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns a ShareType, the same enum that setSwitchShareSourceLoadingState accepts. Both
     * values come from or go to native code unchanged.
     */
    public ShareType getShareType() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareType", new String[]{}, new Object[]{});

        ShareType result = getShareTypeNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareType", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns the OcrViewTexts object from native code and logs it, without any Java-side
     * transformation.
     */
    public OcrViewTexts getOcrViewTexts() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getOcrViewTexts", new String[]{}, new Object[]{});

        OcrViewTexts result = getOcrViewTextsNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getOcrViewTexts", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns the FileShareThumbnailPageNumberRange produced by native code. Values set through
     * setThumbnailVisibleRange are not stored in Java, so this getter reads native state rather
     * than a Java field.
     */
    public FileShareThumbnailPageNumberRange getThumbnailVisiblePageRange() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getThumbnailVisiblePageRange", new String[]{}, new Object[]{});

        FileShareThumbnailPageNumberRange result = getThumbnailVisiblePageRangeNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getThumbnailVisiblePageRange", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns a ShareAlertInfo for a candidate source and does nothing else on the Java side.
     * Starting the share still needs a separate startShare call.
     */
    public ShareAlertInfo checkIfSelectSelfVideoCameraToShare(ShareSource source) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "checkIfSelectSelfVideoCameraToShare", new String[]{}, new Object[]{});

        ShareAlertInfo result = checkIfSelectSelfVideoCameraToShareNative(source);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "checkIfSelectSelfVideoCameraToShare", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Takes a ShareAlertUIType, not the ShareAlertType that getShareAlertInfo uses, and passes the
     * enum value through unchanged.
     */
    public void doNotShowAlertAgain(ShareAlertUIType alertType) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "doNotShowAlertAgain", new String[]{}, new Object[]{});

        doNotShowAlertAgainNative(alertType);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "doNotShowAlertAgain", endTimestamp - startTimestamp, "void");
    }

    /**
     * The boolean comes straight from native code and is also passed to the return log.
     */
    public boolean isNewAnnotationEnabled() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "isNewAnnotationEnabled", new String[]{}, new Object[]{});

        boolean result = isNewAnnotationEnabledNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isNewAnnotationEnabled", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns the page number from native code as a plain int. No base, offset or range is applied
     * in Java.
     */
    public int getFileDisplayPageNumber() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getFileDisplayPageNumber", new String[]{}, new Object[]{});

        int result = getFileDisplayPageNumberNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getFileDisplayPageNumber", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * The page is forwarded unchanged to the native parameter named pageNumber, with no bounds
     * check here. A negative or out-of-range value therefore reaches native code as given.
     */
    public void turnToPage(int page) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "turnToPage", new String[]{}, new Object[]{});

        turnToPageNative(page);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "turnToPage", endTimestamp - startTimestamp, "void");
    }

    /**
     * Takes no arguments and returns nothing. Any effect on the share state happens inside
     * takeControlNative.
     */
    public void takeControl() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "takeControl", new String[]{}, new Object[]{});

        takeControlNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "takeControl", endTimestamp - startTimestamp, "void");
    }

    /**
     * Takes no target state, unlike toggleSharePauseState, so whether the overview ends up shown
     * or hidden depends on native state at the time of the call.
     */
    public void toggleThumbnailsOverView() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "toggleThumbnailsOverView", new String[]{}, new Object[]{});

        toggleThumbnailsOverViewNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "toggleThumbnailsOverView", endTimestamp - startTimestamp, "void");
    }

    /**
     * The forcibly flag is forwarded as given. The image itself is not returned by this method.
     */
    public void requestCurrentFileImage(boolean forcibly) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "requestCurrentFileImage", new String[]{}, new Object[]{});

        requestCurrentFileImageNative(forcibly);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "requestCurrentFileImage", endTimestamp - startTimestamp, "void");
    }

    /**
     * The page is passed unchanged to the native parameter named pageNumber. As with turnToPage,
     * no range check happens in Java.
     */
    public void requestThumbnailByPageNumber(int page) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "requestThumbnailByPageNumber", new String[]{}, new Object[]{});

        requestThumbnailByPageNumberNative(page);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "requestThumbnailByPageNumber", endTimestamp - startTimestamp, "void");
    }

    /**
     * Takes no arguments and returns nothing. Only the method name and duration are logged.
     */
    public void returnToPresenterView() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "returnToPresenterView", new String[]{}, new Object[]{});

        returnToPresenterViewNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "returnToPresenterView", endTimestamp - startTimestamp, "void");
    }

    /**
     * Returns nothing to the caller, so the outcome of the retry is not reported through this
     * method.
     */
    public void presenterRetrySyncRemoteCurrentPage() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "presenterRetrySyncRemoteCurrentPage", new String[]{}, new Object[]{});

        presenterRetrySyncRemoteCurrentPageNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "presenterRetrySyncRemoteCurrentPage", endTimestamp - startTimestamp, "void");
    }

    /**
     * Pointer position and viewport size are sent together, with no scaling or clamping in Java. A
     * pointer at 960,540 in a 1920 by 1080 view is sent as 960, 540, 1920, 1080.
     */
    public void updateMouseCoordinateInfo(int mouseX, int mouseY, int viewPortWidth, int viewPortHeight) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "updateMouseCoordinateInfo", new String[]{}, new Object[]{});

        updateMouseCoordinateInfoNative(mouseX, mouseY, viewPortWidth, viewPortHeight);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "updateMouseCoordinateInfo", endTimestamp - startTimestamp, "void");
    }

    /**
     * The name getSelftSharingRole is used identically in the native declaration, so the two
     * spellings must stay matched. The SelfSharingRole comes back from native code unchanged.
     */
    public SelfSharingRole getSelftSharingRole() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getSelftSharingRole", new String[]{}, new Object[]{});

        SelfSharingRole result = getSelftSharingRoleNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getSelftSharingRole", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns the native boolean directly; nothing in this class records it.
     */
    public boolean isFileShareStreamVisible() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "isFileShareStreamVisible", new String[]{}, new Object[]{});

        boolean result = isFileShareStreamVisibleNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isFileShareStreamVisible", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * The thumbnail arrives as a Base64 string and is passed on without decoding or validation;
     * page reaches the native parameter named pageIndex. Because the argument arrays are empty,
     * neither value appears in the call log.
     */
    public void setAnnotationThumbnail(int page, String base64Data) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "setAnnotationThumbnail", new String[]{}, new Object[]{});

        setAnnotationThumbnailNative(page, base64Data);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "setAnnotationThumbnail", endTimestamp - startTimestamp, "void");
    }

    /**
     * start and end reach the native startPageIndex and endPageIndex in that order. No ordering is
     * enforced here, so a pair such as 7 and 3 is forwarded exactly as 7, 3.
     */
    public void setThumbnailVisibleRange(int start, int end) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "setThumbnailVisibleRange", new String[]{}, new Object[]{});

        setThumbnailVisibleRangeNative(start, end);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "setThumbnailVisibleRange", endTimestamp - startTimestamp, "void");
    }

    /**
     * Returns a boolean read from native code on every call; no Java field keeps it.
     */
    public boolean isSharingSwitchFileWhiteboardEnabled() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "isSharingSwitchFileWhiteboardEnabled", new String[]{}, new Object[]{});

        boolean result = isSharingSwitchFileWhiteboardEnabledNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isSharingSwitchFileWhiteboardEnabled", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns a WhiteboardActionConfirmation rather than a ShareAlertInfo. It is logged and handed
     * back unchanged.
     */
    public WhiteboardActionConfirmation getWhiteboardCloseForAllAlertInfo() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getWhiteboardCloseForAllAlertInfo", new String[]{}, new Object[]{});

        WhiteboardActionConfirmation result = getWhiteboardCloseForAllAlertInfoNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getWhiteboardCloseForAllAlertInfo", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Takes no arguments, so whatever is cached comes from native state at the moment of the call,
     * not from a value supplied by the caller.
     */
    public void cacheLastFileShareControlBarInfo() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "cacheLastFileShareControlBarInfo", new String[]{}, new Object[]{});

        cacheLastFileShareControlBarInfoNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "cacheLastFileShareControlBarInfo", endTimestamp - startTimestamp, "void");
    }

    /**
     * The UUID is forwarded unchanged. It does not appear in the call log, and this class keeps no
     * Java copy of it.
     */
    public void setWhiteboardSessionId(UUID id) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "setWhiteboardSessionId", new String[]{}, new Object[]{});

        setWhiteboardSessionIdNative(id);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "setWhiteboardSessionId", endTimestamp - startTimestamp, "void");
    }

    /**
     * Pairs a ShareType with a loading flag, and both go to native code as given. Passing false is
     * how the flag is turned off, since no separate method for that exists here.
     */
    public void setSwitchShareSourceLoadingState(ShareType shareType, boolean isSwitching) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "setSwitchShareSourceLoadingState", new String[]{}, new Object[]{});

        setSwitchShareSourceLoadingStateNative(shareType, isSwitching);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "setSwitchShareSourceLoadingState", endTimestamp - startTimestamp, "void");
    }

    /**
     * Takes the ShareSource the alert concerns and returns the native ShareAlertInfo. It only
     * builds the alert; stopping the share is left to stopShare.
     */
    public ShareAlertInfo getStopSharingAlert(ShareSource source) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getStopSharingAlert", new String[]{}, new Object[]{});

        ShareAlertInfo result = getStopSharingAlertNative(source);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getStopSharingAlert", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Takes no arguments, so whether the share item ends up maximized or restored depends on
     * native state when the call runs.
     */
    public void toggleShareItemMaximize() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "toggleShareItemMaximize", new String[]{}, new Object[]{});

        toggleShareItemMaximizeNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "toggleShareItemMaximize", endTimestamp - startTimestamp, "void");
    }

    /**
     * Returns the ShareStreamWarnInfo built by native code and logs it before returning.
     */
    public ShareStreamWarnInfo getShareStreamWarnInfo() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getShareStreamWarnInfo", new String[]{}, new Object[]{});

        ShareStreamWarnInfo result = getShareStreamWarnInfoNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getShareStreamWarnInfo", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Returns the native list of CallingShareContextMenuItem as the same reference, without
     * copying it.
     */
    public List<CallingShareContextMenuItem> getContentShareContextMenu() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "getContentShareContextMenu", new String[]{}, new Object[]{});

        List<CallingShareContextMenuItem> result = getContentShareContextMenuNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "getContentShareContextMenu", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * Reads the boolean from native code on each call; nothing in Java caches it.
     */
    public boolean isCurrentSharingDetectFlickering() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "isCurrentSharingDetectFlickering", new String[]{}, new Object[]{});

        boolean result = isCurrentSharingDetectFlickeringNative();

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "isCurrentSharingDetectFlickering", endTimestamp - startTimestamp, result);

        return result;
    }

    /**
     * The type, flag and op string are forwarded as given. Because the arrays passed to
     * logFunctionCall are empty, none of them appears in the function-call log.
     */
    public void sendFeatureUsageTelemetry(ShareFeatureUsageActionType type, boolean enable, String op) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "sendFeatureUsageTelemetry", new String[]{}, new Object[]{});

        sendFeatureUsageTelemetryNative(type, enable, op);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "sendFeatureUsageTelemetry", endTimestamp - startTimestamp, "void");
    }

    /**
     * Passes the Image reference to deliverLocalShareImageNative and returns nothing. This is the
     * last guarded wrapper, and it follows the same check, log, forward, log sequence as the
     * others.
     */
    public void deliverLocalShareImage(Image sharedImage) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel ICallingShareViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();

        LogHelper.logFunctionCall("ICallingShareViewModel", "deliverLocalShareImage", new String[]{}, new Object[]{});

        deliverLocalShareImageNative(sharedImage);

        long endTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallingShareViewModel", "deliverLocalShareImage", endTimestamp - startTimestamp, "void");
    }

    // Native Fields
    protected long m_handle;
    protected long m_callbackHandle;

    // Native Methods
    private native void destructorNative();
    /**
     * registerNative, unregisterNative and destructorNative carry no final modifier, unlike the
     * rest. Since all of them are private, none can be overridden either way.
     */
    private native void registerNative(ICallingShareViewModelCallback callback);
    private native void unregisterNative();
    /**
     * Each native method from here on backs exactly one public wrapper with the same name minus
     * the Native suffix, taking the same parameters in the same order.
     */
    private final native void initializeNative(UUID callId);
    private final native UUID getCallIdNative();
    private final native CallingShareControlBarInfo getShareControlBarInfoNative();
    private final native void buildInitialShareControlBarInfoCacheNative(CallingShareControlBarInfo pShareControlBarInfo);
    /**
     * The second parameter is named alertUIInfo here; it receives getShareAlertInfo's info
     * argument unchanged.
     */
    private final native ShareAlertInfo getShareAlertInfoNative(ShareAlertType type, ShareAlertUIInfo alertUIInfo);
    private final native void requestShareSourcesNative();
    private final native void startShareNative(ShareSource source, boolean hideBorder);
    private final native void stopShareNative(ShareSource source);
    private final native void toggleSharePauseStateNative(boolean pause);
    /**
     * The second parameter is named hideBoard here; it receives updateFileShareSource's hideBorder
     * flag unchanged.
     */
    private final native void updateFileShareSourceNative(ShareSource source, boolean hideBoard);
    private final native void selectSharedPortionNative(int viewPortWidth, int viewPortHeight, int croppedWidth, int croppedHeight);
    private final native ShareAlertInfo getAttendeeTakeControlAlertNative();

    private final native ShareAlertInfo getPresenterStopFileShareAnnotationAndSharingAlertNative();
    private final native MediaStream getMediaStreamNative();
    private final native ShareContentType getShareContentTypeNative();
    private final native List<ShareSource> getShareSourceListNative();
    private final native MediaStreamType getShareMediaTrackTypeNative();
    private final native ShareType getShareTypeNative();
    private final native OcrViewTexts getOcrViewTextsNative();
    private final native FileShareThumbnailPageNumberRange getThumbnailVisiblePageRangeNative();
    private final native ShareAlertInfo checkIfSelectSelfVideoCameraToShareNative(ShareSource source);
    private final native void doNotShowAlertAgainNative(ShareAlertUIType alertType);
    private final native boolean isNewAnnotationEnabledNative();
    private final native int getFileDisplayPageNumberNative();
    /**
     * pageNumber receives turnToPage's page argument without any conversion.
     */
    private final native void turnToPageNative(int pageNumber);
    private final native void takeControlNative();
    private final native void toggleThumbnailsOverViewNative();
    private final native void requestCurrentFileImageNative(boolean forcibly);
    private final native void requestThumbnailByPageNumberNative(int pageNumber);
    private final native void returnToPresenterViewNative();
    private final native void presenterRetrySyncRemoteCurrentPageNative();
    private final native void updateMouseCoordinateInfoNative(int mouseX, int mouseY, int viewPortWidth, int viewPortHeight);
    private final native SelfSharingRole getSelftSharingRoleNative();
    private final native boolean isFileShareStreamVisibleNative();
    /**
     * pageIndex and thumbnailBase64Data receive setAnnotationThumbnail's page and base64Data
     * arguments in that order, with no conversion.
     */
    private final native void setAnnotationThumbnailNative(int pageIndex, String thumbnailBase64Data);
    /**
     * startPageIndex and endPageIndex receive setThumbnailVisibleRange's start and end without any
     * change.
     */
    private final native void setThumbnailVisibleRangeNative(int startPageIndex, int endPageIndex);
    private final native boolean isSharingSwitchFileWhiteboardEnabledNative();
    private final native WhiteboardActionConfirmation getWhiteboardCloseForAllAlertInfoNative();
    private final native void cacheLastFileShareControlBarInfoNative();
    private final native void setWhiteboardSessionIdNative(UUID id);
    private final native void setSwitchShareSourceLoadingStateNative(ShareType shareType, boolean isSwitching);
    /**
     * The parameter is named sharesource here; it receives getStopSharingAlert's source unchanged.
     */
    private final native ShareAlertInfo getStopSharingAlertNative(ShareSource sharesource);
    private final native void toggleShareItemMaximizeNative();
    private final native ShareStreamWarnInfo getShareStreamWarnInfoNative();
    private final native List<CallingShareContextMenuItem> getContentShareContextMenuNative();
    private final native boolean isCurrentSharingDetectFlickeringNative();
    /**
     * The op string reaches native code exactly as the caller passed it to
     * sendFeatureUsageTelemetry.
     */
    private final native void sendFeatureUsageTelemetryNative(ShareFeatureUsageActionType type, boolean enable, String op);
    private final native void deliverLocalShareImageNative(Image sharedImage);
}
