package com.daltadex.teams.di

import android.app.Application

import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [AnnotationSessionViewModel].
 *
 */
val AnnotationSessionViewModelDefinition: Definition<AnnotationSessionViewModel> =
    { params ->
        val itemId = params.elementAt<String>(0, String::class)
        AnnotationSessionViewModel(
            itemId,
            get(Application::class),
            get()
        )
    }
