/*
 * Applies ARCore per-frame light estimates to a Filament scene. Construction loads a reflection
 * texture once and adds one shadow-casting directional light to the scene. doFrame, called for
 * each camera frame, rebuilds the scene's indirect light only when the spherical harmonics change,
 * then aims and colours the directional light from the estimated main light.
 */
package com.daltadex.teams.share3d.renderer

import android.content.Context
import com.google.android.filament.EntityManager
import com.google.android.filament.IndirectLight
import com.google.android.filament.LightManager
import com.google.android.filament.Texture
import com.google.ar.core.Frame
import com.google.ar.core.LightEstimate
import com.daltadex.teams.share3d.Filament
import com.daltadex.teams.share3d.V3
import com.daltadex.teams.share3d.div
import com.daltadex.teams.share3d.getEnvironmentalHdrSphericalHarmonics
import kotlin.math.max

class LightRenderer(context: Context, private val filament: Filament) {
    private val reflections: Texture
    private var irradiance: FloatArray

    private var directionalLightInstance: Int

    init {
        reflections = loadReflections(context.assets, filament.engine)
        // 9 spherical harmonics coefficients, one RGB triple each
        irradiance = FloatArray(9 * 3) { 0.0f }

        val directionalLight = EntityManager.get().create()
        filament.scene.addEntity(directionalLight)
        LightManager.Builder(LightManager.Type.DIRECTIONAL).castShadows(true).build(filament.engine, directionalLight)
        directionalLightInstance = filament.engine.lightManager.getInstance(directionalLight)
    }

    fun doFrame(frame: Frame) {
        // Frames without a valid estimate are skipped, so the previous lighting stays in place.
        if (frame.lightEstimate.state != LightEstimate.State.VALID) {
            return
        }

        val frameSphericalHarmonics = frame.lightEstimate.environmentalHdrAmbientSphericalHarmonics
        val newIrradiance = frameSphericalHarmonics.getEnvironmentalHdrSphericalHarmonics()

        // The coefficients are compared element by element. Starting from all zeros, the first
        // valid estimate with any nonzero coefficient triggers a rebuild, and each rebuild reuses
        // the same reflections texture.
        val sphericalHarmonicsChanged = irradiance.asSequence().zip(newIrradiance.asSequence()).any { it.first != it.second }
        if (sphericalHarmonicsChanged) {
            irradiance = newIrradiance
            filament.scene.indirectLight = IndirectLight.Builder()
                    .reflections(reflections)
                    .irradiance(3, irradiance)
                    .build(filament.engine)
        }


        val direction = frame.lightEstimate.environmentalHdrMainLightDirection
        // ARCore reports the direction toward the light, while Filament expects the direction the
        // light travels, so each component is negated.
        filament.engine.lightManager.setDirection(directionalLightInstance, -direction[0], -direction[1], -direction[2])


        val frameLight = frame.lightEstimate.environmentalHdrMainLightIntensity
        val frameLightMax = max(max(frameLight[0], frameLight[1]), frameLight[2])
        // Dividing by the largest channel keeps only the hue for setColor, so (2, 1, 0.5) becomes
        // (1, 0.5, 0.25). The floor prevents division by zero when every channel is zero.
        val mainLightRgb = V3(frameLight) / max(0.00001f, frameLightMax)
        filament.engine.lightManager.setColor(directionalLightInstance, mainLightRgb.floatArray[0], mainLightRgb.floatArray[1], mainLightRgb.floatArray[2])
    }
}
