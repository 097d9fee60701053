/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The manager's callbacks: started (connected and registered), destroyed, error, and the
 * language update the head unit asks for.
 */
package com.smartdevicelink.managers;

import com.smartdevicelink.managers.lifecycle.LifecycleConfigurationUpdate;
import com.smartdevicelink.proxy.rpc.enums.Language;

public interface SdlManagerListener {
    void onStart();

    void onDestroy();

    void onError(String info, Exception e);

    LifecycleConfigurationUpdate managerShouldUpdateLifecycle(Language language);
}
