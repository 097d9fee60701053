/*
 * Lets Glide load Image models straight from their in-memory raw buffer. The factory builds a
 * loader that accepts every Image and pairs a content-based cache key with a fetcher. The fetcher
 * hands the buffer to Glide as local data, or reports failure when there is none. The key's
 * equality, hash and disk cache entry all come from the SHA-256 of the image bytes, so images with
 * identical data share cache entries.
 */
package com.daltadex.teams.ui

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.daltadex.scf.commonhead.models.Image

import java.nio.ByteBuffer
import java.security.MessageDigest

class ImageModelLoaderFactory : ModelLoaderFactory<Image, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Image, ByteBuffer> {
        return ImageModelLoader()
    }

    override fun teardown() {
    }

    class ImageModelLoader : ModelLoader<Image, ByteBuffer> {
        override fun buildLoadData(model: Image, width: Int, height: Int, options: Options): ModelLoader.LoadData<ByteBuffer>? {
            return ModelLoader.LoadData(ImageKey(model), ImageDataFetcher(model))
        }

        /**
         * Every Image is accepted; images with no data fail later in loadData.
         */
        override fun handles(model: Image): Boolean {
            return true
        }
    }

    class ImageDataFetcher(val model: Image) : DataFetcher<ByteBuffer> {
        override fun cancel() {
        }

        override fun cleanup() {
        }

        override fun getDataClass(): Class<ByteBuffer> = ByteBuffer::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>) {
            // The elvis operator binds tighter than the comparison, so this reads as (capacity ?:
            // 0) > 0: a null buffer or zero capacity fails.
            if (model.rawImageData?.capacity() ?: 0 > 0)
                callback.onDataReady(model.rawImageData)
            else
                callback.onLoadFailed(Exception("Image returned empty rawImageData"))
        }

    }

    class ImageKey(model: Image): Key {
        /**
         * Lazy, so the image is hashed only when Glide first needs the key; an Image without data
         * yields an empty array.
         */
        val key by lazy { model.sha256() }

        override fun equals(other: Any?): Boolean {

            when {
                this === other -> return true
                // Requires the exact class, so a subclass instance never equals an ImageKey.
                javaClass != other?.javaClass -> return false
            }

            if (other is ImageKey)
                return key.contentEquals(other.key)

            return false
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The disk cache key is the full digest, not just the hash code.
            messageDigest.update(key)
        }

        override fun hashCode(): Int {
            // Uses the first four digest bytes as a big-endian int, which stays consistent with
            // equals because equal digests share those bytes.
            return ByteBuffer.wrap(key).getInt(0)
        }
    }
}
