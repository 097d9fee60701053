/*
 * Rebuilds a snapshot map that groups feature settings by the prefix of their names. The map is
 * cleared first, the groups are built in a local map, and then all of them are copied in with one
 * putAll.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.daltadex.scf.commonhead.models.FeatureSetting

fun groupFeatureToggles(
    featureTogglesState: SnapshotStateMap<String, List<FeatureSetting>>,
    featureToggles: State<List<FeatureSetting>>
) {
    featureTogglesState.clear()
    val togglesGroup = mutableMapOf<String, List<FeatureSetting>>()
    featureToggles.value.forEach {
        // Branches are checked in order, so "android-x" goes to "Android", and any name without a
        // listed prefix goes to "Other".
        when {
            it.mName.startsWith("android-") -> {
                // Each add appends to a new list, so settings keep their input order within a
                // group.
                togglesGroup["Android"] = togglesGroup.getOrDefault("Android", emptyList()) + it
            }

            it.mName.startsWith("mobile-") -> {
                togglesGroup["Mobile"] = togglesGroup.getOrDefault("Mobile", emptyList()) + it
            }

            it.mName.startsWith("desktop-") -> {
                togglesGroup["Desktop"] = togglesGroup.getOrDefault("Desktop", emptyList()) + it
            }

            it.mName.startsWith("ios-") -> {
                togglesGroup["iOS"] = togglesGroup.getOrDefault("iOS", emptyList()) + it
            }

            else -> {
                togglesGroup["Other"] = togglesGroup.getOrDefault("Other", emptyList()) + it
            }
        }
    }
    // A group that has no settings gets no key, and an empty input leaves the map empty.
    featureTogglesState.putAll(togglesGroup)
}
