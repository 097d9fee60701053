/*
 * Supplies Koin with a new PhotoEditorViewModel built without dependencies, and neither the scope
 * nor params is used.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.camera.PhotoEditorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoEditorViewModelDefinition :
    Function2<Scope, ParametersHolder, PhotoEditorViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        PhotoEditorViewModel()
}
