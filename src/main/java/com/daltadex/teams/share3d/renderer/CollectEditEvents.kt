/*
 * Sends each edit event to an EditActionCollector, which writes the new asset, name and path into
 * the given refs. The Nothing return type means this only ends by cancellation or an exception.
 */
package com.daltadex.teams.share3d.renderer

import android.net.Uri
import com.google.android.filament.gltfio.FilamentAsset
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal suspend fun ModelRenderer.collectEditEvents(
    scope: CoroutineScope,
    filamentAssetRef: Ref.ObjectRef<FilamentAsset?>,
    fileNameRef: Ref.ObjectRef<String?>,
    filePathRef: Ref.ObjectRef<Uri?>
): Nothing = editEvents.collect(EditActionCollector(this, scope, filamentAssetRef, fileNameRef, filePathRef))
