/*
 * Hosts a RecyclerView grid of albums or photos. initializeView must run first: it inflates the
 * list and stores the view model that setGridLayout reads. setGridLayout builds the layout manager
 * and PhotoAdapter and sizes the grid. Album mode uses a plain column count. Photo mode makes the
 * span count the grid's width in pixels and uses the adapter's span lookup. onLayout keeps
 * viewHeight equal to the measured height.
 */
package com.daltadex.teams.ui.photogallery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.ui.camera.OnPhotoClickListener
import com.daltadex.teams.ui.camera.PhotoAdapter
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp

class PhotoGalleryView : FrameLayout {
    lateinit var bottomLayoutManager: GridLayoutManager
    lateinit var bottomGalleryList: RecyclerView
    lateinit var bottomGalleryAdapter: PhotoAdapter
    /**
     * Holds 80dp only until the first layout replaces it with the measured height.
     */
    var viewHeight: Int = getDp(80)
    lateinit var photoGalleryViewModel: PhotoGalleryViewModel


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    fun initializeView(photoGalleryViewModel: PhotoGalleryViewModel) {
        bottomGalleryList = inflate(context, R.layout.photo_gallery_view, this)
                .findViewById(R.id.photo_gallery)
        this.photoGalleryViewModel = photoGalleryViewModel
    }

    fun setGridLayout(isAlbumView: Boolean = false, onPhotoClickListener: OnPhotoClickListener) {
        // Both branches below replace this span count, so it only seeds the manager.
        var spansPerRow = photoGalleryViewModel.spansPerRow()
        bottomLayoutManager = GridLayoutManager(context, spansPerRow)

        bottomGalleryAdapter = PhotoAdapter(context, photoGalleryViewModel, true, true, isAlbumView, onPhotoClickListener, false, null)

        bottomGalleryList.layoutManager = bottomLayoutManager
        val screenWidth = UIUtils.getScreenWidth(context)
        if (isAlbumView) {
            // add columns until each album is at most 250dp wide
            var index = 2
            // Starts at two columns. With a 1080 px screen and getDp(250) = 500, 540 > 500 gives
            // three columns, 360 px wide.
            var albumWidth = screenWidth / index
            while (albumWidth > getDp(250)) {
                index++
                albumWidth = screenWidth / index
            }
            bottomLayoutManager.spanCount = index
            // The album height is the column width less 10dp plus 40dp.
            bottomGalleryAdapter.albumHeight = albumWidth - getDp(10) + getDp(40)
        } else {
            // The 8dp left and right padding is why 16dp is subtracted from the screen width
            // below.
            bottomGalleryList.setPadding(
                    getDp(8),
                    bottomGalleryList.paddingTop,
                    getDp(8),
                    bottomGalleryList.paddingBottom
            )
            // add columns until each photo is at most 150dp wide
            var index = 2
            // With a 1080 px screen, getDp(16) = 32 and getDp(150) = 300: 1048/2 = 524, 1048/3 =
            // 349, 1048/4 = 262, so four columns.
            while ((screenWidth - getDp(16)) / index > getDp(150)) {
                index++
            }
            val columnWidth = (screenWidth - getDp(16)) / index
            // Continuing the example, columnWidth 262 gives totalSpanSize 1048; integer division
            // drops any remainder pixels.
            val totalSpanSize = index * columnWidth

            bottomGalleryAdapter.totalSpanSize = totalSpanSize
            bottomGalleryAdapter.spanPerItem = columnWidth

            // One span equals one pixel, so the lookup can size items in pixels using the
            // totalSpanSize and spanPerItem just given to the adapter.
            bottomLayoutManager.spanCount = totalSpanSize
            bottomLayoutManager.spanSizeLookup = bottomGalleryAdapter.spanSizeLookup
        }

        bottomGalleryList.adapter = bottomGalleryAdapter
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Records the height measured for this layout pass.
        viewHeight = measuredHeight
    }

}
