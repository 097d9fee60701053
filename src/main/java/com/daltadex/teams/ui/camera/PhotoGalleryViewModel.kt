/*
 * Builds the media picker's data by merging files from the app's own media directory (one album
 * per conversation folder) with device images and videos read from MediaStore, grouping them into
 * albums and publishing album and photo lists through LiveData. A full load waits until services
 * are initialized, runs on the IO dispatcher after file pruning finishes, and rebuilds every
 * collection from scratch while holding the view model's monitor. appendToList takes the same
 * monitor to add one new file or URI without a full reload. Two content observers rerun the full
 * load whenever device images or videos change. Selection lives in three structures (by id, in
 * pick order, and id to 1-based position) that must always change together, and
 * addDateToPhotoEntries turns a date-ordered list into one with date header rows.
 */
package com.daltadex.teams.ui.camera

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.isAudio
import com.daltadex.teams.appshared.utils.isVideo
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.datacleanup.FileCleanUp
import com.daltadex.teams.ui.messages.nativemessages.RowChanges
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.log10

/**
 * Acts as its own CoroutineScope; the constructor's resolver is used only to register observers,
 * while the media queries go through the application context's resolver.
 */
class PhotoGalleryViewModel(
    val context: Context,
    val contentResolver: ContentResolver,
    val permissionsHelper: PermissionsHelperV2,
    internal val scfConversationInfoViewModel: IConversationInfoViewModel,
    val coreFramework: CoreFramework,
    val fileCleanUp: FileCleanUp,
    private val deferredActions: DeferredActions
) : CoroutineScope {

    /**
     * Set on the main thread only by appendToList after one item is inserted; a full reload does
     * not touch it.
     */
    val onMediaLoaded = SingleLiveEvent<RowChanges>()
    /**
     * Receives the photo list of the album currently shown; both a full reload and an append post
     * to it.
     */
    val onPhotoAdapterChanged = MutableLiveData<ArrayList<BaseEntry>>()
    /**
     * Always receives a copy of albums, so later inserts into albums do not change a list already
     * delivered; the AlbumEntry objects inside are shared.
     */
    val onAlbumsChanged = MutableLiveData<ArrayList<BaseEntry>>()

    /**
     * Plain flag exposed through the getter and setter below.
     */
    private var finishChoosingPhoto: Boolean = false
    /**
     * Parent of every coroutine launched from this scope, whichever dispatcher a launch picks.
     */
    private val job = Job()
    /**
     * Decides single-selection mode through onlyOnePhotoModeList; while it stays
     * REQUEST_CODE_INVALID, addToSelection records nothing.
     */
    var requestCode: Int = REQUEST_CODE_INVALID
    // sort direction appended to the order-by column
    private var sortOrder = " DESC"
    // the media bucketID is: -9999991
    private var internalMediaBucketID = -9999991
    /**
     * Bucket name given to every entry built from a local file by createPhotoEntryForFile.
     */
    private var internalMediaBucketName = "Webex Teams"
    /**
     * Overwritten in loadImageFromGalleryHelper with the bucket id of an entry whose location
     * string is a prefix of the media directory path.
     */
    private var appsMediaId = -1
    // all photos and video
    var allEntry = arrayListOf<BaseEntry>()
    // all videos
    var allVideo = arrayListOf<BaseEntry>()
    // albums entry
    var albums = arrayListOf<BaseEntry>()
    // assist map, faster access to albums by bucket id
    var mediaAlbums = hashMapOf<Int, AlbumEntry>()
    // selected items
    var selectedEntries = hashMapOf<String, PhotoEntry>()
    /**
     * Selected entries in pick order; list position i holds the entry whose recorded index is i +
     * 1.
     */
    var selectedEntriesList = arrayListOf<PhotoEntry>()
    /**
     * Maps image id to its 1-based position in selectedEntriesList, e.g. the third pick maps to 3;
     * removeSelection shifts later positions down.
     */
    var selectedEntriesListToIndex = hashMapOf<String, Int>()
    /**
     * Replaced with an empty set on each full reload.
     */
    var forceGlideReload = hashSetOf<String>()

    /**
     * Launches default to the main thread; refreshGallery overrides this with Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun getFinishChoosingPhoto(): Boolean {
        return finishChoosingPhoto
    }

    fun setFinishChoosingPhoto(finishChoosingPhoto: Boolean) {
        this.finishChoosingPhoto = finishChoosingPhoto
    }

    /**
     * Points at an album's own photo list, so in-place edits to that album, such as the refill in
     * refreshGallery, show here too.
     */
    var currentAlbum = arrayListOf<BaseEntry>()
    /**
     * -1 means no album chosen; refreshGallery saves the previous value before its reset so the
     * same album can be selected again.
     */
    var currentAlbumBucketID = -1

    var spanSize = 2
    var spansMaxPerRow = 20

    var viewWidth = 1

    /**
     * Total spans in one grid row; with the defaults, 2 * 20 = 40.
     */
    fun spansPerRow(): Int {
        return spanSize * spansMaxPerRow
    }

    /**
     * True for the avatar and single-photo request codes; in that mode videos are not loaded and a
     * new selection replaces the old one.
     */
    fun isOnlyOnePhotoMode(): Boolean {
        return onlyOnePhotoModeList.contains(requestCode)
    }

    /**
     * Queues a full reload to run after Trigger.SERVICES_INITIALIZED; called from init and from
     * each content observer change.
     */
    fun loadImageFromGallery() {
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            refreshGallery()
        }
    }

    /**
     * Rebuilds every album: an All Photos slot at index 0 and an All Videos slot at index 1, then
     * one album per conversation folder, then one per MediaStore bucket. Empty leading slots are
     * removed, albums with the same convId collapse to the first, each album's photos are
     * deduplicated by imageId and sorted newest first, and the album shown before is selected
     * again by bucket id.
     */
    private fun refreshGallery() {
        TeamsLogger.debug(TAG, " load called")
        launch(Dispatchers.IO) {
            fileCleanUp.awaitPruneFinished() //needs to finish before we list the files on disk
            // Same monitor as appendToList, so an append never sees the collections half rebuilt.
            synchronized(this@PhotoGalleryViewModel) {
                // Saved before resetAll sets currentAlbumBucketID to -1, so the previously shown
                // album can be matched after the rebuild.
                var refBucketID = currentAlbumBucketID
                resetAll()

                // Placeholder kept at index 0; it is filled in below only if any media is found.
                val allPhotosAlbum = AlbumEntry().apply {
                    convId = "-9999999"
                }
                albums.add(allPhotosAlbum)

                // Added to albums inside apply, so it sits at index 1; local and MediaStore videos
                // are collected into its albumPhotos.
                val allVideoAlbum = AlbumEntry()
                    .apply {
                        albums.add(this)
                        //this indicates all video group
                        convId = "-99999999"
                        bucketName = allVideos
                        bucketID = allVideosId
                    }

                // Starts with files from the app's media directory; loadMediaForInternal also
                // appends their conversation albums after the two placeholders and puts local
                // videos into allVideoAlbum.
                var allPhotosData: ArrayList<BaseEntry> =
                    loadMediaForInternal(
                        allVideoAlbum
                    )

                // Without storage permission the gallery holds only the app's own files.
                if (permissionsHelper.hasAllPermissions(PermissionRequest.STORAGE)) {

                    // Device images follow the local files, so All Photos lists local files first
                    // until the sort below.
                    allPhotosData.addAll(loadImageFromGalleryHelper(getExternalPhotoCursor()))

                    // Single-photo modes skip device videos, so the All Videos slot holds only
                    // local videos and is removed below if there are none.
                    if (!isOnlyOnePhotoMode()) {
                        // all video
                        loadImageFromGalleryHelper(getVideoCursor(), true).let {
                            allVideoAlbum.albumPhotos.addAll(it)
                            allPhotosData.addAll(it)
                        }
                    }
                }

                // all photos
                if (!allPhotosData.isNullOrEmpty()) {
                    // The cover is the first collected item for now; the per-album pass below
                    // resets it to the newest.
                    allPhotosAlbum.apply {
                        bucketID = allPhotosId
                        bucketName = allPhotos
                        albumCover = allPhotosData[0] as PhotoEntry
                        albumPhotos = allPhotosData
                    }
                } else {
                    // Dropping the empty All Photos slot shifts All Videos to index 0.
                    albums.removeAt(0)
                }
                // all video
                if (allVideoAlbum.albumPhotos.isEmpty()) {
                    // With no media at all, clearing the whole list also drops the All Videos slot
                    // now at index 0; no other album can exist, because every album's items were
                    // also added to allPhotosData.
                    if (allPhotosData.isEmpty()) {
                        albums = arrayListOf()
                    } else {
                        // All Photos is still at index 0 here, so the empty All Videos slot is at
                        // index 1.
                        albums.removeAt(1)
                    }
                } else {
                    allVideoAlbum.albumCover = allVideoAlbum.albumPhotos[0] as PhotoEntry
                }

                // allEntry becomes the same list object as the All Photos album's photos, and
                // allVideo the same as the All Videos album's, so edits through either name are
                // seen by both.
                allEntry = allPhotosData
                allVideo = allVideoAlbum.albumPhotos

                // removes duplicate albums
                val cleanedAlbums = arrayListOf<BaseEntry>()
                var duplicatesMap = hashSetOf<String>()
                for (alb in albums) {
                    val album = alb as AlbumEntry

                    // Until an album matches, currentAlbumBucketID is still -1 from resetAll and
                    // the saved id is used; after a match, the newly chosen id is used.
                    val toBuck = if (currentAlbumBucketID != -1) currentAlbumBucketID else refBucketID

                    if (album.bucketID == toBuck) {
                        currentAlbum = album.albumPhotos
                        currentAlbumBucketID = album.bucketID
                    }

                    // HashSet.add returns false for a convId already seen, so only the first album
                    // with each convId survives.
                    if (duplicatesMap.add(album.convId)) {
                        cleanedAlbums.add(alb)
                    }
                }
                albums = cleanedAlbums

                var imgAlb: AlbumEntry
                for (i in 0 until albums.size) {
                    imgAlb = albums[i] as AlbumEntry

                    // A fresh set for each album, so one imageId may appear in several albums but
                    // only once within an album.
                    duplicatesMap = hashSetOf()
                    val duplicatedRemovedCache = arrayListOf<BaseEntry>()
                    for (photo in imgAlb.albumPhotos) {
                        photo as PhotoEntry
                        if (duplicatesMap.add(photo.imageId)) {
                            duplicatedRemovedCache.add(photo)
                        }
                    }
                    // Cleared and refilled in place instead of assigning a new list, so allEntry,
                    // allVideo and currentAlbum keep pointing at the album's list.
                    imgAlb.albumPhotos.clear()
                    imgAlb.albumPhotos.addAll(duplicatedRemovedCache)

                    imgAlb.albumPhotos.run {
                        if (this.size > 1) {
                            sortByDescending { (it as PhotoEntry).photoDate }
                        }
                    }
                    // The cover becomes the newest item after the sort.
                    imgAlb.albumCover = imgAlb.albumPhotos[0] as PhotoEntry

                    // Second pass selects the shown album again after deduplication, matching
                    // either the saved bucket id or the one picked in the loop above.
                    if (imgAlb.albumPhotos.isNotEmpty() &&
                        (
                            imgAlb.bucketID == refBucketID ||
                                (currentAlbumBucketID != -1 && currentAlbumBucketID == imgAlb.bucketID)
                            )
                    ) {
                        currentAlbum = imgAlb.albumPhotos
                        currentAlbumBucketID = imgAlb.bucketID
                    }
                }

                // postValue because this runs on an IO thread; the album list is copied, the photo
                // list is not.
                onAlbumsChanged.postValue(ArrayList(albums))
                onPhotoAdapterChanged.postValue(currentAlbum)
            }
        }
    }

    /**
     * Assigns new collections rather than clearing the old ones, so lists already handed to
     * observers are not emptied by the rebuild; every full reload also drops the current
     * selection.
     */
    private fun resetAll() {
        allEntry = arrayListOf()
        currentAlbum = arrayListOf()
        currentAlbumBucketID = -1
        mediaAlbums = hashMapOf()
        selectedEntries = hashMapOf()
        selectedEntriesList = arrayListOf()
        selectedEntriesListToIndex = hashMapOf()
        albums = arrayListOf()

        forceGlideReload = hashSetOf()
    }

    /**
     * Clears all three selection structures in place so they stay consistent with each other.
     */
    fun clearSelectedEntries() {
        selectedEntriesListToIndex.clear()
        selectedEntries.clear()
        selectedEntriesList.clear()
    }

    /**
     * Stores the item under its imageId and records its 1-based position; in single-photo mode the
     * previous selection is dropped first. Example: picking A then B gives the list [A, B] and
     * positions A→1, B→2.
     */
    fun addToSelection(item: PhotoEntry) {
        if (isOnlyOnePhotoMode()) {
            clearSelectedEntries()
        }
        // With no valid request code, nothing is recorded.
        if (requestCode == REQUEST_CODE_INVALID) return
        selectedEntries[item.imageId] = item
        selectedEntriesList.add(item)
        val index = selectedEntriesList.size
        selectedEntriesListToIndex[item.imageId] = index
    }

    /**
     * Returns the removed item's former 1-based position, or -1 if it was not selected. Example:
     * with [A, B, C] at 1, 2, 3, removing B reads index 2, moves C (list position 2) down to 2,
     * removes list position 1 and returns 2, leaving [A, C] at 1, 2.
     */
    fun removeSelection(item: PhotoEntry): Int {
        selectedEntries.remove(item.imageId)
        val index = selectedEntriesListToIndex[item.imageId]
        if (index != null) {
            // updating selected indexes
            val size = selectedEntriesList.size
            // Because index is 1-based, list position index is the first entry after the removed
            // one; each later entry moves down by one.
            for (i in index until size){
                selectedEntriesList[i]?.let { nextItem->
                    val i = selectedEntriesListToIndex[nextItem.imageId]
                    if(i!= null) {
                        selectedEntriesListToIndex[nextItem.imageId] = i - 1
                    }
                }
            }
            // Removed only after the walk, so the loop above still sees the old list positions.
            selectedEntriesList.removeAt(index - 1)
            selectedEntriesListToIndex.remove(item.imageId)
            return index
        }
        return -1
    }

    /**
     * Registered with a null Handler, so onChange runs on the calling thread instead of being
     * posted to the main thread; all it does is queue a full reload.
     */
    private inner class GalleryObserverExternal : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            loadImageFromGallery()
        }
    }

    /**
     * Returns a new list in which each distinct date label is preceded by a DateEntry header
     * carrying that label and the first matching entry's photoDate. Labels are judged against the
     * current time: Today, Yesterday, a weekday name within seven days in the same month, a short
     * date for this year, and a date with the year otherwise. A label seen again gets no new
     * header, so groups are contiguous only when the input is ordered by date; DateEntry items
     * already in the input are dropped.
     */
    fun addDateToPhotoEntries(list: ArrayList<BaseEntry>): ArrayList<BaseEntry> {
        val timeMap = HashMap<String, DateEntry>()
        val calendar = Calendar.getInstance(Locale.getDefault())
        val sortedList = ArrayList<BaseEntry>()
        calendar.timeInMillis = System.currentTimeMillis()
        val curMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        val curYear = calendar.get(Calendar.YEAR)
        val curDay = calendar.get(Calendar.DAY_OF_MONTH)

        for (baseEntry in list) {
            val entry = baseEntry as PhotoEntry
            if (entry is DateEntry) { continue }
            calendar.timeInMillis = entry.photoDate
            val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
            val year = calendar.get(Calendar.YEAR)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // Default label: the locale's full month name, a space, then the year.
            var date = month + " " + year

            if (curMonth == month && curYear == year && curDay == day) {
                date = "Today"
            } else if (curDay == day + 1 && curMonth == month && year == curYear) {
                date = "Yesterday"
            } else if (curDay - day <= 7 && curMonth == month && year == curYear) {
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())?.let {
                    date = it
                }
            } else if (year == curYear) {
                // Formats with the "E, MMM dd" pattern; if that throws, a similar string is built
                // from calendar display names with the weekday and month cut to at most three
                // characters.
                try {
                    date = MeetingUtils.getDateInFormat(
                        calendar.timeInMillis, "E, MMM dd"
                    )
                } catch (e: Exception) {
                    try {
                        var dayName =
                            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                        if (dayName != null) {
                            val len = dayName.length
                            // The end index is the smaller of the length and 3, so names shorter
                            // than three characters are kept whole instead of throwing.
                            dayName = dayName.substring(0, if (len < 3) len else 3)
                            var monthLength = 0
                            if (month != null) {
                                monthLength = month.length
                            }
                            if (monthLength > 3) {
                                monthLength = 3
                            }
                            val shortMonth = month?.substring(0, monthLength) ?: ""
                            date = "$dayName, $shortMonth $day"
                        }
                    } catch (e: Exception) {
                        // If the fallback also fails, date keeps the month-and-year label.
                        sendException(e, "Exception formatting date")
                    }
                }
            } else {
                // Other years use the same formatting with the year added, and the same manual
                // fallback.
                try {
                    date = MeetingUtils.getDateInFormat(
                        calendar.timeInMillis, "E, MMM dd, yyyy"
                    )
                } catch (e: Exception) {
                    try {
                        val dayName =
                            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                        if (dayName != null) {
                            val len = dayName.length
                            val shortDayName = dayName.subSequence(0, if (len < 3) len else 3)
                            var monthLength = 0
                            if (month != null) {
                                monthLength = month.length
                            }
                            if (monthLength > 3) {
                                monthLength = 3
                            }
                            val shortMonth = month?.subSequence(0, monthLength) ?: ""
                            date = "$shortDayName, $shortMonth $day, $year"
                        }
                    } catch (e: Exception) {
                        sendException(e, "Exception formatting date")
                    }
                }
            }

            // First time a label is seen, the header is added before the entry; e.g. photos
            // labelled Today, Today, Yesterday yield [Today header, p1, p2, Yesterday header, p3].
            if (!timeMap.containsKey(date)) {
                val dateEntry = DateEntry().apply {
                    this.date = date
                    this.photoDate = entry.photoDate
                }
                timeMap[date] = dateEntry
                sortedList.add(dateEntry)
                sortedList.add(entry)
            } else {
                sortedList.add(entry)
            }
        }
        return sortedList
    }

    /**
     * allPhotosId and allVideosId are the bucket ids of the two built-in albums; appendToList
     * compares against allPhotosId to find and refresh the All Photos view.
     */
    companion object {
        const val allPhotos = "All Photos"
        const val allPhotosId = -9999999
        const val allVideos = "All Videos"
        const val allVideosId = -99999999
        const val REQUEST_CODE_INVALID = -1
        const val REQUEST_CODE_TAKE_PHOTOS_FOR_SPACE = 211
        const val REQUEST_CODE_SELECT_SELF_AVATAR_PHOTO = 212
        const val REQUEST_CODE_SELECT_SPACE_AVATAR_PHOTO = 213
        const val REQUEST_CODE_TAKE_SINGLE_PHOTO_FOR_SPACE = 214
        /**
         * Request codes where only one item may be selected at a time and device videos are not
         * loaded.
         */
        private val onlyOnePhotoModeList = listOf(
            REQUEST_CODE_SELECT_SELF_AVATAR_PHOTO,
            REQUEST_CODE_SELECT_SPACE_AVATAR_PHOTO,
            REQUEST_CODE_TAKE_SINGLE_PHOTO_FOR_SPACE
        )
    }

    /**
     * Walks the cursor once, turning each row into an entry and grouping entries into albums
     * through mediaAlbums, keyed by bucket id; the first row of a new bucket becomes that album's
     * cover, and the album is appended to albums. A row that fails to convert is skipped, while an
     * exception from the cursor itself stops the walk but keeps what was read. The cursor is
     * closed here, so callers must not reuse it.
     */
    private fun loadImageFromGalleryHelper(
        query: Cursor?,
        isVideoCursor: Boolean = false
    ): ArrayList<BaseEntry> {
        val cursor = query
        val res = arrayListOf<BaseEntry>()
        // Only used to recognize the bucket that holds the app's own media; a failure here is
        // recorded instead of stopping the load.
        val filesDir = try {
            FileUtils.getMediaDirectory(context).absolutePath
        } catch (e: Exception) {
            sendException(e)
            ""
        }
        var photoEntry: PhotoEntry?

        val current = System.currentTimeMillis()
        try {
            while (cursor?.moveToNext() == true) {
                photoEntry = getEntry(cursor, isVideoCursor)
                if (photoEntry == null) {
                    continue
                }
                res.add(photoEntry)
                // mediaAlbums is not reset between the image pass and the video pass, so a bucket
                // holding both kinds gets one album containing both.
                val existingAlbum = mediaAlbums[photoEntry.bucketId]
                if (existingAlbum?.albumPhotos != null) {
                    existingAlbum.albumPhotos.add(photoEntry)
                } else {
                    // Records the bucket in appsMediaId when the media directory path starts with
                    // the entry's location string.
                    if (filesDir.startsWith("${photoEntry.imageLocation}")) {
                        appsMediaId = photoEntry.bucketId
                    }
                    val nextAlbum = AlbumEntry().apply {
                        bucketID = photoEntry.bucketId
                        bucketName = photoEntry.bucketName
                        albumCover = photoEntry
                        // convId is the bucket id as text; refreshGallery uses it to drop
                        // duplicate albums.
                        convId = photoEntry.bucketId.toString()
                        albumPhotos.add(photoEntry)
                    }

                    mediaAlbums[photoEntry.bucketId] = nextAlbum
                    albums.add(nextAlbum)
                }
            }
        } catch (e: Exception) {
            sendException(e)
        }
        TeamsLogger.info(
            TAG,
            "Loading image. time: ${System.currentTimeMillis() - current}," +
                " list size: ${res.size}, cursor columnCount:${cursor?.columnCount}"
        )
        // Closing is attempted even after a read failure; an exception while closing is ignored.
        try {
            cursor?.close()
        } catch (ignored: Exception) {
        }

        return res
    }

    /**
     * Reports the exception to both the assertion recorder and the crash log with the same
     * message.
     */
    private fun sendException(exception: Exception, message: String = "Exception while loading images") {
        UcfAssert.record(exception, message)
        CrashlyticsLogUtils.logException(exception, message)
    }

    /**
     * Turns a read failure on one row into null, so the caller skips that row instead of ending
     * the walk.
     */
    private fun getEntry(cursor: Cursor, isVideo: Boolean): PhotoEntry? {
        return try {
            if (isVideo) {
                getVideoEntry(cursor)
            } else {
                getPhotoEntry(cursor)
            }
        } catch (e: Exception) {
            sendException(e)
            null
        }
    }

    /**
     * Lazy, so the resource is read only when a default is first needed; it serves as the fallback
     * bucket name.
     */
    private val unknownStr by lazy {
        context.resources.getString(com.daltadex.teams.R.string.unknown)
    }

    /**
     * Kotlin runs initializers in textual order, so every property above is set before the first
     * load is queued and the observers are registered.
     */
    init {
        loadImageFromGallery()
        setContentObservers()
    }

    /**
     * Returns the string in columnName, or default when the name is empty, the column is absent
     * (getColumnIndex gives -1), the value is null, or reading throws.
     */
    private fun getStringOrDefault(
        cursor: Cursor,
        columnName: String,
        default: String = unknownStr
    ): String {
        val columnIndex = if (columnName.isNotEmpty()) cursor.getColumnIndex(columnName) else null
        val result = if (columnIndex != null && columnIndex >= 0) {
            try {
                cursor.getString(columnIndex)
            } catch (e: Exception) {
                sendException(e, "columnName is: $columnName; columnIndex is: $columnIndex")
                null
            } ?: default
        } else {
            // very sporadic, log out so we know what was the column index chosen
            TeamsLogger.info(TAG, "columnName is: $columnName; columnIndex is: $columnIndex")
            default
        }

        return result
    }

    /**
     * Reads the first non-negative index among the order-by, date-taken and date-modified columns
     * as a long; e.g. order-by -1 and date-taken 9 reads column 9. Returns default (0) when no
     * column qualifies or the read throws. The value is returned raw, in whatever unit that column
     * holds.
     */
    private fun getTimeOrDefault(
        cursor: Cursor,
        dateColumn: Int?,
        dateTaken: Int?,
        dateModified: Int?,
        default: Long = 0L
    ): Long {
        val columnName = if (dateColumn != null && dateColumn >= 0) {
            dateColumn
        } else if (dateTaken != null && dateTaken >= 0) {
            dateTaken
        } else if (dateModified != null && dateModified >= 0) {
            dateModified
        } else {
            null
        }

        val result = try {
            if (columnName != null && columnName >= 0) {
                cursor.getLong(columnName)
            } else {
                // very sporadic, log out so we know what was the column index chosen
                TeamsLogger.info(
                    TAG,
                    "dateColumn is: $dateColumn; dateTaken is: $dateTaken; " +
                        "dateModified is: $dateModified; used column is: $columnName"
                )
                default
            }
        } catch (e: Exception) {
            sendException(
                e, "dateColumn is: $dateColumn; dateTaken is: $dateTaken; " +
                    "dateModified is: $dateModified; used column is: $columnName"
            )
            default
        }

        return result
    }

    /**
     * Maps one video row to a PhotoEntry; numeric columns are read directly, and any exception
     * while reading is caught by getEntry, which drops the row.
     */
    private fun getVideoEntry(cursor: Cursor): PhotoEntry {
        val imageIdIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
        val bucketIdIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
        val orderByIndex = cursor.getColumnIndex(getOrderBy())
        val durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
        val widthIndex = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)
        val heightIndex = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)
        val sizeIndex = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)

        val dateModifiedIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
        val dateTakenIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)

        val photoEntry = PhotoEntry()

        // imageId is the MediaStore _ID as text; refreshGallery removes duplicates within each
        // album by it.
        val imageId = cursor.getLong(imageIdIndex)
        photoEntry.apply {
            this.imageId = "$imageId"
            bucketId = cursor.getInt(bucketIdIndex)
            bucketName = getStringOrDefault(cursor, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            // Content URI of this row: the external video collection with the id appended.
            imageLocation = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                imageId
            )
            // The order-by column is DATE_MODIFIED, which MediaStore stores in seconds, so
            // removeTimeStampHelper normally scales the value to milliseconds.
            photoDate = removeTimeStampHelper(getTimeOrDefault(cursor, orderByIndex, dateTakenIndex, dateModifiedIndex))
            duration = cursor.getLong(durationIndex)
            width = cursor.getInt(widthIndex)
            height = cursor.getInt(heightIndex)
            // SIZE is read as a long and narrowed to Int.
            size = cursor.getLong(sizeIndex).toInt()
            isVideo = true
        }

        return photoEntry
    }

    /**
     * Same mapping as getVideoEntry for images, reading ORIENTATION instead of DURATION and
     * marking the entry as not a video.
     */
    private fun getPhotoEntry(cursor: Cursor): PhotoEntry {
        val imageIdIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
        val bucketIdIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
        val orderByIndex = cursor.getColumnIndex(getOrderBy())
        val orientationIndex = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)
        val widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
        val heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
        val sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)

        val dateModifiedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
        val dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)

        val photoEntry = PhotoEntry()

        val imageId = cursor.getLong(imageIdIndex)
        photoEntry.apply {
            this.imageId = "$imageId"
            bucketId = cursor.getInt(bucketIdIndex)
            bucketName = getStringOrDefault(cursor, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            imageLocation = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageId
            )
            photoDate = removeTimeStampHelper(getTimeOrDefault(cursor, orderByIndex, dateTakenIndex, dateModifiedIndex))
            orientation = cursor.getInt(orientationIndex)
            width = cursor.getInt(widthIndex)
            height = cursor.getInt(heightIndex)
            size = cursor.getInt(sizeIndex)
            isVideo = false
        }

        return photoEntry
    }

    /**
     * Makes one album from each subdirectory of the app media directory: the folder name is its
     * convId, its bucket name is the space name looked up for that id, and its bucketID is the
     * folder's lastModified narrowed to Int. Each file inside becomes an entry in both the
     * returned list and the album, and video files are also added to videoAlbum. Plain files
     * directly in the media directory are ignored.
     */
    private fun loadMediaForInternal(videoAlbum: AlbumEntry): ArrayList<BaseEntry> {
        val res = arrayListOf<BaseEntry>()
        FileUtils.getMediaDirectory(context).listFiles()?.let {
            for (file in it) {
                if (file.isDirectory) {
                    var addCover = true
                    val media = arrayListOf<BaseEntry>()
                    val album = AlbumEntry().apply {
                        bucketID = file.lastModified().toInt()
                        albumPhotos = media
                        convId = file.name
                        isWebexAlbums = true //custom album entry
                        bucketName = if (convId.isNotEmpty()) {
                            scfConversationInfoViewModel.getSpaceNameForConversationId(
                                convId.toUuid()
                            )
                        } else {
                            ""
                        }
                    }
                    file.listFiles()?.let { filesInFolder ->
                        for (toConversationFolder in filesInFolder) {
                            val photoEntry = createPhotoEntryForFile(toConversationFolder)
                            // The first listed file is the initial cover; refreshGallery replaces
                            // it with the newest item after sorting.
                            if (addCover) {
                                album.albumCover = photoEntry
                                addCover = false
                            }
                            if (photoEntry.isVideo) {
                                videoAlbum.albumPhotos.add(photoEntry)
                            }
                            res.add(photoEntry)
                            media.add(photoEntry)
                        }
                        // An empty folder yields no album.
                        if (filesInFolder.isNotEmpty()) {
                            albums.add(album)
                        }
                    }
                }
            }
        }

        return res
    }

    /**
     * Adds one new file or content URI without a full reload. The item is inserted into allEntry
     * (front or back), optionally selected, and placed first in the album whose convId equals
     * conversationId's text; if none matches, a new album is created at posInAlb and becomes the
     * current album. Albums are then sorted newest first, deduplicated by convId and published.
     * Arguments of any other type are ignored.
     */
    fun appendToList(fileOrUri: Any, appendFront: Boolean, savedToSelectedEntry: Boolean = false, conversationId: UUID = NULL_UUID) {
        var newItem: PhotoEntry?

        launch(Dispatchers.Main) {
            newItem = when (fileOrUri) {
                is File -> {
                    createPhotoEntryForFile(fileOrUri)
                }
                is Uri -> {
                    createPhotoEntryForUri(context, fileOrUri)
                }
                else -> null
            }

            newItem?.let { item ->
                synchronized(this@PhotoGalleryViewModel) {
                    // pickerList is allEntry itself, so the insert is also seen by the All Photos
                    // album whenever that album shares the list.
                    val pickerList = allEntry
                    if (appendFront) {
                        pickerList.add(0, item)
                    } else {
                        pickerList.add(item)
                    }
                    if (savedToSelectedEntry) {
                        addToSelection(item)
                    }

                    var posInAlb = 0

                    // The predicate also has side effects while scanning: when appending to the
                    // front, the All Photos album is pointed at allEntry with the new cover, and
                    // posInAlb counts the albums passed before a match.
                    val existingAlbum = albums.find {
                        val album = it as AlbumEntry

                        if (album.bucketID == allPhotosId) {
                            // appending to allPhotos album
                            if (appendFront) {
                                album.albumCover = item
                                album.albumPhotos = pickerList
                            }
                        }
                        if (album.convId == conversationId.toString()) {
                            album.albumPhotos.add(0, item)
                            album.albumCover = item
                            return@find true
                        }

                        // position of a new album: after the first two albums and the webex albums
                        if (posInAlb < 2) {
                            // Example: scanning [All Photos, All Videos, conv A (app album),
                            // Camera] without a match gives posInAlb 3, two for the leading slots
                            // plus conv A, so the new album goes between conv A and Camera.
                            posInAlb++
                        } else if (album.isWebexAlbums) {
                            posInAlb++
                        }
                        false
                    }

                    if (existingAlbum == null) {
                        // no album for this conversation yet, create one
                        val newAlbumPhotos = arrayListOf<BaseEntry>(item)
                        val album = AlbumEntry().apply {
                            bucketID = item.bucketId
                            albumPhotos = newAlbumPhotos
                            albumCover = item
                            isWebexAlbums = true
                            convId = conversationId.toString()
                            bucketName = scfConversationInfoViewModel.getSpaceNameForConversationId(conversationId)
                        }
                        // posInAlb counts at most one per scanned album, so it never exceeds
                        // albums.size and the insert index is in range.
                        albums.add(posInAlb, album)
                        // The new album's list becomes currentAlbum, but currentAlbumBucketID is
                        // left unchanged.
                        currentAlbum = newAlbumPhotos
                    }

                    // sort by date
                    for (album in albums) {
                        album as AlbumEntry
                        val listToSort = album.albumPhotos
                        if (listToSort.size > 1) {
                            listToSort.sortByDescending { (it as PhotoEntry).photoDate }
                        }
                    }
                    var duplicatesMap = hashSetOf<String>()
                    val cleanedAlbums = arrayListOf<BaseEntry>()
                    for (album in albums) {
                        album as AlbumEntry
                        // Same rule as in refreshGallery: the first album for each convId is kept.
                        if (duplicatesMap.add(album.convId)) {
                            cleanedAlbums.add(album)
                        }
                    }
                    albums = cleanedAlbums
                    onAlbumsChanged.postValue(ArrayList(albums))
                }
                // Outside the lock: when All Photos is shown, the view is pointed at allEntry so
                // it includes the new item; otherwise currentAlbum is posted as it stands.
                if (currentAlbumBucketID == allPhotosId) {
                    currentAlbum = allEntry
                    onPhotoAdapterChanged.postValue(allEntry)
                } else {
                    onPhotoAdapterChanged.postValue(currentAlbum)
                }
                // Already on the main thread, so the event is set directly; RowChanges carries
                // position 0 in its first list.
                onMediaLoaded.value = RowChanges(false, arrayListOf(0), arrayListOf(), arrayListOf())
            }
        }
    }

    /**
     * Returns an entry only if the URI resolves to at least one row; the entry gets the URI and
     * the internal bucket id, and no date, name or size is set here. use closes the cursor on
     * every path.
     */
    internal fun createPhotoEntryForUri(context: Context, uri: Uri): PhotoEntry? {
        val photoEntry = PhotoEntry()
        context.contentResolver.query(uri, null, null, null, null).use { cursor ->
            return if (cursor != null && cursor.moveToFirst()) {
                photoEntry.imageLocation = uri
                photoEntry.bucketId = internalMediaBucketID
                photoEntry
            } else {
                null
            }
        }
    }

    /**
     * Builds an entry for a local file: imageId is the file name, so two files with the same name
     * count as duplicates; size is in whole KiB, e.g. 5000 bytes gives 4; a 13-digit lastModified
     * keeps its value with the millisecond field zeroed.
     */
    internal fun createPhotoEntryForFile(file: File): PhotoEntry {
        return PhotoEntry().apply {
            imageLocation = Uri.fromFile(file)
            bucketName = internalMediaBucketName
            bucketId = internalMediaBucketID
            photoDate = removeTimeStampHelper(file.lastModified())
            size = file.length().toInt() / 1024
            imageId = file.name
            isWebexPhoto = true
            isAudioFile = file.isAudio()
            isVideo = file.isVideo()
        }
    }

    // columns used for querying cursor for the media
    private fun getExternalPhotoCursor(): Cursor? {
        // The query already sorts by DATE_MODIFIED descending; refreshGallery sorts again after
        // merging sources.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            getOrderBy(),
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN
        )

        val uri = MediaStore.Images.Media.getContentUri("external")
        try {
            // Returns null on failure; loadImageFromGalleryHelper treats a null cursor as having
            // no rows.
            return context.applicationContext.contentResolver.query(
                uri,
                projection,
                null,
                null,
                getOrderBy() + sortOrder
            )
        } catch (e: Exception) {
            sendException(e, "while getting photo cursor, uri: $uri")
            return null
        }
    }

    /**
     * Same query as getExternalPhotoCursor against the external video collection, with DURATION in
     * place of ORIENTATION.
     */
    private fun getVideoCursor(): Cursor? {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            getOrderBy(),
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DATE_TAKEN
        )

        val uri = MediaStore.Video.Media.getContentUri("external")

        try {
            return context.applicationContext.contentResolver.query(
                uri,
                projection,
                null,
                null,
                getOrderBy() + sortOrder
            )
        } catch (e: Exception) {
            sendException(e, "while getting video cursor, uri: $uri")
            return null
        }
    }

    /**
     * Single source for the sort column and the first date column used by both queries and both
     * row readers.
     */
    private fun getOrderBy(): String {
        return MediaStore.Images.Media.DATE_MODIFIED
    }

    /**
     * Registers two separate observers, each reloading on any change under the image or video
     * collection, including descendant URIs; on failure the exception is recorded and any observer
     * not yet registered stays unregistered.
     */
    private fun setContentObservers() {
        try {
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                GalleryObserverExternal()
            )
            contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                true,
                GalleryObserverExternal()
            )
        } catch (e: Exception) {
            sendException(e, "Failed to register content observer")
        }
    }

    /**
     * Returns 0 if the conversion throws, so such an entry sorts after any entry with a positive
     * date in newest-first lists.
     */
    private fun removeTimeStampHelper(timeStamp: Long): Long {
        var finalTime = 0L
        try {
            finalTime = removeTimeStamp(timeStamp)
        } catch (e: Exception) {
            sendException(e)
        }
        return finalTime
    }

    // in case if timeStamp is in seconds, changes it to milliseconds
    private fun removeTimeStamp(timeStamp: Long): Long {
        if (timeStamp == 0L) return timeStamp
        // Decimal digit count, e.g. 1234567890 has 10 digits.
        val digits = (log10(timeStamp.toDouble()) + 1).toInt()
        // 13 digits is treated as milliseconds and only the millisecond field is zeroed, e.g.
        // 1234567890123 becomes 1234567890000.
        if (digits == 13) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
        // Otherwise the value is scaled by 10 to the power of (13 - digits), built as a string: 10
        // digits gives "1000", so 1234567890 becomes 1234567890000.
        val conversion = StringBuilder("1")
        var i = 13 - digits
        while (i != 0) {
            conversion.append("0")
            i--
        }
        return timeStamp * conversion.toString().toInt()
    }
}

/**
 * Log tag shared by this file's TeamsLogger calls.
 */
private const val TAG = "PhotoGallery"
