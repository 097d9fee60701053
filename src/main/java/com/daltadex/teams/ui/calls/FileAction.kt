/*
 * Holds an icon id, color, title and callback for one action.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.ui.graphics.Color

class FileAction(val icon : Int, val color: Color, val title : String, val callback : () -> Unit)
