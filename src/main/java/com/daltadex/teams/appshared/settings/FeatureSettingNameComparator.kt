/*
 * Orders FeatureSetting objects alphabetically by mName, ignoring case by lowercasing both names
 * with Locale.ROOT before comparing.
 */
package com.daltadex.teams.appshared.settings

import com.daltadex.scf.commonhead.models.FeatureSetting

import java.util.Locale

class FeatureSettingNameComparator : Comparator<FeatureSetting> {
    override fun compare(fs1: FeatureSetting, fs2: FeatureSetting): Int {
        return compareValues(fs1.mName.lowercase(Locale.ROOT), fs2.mName.lowercase(Locale.ROOT))
    }
}
