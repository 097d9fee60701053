/*
 * Shows the selected paired device's product picture inside WebexTheme, in a fixed 220 by 96 dp
 * area. A null call or a missing selected device passes null to the image lookup.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.widget.WebexTheme

internal class CallingPipThemeContent(private val callInfo: CallInfo?) {

  @Composable
  fun Content() {

    WebexTheme {
      val product = callInfo?.selectedDevice?.deviceImageType
      var productImage = DeviceProductInfo.getDeviceImageResource(product)
      val imagePainter: Painter = painterResource(productImage)
      // The size is applied before the padding, so the 20 dp bottom padding comes out of the 96 dp
      // height, leaving 76 dp for the picture.
      Image(
        painter = imagePainter,
        contentDescription = null,
        modifier = Modifier
          .size(220.dp, 96.dp)
          .padding(bottom = 20.dp)
      )
    }
  }
}
