/*
 * Wraps a native device-pairing object in a Java view model. Each public operation checks that the
 * native handle is still live, logs the call and its elapsed time through LogHelper, and forwards
 * to a matching private native method. m_handle holds the native object, and zero means destroyed.
 * destructor sets it to zero, so after that every guarded operation throws IllegalStateException.
 * Sign-out, an explicit destructor call and finalization all end in destructor, which also removes
 * the object from UcfViewModels. Scene, origin, panel, board-action and warning state are read and
 * written only through native calls, and this class keeps no Java copy of any of them.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DevicePairScene;
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin;
import com.daltadex.scf.commonhead.models.DeviceWarningInfo;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;

/**
 * 设备配对。<br>
 * Device Pairing.
 */
public class IDevicePairRouterViewModel extends UcfViewModelBase {
	/** 句柄 */
	protected long m_handle;
	/** 回调句柄 */
	protected long m_callbackHandle;

	/**
	 * The garbage collector calls finalize, so a view model that is dropped without being
	 * destroyed still releases its native object. Because destructor checks the handle first, a
	 * finalize after an earlier destroy skips the native release.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/** 在销毁后，应将此对象置空。再次使用需要再次创建。<br>
	 * <br>
	 * 销毁 */
	final public void destructor() {
		// The zero check keeps destructorNative from running twice. The first call releases the
		// native object and zeroes the handle, and later calls, such as finalize after sign-out,
		// go straight to the registry removal.
		if ( m_handle != 0 )
		{

			// The release has to happen before the handle is cleared, because destructorNative
			// works on the object that the still-set handle refers to.
			destructorNative();
			// Clearing the handle makes every guarded method below throw instead of calling native
			// methods on a released object.
			m_handle = 0;

		}
		// The removal from the UcfViewModels registry runs on every call, even when the handle was
		// already zero. Repeated destruction therefore repeats this removal.
		UcfViewModels.INSTANCE.removeViewModel(this);

	}

	/** 注册回调。<br>
	 * <br>
	 * 与unregister方法一一对应。
	 * 
	 * @param callback 回调接口 */
	public void register(IDevicePairRouterViewModelCallback callback) {
				// Unlike the operations below, register has no handle check and passes the
				// callback straight to native code. By its contract each register is paired with
				// exactly one unregister.
				registerNative( callback );

	}

	/** Internal use only.<br>
	 * except for Android. Call this method together with the destructor method.
	 * <br>
	 * <br>
	 * 接口注销回调 */
	public void unregister() {
		// This call also has no handle guard. On sign-out it runs just before destructor, while
		// the handle is still set.
		unregisterNative();
	}

	/** Internal use only.<br>
	 * except for Android. It should be called when signing out, after which, this
	 * class cannot be used.<br>
	 * <br>
	 * 登出时回调，调用该方法销毁当前对象，该对象销毁后就不能再使用 */
	@Override
	public void ucfSignOut() {
		 // Sign-out tears the object down for good. After it returns, every guarded method throws
		 // and the object must be created again before further use.
		 unregisterAndDestructor();
	}
	
	 private void unregisterAndDestructor()
	 {
		// Unregistering comes first, so callbacks are detached while the native object still
		// exists. Only then does destructor release the object and zero the handle.
		unregister();
		destructor();
	}

	/** 开始设备配对 */
	public void start() {
		// This guard opens every operation. A zero handle means destructor has already run, and
		// the call fails fast with IllegalStateException instead of reaching native code.
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		// Timing starts before the call is logged, so the reported duration covers that logging as
		// well as the native call. The native call has no try/finally around it: if it throws, the
		// exception propagates and no return entry is logged.
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "start", new String[] {}, new Object[] {} );
		startNative();
		// Operations that return nothing log the literal string "void" as their result, which
		// keeps the log entry format the same as for methods that return a value.
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "start", System.currentTimeMillis() - before, "void" );
	}

	/** 停止设备配对 */
	public void stop() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "stop", new String[] {}, new Object[] {} );
		// Stopping pairing goes through its own native call, separate from cancel below. Neither
		// call changes the handle, so start can be called again afterwards.
		stopNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "stop", System.currentTimeMillis() - before, "void" );
	}

	/** 取消移动网真配对 */
	public void cancel() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "cancel", new String[] {}, new Object[] {} );
		// The Javadoc scopes cancel to the move-call pairing, and it reaches a native entry that
		// is distinct from stopNative.
		cancelNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "cancel", System.currentTimeMillis() - before, "void" );
	}

	/** 搜索附近设备 
	 * 
	 * @param cmrParingCode 配对码：输入设备进行配对，搜索附近设备入口不传<br>
	 * */
	public void search(String cmrParingCode) {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "search", new String[] {}, new Object[] {} );
		// The pairing code is passed to native code but not logged, because the name and value
		// arrays given to the logger are empty. According to the parameter note, the entry that
		// searches nearby devices passes no code.
		searchNative( cmrParingCode );
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "search", System.currentTimeMillis() - before, "void" );
	}

	/** 获取当前场景
	 * 
	 * @return 返回当前设备配对的场景 */
	public DevicePairScene getCurrentScene() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "getCurrentScene", new String[] {}, new Object[] {} );
		// The scene comes from native state on every call, so two reads can differ if a scene
		// update arrives between them. The scene object itself is logged as the result.
		DevicePairScene result = getCurrentSceneNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "getCurrentScene", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 获取待配对设备Id
	 * 
	 * @return 返回待配对的设备Id */
	public String grabPinCodeChallengeDeviceId() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "grabPinCodeChallengeDeviceId", new String[] {}, new Object[] {} );
		String result = grabPinCodeChallengeDeviceIdNative();
		// Only the length of the device Id is logged, not its text. For example, a 12-character Id
		// logs "returned string length: 12". This line calls length() on the result, so it needs
		// the native side to return a non-null string.
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "grabPinCodeChallengeDeviceId", System.currentTimeMillis() - before, "returned string length: " + result.length() );
		return result;
	}

	/** 返回到上级场景
	 * 
	 * @return 返回是否有上级场景 */
	public boolean hasPreviousScene() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "hasPreviousScene", new String[] {}, new Object[] {} );
		// This only reports whether a previous scene exists. It moves to no scene itself.
		boolean result = hasPreviousSceneNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "hasPreviousScene", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 是否从移动网真配对入口进入
	 * 
	 * @return 当前是否移动网真配对入口 */
	public boolean isMoveCalPairDeviceEntry() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "isMoveCalPairDeviceEntry", new String[] {}, new Object[] {} );
		// The two entry queries are separate native reads, and this class enforces no relation
		// between their answers.
		boolean result = isMoveCalPairDeviceEntryNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "isMoveCalPairDeviceEntry", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 是否从共享和发现入口进入
	 * 
	 * @return 当前是否共享和发现入口 */
	public boolean isWhiteboardHubPairDeviceEntry() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "isWhiteboardHubPairDeviceEntry", new String[] {}, new Object[] {} );
		boolean result = isWhiteboardHubPairDeviceEntryNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "isWhiteboardHubPairDeviceEntry", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 配对中加载设备图片 */
	public void loadDeviceImages() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "loadDeviceImages", new String[] {}, new Object[] {} );
		loadDeviceImagesNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "loadDeviceImages", System.currentTimeMillis() - before, "void" );
	}

	/** 设置设备界面来源
	 * 
	 * @param origin 设备会议的来源 */
	public void setOrigin(DeviceSceneOrigin origin) {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "setOrigin", new String[] {}, new Object[] {} );
		// The origin is forwarded without being logged. getOrigin reads it back from native state,
		// so setOrigin and getOrigin are linked only through that native state.
		setOriginNative( origin );
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "setOrigin", System.currentTimeMillis() - before, "void" );
	}

	/** 返回当前界面来源
	 * 
	 * @return 当前设备会议的来源 */
	public DeviceSceneOrigin getOrigin() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "getOrigin", new String[] {}, new Object[] {} );
		DeviceSceneOrigin result = getOriginNative();
		// The origin value is logged whole as the result.
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "getOrigin", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 返回设备配对 是否开启该场景 FTE
	 * 
	 * @return 返回True，FTE场景。返回false。已经不是FTE */
	public boolean isDevicePairingFTEEnabled() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "isDevicePairingFTEEnabled", new String[] {}, new Object[] {} );
		// According to the Javadoc, the result is true while the FTE scene is still on and false
		// once it is over. The value is read from native code on every call.
		boolean result = isDevicePairingFTEEnabledNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "isDevicePairingFTEEnabled", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 配对界面关闭 */
	public void panelClosed() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "panelClosed", new String[] {}, new Object[] {} );
		// This records the panel close on the native side, and isPanelClosed reads that flag back.
		// panelClosed is guarded like the other operations, so it cannot be recorded after
		// destruction.
		panelClosedNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "panelClosed", System.currentTimeMillis() - before, "void" );
	}

	/** 型号对应的配对界面是否有关闭。
	 * 
	 * @return 如果配对界面已经关闭返回 true */
	public boolean isPanelClosed() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "isPanelClosed", new String[] {}, new Object[] {} );
		boolean result = isPanelClosedNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "isPanelClosed", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 打开开启屏幕共享 */
	public void setOpenBoardAction(boolean board) {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "setOpenBoardAction", new String[] {}, new Object[] {} );
		// The flag is stored natively, and getOpenBoardAction returns it. Nothing is kept in Java
		// between the set and the get.
		setOpenBoardActionNative( board );
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "setOpenBoardAction", System.currentTimeMillis() - before, "void" );
	}

	/** 返回是否打开开启屏幕共享 */
	public boolean getOpenBoardAction() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "getOpenBoardAction", new String[] {}, new Object[] {} );
		boolean result = getOpenBoardActionNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "getOpenBoardAction", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 返回展示设备配对告警
	 * 
	 * @return 返回发现设备且存在告警时展示设备配对告警 */
	public boolean showDeviceWarningInfo() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "showDeviceWarningInfo", new String[] {}, new Object[] {} );
		// Despite its verb, this method displays nothing. It only asks native code whether a
		// pairing warning should be shown, which per its Javadoc happens when a device has been
		// found and a warning exists.
		boolean result = showDeviceWarningInfoNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "showDeviceWarningInfo", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 返回管理员修改配置告警信息
	 * 
	 * @return 返回DeviceWarning设备配对关联管理员修改配置的告警信息 */
	public DeviceWarningInfo getAdminSettingsModifiedWarningInfo() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "getAdminSettingsModifiedWarningInfo", new String[] {}, new Object[] {} );
		// The warning object is logged whole, unlike the device Id above, where only the length is
		// logged.
		DeviceWarningInfo result = getAdminSettingsModifiedWarningInfoNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "getAdminSettingsModifiedWarningInfo", System.currentTimeMillis() - before, result );
		return result;
	}

	/** 删除该告警提示 */
	public void removeDeviceWarningInfo() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "removeDeviceWarningInfo", new String[] {}, new Object[] {} );
		// The warning is removed on the native side only. The two warning queries above keep no
		// Java copy, so later calls simply reflect the native state.
		removeDeviceWarningInfoNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "removeDeviceWarningInfo", System.currentTimeMillis() - before, "void" );
	}

	/** 判断是否可以配对
	 * 
	 * @return 配对检查结果的提示信息 */
	public MessageBoxAlert canPairDevice() {
		if ( m_handle == 0 )
		{
			throw new IllegalStateException( "The viewmodel " + "IDevicePairRouterViewModel" + " is destroyed" );
		}
		long before = System.currentTimeMillis();
		LogHelper.logFunctionCall( "IDevicePairRouterViewModel", "canPairDevice", new String[] {}, new Object[] {} );
		// The pairing check answers with a MessageBoxAlert that carries the prompt for the result,
		// rather than with a plain boolean. The alert is logged as the result.
		MessageBoxAlert result = canPairDeviceNative();
		LogHelper.logFunctionReturn( "IDevicePairRouterViewModel", "canPairDevice", System.currentTimeMillis() - before, result );
		return result;
	}

	/** Except for Android. Call this method together with the destructor method.
	 * <br>
	 * <br>
	 * 接口调用底层销毁 */
	private native void destructorNative();

	/** 内部使用<br>
	 * Android调用。 <br>
	 * <br>
	 * +回调注册<br>
	 * 
	 * @param callback 回调接口 */
	private native void registerNative(IDevicePairRouterViewModelCallback callback);

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * -回调解注册 */
	private native void unregisterNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 开启设备配对 */
	private final native void startNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 停止设备配对 */
	private final native void stopNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 取消移动网真配对 */
	private final native void cancelNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 搜索附近设备
	 * @param cmrParingCode 配对码：输入设备进行配对，搜索附近设备入口不传<br>
	 * 
	 * */
	private final native void searchNative(String cmrParingCode);

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回当前设备配对的场景:
	 * 
	 * @return 当前场景 */
	private final native DevicePairScene getCurrentSceneNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回待配对的设备Id */
	private final native String grabPinCodeChallengeDeviceIdNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回是否有上级场景 */
	private final native boolean hasPreviousSceneNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回当前是否移动网真配对入口 */
	private final native boolean isMoveCalPairDeviceEntryNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回当前是否共享和发现入口 */
	private final native boolean isWhiteboardHubPairDeviceEntryNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 配对中加载设备图片 */
	private final native void loadDeviceImagesNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 设置设备界面来源 */
	private final native void setOriginNative(DeviceSceneOrigin origin);

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回当前界面来源 */
	private final native DeviceSceneOrigin getOriginNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回设备配对 是否开启该场景 FTE */
	private final native boolean isDevicePairingFTEEnabledNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 配对结束标志 */
	private final native void panelClosedNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 设备配对完成标志 */
	private final native boolean isPanelClosedNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 开启开启屏幕共享 */
	private final native void setOpenBoardActionNative(boolean board);

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回是否打开开启屏幕共享 */
	private final native boolean getOpenBoardActionNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回展示设备配对告警 */
	private final native boolean showDeviceWarningInfoNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 返回管理员修改配置后该设备的告警信息 */
	private final native DeviceWarningInfo getAdminSettingsModifiedWarningInfoNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 无返回<br>
	 * 删除该告警提示 */
	private final native void removeDeviceWarningInfoNative();

	/** 内部使用<br>
	 * Android调用。<br>
	 * <br>
	 * 判断是否可以配对 */
	private final native MessageBoxAlert canPairDeviceNative();
}
