package com.daltadex.teams.ui.settings.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice;
import com.daltadex.teams.R;

/**
 * Navigation from the device settings list: to one device's settings, with the device as the
 * "device" argument that DeviceSettingDetailFragmentArgs reads, and to the activation code screen.
 */
public class DeviceSettingsFragmentDirections {
  private DeviceSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDevicesSettingsFragmentToDeviceSettingDetailFragment(
      @NonNull AuxiliaryPersonalDevice device) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_devicesSettingsFragment_to_deviceSettingDetailFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putParcelable("device", device);
        return __outBundle;
      }
    };
  }

  @NonNull
  public static NavDirections actionDevicesSettingsFragmentToDeviceActivationCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_devicesSettingsFragment_to_deviceActivationCodeFragment);
  }
}
