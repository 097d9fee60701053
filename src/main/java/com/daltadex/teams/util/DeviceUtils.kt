/*
 * Answers questions about the running device: hardware capacity checks that decide whether
 * features are enabled, and brand and model checks. Core count, total memory and 64-bit ABI
 * support are each read once, on first access, through lazy properties. The three feature gates
 * combine these values with OSUtils.isChromeOS(). Brand and model checks compare Build strings
 * case-insensitively on every call. Reading totalMem needs the application context, so it must not
 * be touched before the application object exists.
 */
package com.daltadex.teams.util

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.util.regex.Pattern

object DeviceUtils {
    private const val TAG = "DeviceUtils"
    /**
     * Decimal gigabytes: the gates multiply this by 1000 three times, so the threshold is
     * 3,500,000,000 bytes, not a 1024-based figure.
     */
    private const val totalMemStable = 3.5 // 3.5GB
    val cpuCount by lazy { deviceCpuCount }
    /**
     * Holds the bytes reported by ActivityManager.MemoryInfo.totalMem, or 1,000,000,000 when no
     * ActivityManager is available.
     */
    val totalMem by lazy { getDeviceTotalMem(TeamsApplication.applicationContext()) }
    val isSupport64Bit by lazy { Build.SUPPORTED_64_BIT_ABIS.any { it.equals("arm64-v8a", true) } }
    /**
     * All four conditions must hold, and a cpuCount of -1 from a failed read fails the core check.
     * Example: an arm64 device with 8 cores and 4,000,000,000 bytes passes, while the same device
     * with 3,400,000,000 bytes fails.
     */
    val isDeviceSupportVideoBlur by lazy {
        (!OSUtils.isChromeOS() // Chrome OS not for now
                && isSupport64Bit
                && cpuCount >= 8
                && totalMem >= totalMemStable * 1000 * 1000 * 1000)
    }
    val isDeviceSupportShareCamera by lazy {
        (!OSUtils.isChromeOS() // Chrome OS not for now
                && isSupport64Bit
                && cpuCount >= 8
                && totalMem >= totalMemStable * 1000 * 1000 * 1000)
    }
    /**
     * Works like the other gates but needs 5,500,000,000 bytes, so any device that passes this
     * gate also passes the 3.5 gates.
     */
    val isDeviceSupportShare3DObject by lazy {
        (!OSUtils.isChromeOS() // Chrome OS not for now
                && isSupport64Bit
                && cpuCount >= 8
                && totalMem >= 5.5 * 1000 * 1000 * 1000)
    }

    //=========================================================
    // Get Device CPU Cores Count
    //=========================================================
    private val deviceCpuCount: Int
        get() {
            try {
                val f = File("/sys/devices/system/cpu")
                // Pattern.matches needs the whole name to match, so only names of "cpu" followed
                // by one digit are counted, and entries such as cpufreq are left out.
                val words = f.listFiles { _, name ->
                    Pattern.matches("cpu[0-9]", name)
                }
                // listFiles returns null when the directory cannot be read, which gives 0 rather
                // than an exception.
                val count = words?.size ?: 0
                TeamsLogger.info(TAG, "Devices CPU core count: $count")
                return count
            } catch (e: Exception) {
                TeamsLogger.error(TAG, e, "get device cpu count occur exception")
                // Callers receive -1 on failure, which is below any core threshold.
                return -1
            }
        }

    private fun getDeviceTotalMem(context: Context): Long {
        val deviceManager: ActivityManager? = context.getSystemService(ActivityManager::class.java)
        // The fallback of 1,000,000,000 bytes is below every memory threshold in this object, so
        // all feature gates turn false.
        if (deviceManager == null) {
            TeamsLogger.info(TAG, "get failed, Device total memory size: 1000 * 1000 * 1000 1GB")
            return 1000L * 1000 * 1000
        }

        val memoryInfo = ActivityManager.MemoryInfo()
        deviceManager.getMemoryInfo(memoryInfo)

        val totalMem = memoryInfo.totalMem
        TeamsLogger.info(TAG, "Total memory info is: ${totalMem / 1000.0 / 1000.0 / 1000.0}GB")
        return totalMem
    }

    //=========================================================
    // Determine if a device works in DEX mode
    //=========================================================
    fun isDexMode(): Boolean {
        // Other brands return false without any reflection.
        if (Build.BRAND.equals("samsung", true)) {
            val newConfig: Configuration = TeamsApplication.get().resources.configuration
            val isDexMode = try {
                val configClass = newConfig.javaClass
                // Both fields are looked up by name at runtime: one is a constant and the other
                // belongs to the current configuration. A missing field throws and ends in the
                // catch below.
                val desktopModeEnabledValue = configClass.getField("SEM_DESKTOP_MODE_ENABLED").getInt(configClass)
                val currentDesktopMode = configClass.getField("semDesktopModeEnabled").getInt(newConfig)
                // Desktop mode counts as active when the configuration's value equals the
                // constant.
                desktopModeEnabledValue == currentDesktopMode
            } catch (e: Exception) {
                TeamsLogger.info(TAG, "get dex model fail, device = ${Build.BRAND}, ${Build.MODEL} e is $e ")
                // This returns from isDexMode itself, not only from the try expression, so any
                // reflection failure yields false.
                return false

            }
            return isDexMode
        }
        return false
    }

    //=========================================================
    // Determine if it is a Fold screen device
    //=========================================================
    fun isFoldable(): Boolean {
        return TeamsApplication.get().packageManager.hasSystemFeature("android.hardware.sensor.hinge_angle")
    }

    //=========================================================
    // Determine if it is a RedMi Note 9 Pro
    //=========================================================
    fun isRedMiNote9(): Boolean {
        // Both manufacturer and model must match exactly, ignoring case. The result is logged at
        // debug level on every call.
        val isRedMiNote9 = Build.MANUFACTURER.equals("Xiaomi", true) && Build.MODEL.equals("Redmi Note 9 Pro", true)
        TeamsLogger.debug(TAG, "Is Red Mi Note 9 Pro: $isRedMiNote9")
        return isRedMiNote9
    }

    //=========================================================
    // Determine if it is a RedMi Note 10
    //=========================================================
    fun isRedMiNote10(): Boolean {
        val isRedMiNote10 = Build.MANUFACTURER.equals("Xiaomi", true) && Build.MODEL.equals("M2101K7AG", true)
        TeamsLogger.debug(TAG, "Is Red Mi Note 10: $isRedMiNote10")
        return isRedMiNote10
    }

    //=========================================================
    // Determine if it is a Red K20 Pro
    //=========================================================
    fun isRedMiK20Pro(): Boolean {
        val isRedMiK20Pro = Build.MANUFACTURER.equals("Xiaomi", true) && Build.MODEL.equals("Redmi K20 Pro", true)
        TeamsLogger.debug(TAG, "Is Red K20 Pro: $isRedMiK20Pro")
        return isRedMiK20Pro
    }

    //=========================================================
    // Determine if it is a Pixel 5
    //=========================================================
    fun isPixel5(): Boolean {
        return Build.BRAND.equals("google", true) && Build.MODEL.equals("Pixel 5", true)
    }

    //=========================================================
    // Determine if it is a Pixel
    //=========================================================
    fun isPixel(): Boolean {
        // Only the brand is checked, so every model with that brand string matches, including the
        // one isPixel5 tests.
        return Build.BRAND.equals("google", true)
    }

    //=========================================================
    // Determine if it is a samsung m31s
    //=========================================================
    fun isSamsungM31s(): Boolean {
        return Build.BRAND.equals("samsung", true) && Build.MODEL.equals("SM-M317F", true)
    }

    //=========================================================
    // Determine if it is a Samsung Note8
    //=========================================================
    fun isSamsungNote8(): Boolean {
        return Build.BRAND.equals("samsung", true) && Build.MODEL.equals("SM-N9500", true)
    }

    //=========================================================
    // Determine if it is a Samsung
    //=========================================================

    fun isSamsung(): Boolean {
        return Build.BRAND.equals("samsung", true)
    }
}
