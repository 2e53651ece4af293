/*
 * Loads preview items by walking video categories in order and paging through each category with a
 * server cursor. The first load fetches the category ids, and each load then has collectVideos
 * request batches until a page's worth is gathered or all categories are used. Progress lives in
 * fields between loads, so each load continues where the previous one stopped.
 */
package com.dratelio.casinoslots.app.presentationLayer.video.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.domainLayer.dto.toPreviewItem
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.util.Constants
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class VideoPagingSource(private val getVideosRepo: GetVideosRepository) :
    PagingSource<String, PreviewItem>() {

    /**
     * Cursor within the current category, where null means start at its first batch.
     */
    private var cursorVideo: String? = null

    /**
     * Filled on the first load, and while it is empty the categories are fetched again.
     */
    private var categoryIds: List<Long> = listOf()

    /**
     * Index into categoryIds of the category to read next, where a value equal to its size means
     * all are done.
     */
    private var currentCategoryPosition = 0

    companion object {
        private const val CATEGORY_PAGE_LIMIT = 20
        private const val PAGE_LIMIT = 20
    }

    /**
     * Every page built here has a null prevKey, so this always yields null.
     */
    override fun getRefreshKey(state: PagingState<String, PreviewItem>) = state.anchorPosition?.let {
        state.closestPageToPosition(it)?.prevKey
    }

    /**
     * params.key is not read, and the place to continue comes from cursorVideo and
     * currentCategoryPosition.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PreviewItem> { return try {
        if (categoryIds.isEmpty()) {
            // A missing categories result ends the load with an error result rather than an
            // exception.
            val categories = getVideosRepo.getCategories(
                query = Constants.QUERY_SLOTS,
                first = CATEGORY_PAGE_LIMIT
            ).orNull() ?: return LoadResult.Error(NullPointerException("Empty videos"))
            // Categories without an id are dropped, and null data gives no categories.
            categoryIds = categories.data?.mapNotNull {
                it.id
            } ?: emptyList()
        }
        Timber.d("start recur with cursor $cursorVideo")
        val result = collectVideos(currentCategoryPosition, cursorVideo, emptyList())
        result?.let {
            currentCategoryPosition = it.categoryPosition
        }
        cursorVideo = result?.cursor
        val data = result?.data?.map {
            it.toPreviewItem()
        } ?: emptyList()
        Timber.d("page size ${data.size}, cursor = $cursorVideo")
        // A null nextKey tells the pager nothing more follows. With no categories at all, the
        // first page is empty and final.
        if (currentCategoryPosition == categoryIds.size) {
            LoadResult.Page(data, null, null)
        } else {
            // The key only signals that more exists and is never parsed. For example, cursor abc
            // at position 2 gives abc2.
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = cursorVideo + currentCategoryPosition
            )
        }
    } catch (exception: IOException) {
        LoadResult.Error(exception)
    } catch (exception: HttpException) {
        LoadResult.Error(exception)
    } }

    // Collects videos category by category until a page is filled or all categories are used up.
    private tailrec suspend fun collectVideos(
        categoryPosition: Int,
        cursor: String?,
        data: List<VideoResponse>
    ): VideoCursorResult? {
        // Pages can exceed the limit: 15 gathered videos plus a 20-item batch returns 35.
        return if (categoryIds.size == categoryPosition || data.size >= PAGE_LIMIT) {
            VideoCursorResult(
                categoryPosition, data, cursor
            )
        } else {
            val categoryId = categoryIds[categoryPosition]

            // A missing batch becomes an HTTP 500 exception, which load catches and reports as an
            // error result.
            val networkVideos = getVideosRepo.getVideos(
                categoryId = categoryId,
                first = PAGE_LIMIT,
                after = cursor,
                period = Constants.PERIOD_WEEK
            ).orNull() ?: throw HttpException(
                Response.error<String>(
                    500,
                    "empty video content".toResponseBody("plain/text".toMediaTypeOrNull())
                )
            )

            val dtoList = networkVideos.data ?: emptyList()
            val sizeCheckList = data + dtoList

            val nextCategoryPosition: Int
            // An empty batch or one without a next cursor (the category's last page) moves to the
            // next category and drops the cursor. Otherwise it stays on this category with the
            // next cursor.
            val nextCursor = if (dtoList.isEmpty() || networkVideos.pagination?.cursor == null) {
                nextCategoryPosition = categoryPosition + 1
                null
            } else {
                nextCategoryPosition = categoryPosition
                networkVideos.pagination?.cursor
            }

            Timber.d("  recur size ${sizeCheckList.size}, cursor = $nextCursor, categoryId = $categoryId")
            collectVideos(nextCategoryPosition, nextCursor, sizeCheckList)
        }
    }

    /**
     * Records where collection stopped: the category to resume at, the videos gathered and the
     * cursor within that category.
     */
    private data class VideoCursorResult(
        val categoryPosition: Int,
        val data: List<VideoResponse>,
        val cursor: String?
    )
}
