package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.DevicePairingInfo;
import com.daltadex.scf.commonhead.models.VirtualBackgroundActionType;
import com.daltadex.scf.commonhead.models.WirelessShareSourceType;

/**
 * The IDevicePairingViewModel represents a viewmodel component which surfaces a device pairing
 * interface backed by native code.
 */
public class IDevicePairingViewModel extends UcfViewModelBase {
  /**
   * Handle of the native viewmodel object. 0 means there is none: every public method except
   * register, unregister and destructor checks it and throws IllegalStateException when it is 0.
   * The Java code in this class only ever assigns 0 to it, and only in destructor, so once cleared
   * it stays cleared for the life of this instance.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  /**
   * Releases the native viewmodel when this object is garbage collected.
   */
  @Override
  protected void finalize() {
    // finalize can run after an explicit destructor or ucfSignOut has already cleared the handle.
    // The m_handle check inside destructor turns that second teardown into a no-op.
    destructor();
  }

  /**
   * Destructor implementation. Tracking of the native handle
   * is critical. It should always be possible to call destructor
   * from two places: Java finalize method
   * and explicitly by the ucf shutdown logic.
   * The native handle is cleared so the native object is destroyed only once.
   */
  public final void destructor(){
    // destructorNative receives no handle argument, so m_handle must still hold the handle while
    // it runs. Clear the field only after the native call returns. Swapping these two lines would
    // mean the native teardown never sees the handle it is meant to release.
    if (m_handle != 0) {
      destructorNative();
      // Clearing the handle makes destructor repeatable. A second call, for example finalize after
      // an explicit shutdown, skips destructorNative, so the native object is torn down at most
      // once per handle.
      m_handle = 0;
    }
    // This runs on every call, including repeats where m_handle is already 0, so removeViewModel
    // may be asked to remove this instance more than once.
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  /**
   * Register the listener for the IDevicePairingViewModel
   *
   * @param listener user-implemented listener which will receive notifications when events occur.
   */
  public void register(IDevicePairingCallback listener) {
    // Unlike the guarded methods below, this does not check m_handle. The listener is handed
    // straight to native code, even after destructor has run.
    registerNative(listener);
  }

  /**
   * Unregisters any previously-registered listener, to stop receiving notifications
   */
  public void unregister() {
    // Like register, this has no m_handle check and always reaches native code.
    unregisterNative();
  }

  /**
   * Internal utility method to unregister and destruct
   */
  private void unregisterAndDestructor() {
    // Detach the listener while the native object still exists. After destructor, m_handle is 0
    // and every guarded call on this instance is rejected.
    unregister();
    destructor();
  }

  /**
   * This notification will be sent when user sign out client.
   * During this process, the viewmodel need be unregistered and destructed.
   */
  @Override
  public void ucfSignOut(){
    // After sign-out the instance cannot be used again. Every guarded method throws
    // IllegalStateException, and a later finalize only repeats removeViewModel.
    unregisterAndDestructor();
  }

  /**
   * DevicePairingInfo contains pairing-related information which is fetched from SDK.
   *
   * @return User pairing information
   */
  public DevicePairingInfo getDevicePairingInfo() {
    // This guard is shared by every public call below and runs before any logging. A call on a
    // destroyed viewmodel throws IllegalStateException without writing a call entry and without
    // reaching native code.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    // The logged duration covers only the native call, in wall-clock milliseconds. For example, a
    // start of 1000 and an end of 1042 logs 42. Because this is currentTimeMillis, a system clock
    // change during the call skews the value.
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    // The argument-name and argument-value arrays are always empty, so no parameter value ever
    // reaches this log entry. That holds for every method here, including those that take PINs,
    // links, descriptions and file paths.
    LogHelper.logFunctionCall("IDevicePairingViewModel", "getDevicePairingInfo", new String[0], new Object[0]);
    DevicePairingInfo returnValue = getDevicePairingInfoNative();
    // There is no try/finally. If the native call throws, the exception propagates to the caller
    // and no return entry is logged for this call.
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "getDevicePairingInfo",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /**
   * Sets proximity enabled state
   *
   * @param enabled set to true for proximity enabled, and false if it is disabled
   */
  public void setProximityEnabled(boolean enabled) {
    if (m_handle == 0) {
        throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "setProximityEnabled", new String[0], new Object[0]);
    setProximityEnabledNative(enabled);
    // Methods with no result log the literal string "void" as their return value.
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "setProximityEnabled",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Sets the Automatically Transfer to Endpoint enabled state
   *
   * @param enabled True if enabled, false if disabled
   */
  public void setAutomaticallyConnectToEndpointEnabled(boolean enabled) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "setAutomaticallyConnectToEndpointEnabled", new String[0],
        new Object[0]);
    setAutomaticallyConnectToEndpointEnabledNative(enabled);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "setAutomaticallyConnectToEndpointEnabled",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Returns an AuxiliaryDevice object for the auxiliary device with a specified device id.
   *
   * @param deviceId ID of the device to retrieve
   * @return AuxiliaryDevice object corresponding to this device id, if it exists.
   */
  public AuxiliaryDevice getDevice(String deviceId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "getDevice", new String[0], new Object[0]);
    // deviceId goes to native code unchecked, and the result comes back unchecked. Whatever native
    // returns for an unknown ID, including null, is logged and returned as is.
    AuxiliaryDevice returnValue = getDeviceNative(deviceId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "getDevice",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /**
   * Returns an AuxiliaryDevice object for the currently selected Auxiliary Device.
   *
   * @return AuxiliaryDevice object for the currently selected Auxiliary Device.
   */
  public AuxiliaryDevice getSelectedDevice() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "getSelectedDevice", new String[0], new Object[0]);
    // The native result is passed through without a null check. Callers handle the case where
    // nothing is selected.
    AuxiliaryDevice returnValue = getSelectedDeviceNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "getSelectedDevice",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /**
   * Selects an auxiliary device as active, if available.
   *
   * @param deviceId - Id of an auxiliary device to set as active, if available.
   * @return bool - True when the device was selected.
   */
  public boolean selectAuxiliaryDevice(String deviceId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "selectAuxiliaryDevice", new String[0], new Object[0]);
    // The native boolean is returned unchanged. A failed selection shows up as false, not as an
    // exception.
    boolean returnValue = selectAuxiliaryDeviceNative(deviceId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "selectAuxiliaryDevice",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /**
   * Adds an auxiliary device to the list of selectable auxiliary devices.
   *
   * @param deviceId Auxiliary device is to add to list of selectable auxiliary devices
   */
  public void addSelectableAuxiliaryDevice(String deviceId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "addSelectableAuxiliaryDevice", new String[0],
        new Object[0]);
    // No result is returned, so this method gives callers no indication of whether the device was
    // added.
    addSelectableAuxiliaryDeviceNative(deviceId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "addSelectableAuxiliaryDevice",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Selects this computer instead of a paired device
   *
   * @return True if device exists
   */
  public boolean selectMyComputer() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "selectMyComputer", new String[0], new Object[0]);
    // The native boolean is passed through unchanged. This wrapper adds no check of its own.
    boolean returnValue = selectMyComputerNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "selectMyComputer",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /**
   * check discovery code pairing if supported
   *
   * @return supported or not
   */
  public boolean isDiscoveryCodePairingSupported() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isDiscoveryCodePairingSupported", new String[0],
        new Object[0]);
    boolean returnValue = isDiscoveryCodePairingSupportedNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isDiscoveryCodePairingSupported",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /**
   * Adds an auxiliary device with specified discoveryCode to the list of auxiliary devices
   * available.
   * @param discoveryCode - discoveryCode of an auxiliary device
   */
  public void addAuxiliaryDeviceByDiscoveryCode(String discoveryCode) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "addAuxiliaryDeviceByDiscoveryCode", new String[0],
        new Object[0]);
    // The discovery code is passed through unchanged and is not logged. Any validation of the code
    // happens only on the native side.
    addAuxiliaryDeviceByDiscoveryCodeNative(discoveryCode);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "addAuxiliaryDeviceByDiscoveryCode",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Gets the checked state of the "Always use ultrasound to pair with Audio Devices" setting
   *
   * @return Checked state
   */
  public boolean getAlwaysUltrasoundPair(String deviceId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "getAlwaysUltrasoundPair", new String[0], new Object[0]);
    // The setting is read with deviceId, so callers must pass the device whose setting they want.
    boolean returnValue = getAlwaysUltrasoundPairNative(deviceId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "getAlwaysUltrasoundPair",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /**
   * Sets the checked state of the "Always use ultrasound to pair with Audio Devices" setting
   *
   * @param enabled Desired checked state
   */
  public void setAlwaysUltrasoundPair(String deviceId, boolean enabled) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "setAlwaysUltrasoundPair", new String[0], new Object[0]);
    // The setting is written with deviceId, matching the getter above. Both values go to native
    // code unchanged.
    setAlwaysUltrasoundPairNative(deviceId, enabled);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "setAlwaysUltrasoundPair",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Stops the flow of adding an auxiliary device by canceling the pairing challenge sent to the device.
   *
   * @param deviceId - ID of the device that should receive the cancellation
   */
  public void cancelPinChallenge(String deviceId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "cancelPinChallenge", new String[0], new Object[0]);
    // Only deviceId is sent. Nothing here checks that a challenge is pending for that device.
    cancelPinChallengeNative(deviceId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "cancelPinChallenge",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Submits a challenge response in the form of a PIN for specific device(deviceId).
   *
   * @param deviceId - String representation of the auxiliary device's unique ID
   * @param pin - String representation of the PIN displayed on the auxiliary device
   *              being paired
   */
  public void submitPinChallenge(String deviceId, String pin) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    // Neither the device ID nor the PIN is passed to the log call. Keep both arrays empty if
    // logging is changed here.
    LogHelper.logFunctionCall("IDevicePairingViewModel", "submitPinChallenge", new String[0], new Object[0]);
    submitPinChallengeNative(deviceId, pin);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "submitPinChallenge",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Kicks off a process to search for auxiliary devices using searchString.
   *
   * @param searchString - User input from selectable search list.
   */
  public void searchForDevices(String searchString, long conversationId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "searchForDevices", new String[0], new Object[0]);
    // Here conversationId is a long, while bind, isOngoingCall and the other conversation calls
    // take it as a String.
    searchForDevicesNative(searchString, conversationId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "searchForDevices",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Searches for devices by device proximity over WiFi
   *
   * @param enable device proximity over WiFi if true
   */
  public void searchForDevicesByWiFiProximity(boolean enable) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "searchForDevicesByWiFiProximity", new String[0],
        new Object[0]);
    // The flag goes to native code as given. false is forwarded like true, not skipped.
    searchForDevicesByWiFiProximityNative(enable);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "searchForDevicesByWiFiProximity",
        System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Bind paired deskphone with conversationId
   * @param conversationId - conversationId
   */
  public void bind(String conversationId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "bind", new String[0], new Object[0]);
    // conversationId is forwarded unchecked. canBindToConversation below gives the native answer
    // on whether a bind is possible.
    bindNative(conversationId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "bind",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Unbind paired deskphone from conversationId
   */
  public void unbind() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "unbind", new String[0], new Object[0]);
    // This takes no conversationId, so it does not name which conversation is being unbound.
    unbindNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "unbind",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Check if deskphone is using
   * @return bool
   */
  public boolean isSelectedDeviceInUse() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isSelectedDeviceInUse", new String[0], new Object[0]);
    boolean result = isSelectedDeviceInUseNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isSelectedDeviceInUse",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * check if conversationId is in call on paired device
   * @param conversationId conversationId
   * @return bool
   */
  public boolean isOngoingCall(String conversationId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isOngoingCall", new String[0], new Object[0]);
    boolean result = isOngoingCallNative(conversationId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isOngoingCall",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * check if conversationId is in share on paired device
   * @param conversationId conversationId
   * @return bool
   */
  public boolean isOngoingShare(String conversationId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isOngoingShare", new String[0], new Object[0]);
    boolean result = isOngoingShareNative(conversationId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isOngoingShare",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * check if there is an ongoing call, share or wireless share
   * @return bool
   */
  public boolean isOngoingCallShareOrWirelessShare() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isOngoingCallShareOrWirelessShare", new String[0],
        new Object[0]);
    boolean result = isOngoingCallShareOrWirelessShareNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isOngoingCallShareOrWirelessShare",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * check if there is an ongoing call on the paired device
   * @return bool
   */
  public boolean isOngoingPairedCall() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isOngoingPairedCall", new String[0], new Object[0]);
    boolean result = isOngoingPairedCallNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isOngoingPairedCall",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * start Screen share from paired device.
   * @param conversationId conversationId
   * @param sourceType WirelessShareSourceType
   */
  public void startWirelessShare(String conversationId, WirelessShareSourceType sourceType) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "startWirelessShare", new String[0], new Object[0]);
    // Both arguments are forwarded unchanged. sourceType is not checked for null before reaching
    // native code.
    startWirelessShareNative(conversationId, sourceType);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "startWirelessShare",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * stop Screen share from paired device.
   */
  public void stopWirelessShare() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "stopWirelessShare", new String[0], new Object[0]);
    stopWirelessShareNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "stopWirelessShare",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Check support wireless share with paired device
   * @param conversationId conversationId
   * @return bool
   */
  public boolean isWirelessShareSupported(String conversationId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isWirelessShareSupported", new String[0], new Object[0]);
    // conversationId is forwarded unchanged. The result is whatever native code reports for it.
    boolean result = isWirelessShareSupportedNative(conversationId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isWirelessShareSupported",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * get device paired volume level
   * @return level
   */
  public int getVolumeLevel() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "getVolumeLevel", new String[0], new Object[0]);
    // The level is returned exactly as native reports it. No range is enforced or assumed on the
    // Java side.
    int result = getVolumeLevelNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "getVolumeLevel",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * Set device paired volume level
   * @param value volume level value
   */
  public void setVolumeLevel(int value) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "setVolumeLevel", new String[0], new Object[0]);
    // value reaches native code without a range check. Any clamping happens only there.
    setVolumeLevelNative(value);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "setVolumeLevel",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * Increase device paired volume level
   */
  public void increaseVolume() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "increaseVolume", new String[0], new Object[0]);
    // The step size and any upper or lower limit are decided in native code. This method passes no
    // amount.
    increaseVolumeNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "increaseVolume",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * decrease device paired volume level
   */
  public void decreaseVolume() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "decreaseVolume", new String[0], new Object[0]);
    // Same as increaseVolume: the step size and any floor are decided in native code.
    decreaseVolumeNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "decreaseVolume",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * check audio muted state of device paired with conversation
   * @return bool
   */
  public boolean isAudioMuted() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isAudioMuted", new String[0], new Object[0]);
    boolean result = isAudioMutedNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isAudioMuted",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * mute or unmute device paired audio
   * @return bool
   */
  public boolean toggleAudioMuted() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "toggleAudioMuted", new String[0], new Object[0]);
    // The toggle result is the native boolean, returned unchanged.
    boolean result = toggleAudioMutedNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "toggleAudioMuted",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * mute or unmute device paired video
   * @return bool
   */
  public boolean toggleVideoMuted() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "toggleVideoMuted", new String[0], new Object[0]);
    // As with toggleAudioMuted, the native boolean is returned unchanged.
    boolean result = toggleVideoMutedNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "toggleVideoMuted",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * end call for device paired with conversation.
   */
  public void endCall() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "endCall", new String[0], new Object[0]);
    endCallNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "endCall",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * disconnect device paired cloudberry
   * @return bool
   */
  public boolean disconnectCloudberryDevice() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "disconnectCloudberryDevice", new String[0], new Object[0]);
    // The native boolean is returned unchanged. This wrapper adds no retry or check.
    boolean result = disconnectCloudberryDeviceNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "disconnectCloudberryDevice",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * apply a virtual background action on the paired device
   * @param type virtual background type
   */
  public void selectedVirtualBackground(VirtualBackgroundActionType type) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "selectedVirtualBackground", new String[0], new Object[0]);
    // The enum value is forwarded unchanged. Null is not checked here.
    selectedVirtualBackgroundNative(type);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "selectedVirtualBackground",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * move media to paired deskphone resource
   */
  public void moveMediaToResource() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "moveMediaToResource", new String[0], new Object[0]);
    moveMediaToResourceNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "moveMediaToResource",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * set description or name of paired deskphone
   * @param deviceId deviceId
   * @param value description
   */
  public void setDeskphoneDescription(String deviceId, String value) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "setDeskphoneDescription", new String[0], new Object[0]);
    // Both values are forwarded unchanged and are not logged.
    setDeskphoneDescriptionNative(deviceId, value);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "setDeskphoneDescription",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * open web link on paired deskphone
   * @param link link
   */
  public void openLinkOnPairedDevice(String link) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "openLinkOnPairedDevice", new String[0], new Object[0]);
    // The link is forwarded unchanged and is not logged. No format check is done in Java.
    openLinkOnPairedDeviceNative(link);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "openLinkOnPairedDevice",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * upload custom background image to paired deskphone
   * @param filePath image file path
   */
  public void uploadCustomBackgroundToPairedDevice(String filePath) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "uploadCustomBackgroundToPairedDevice", new String[0],
        new Object[0]);
    // The path is forwarded unchanged and is not logged. This method does not check that the file
    // exists or is readable.
    uploadCustomBackgroundToPairedDeviceNative(filePath);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "uploadCustomBackgroundToPairedDevice",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * send logs to resource
   */
  public void sendLogs() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "sendLogs", new String[0], new Object[0]);
    sendLogsNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "sendLogs",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * close web page on paired deskphone
   */
  public void closeWebViewOnPairedDevice() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "closeWebViewOnPairedDevice", new String[0], new Object[0]);
    closeWebViewOnPairedDeviceNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "closeWebViewOnPairedDevice",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * toggle local video on paired deskphone
   */
  public void toggleSelfView() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "toggleSelfView", new String[0], new Object[0]);
    toggleSelfViewNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "toggleSelfView",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * toggle local video fullscreen on paired deskphone
   */
  public void toggleSelfViewFullscreen() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "toggleSelfViewFullscreen", new String[0], new Object[0]);
    toggleSelfViewFullscreenNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "toggleSelfViewFullscreen",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * check if paired device can bind to conversationId
   * @param conversationId conversationId
   * @return bool
   */
  public boolean canBindToConversation(String conversationId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "canBindToConversation", new String[0], new Object[0]);
    boolean result = canBindToConversationNative(conversationId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "canBindToConversation",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * check if paired deskphone is bound to conversationId
   * @param conversationId conversationId
   * @return bool
   */
  public boolean isDeviceBoundToConversation(String conversationId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isDeviceBoundToConversation", new String[0],
        new Object[0]);
    boolean result = isDeviceBoundToConversationNative(conversationId);
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isDeviceBoundToConversation",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * get current bound conversationId of paired deskphone
   * @return conversationId
   */
  public String getCurrentBoundConversationId() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "getCurrentBoundConversationId", new String[0],
        new Object[0]);
    String returnValue = getCurrentBoundConversationIdNative();
    // Only the length of the ID is logged, never the ID itself. A 36-character ID logs "returned
    // string length: 36". If the native call returns null, length() throws NullPointerException
    // here, before the return is logged and before anything is returned.
    String returnLogMessage = "returned string length: " + returnValue.length();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "getCurrentBoundConversationId",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnLogMessage);
    return returnValue;
  }

  /**
   * verify call is active for on prem share
   */
  public void checkIsCloudCallActiveForOnPremShare() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "checkIsCloudCallActiveForOnPremShare", new String[0],
        new Object[0]);
    // No result is returned, so the outcome of the check is not reported through this method's
    // return value.
    checkIsCloudCallActiveForOnPremShareNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "checkIsCloudCallActiveForOnPremShare",
            System.currentTimeMillis() - lScfScriptStartTSinMs, "void");
  }

  /**
   * get share callId of the active wireless share.
   * @return callId
   */
  public String getActiveShareCallId() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "getActiveShareCallId", new String[0], new Object[0]);
    String returnValue = getActiveShareCallIdNative();
    // Same rule as getCurrentBoundConversationId: only the length reaches the log. A null from
    // native throws NullPointerException on this line.
    String returnLogMessage = "returned string length: " + returnValue.length();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "getActiveShareCallId",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnLogMessage);
    return returnValue;
  }

  /**
   * check whether new device view is enabled for pairing
   * @return True if enable while False is disable
   */
  public boolean isNewDeviceViewEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isNewDeviceViewEnabled", new String[0], new Object[0]);
    boolean result = isNewDeviceViewEnabledNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isNewDeviceViewEnabled",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }
  /**
   * check whether new device view Phase2 is enabled for pairing
   * @return True if enable while False is disable
   */
  public boolean isNewDeviceViewPhase2Enabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isNewDeviceViewPhase2Enabled", new String[0],
        new Object[0]);
    // Each phase has its own native flag. A true result here is not derived from
    // isNewDeviceViewEnabled, so callers needing both must query both.
    boolean result = isNewDeviceViewPhase2EnabledNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isNewDeviceViewPhase2Enabled",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }
  /**
   * check whether new device view Phase3 is enabled for pairing
   * @return True if enable while False is disable
   */
  public boolean isNewDeviceViewPhase3Enabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isNewDeviceViewPhase3Enabled", new String[0],
        new Object[0]);
    // Phase 3 is queried independently of phases 1 and 2, in the same way.
    boolean result = isNewDeviceViewPhase3EnabledNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isNewDeviceViewPhase3Enabled",
            System.currentTimeMillis() - lScfScriptStartTSinMs, result);
    return result;
  }

  /**
   * check if NFC feature is enabled
   * @return True is enabled, False is disabled
   */
  public boolean isNFCFeatureEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDevicePairingViewModel is destroyed");
    }
    long lScfScriptStartTSinMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDevicePairingViewModel", "isNFCFeatureEnabled", new String[0], new Object[0]);
    // The native boolean is returned and logged unchanged.
    boolean returnValue = isNFCFeatureEnabledNative();
    LogHelper.logFunctionReturn("IDevicePairingViewModel", "isNFCFeatureEnabled",
        System.currentTimeMillis() - lScfScriptStartTSinMs, returnValue);
    return returnValue;
  }

  /* Native method declarations */
  private native void destructorNative();
  /**
   * registerNative and unregisterNative, like destructorNative, are not marked final, unlike the
   * rest. All of them are private, so final makes no difference: private methods cannot be
   * overridden.
   */
  private native void registerNative(IDevicePairingCallback listener);
  private native void unregisterNative();
  private final native DevicePairingInfo getDevicePairingInfoNative();
  private final native void setProximityEnabledNative(boolean enabled);
  private final native void setAutomaticallyConnectToEndpointEnabledNative(boolean enabled);
  private final native AuxiliaryDevice getDeviceNative(String deviceId);
  private final native AuxiliaryDevice getSelectedDeviceNative();
  private final native boolean selectAuxiliaryDeviceNative(String deviceId);
  private final native void addSelectableAuxiliaryDeviceNative(String deviceId);
  private final native boolean selectMyComputerNative();
  private final native boolean isDiscoveryCodePairingSupportedNative();
  private final native void addAuxiliaryDeviceByDiscoveryCodeNative(String discoveryCode);
  private final native boolean getAlwaysUltrasoundPairNative(String deviceId);
  private final native void setAlwaysUltrasoundPairNative(String deviceId, boolean enabled);
  private final native void cancelPinChallengeNative(String deviceId);
  private final native void submitPinChallengeNative(String deviceId, String pin);
  private final native void searchForDevicesNative(String searchString, long conversationId);
  private final native void searchForDevicesByWiFiProximityNative(boolean enable);
  private final native void bindNative(String conversationId);
  private final native void unbindNative();
  private final native boolean isSelectedDeviceInUseNative();
  private final native boolean isOngoingCallNative(String conversationId);
  private final native boolean isOngoingShareNative(String conversationId);
  private final native boolean isOngoingCallShareOrWirelessShareNative();
  private final native boolean isOngoingPairedCallNative();
  /**
   * The Java wrapper passes its conversationId argument in this position.
   */
  private final native void startWirelessShareNative(String resourceId, WirelessShareSourceType sourceType);
  private final native void stopWirelessShareNative();
  /**
   * isWirelessShareSupported passes its conversationId argument in this position.
   */
  private final native boolean isWirelessShareSupportedNative(String deviceId);
  private final native int getVolumeLevelNative();
  private final native void setVolumeLevelNative(int value);
  private final native void increaseVolumeNative();
  private final native void decreaseVolumeNative();
  private final native boolean isAudioMutedNative();
  private final native boolean toggleAudioMutedNative();
  private final native boolean toggleVideoMutedNative();
  private final native void endCallNative();
  private final native boolean disconnectCloudberryDeviceNative();
  private final native void selectedVirtualBackgroundNative(VirtualBackgroundActionType actionType);

  private final native void moveMediaToResourceNative();

  private final native void setDeskphoneDescriptionNative(String deviceId, String description);

  private final native void openLinkOnPairedDeviceNative(String link);

  private final native void uploadCustomBackgroundToPairedDeviceNative(String imageSourceUri);

  private final native void sendLogsNative();

  private final native void closeWebViewOnPairedDeviceNative();

  private final native void toggleSelfViewNative();

  private final native void toggleSelfViewFullscreenNative();

  private final native boolean canBindToConversationNative(String conversationId);

  private final native boolean isDeviceBoundToConversationNative(String conversationId);

  private final native String getCurrentBoundConversationIdNative();

  private final native void checkIsCloudCallActiveForOnPremShareNative();

  private final native String getActiveShareCallIdNative();

  private final native boolean isNewDeviceViewEnabledNative();
  private final native boolean isNewDeviceViewPhase2EnabledNative();
  private final native boolean isNewDeviceViewPhase3EnabledNative();

  private final native boolean isNFCFeatureEnabledNative();
}
