package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.incall.annotation.AnnotationRequesterViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [AnnotationRequesterViewModel].
 *
 */
val AnnotationRequesterViewModelDefinition: Definition<AnnotationRequesterViewModel> =
    { params ->
        val itemId = params.elementAt<String>(0, String::class)
        AnnotationRequesterViewModel(
            itemId,
            get()
        )
    }
