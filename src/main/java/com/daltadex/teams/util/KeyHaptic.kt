/*
 * Gives fragments a single heavy-click vibration through the system vibrator service, as an
 * extension inside a singleton object.
 */
package com.daltadex.teams.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.Fragment

object KeyHaptic {

      fun Fragment.dialPadVibration() {
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
      }

}
