/*
 * Receives actions from the annotation toolbar menus. Every method has an empty default body, so
 * an implementer overrides only the events it handles, such as a color pick or a dismissal that
 * reports which tool's menu closed.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType

interface AnnotationMenuActionCallback {
    fun onPenTypeButtonClicked(penType: AnnotationPenTypeInfo){}
    fun onPenWidthButtonClicked(widthType: AnnotationPenWidthInfo){}
    fun onPolicyButtonClicked(button: AnnotationPolicyOptionButton){ }
    fun onClearButtonClicked(button: AnnotationClearOptionButton){ }
    fun onColorMenuButtonClicked(type: AnnotationToolButtonType, colorInfo: AnnotationPenColorInfo){}
    fun onDismissMenuPopup(type: AnnotationToolButtonType){}
}
