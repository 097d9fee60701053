package com.daltadex.teams.ui.messages.giphy

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.daltadex.scf.commonhead.models.GiphyFile

class GiphyPagingSourceFactory(giphyQuery: String) : DataSource.Factory<Int, GiphyFile>() {
    private val giphyLiveDataSource = MutableLiveData<PageKeyedDataSource<Int, GiphyFile>>()
    /**
     * Built once per factory, so every create() call hands back this same instance for the query.
     */
    private val giphyDataSource: GiphyPagingSource = GiphyPagingSource(giphyQuery)

    override fun create(): DataSource<Int, GiphyFile> {
        // postValue works from any thread; observers get the source later on the main thread.
        giphyLiveDataSource.postValue(giphyDataSource)
        return giphyDataSource
    }
}
