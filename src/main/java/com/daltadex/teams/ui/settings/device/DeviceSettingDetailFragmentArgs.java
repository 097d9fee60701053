package com.daltadex.teams.ui.settings.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice;

/**
 * Arguments of DeviceSettingDetailFragment: the personal device whose settings are shown, as the
 * device list passes it. A bundle without it gives a null device.
 */
public class DeviceSettingDetailFragmentArgs implements NavArgs {
  @Nullable
  private AuxiliaryPersonalDevice device;

  private DeviceSettingDetailFragmentArgs() {  }

  @NonNull
  public static DeviceSettingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceSettingDetailFragmentArgs __result = new DeviceSettingDetailFragmentArgs();
    bundle.setClassLoader(DeviceSettingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("device")) {
      __result.device = bundle.getParcelable("device");
    }
    return __result;
  }

  @Nullable
  public AuxiliaryPersonalDevice getDevice() {
    return device;
  }
}
