package com.daltadex.teams.share3d.renderer

import android.content.res.AssetManager
import com.google.android.filament.Engine
import com.google.android.filament.Texture

/**
 * The reflections cube map. The app ships no environment map, so this is a plain one: a 1x1 cube
 * map with no image, which adds no reflection.
 */
fun loadReflections(assets: AssetManager, engine: Engine): Texture =
    Texture.Builder()
        .width(1)
        .height(1)
        .levels(1)
        .sampler(Texture.Sampler.SAMPLER_CUBEMAP)
        .format(Texture.InternalFormat.RGBA8)
        .build(engine)
