/*
 * Lets Glide load an Image model directly from its in-memory raw bytes. The factory returns a
 * loader that pairs each Image with two objects: a key built from the SHA-256 of those bytes, and
 * a fetcher that hands the bytes over as a ByteBuffer. Glide uses the key for memory and disk
 * cache lookups, so Images with identical bytes share one cache entry.
 */
package com.daltadex.teams.appshared.ui

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.DataFetcher.DataCallback
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.daltadex.scf.commonhead.models.Image
import java.nio.ByteBuffer
import java.security.MessageDigest

class ImageModelLoaderFactory : ModelLoaderFactory<Image, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Image, ByteBuffer> =
        ImageModelLoader()

    override fun teardown() {
        // Do nothing.
    }

    class ImageModelLoader : ModelLoader<Image, ByteBuffer> {
        override fun buildLoadData(
            model: Image,
            width: Int,
            height: Int,
            options: Options
        ): LoadData<ByteBuffer> =
            LoadData(
                ImageKey(model),
                ImageDataFetcher(model)
            )

        /**
         * Accepts every Image, so one without data still reaches the fetcher and fails there.
         */
        override fun handles(model: Image): Boolean = true
    }

    class ImageKey(model: Image) : Key {
        /**
         * Computed once on first use; Images with no raw data all get the empty digest and
         * therefore compare equal.
         */
        val key by lazy { model.sha256() }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(key)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ImageKey

            return key.contentEquals(other.key)
        }

        /**
         * Uses the first four bytes of the digest, or the array hash when it is shorter.
         */
        override fun hashCode(): Int =
            if (key.size >= 4) ByteBuffer.wrap(key).getInt(0) else key.contentHashCode()
    }

    class ImageDataFetcher(val model: Image) : DataFetcher<ByteBuffer> {
        override fun loadData(priority: Priority, callback: DataCallback<in ByteBuffer>) {
            // A null or zero-capacity buffer is reported as a load failure instead of handing
            // Glide empty data.
            model.rawImageData?.takeIf { it.capacity() > 0 }?.let {
                // A rewound duplicate lets repeated loads read from the start without moving the
                // model's buffer position.
                callback.onDataReady(it.duplicate().apply { rewind() })
            } ?: callback.onLoadFailed(Exception("Image returned empty rawImageData"))
        }

        override fun cleanup() {
            // Do nothing.
        }

        override fun cancel() {
            // Do nothing.
        }

        override fun getDataClass(): Class<ByteBuffer> =
            ByteBuffer::class.java

        override fun getDataSource(): DataSource =
            DataSource.LOCAL
    }
}
