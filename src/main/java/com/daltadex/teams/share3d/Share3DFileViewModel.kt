/*
 * Keeps 3D viewer state in a ViewModel: every Filament asset added, in order, the asset on
 * display, and customized objects looked up by URI.
 */
package com.daltadex.teams.share3d

import androidx.lifecycle.ViewModel
import com.daltadex.teams.share3d.renderer.FilamentAssetData

class Share3DFileViewModel : ViewModel() {
    // current asset on display
    var currentFilamentAsset : FilamentAssetData? = null

    // all assets loaded to Filament
    private val filamentAssetDataList : ArrayList<FilamentAssetData> = ArrayList()

    private val localCustomizedItemsList : ArrayList<Customized3DObject> = ArrayList()

    fun addFilamentAssetData(data : FilamentAssetData)
    {
        filamentAssetDataList.add(data)
    }

    fun getFilamentAssetDataList() : List<FilamentAssetData>
    {
        // Returns a copy, so callers cannot alter the stored list.
        return filamentAssetDataList.toList()
    }

    fun addLocalCustomizedItem(item : Customized3DObject)
    {
        localCustomizedItemsList.add(item)
    }

    fun getSize() = filamentAssetDataList.size

    fun clear() {
        // Empties only the asset list, while currentFilamentAsset and the customized items stay.
        filamentAssetDataList.clear()
    }

    /**
     * Unlike getFilamentAssetDataList, this returns the live list, so edits by callers change the
     * stored items.
     */
    fun getLocalCustomizedList() : ArrayList<Customized3DObject> = localCustomizedItemsList

    fun isItemExistInCustomizedList(uri : String) : Boolean
    {
        for(item in localCustomizedItemsList)
        {
            if(uri == item.uri)
            {
                return true
            }
        }
        return false
    }
}
