package com.daltadex.teams.di

import android.content.Context

import com.linkedin.android.litr.MediaTransformer

import org.koin.core.definition.Definition

/*
 * Definition for [MediaTransformer].
 *
 */
val MediaTransformerDefinition: Definition<MediaTransformer> =
    { MediaTransformer(get(Context::class)) }
