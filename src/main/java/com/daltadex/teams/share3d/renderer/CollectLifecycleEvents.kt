/*
 * Sends each lifecycle event to a LifecycleEventCollector, which reads the given refs to save the
 * current placement. Like the edit collector, it only ends by cancellation or an exception.
 */
package com.daltadex.teams.share3d.renderer

import android.net.Uri
import com.google.android.filament.gltfio.FilamentAsset
import kotlin.jvm.internal.Ref

internal suspend fun ModelRenderer.collectLifecycleEvents(
    filamentAssetRef: Ref.ObjectRef<FilamentAsset?>,
    filePathRef: Ref.ObjectRef<Uri?>,
    fileNameRef: Ref.ObjectRef<String?>
): Nothing = lifecycleEvents.collect(LifecycleEventCollector(filamentAssetRef, this, filePathRef, fileNameRef))
