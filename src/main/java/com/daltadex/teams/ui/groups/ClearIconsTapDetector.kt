/*
 * On each tap in the pointer-input area, asks the fragment to remove all its clear icons.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectClearIconTaps(fragment: AddSpacesToGroupFragment) {
    detectTapGestures(onTap = { fragment.removeAllClearIcons() })
}
