package com.daltadex.teams.di

import android.app.Application

import com.daltadex.teams.ui.calls.incall.annotation.AnnotationPresenterViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [AnnotationPresenterViewModel].
 *
 */
val AnnotationPresenterViewModelDefinition: Definition<AnnotationPresenterViewModel> =
    { params ->
        val itemId = params.elementAt<String>(0, String::class)
        AnnotationPresenterViewModel(
            itemId,
            get(Application::class),
            get()
        )
    }
