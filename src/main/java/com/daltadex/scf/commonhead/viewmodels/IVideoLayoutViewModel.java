/*
 * Wraps a native video layout view model behind Java methods. Each public query or action method
 * first checks that m_handle is non-zero and throws IllegalStateException if it is not. It then
 * logs the call through LogHelper, forwards its arguments to one private native method, measures
 * the elapsed milliseconds and logs the result, or the string void. Callbacks are attached with
 * register and detached with unregister. Teardown goes through destructor, reached from finalize,
 * unregisterAndDestructor or ucfSignOut; it releases the native side once, zeroes m_handle so
 * later calls fail fast, and removes the instance from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DragToStageCapbilityInfo;
import com.daltadex.scf.commonhead.models.ExternalLayoutType;
import com.daltadex.scf.commonhead.models.LayoutZoomControlInfo;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.MultitaskingPopover;
import com.daltadex.scf.commonhead.models.ParticipantDevice;
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType;
import com.daltadex.scf.commonhead.models.StageControlInfo;
import com.daltadex.scf.commonhead.models.StageState;
import com.daltadex.scf.commonhead.models.VideoLayoutConfig;
import com.daltadex.scf.commonhead.models.VideoLayoutInfo;
import com.daltadex.scf.commonhead.models.VideoLayoutMenu;
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType;
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton;
import com.daltadex.scf.commonhead.models.VideoLayoutType;
import com.daltadex.scf.commonhead.models.VideoLayoutTypesList;
import com.daltadex.scf.commonhead.models.VideoLayoutZoomType;
import com.daltadex.scf.commonhead.models.VideoPipMenu;
import com.daltadex.scf.commonhead.models.VideoPipMenuItem;
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType;
import com.daltadex.scf.commonhead.models.VideoPipMuteStatusType;

import java.util.List;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut and finalize hooks, so sign-out and
 * garbage collection both lead to the same destructor. Every layout, stage, zoom,
 * picture-in-picture and audio decision is made by the native methods declared below. The Java
 * side adds only the handle guard, logging and timing around each one.
 */
public class IVideoLayoutViewModel extends UcfViewModelBase {
	/**
	 * Native entry points bound through JNI; if no loaded library supplies one, calling it throws
	 * UnsatisfiedLinkError. Only the Java wrappers in this class call them, so the handle check
	 * and call log always come first. registerNative receives the callback object itself, with no
	 * wrapping on the Java side.
	 */
	private native void registerNative(IVideoLayoutViewModelCallback callback);
	/**
	 * Called only from unregister and destructor. destructorNative sits behind the m_handle check,
	 * and m_handle is zeroed right after it returns.
	 */
	private native void unregisterNative();
	private native void destructorNative();
	private final native VideoLayoutMenu getVideoLayoutMenuNative();
	private final native VideoLayoutSwitchButton getVideoLayoutSwitchButtonNative();
	private final native void videoLayoutItemActionNative(VideoLayoutMenuItemType type);
	private final native boolean isDeviceVideoLayoutEnabledNative();
	private final native boolean isLayoutAvailableNative(VideoLayoutType type);
	/**
	 * Receives the VideoLayoutConfig and local id exactly as the initialize wrapper got them; the
	 * Java side performs no check on either value.
	 */
	private final native void initializeNative(VideoLayoutConfig config, String localId);
	private final native boolean shouldShowLayoutButtonNative();
	private final native StageControlInfo getStageControlInfoNative();
	private final native void updateFullScreenStateNative(boolean isFullScreen);
	private final native VideoLayoutInfo getVideoLayoutInfoNative();
	private final native boolean supportLayoutForTranscodeMeetingNative();
	private final native boolean supportLayoutForDeviceNative();
	private final native boolean supportShareLayoutNative();
	private final native void updateSupportedLayoutsNative(VideoLayoutTypesList layouts);
	private final native boolean isMultiStreamSupportedNative();
	/**
	 * The window handle parameters here and in addTransparentWindowNative are typed Object, so
	 * Java imposes no shape on them. The wrappers pass them through untouched.
	 */
	private final native void excludeWindowFromShareNative(Object windowHandles);
	private final native void addTransparentWindowNative(Object windowHandles);
	private final native boolean isFirstShowMultitaskingNative();
	private final native void completeFirstShowMultitaskingNative();
	private final native MultitaskingPopover getMultitaskingPopoverNative();
	private final native VideoLayoutType getDefautLayoutFromAdminNative();
	private final native void setExternalLayoutTypeNative(ExternalLayoutType externalLayout);
	private final native void setFilmstripCollapsedNative(boolean isCollapsed);
	private final native boolean isTranscodedMeetingNative();
	private final native boolean isPeopleFocusEnabledNative();
	private final native boolean isLocalVideoPreferenceEnabledNative();
	private final native boolean isShowChatPeopleInsightEnabledNative();
	/**
	 * The picture-in-picture natives take the ParticipantDevice reference given to their wrapper,
	 * with no null check on the Java side.
	 */
	private final native VideoPipMenu getVideoPipMenuNative(final ParticipantDevice participant);
	private final native void videoPipMenuItemActionNative(final ParticipantDevice participant, final VideoPipMenuItemType itemType);
	/**
	 * Natives taking a List of ParticipantDevice receive the caller's list reference itself. No
	 * wrapper copies it or checks it for null or emptiness.
	 */
	private final native DragToStageCapbilityInfo getDragToStageCapbilityInfoNative(final List<ParticipantDevice> participants);
	/**
	 * ratio1 is a double and ratio2 an int, in this order, both here and in
	 * updateSyncedStageNative. Swapping the two boolean flags before them would still compile, so
	 * their order at call sites matters.
	 */
	private final native void syncStageToAttendeeNative(final boolean isAbsoluteCoordinates, final boolean isResizeDragging,final double ratio1, final int ratio2);
	private final native void stopSyncStageToAttendeeNative();
	private final native StageState getStageStateNative();
	private final native void discardSyncedStageUpdateNative();
	private final native void updateSyncedStageNative(final double ratio1, final int ratio2);
	private final native void moveToStageNative(final List<ParticipantDevice> participants, final int index);
	private final native void moveOutofStageNative(final List<ParticipantDevice> participants);
	private final native void reorderStageNative(final int index1, final int index2);
	private final native boolean isStageReorderEnabledNative();
	private final native boolean shouldSetExcludeWindowAffinityNative();
	private final native LayoutZoomControlInfo getLayoutZoomControlInfoNative();
	private final native boolean isLayoutZoomEnabledNative();
	private final native void zoomActionNative(final VideoLayoutZoomType type, final int value);
	private final native void adjustContainerCountNative(final int value);
	/**
	 * The two String-returning natives are logged by the length of their result only, never by its
	 * text.
	 */
	private final native String sendMessageNative(final String msg);
	private final native String getPeopleInsightsUrlNative(final String deviceId);
	private final native void setIsShareShownInStageNative(final boolean isShown);
	private final native void setPortPositionNative(final MediaStreamType streamType, final double desiredXAxis, final double desiredYAxis);
	private final native void enableHRTFNative(final boolean enabled);
	private final native boolean isSpatialAudioEnabledNative();
	private final native boolean needUpdatePortPositionNative();
	private final native void sendFeatureUsageTelemetryNative(ShareFeatureUsageActionType actionType, boolean isStartShare, final String shareSourceType);
	private final native void setMobileSelfViewPinnedNative(final boolean pinned);
	private final native boolean isMobileSelfViewPinnedNative();
	private final native boolean shouldShowChatMenuNative(final String deviceId);
	private final native boolean shouldShowPeopleInsightMenuNative(final String deviceId);
	private final native VideoPipMenuItem getVideoPipMenuItemNative(final ParticipantDevice participant,
			final VideoPipMenuItemType menuType);
	private final native void videoPipMuteActionNative(final ParticipantDevice participant, final VideoPipMuteStatusType muteStatusType);
	
	/**
	 * Non-zero while the native object is usable. Every query and action wrapper throws
	 * IllegalStateException when it reads zero, and destructor sets it to zero after
	 * destructorNative. It is protected, so subclasses can also read or change it.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Runs destructor when the garbage collector finalizes the object, so a view model that was
	 * never torn down explicitly still releases native state. After an earlier explicit teardown,
	 * the m_handle check skips destructorNative here, but removeViewModel still runs again.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Releases the native object at most once per non-zero handle, and always deregisters this
	 * instance from UcfViewModels. It does not detach the callback; unregisterAndDestructor and
	 * ucfSignOut call unregister first for that.
	 */
	public final void destructor() {
		// Repeated calls, such as an explicit teardown followed later by finalize, skip
		// destructorNative the second time because the handle is already zero.
		if (m_handle != 0) {
			destructorNative();
			// Zeroing right after the native release is what makes every later wrapper call throw
			// IllegalStateException instead of reaching native code.
			m_handle = 0;
		}

		// Sits outside the handle check, so it runs on every destructor call, including a second
		// call made after the handle is already zero.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

    /**
     * Hands the callback to native code with no m_handle check and no logging, so it does not
     * throw on a destroyed view model the way the query wrappers do.
     */
    public void register(IVideoLayoutViewModelCallback callback)
	{
		registerNative(callback);
	} 

	/**
	 * Also skips the handle check and logging. It is the first step of both
	 * unregisterAndDestructor and ucfSignOut.
	 */
	public void unregister() 
	{
		unregisterNative();
	}
	
	/**
	 * Detaches the callback before releasing the native object. In the reverse order,
	 * unregisterNative would be called after destructorNative had already run.
	 */
	public void unregisterAndDestructor() 
	{
		unregister();
		destructor();
	}

	/**
	 * Sign-out hook from UcfViewModelBase. It runs the same two steps in the same order as
	 * unregisterAndDestructor, so after sign-out every query or action wrapper throws
	 * IllegalStateException.
	 */
	@Override
	public void ucfSignOut() 
	{
		unregister();
		destructor();
	}

 
	/**
	 * This is the pattern every wrapper below follows: guard on m_handle, build the log metadata,
	 * time the native call, log its result and return it. Here the result is the VideoLayoutMenu
	 * built by native code, returned unchanged.
	 */
	public VideoLayoutMenu getVideoLayoutMenu()
	{
		// Fails fast once destructor has zeroed m_handle, before anything is logged or timed.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		// The function and class names are string literals, so renaming the method does not change
		// what the log shows unless these strings are edited too.
		final String functionName = "getVideoLayoutMenu";
		final String clazz = "IVideoLayoutViewModel";
		// With empty mask arrays, no argument names or values reach the call log, only the
		// function and class names.
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		// startTime is taken before logFunctionCall, so the measured time covers that log call as
		// well as the native call. For example, a start at 1000 ms and an end at 1012 ms logs 12.
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		VideoLayoutMenu ret = getVideoLayoutMenuNative();
		long timespand = System.currentTimeMillis() - startTime;
		// Passes the result object to logFunctionReturn before returning it, so the log sees the
		// same reference the caller receives.
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Same guard, log and timing sequence as getVideoLayoutMenu. It returns the native
	 * VideoLayoutSwitchButton as is, with no caching between calls.
	 */
	public VideoLayoutSwitchButton getVideoLayoutSwitchButton()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getVideoLayoutSwitchButton";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		VideoLayoutSwitchButton ret = getVideoLayoutSwitchButtonNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the chosen menu item type to native code. Because the masks are empty, the log
	 * shows that an action ran but not which item, and logFunctionReturn receives the literal
	 * string void.
	 */
	public void videoLayoutItemAction(final VideoLayoutMenuItemType type)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "videoLayoutItemAction";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		videoLayoutItemActionNative(type);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Returns the native boolean unchanged. Nothing is cached on the Java side, so each call goes
	 * to native code again.
	 */
	public boolean isDeviceVideoLayoutEnabled()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isDeviceVideoLayoutEnabled";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isDeviceVideoLayoutEnabledNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Asks native code about one VideoLayoutType per call. No answer is stored here, so a call
	 * made after updateSupportedLayouts also goes back to native code rather than to any earlier
	 * Java-side result.
	 */
	public boolean isLayoutAvailable(final VideoLayoutType type)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isLayoutAvailable";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isLayoutAvailableNative(type);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the layout config and local id to native code. Like every other wrapper it needs a
	 * non-zero m_handle, so it cannot bring back a view model that destructor has already
	 * released. Neither argument appears in the log.
	 */
	public void initialize( final VideoLayoutConfig config, final String localId )
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "initialize";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		initializeNative(config, localId);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Boolean query forwarded to native code. The elapsed time logged includes the call log, as in
	 * getVideoLayoutMenu.
	 */
	public boolean shouldShowLayoutButton()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "shouldShowLayoutButton";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = shouldShowLayoutButtonNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Returns the StageControlInfo object produced by native code, unchanged; the Java side
	 * neither copies it nor checks it for null.
	 */
	public StageControlInfo getStageControlInfo()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getStageControlInfo";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		StageControlInfo ret = getStageControlInfoNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Passes the full-screen flag to native code and logs void. The flag itself is not recorded in
	 * the log because the masks are empty.
	 */
	public void updateFullScreenState(final boolean isFullScreen)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "updateFullScreenState";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		updateFullScreenStateNative(isFullScreen);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Returns the native VideoLayoutInfo as is. Each call makes a fresh native call, with no
	 * caching here.
	 */
	public VideoLayoutInfo getVideoLayoutInfo()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getVideoLayoutInfo";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		VideoLayoutInfo ret = getVideoLayoutInfoNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean supportLayoutForTranscodeMeeting()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "supportLayoutForTranscodeMeeting";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = supportLayoutForTranscodeMeetingNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean supportLayoutForDevice()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "supportLayoutForDevice";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = supportLayoutForDeviceNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean supportShareLayout()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "supportShareLayout";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = supportShareLayoutNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Passes the VideoLayoutTypesList reference to native code without copying it on the Java
	 * side, so the caller's object is what native code receives.
	 */
	public void updateSupportedLayouts(final VideoLayoutTypesList layouts)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "updateSupportedLayouts";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		updateSupportedLayoutsNative(layouts);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Boolean query forwarded to native code. Like the other queries, it throws
	 * IllegalStateException rather than returning false once the view model is destroyed.
	 */
	public boolean isMultiStreamSupported()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isMultiStreamSupported";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isMultiStreamSupportedNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the untyped window handles to native code. Their runtime type is not checked in
	 * Java, so any mismatch can only show up on the native side.
	 */
	public void excludeWindowFromShare(final Object windowHandles)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "excludeWindowFromShare";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		excludeWindowFromShareNative(windowHandles);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Same pass-through as excludeWindowFromShare, going to a different native entry point with
	 * the same Object-typed handles.
	 */
	public void addTransparentWindow(final Object windowHandles)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "addTransparentWindow";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		addTransparentWindowNative(windowHandles);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Read-only query. completeFirstShowMultitasking is the separate void call to native code, and
	 * this class keeps no flag of its own between the two.
	 */
	public boolean isFirstShowMultitasking()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isFirstShowMultitasking";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isFirstShowMultitaskingNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Void call with no arguments. Whatever state it changes lives in native code, since nothing
	 * on the Java side is updated.
	 */
	public void completeFirstShowMultitasking()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "completeFirstShowMultitasking";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		completeFirstShowMultitaskingNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Returns the MultitaskingPopover produced by native code, unchanged and without a null check.
	 */
	public MultitaskingPopover getMultitaskingPopover()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getMultitaskingPopover";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		MultitaskingPopover ret = getMultitaskingPopoverNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Returns the VideoLayoutType chosen by native code. The Java side supplies no default if
	 * native code returns null.
	 */
	public VideoLayoutType getDefautLayoutFromAdmin()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getDefautLayoutFromAdmin";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		VideoLayoutType ret = getDefautLayoutFromAdminNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the ExternalLayoutType value to native code. The log records the call but not the
	 * chosen value.
	 */
	public void setExternalLayoutType(final ExternalLayoutType externalLayout)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "setExternalLayoutType";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		setExternalLayoutTypeNative(externalLayout);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards the collapsed flag to native code and logs void. Calling it twice with the same
	 * value makes two native calls, because nothing is compared on the Java side.
	 */
	public void setFilmstripCollapsed(final boolean isCollapsed)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "setFilmstripCollapsed";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		setFilmstripCollapsedNative(isCollapsed);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean isTranscodedMeeting()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isTranscodedMeeting";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isTranscodedMeetingNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean isPeopleFocusEnabled()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isPeopleFocusEnabled";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isPeopleFocusEnabledNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean isLocalVideoPreferenceEnabled()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isLocalVideoPreferenceEnabled";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isLocalVideoPreferenceEnabledNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code. It does not consult shouldShowChatMenu or
	 * shouldShowPeopleInsightMenu; each of those makes its own native call.
	 */
	public boolean isShowChatPeopleInsightEnabled()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isShowChatPeopleInsightEnabled";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isShowChatPeopleInsightEnabledNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Builds no menu in Java. It returns the VideoPipMenu native code produces for the given
	 * participant, and the participant is kept out of the log.
	 */
	public VideoPipMenu getVideoPipMenu(final ParticipantDevice participant)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getVideoPipMenu";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		VideoPipMenu ret = getVideoPipMenuNative(participant);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the participant and menu item type in that order. The log records neither, so two
	 * different item actions look the same in it.
	 */
	public void videoPipMenuItemAction(final ParticipantDevice participant, final VideoPipMenuItemType itemType)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "videoPipMenuItemAction";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		videoPipMenuItemActionNative(participant, itemType);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Passes the participant list straight through and returns the native DragToStageCapbilityInfo
	 * unchanged. An empty list is not handled specially on the Java side.
	 */
	public DragToStageCapbilityInfo getDragToStageCapbilityInfo(final List<ParticipantDevice> participants)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getDragToStageCapbilityInfo";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		DragToStageCapbilityInfo ret = getDragToStageCapbilityInfoNative(participants);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards both flags and both ratio values in declaration order. The Java side applies no
	 * range check to ratio1 or ratio2, so for example a negative ratio2 reaches native code as
	 * given.
	 */
	public void syncStageToAttendee(final boolean isAbsoluteCoordinates, final boolean isResizeDragging, final double ratio1, final int ratio2)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "syncStageToAttendee";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		syncStageToAttendeeNative(isAbsoluteCoordinates, isResizeDragging, ratio1, ratio2);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Void call with no arguments. It is not tied in Java to an earlier syncStageToAttendee call,
	 * so it can be called without one.
	 */
	public void stopSyncStageToAttendee()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "stopSyncStageToAttendee";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		stopSyncStageToAttendeeNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Returns the StageState reported by native code. Nothing is cached, so callers that need a
	 * current value call it again.
	 */
	public StageState getStageState()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getStageState";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		StageState ret = getStageStateNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Void call with no arguments, forwarded directly. No Java-side state tracks whether a synced
	 * stage update is pending.
	 */
	public void discardSyncedStageUpdate()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "discardSyncedStageUpdate";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		discardSyncedStageUpdateNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards ratio1 and ratio2 with the same types and order as syncStageToAttendee, without any
	 * range check in Java.
	 */
	public void updateSyncedStage(final double ratio1, final int ratio2)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "updateSyncedStage";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		updateSyncedStageNative(ratio1, ratio2);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Passes the participant list and target index to native code. The index is not bounded
	 * against the list size or the stage in Java, so out-of-range values reach native code
	 * unchanged.
	 */
	public void moveToStage(final List<ParticipantDevice> participants, final int index)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "moveToStage";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		moveToStageNative(participants, index);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards the participant list reference as is. Null and empty lists both go to native code
	 * without a Java-side check.
	 */
	public void moveOutofStage(final List<ParticipantDevice> participants)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "moveOutofStage";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		moveOutofStageNative(participants);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards the two indexes in their given order. Swapping index1 and index2 changes what
	 * native code receives, and equal indexes are not filtered out here.
	 */
	public void reorderStage(final int index1, final int index2)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "reorderStage";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		reorderStageNative(index1, index2);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Boolean query forwarded to native code. reorderStage does not call it, so calling
	 * reorderStage does not depend on this check on the Java side.
	 */
	public boolean isStageReorderEnabled()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isStageReorderEnabled";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isStageReorderEnabledNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean shouldSetExcludeWindowAffinity()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "shouldSetExcludeWindowAffinity";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = shouldSetExcludeWindowAffinityNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Returns the native LayoutZoomControlInfo unchanged and with no null check.
	 */
	public LayoutZoomControlInfo getLayoutZoomControlInfo()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getLayoutZoomControlInfo";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		LayoutZoomControlInfo ret = getLayoutZoomControlInfoNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code. zoomAction does not consult it, so the two calls are
	 * independent in Java.
	 */
	public boolean isLayoutZoomEnabled()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isLayoutZoomEnabled";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isLayoutZoomEnabledNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the zoom type and integer value unchanged. The value is not clamped here, so for
	 * example a value of -5 reaches native code as -5.
	 */
	public void zoomAction(final VideoLayoutZoomType type, final int value)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "zoomAction";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		zoomActionNative(type, value);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards the integer value unchanged, with no Java-side limit. Zero and negative values are
	 * passed like any other value.
	 */
	public void adjustContainerCount(final int value)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "adjustContainerCount";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		adjustContainerCountNative(value);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Sends a string to native code and returns the string it gets back. The log records only the
	 * returned length, so message content never reaches it.
	 */
	public String sendMessage(final String msg)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "sendMessage";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		String ret = sendMessageNative(msg);
		long timespand = System.currentTimeMillis() - startTime;
		// Calls length() on the result, so this line expects the native call to return a non-null
		// string. A null result would throw NullPointerException here, before the method returns.
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "returned string length: "+ ret.length());

		return ret;
	}

	/**
	 * Asks native code for a string for the given device id. The id and the returned text stay out
	 * of the log; only the text's length is logged.
	 */
	public String getPeopleInsightsUrl(final String deviceId)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getPeopleInsightsUrl";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		String ret = getPeopleInsightsUrlNative(deviceId);
		long timespand = System.currentTimeMillis() - startTime;
		// Like sendMessage, this reads the returned string's length for the log, so it depends on
		// a non-null native result.
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "returned string length: "+ ret.length());

		return ret;
	}

	/**
	 * Forwards the shown flag to native code and logs void. No Java field mirrors the value.
	 */
	public void setIsShareShownInStage(final boolean isShown)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "setIsShareShownInStage";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		setIsShareShownInStageNative(isShown);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards the stream type and both axis values in order. The doubles are not range-checked or
	 * rounded in Java, so for example 0.25 and 0.75 arrive exactly as given.
	 */
	public void setPortPosition(final MediaStreamType streamType, final double desiredXAxis, final double desiredYAxis)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "setPortPosition";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		setPortPositionNative(streamType, desiredXAxis, desiredYAxis);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards the enabled flag. isSpatialAudioEnabled reads its answer from native code, not from
	 * a Java field set here.
	 */
	public void enableHRTF(final boolean enabled)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "enableHRTF";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		enableHRTFNative(enabled);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean isSpatialAudioEnabled()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isSpatialAudioEnabled";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isSpatialAudioEnabledNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Boolean query forwarded to native code. setPortPosition does not consult it, so callers
	 * decide whether to check it first.
	 */
	public boolean needUpdatePortPosition()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "needUpdatePortPosition";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = needUpdatePortPositionNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the action type, the start flag and the source type string in that order. None of
	 * the three appears in the call log, and the string is not checked for null or emptiness.
	 */
	public void sendFeatureUsageTelemetry(final ShareFeatureUsageActionType actionType, final boolean isStartShare, final String shareSourceType)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "sendFeatureUsageTelemetry";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		sendFeatureUsageTelemetryNative(actionType, isStartShare, shareSourceType);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Forwards the pinned flag. isMobileSelfViewPinned reads its answer from native code rather
	 * than from any value stored here.
	 */
	public void setMobileSelfViewPinned(final boolean pinned)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "setMobileSelfViewPinned";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		setMobileSelfViewPinnedNative(pinned);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

	/**
	 * Boolean query forwarded to native code, then logged and returned unchanged.
	 */
	public boolean isMobileSelfViewPinned()
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "isMobileSelfViewPinned";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = isMobileSelfViewPinnedNative();
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Takes a device id string and returns the native boolean. The id is not validated or logged
	 * on the Java side.
	 */
	public boolean shouldShowChatMenu(final String deviceId)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "shouldShowChatMenu";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = shouldShowChatMenuNative(deviceId);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Same shape as shouldShowChatMenu, with the device id going to a separate native entry point.
	 */
	public boolean shouldShowPeopleInsightMenu(final String deviceId)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "shouldShowPeopleInsightMenu";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		boolean ret = shouldShowPeopleInsightMenuNative(deviceId);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Returns one VideoPipMenuItem for the participant and menu type, produced by native code. It
	 * makes its own native call and does not reuse getVideoPipMenu.
	 */
	public VideoPipMenuItem getVideoPipMenuItem(final ParticipantDevice participant, final VideoPipMenuItemType menuType)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "getVideoPipMenuItem";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		VideoPipMenuItem ret = getVideoPipMenuItemNative(participant, menuType);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, ret);

		return ret;
	}

	/**
	 * Forwards the participant and mute status type in that order and logs void. Like every
	 * wrapper in this class, it throws IllegalStateException after destructor has run.
	 */
	public void videoPipMuteAction(final ParticipantDevice participant, final VideoPipMuteStatusType muteStatusType)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVideoLayoutViewModel is destroyed");
		}
		final String functionName = "videoPipMuteAction";
		final String clazz = "IVideoLayoutViewModel";
		final String[] paramsMask = {};
		final Object[] paramsMaskedValue = {};

		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall(clazz, functionName, paramsMask, paramsMaskedValue);
		videoPipMuteActionNative(participant, muteStatusType);
		long timespand = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn(clazz, functionName, timespand, "void");
	}

}
