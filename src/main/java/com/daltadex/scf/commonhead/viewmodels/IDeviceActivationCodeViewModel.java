/*
 * Java-side handle to a native view model for device activation codes and personal devices. Each
 * public query or command checks that the handle is nonzero, logs the call, delegates to a private
 * native method and logs the return with its elapsed time. After a listener is registered, results
 * may arrive through that callback. destructor releases the native object once, zeroes the handle
 * and removes this instance from UcfViewModels; after that, every query and command throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo;
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice;
import com.daltadex.scf.commonhead.models.DeviceActivationCodeInfo;

import java.util.List;

public class IDeviceActivationCodeViewModel extends UcfViewModelBase {

    /**
     * Zero means the native object is gone. destructor resets it to zero, and every getter and
     * command checks it before making a native call.
     */
    protected long m_handle;
    protected long m_callbackHandle;



    /**
     * @brief Releases the native object when this instance is garbage collected.
     */
    @Override
    protected void finalize() {
        // Safe to reach after an explicit destructor call, because the zeroed handle skips the
        // native release. Only the registry removal is repeated.
        destructor();
    }

    public final void destructor() {
        // The guard limits destructorNative to once per live handle. Zeroing the handle afterwards
        // makes any repeat call skip the native release.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // Remove this instance from the global UcfViewModels
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    private native void destructorNative();

    /**
     * @brief For callback method registration in the user space.
     *
     * @param [in] ucfListener The callback instance.
     */
    public void register(IDeviceActivationCodeViewModelCallback ucfListener) {
        // No handle check is made here, unlike the query and command methods.
        registerNative(ucfListener);
    }
    private native void registerNative(IDeviceActivationCodeViewModelCallback listener);

    public void unregister() {
        unregisterNative();
    }
    private native void unregisterNative();

    /**
     * @brief Unregister callback method for the user space and destroy the
     * internal object for garbage collection.
     */
    private void unregisterAndDestructor() {
        // Unregistering first detaches the listener while the handle is still nonzero; destructor
        // then zeroes the handle.
        this.unregister();
        this.destructor();
    }

    /**
     * @brief Clean up at signOut.
     */
    @Override
    public void ucfSignOut() {
        // Same order as unregisterAndDestructor: the listener is detached before the native object
        // is released.
        unregister();
        destructor();
    }

	public ActivationCodeSettingInfo getActivationCodeSettingInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
		}
		// The start time is taken before the call entry is written, so the logged elapsed time
		// includes the logging as well as the native call.
		final long millis = System.currentTimeMillis();
		LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "getActivationCodeSettingInfo", new String[]{}, new Object[]{});
		ActivationCodeSettingInfo retVal = getActivationCodeSettingInfoNative();
		LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "getActivationCodeSettingInfo", System.currentTimeMillis()-millis, retVal);
		return retVal;
	}
    private final native ActivationCodeSettingInfo getActivationCodeSettingInfoNative();

	public DeviceActivationCodeInfo getDeviceActivationCodeInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
		}
		final long millis = System.currentTimeMillis();
		LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "getDeviceActivationCodeInfo", new String[]{}, new Object[]{});
		DeviceActivationCodeInfo retVal = getDeviceActivationCodeInfoNative();
		LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "getDeviceActivationCodeInfo", System.currentTimeMillis()-millis, retVal);
		return retVal;
	}
    private final native DeviceActivationCodeInfo getDeviceActivationCodeInfoNative();

	public void generateActivationCode() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
		}
		final long millis = System.currentTimeMillis();
		LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "generateActivationCode", new String[]{}, new Object[]{});
		generateActivationCodeNative();
		// Void methods log the string "void" as their return value.
		LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "generateActivationCode", System.currentTimeMillis()-millis, "void");
	}
    private final native void generateActivationCodeNative();

	public void deactivateDevice(String deviceId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
		}
		final long millis = System.currentTimeMillis();
		// The log entry carries no argument names or values, so the deviceId does not appear in
		// it. The same holds for changeDeviceName and requestPersonalDevices.
		LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "deactivateDevice", new String[]{}, new Object[]{});
		deactivateDeviceNative(deviceId);
		LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "deactivateDevice", System.currentTimeMillis()-millis, "void");
	}
    private final native void deactivateDeviceNative(String deviceId);

	public void changeDeviceName(String deviceId, String deviceName) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
		}
		final long millis = System.currentTimeMillis();
		LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "changeDeviceName", new String[]{}, new Object[]{});
		changeDeviceNameNative(deviceId, deviceName);
		LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "changeDeviceName", System.currentTimeMillis()-millis, "void");
	}
    private final native void changeDeviceNameNative(String deviceId, String deviceName);

	public void requestPersonalDevices(boolean forceUpdate) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
		}
		final long millis = System.currentTimeMillis();
		LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "requestPersonalDevices", new String[]{}, new Object[]{});
		// forceUpdate is passed to the native side unchanged. Any refreshed device data is read
		// back later through getMyDevices.
		requestPersonalDevicesNative(forceUpdate);
		LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "requestPersonalDevices", System.currentTimeMillis()-millis, "void");
	}
    private final native void requestPersonalDevicesNative(boolean forceUpdate);

	public List<AuxiliaryPersonalDevice> getMyDevices() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IDeviceActivationCodeViewModel is destroyed");
		}
		final long millis = System.currentTimeMillis();
		LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "getMyDevices", new String[]{}, new Object[]{});
		// The list comes straight from the native side and is returned without copying or a null
		// check.
		List<AuxiliaryPersonalDevice> retVal = getMyDevicesNative();
		LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "getMyDevices", System.currentTimeMillis()-millis, retVal);
		return retVal;
	}
    private final native List<AuxiliaryPersonalDevice> getMyDevicesNative();

}
