package com.daltadex.teams.ui.messages.giphy

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.daltadex.scf.commonhead.models.GiphyFile

class GiphyPagingSourceFactory(private val giphyQuery: String) : DataSource.Factory<Int, GiphyFile>() {
    private val giphyLiveDataSource = MutableLiveData<PageKeyedDataSource<Int, GiphyFile>>()
    /**
     * Rebuilt on every create() call, so each call hands back a fresh instance for the query.
     */
    private var giphyDataSource: GiphyPagingSource = GiphyPagingSource(giphyQuery)

    override fun create(): DataSource<Int, GiphyFile> {
        // postValue works from any thread; observers get the source later on the main thread.
        giphyDataSource = GiphyPagingSource(giphyQuery)
        giphyLiveDataSource.postValue(giphyDataSource)
        return giphyDataSource
    }
}
