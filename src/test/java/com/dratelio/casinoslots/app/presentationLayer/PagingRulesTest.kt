/*
 * Pins down the paging rules under the Videos and Channels tabs with in-memory fakes in place of
 * the network. It covers VideoPagingSource walking categories by cursor, ChannelPagingSource
 * nesting stream cursors inside search cursors, asMergedLoadStates collapsing combined load states
 * into one refresh signal, and the repositories' fallback to English. Each fake records what it
 * was asked, so the tests check the request sequence as well as the data returned. The last test
 * changes the JVM default locale and restores it in a finally block.
 */
package com.dratelio.casinoslots.app.presentationLayer

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import arrow.core.Either
import com.android.example.paging.pagingwithnetwork.reddit.paging.asMergedLoadStates
import com.dratelio.casinoslots.app.modelLayer.model.CategoryResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetCategoriesResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetSearchChannelResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse
import com.dratelio.casinoslots.app.modelLayer.model.Pagination
import com.dratelio.casinoslots.app.modelLayer.model.SearchChannelResponse
import com.dratelio.casinoslots.app.modelLayer.model.StreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.LanguageRepositoryImpl
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.GetStreamsRepositoryImpl
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepositoryImpl
import com.dratelio.casinoslots.app.presentationLayer.channels.paging.ChannelPagingSource
import com.dratelio.casinoslots.app.presentationLayer.video.paging.VideoPagingSource
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import com.dratelio.common.errorHandler.Failure
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the Videos and Channels tabs rest on. */
class PagingRulesTest {

    private fun video(id: Long) = VideoResponse(id, "", "", 1, "1m", null, "public")
    private fun stream(id: Long) = StreamResponse(id, "", "", "live", "", 1, null)
    /**
     * The cast throws if the load returned an Error, which fails the test with that result.
     */
    private fun <K : Any, V : Any> LoadResult<K, V>.page() = this as LoadResult.Page<K, V>
    /**
     * Asks for 20 items after the given key, with placeholders off.
     */
    private fun append(key: String) = LoadParams.Append(key, 20, false)
    /**
     * A refresh with a null key is a first load.
     */
    private val refresh = LoadParams.Refresh<String>(null, 20, false)

    @Test
    fun `videos go category by category by their cursors, move on when one runs out and end after the last`() = runBlocking {
        // (category, cursor sent) -> (videos, next cursor); category 2 has none.
        val pages = mapOf(1L to null to (15 to "a"), 1L to "a" to (10 to null), 2L to null to (0 to null), 3L to null to (5 to null))
        // Each request is recorded as (category, cursor), in order.
        val asked = mutableListOf<Pair<Long, String?>>()
        val repo = object : GetVideosRepository {
            override suspend fun getCategories(query: String, first: Int?, after: String?) =
                Either.Right(GetCategoriesResponse(listOf(1L, 2L, 3L).map { CategoryResponse(it, "") }))
            override suspend fun getVideos(first: Int, period: String?) = TODO()
            override suspend fun getVideos(categoryId: Long, first: Int, after: String?, period: String?): Either<Failure, GetVideosResponse> {
                asked += categoryId to after
                // Any pair not in the table fails like a lost connection, so an unexpected request
                // turns into an error instead of data.
                val (count, next) = pages[categoryId to after] ?: return Either.Left(Failure.NetworkConnection)
                // Ids encode category and position: category 1 gives 100..114 from a null cursor
                // and 115..124 after cursor a, and category 3 gives 300..304.
                val from = categoryId * 100 + if (after == null) 0 else 15
                return Either.Right(GetVideosResponse(List(count) { video(from + it) }, Pagination(next)))
            }
        }
        val source = VideoPagingSource(repo)
        // The first load follows cursor a inside the same load, so it returns category 1's 15 + 10
        // = 25 videos (100..124) even though it asked for 20.
        val first = source.load(refresh).page()
        // The second load skips empty category 2 and returns category 3's five videos with a null
        // next key, which ends paging.
        val last = source.load(append(first.nextKey!!)).page()
        assertEquals((100L..124L).toList(), first.data.map { it.id })
        assertEquals((300L..304L).toList() to null, last.data.map { it.id } to last.nextKey)
        // Each category is asked once from a null cursor, and only category 1 is continued by its
        // cursor; category 3 is never asked again.
        assertEquals(listOf(1L to null, 1L to "a", 2L to null, 3L to null), asked)
        // Delegating to the fake but failing every getVideos call shows a repository failure
        // becomes LoadResult.Error, not an exception or an empty page.
        assertTrue(VideoPagingSource(object : GetVideosRepository by repo {
            override suspend fun getVideos(categoryId: Long, first: Int, after: String?, period: String?) = Either.Left(Failure.ServerError)
        }).load(refresh) is LoadResult.Error)
    }

    @Test
    fun `channels page the search by its cursor, each channel page's live streams by theirs, and end with the search`() = runBlocking {
        val searched = mutableListOf<String?>()
        val streamsOf = mutableListOf<Pair<List<Long>, String?>>()
        // The search table: null gives channels 1 and 2 with cursor c1, c1 gives channel 3 with no
        // cursor, and "empty" gives no channels but cursor x.
        val found = mapOf(null to (listOf(1L, 2L) to "c1"), "c1" to (listOf(3L) to null), "empty" to (emptyList<Long>() to "x"))
        // A null cursor is looked up as start, so the same fake can begin at another row. A cursor
        // with no row answers ServerError.
        fun search(start: String?) = object : GetSearchChannelRepository {
            override suspend fun getSearchChannel(after: String?): Either<Failure, GetSearchChannelResponse> {
                searched += after
                val (ids, next) = found[after ?: start] ?: return Either.Left(Failure.ServerError)
                return Either.Right(GetSearchChannelResponse(ids.map { SearchChannelResponse(it) }, Pagination(next)))
            }
        }
        // (channels, cursor sent) -> (streams, next cursor); other channels have one page of their own.
        val streamPages = mapOf(listOf(1L, 2L) to null to (listOf(1L) to "s1"), listOf(1L, 2L) to "s1" to (listOf(2L) to null))
        val streams = object : GetStreamsRepository {
            override suspend fun getStreams(userIds: List<Long>, after: String?, first: Int?): Either<Failure, GetStreamResponse?> {
                streamsOf += userIds to after
                // A channel list not in the table answers one live stream per channel with no
                // cursor.
                val (ids, next) = streamPages[userIds to after] ?: (userIds to null)
                return Either.Right(GetStreamResponse(ids.map { stream(it) }, Pagination(next)))
            }
        }
        // Channels 1 and 2 have their streams in two pages, so paging must move through the stream
        // cursor before the search cursor.
        val source = ChannelPagingSource(search(null), streams)
        val first = source.load(refresh).page()
        val second = source.load(append(first.nextKey!!)).page()
        val last = source.load(append(second.nextKey!!)).page()
        // The first load gives stream 1 with key s1. Once the stream cursor runs out, the second
        // load's key switches to the search cursor c1, and the last load ends with null.
        assertEquals(listOf(1L) to "s1", first.data.map { it.id } to first.nextKey)
        assertEquals(listOf(2L) to "c1", second.data.map { it.id } to second.nextKey)
        assertEquals(listOf(3L) to null, last.data.map { it.id } to last.nextKey)
        // Search is asked from null for both of the first two loads, since both stay on the first
        // search page; only the third moves on with c1.
        assertEquals(listOf(null, null, "c1"), searched)
        // The first two loads send the same channel list, with stream cursors null then s1;
        // channel 3 is asked once.
        assertEquals(listOf(listOf(1L, 2L) to null, listOf(1L, 2L) to "s1", listOf(3L) to null), streamsOf)
        // A search page without channels ends paging empty; a failed search is a load error.
        val empty = ChannelPagingSource(search("empty"), streams).load(refresh).page()
        // The search page with no channels ends paging with an empty page and a null key, even
        // though it carries cursor x.
        assertEquals(0 to null, empty.data.size to empty.nextKey)
        assertTrue(ChannelPagingSource(search("fails"), streams).load(refresh) is LoadResult.Error)
    }

    @Test
    fun `merged load states follow the source without a mediator and wait for the source after one`() = runBlocking {
        // Paging's own types are built by hand here, so the merge is tested without any adapter.
        val idle = LoadState.NotLoading(false)
        val loading = LoadState.Loading
        val error = LoadState.Error(IOException())
        fun states(refresh: LoadState, append: LoadState = idle) = LoadStates(refresh, idle, append)
        // The combined refresh is the mediator's when there is one, else the source's, so tests
        // can set each side alone.
        fun combined(source: LoadStates, mediator: LoadStates? = null) =
            CombinedLoadStates(mediator?.refresh ?: source.refresh, source.prepend, source.append, source, mediator)

        // The tabs' path: no mediator. They scroll to the top once per finished refresh, not on appends.
        val plain = flowOf(states(loading), states(idle), states(idle, loading), states(idle), states(loading), states(idle))
            .map { combined(it) }
        // The merged flow first emits an initial idle, then one state per input mirroring the
        // source's refresh. An append-only change still emits, with refresh idle.
        assertEquals(listOf(idle, loading, idle, idle, idle, loading, idle), plain.asMergedLoadStates().map { it.refresh }.toList())
        // Dropping repeated refresh values and keeping NotLoading leaves idle, idle, idle: the
        // initial one and the ends of the two refreshes. The append in between adds none.
        assertEquals(3, plain.asMergedLoadStates().distinctUntilChangedBy { it.refresh }.filter { it.refresh is LoadState.NotLoading }.toList().size)

        // With a mediator, refresh stays loading until the source has loaded what the remote brought.
        val remote = flowOf(
            combined(states(idle), states(loading)),
            combined(states(loading), states(idle)),
            combined(states(idle), states(idle)),
            combined(states(idle), states(error)),
            combined(states(idle), states(loading)),
        )
        // Merged: initial idle, then loading while the remote loads. It stays loading after the
        // remote is idle while the source loads, turns idle once both are idle, passes the remote
        // error through, and goes back to loading.
        assertEquals(listOf(idle, loading, loading, idle, error, loading), remote.asMergedLoadStates().map { it.refresh }.toList())
    }

    @Test
    fun `videos and streams ask again in English only when another app language answers empty`() = runBlocking {
        // Languages are recorded in the order the fake API is asked.
        val asked = mutableListOf<String?>()
        var answers = emptyMap<String, Int>()
        // Returns the item count for a language; a language with no entry throws IOException, so
        // that request fails.
        fun count(language: String?) = answers[language.also { asked += it }] ?: throw IOException()
        // Only the streams and videos calls are reached; both build a response sized by count.
        val api = object : AppTwitchAPI {
            override suspend fun getStreams(userIds: List<Long>?, period: String, type: String, after: String?, first: Int?, language: String?) =
                GetStreamResponse(List(count(language)) { stream(0) }, Pagination(null))
            override suspend fun getVideos(gameId: Long, sort: String, type: String, first: Int, period: String?, language: String?, after: String?) =
                GetVideosResponse(List(count(language)) { video(0) }, Pagination(null))
            override suspend fun getCategories(query: String, first: Int?, after: String?) = TODO()
            override suspend fun searchChannels(query: String, liveOnly: Boolean, after: String?) = TODO()
        }
        // Locale.setDefault is JVM-wide, so the old default is saved and restored even if an
        // assert fails.
        val before = Locale.getDefault()
        try {
            // Both repositories go through the same four rows, each built inside the lambda after
            // the locale is set.
            for (call in listOf<suspend () -> Either<Failure, Int?>>(
                { GetVideosRepositoryImpl(api, LanguageRepositoryImpl()).getVideos(1L, 20, null, "week").map { it.data?.size } },
                { GetStreamsRepositoryImpl(api, LanguageRepositoryImpl()).getStreams(listOf(1L)).map { it?.data?.size } },
            )) {
                // app language, answers (items per language; none: the request fails) -> languages asked
                for ((language, given, expected) in listOf(
                    Triple("fr", mapOf("fr" to 0, "en" to 2), listOf("fr", "en")),
                    Triple("de", mapOf("de" to 1, "en" to 2), listOf("de")),
                    Triple("en", mapOf("en" to 0), listOf("en")),
                    Triple("fr", emptyMap(), listOf("fr")),
                )) {
                    // Rows: fr answering 0 goes on to en; de answering 1 stays on de; en answering
                    // 0 is not asked again; fr with no answers fails without a retry.
                    Locale.setDefault(Locale(language))
                    answers = given
                    asked.clear()
                    val result = call()
                    // The message names the row, so a failure shows which language and answers it
                    // came from.
                    assertEquals("$language $given", expected, asked)
                    // The result is the count from the last language asked, for example 2 from en
                    // in the first row. The failing row gives null on both sides, since orNull of
                    // a Left is null.
                    assertEquals(given[expected.last()], result.orNull())
                }
            }
        } finally {
            Locale.setDefault(before)
        }
    }
}
