/*
 * Holds one asset's optional source URI, file name, translation vector, rotation value and scale
 * value.
 */
package com.daltadex.teams.share3d.renderer

import android.net.Uri
import com.daltadex.teams.share3d.V3

data class FilamentAssetData(val filePath: Uri?, val fileName: String, val translation: V3,
                             val rotate: Float, val scale: Float)
