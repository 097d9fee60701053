/*
 * Custom FrameLayout that hosts a horizontal photo strip on top and a photo grid below, both fed
 * by one shared PhotoGalleryViewModel and one selection listener. initializeView must run first:
 * it inflates the layout, finds both RecyclerViews and stores the view model. setList reads those
 * lateinit fields, so calling it earlier throws. setList builds the top list and then calls
 * setBottomList, which sizes the grid from the window width.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.LinearLayoutManagerWrapper
import com.daltadex.teams.util.getDp

class PhotosView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    lateinit var topGalleryList: RecyclerView
    lateinit var bottomGalleryList: RecyclerView
    lateinit var bottomGalleryAdapter: PhotoAdapter
    lateinit var topGalleryAdapter: PhotoAdapter
    lateinit var photoGalleryViewModel: PhotoGalleryViewModel
    lateinit var bottomLayoutManager: GridLayoutManager
    lateinit var topLayoutManager: LinearLayoutManager

    fun initializeView(photoGalleryViewModel: PhotoGalleryViewModel) {
        inflate(context, R.layout.photo_picker_gallery, this)
        topGalleryList = findViewById(R.id.top_list)
        bottomGalleryList = findViewById(R.id.bottom_list)
        this.photoGalleryViewModel = photoGalleryViewModel
    }

    fun setList(windowWidth: Int, onPhotoSelectionChangeListener: OnPhotoSelectionChangeListener) {
        with(context) {
            topLayoutManager = LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false)
            topGalleryAdapter = PhotoAdapter(context, photoGalleryViewModel, false,
                    false, false, null, false, onPhotoSelectionChangeListener, false)
            topGalleryList.layoutManager = topLayoutManager
            topGalleryList.adapter = topGalleryAdapter
        }

        setBottomList(windowWidth, onPhotoSelectionChangeListener)
    }

    fun setBottomList(windowWidth: Int, onPhotoSelectionChangeListener: OnPhotoSelectionChangeListener) {
        with(context) {

            bottomGalleryAdapter = PhotoAdapter(context, photoGalleryViewModel,
                    true, false, false, null, false, onPhotoSelectionChangeListener, true)

            // Add columns until each one is no wider than 125dp
            var  numOfColumns = 2
            var checkingValue = 1
            // The loop stops at the first column count where the column width minus 125dp is not
            // positive, and narrow windows stay at 2 columns. For example, width 1000 with
            // getDp(125) at 250 gives 250, then 83, then 0, ending at 4 columns.
            while (checkingValue > 0) {
                checkingValue = windowWidth / numOfColumns - getDp(125)
                if (checkingValue > 0)
                    numOfColumns++
            }
            // Integer division means columns times sizeOfGrid can fall short of windowWidth by up
            // to numOfColumns-1. With 1000 and 4 columns, both values come to 250 and 1000.
            val sizeOfGrid = (windowWidth) / (numOfColumns)
            val totalNumberOfGrids = (numOfColumns) * sizeOfGrid

            // The span count equals the grid's width in the same units as windowWidth, so each
            // span is one unit wide.
            bottomLayoutManager = GridLayoutManager(context, totalNumberOfGrids)
            bottomGalleryAdapter.totalSpanSize = totalNumberOfGrids
            bottomGalleryAdapter.spanPerItem = sizeOfGrid
            bottomGalleryList.layoutManager = bottomLayoutManager

            bottomGalleryList.adapter = bottomGalleryAdapter
            // The lookup comes from the adapter, which was given totalSpanSize and spanPerItem
            // above.
            bottomLayoutManager.spanSizeLookup = bottomGalleryAdapter.spanSizeLookup
        }
    }
}
