package com.dratelio.common.errorHandler

import arrow.core.Either
import com.dratelio.AppDriver
import com.dratelio.StandIn
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.util.api.AppTwitchAPI
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class AuthAndErrorsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a 401 fetches and saves a token, the call is retried, and later calls reuse it`() = runBlocking {
        StandIn.use()
        AppDriver().freshInstall()
        val koin = GlobalContext.get()
        val preferences = koin.get<PreferencesRepo>()
        assertTrue(preferences.getTokenSync().isNullOrEmpty())

        val categories = koin.get<AppTwitchAPI>().getCategories("slots")
        val token = preferences.getTokenSync()
        assertTrue(categories.data!!.isNotEmpty())
        assertTrue(!token.isNullOrEmpty())

        koin.get<AppTwitchAPI>().getCategories("casino")
        assertEquals(token, preferences.getTokenSync())
    }

    private fun http(code: Int, body: String = "") =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun `requests and paging map each failure as written`() = runBlocking {
        val thrown = listOf(
            UnknownHostException() to Failure.NetworkConnection,
            SocketTimeoutException() to Failure.TimeOut,
            http(401) to Failure.Unauthorized,
            http(500) to Failure.ServerError,
            http(503) to Failure.ServiceUnavailable,
            IllegalStateException() to Failure.ServerError,
        )
        thrown.forEach { (exception, failure) ->
            assertEquals(Either.Left(failure), handleRequest<Any> { throw exception })
            assertEquals(failure, handlePagingError(exception))
        }
        assertEquals(Failure.Unknown, handlePagingError(http(404)))
        assertEquals(Either.Right(1), handleRequest { 1 })

        // A request whose coroutine is cancelled ends with it, and nothing after it runs.
        var goneOn = false
        val job = launch { handleRequest { delay(10_000) }; goneOn = true }
        yield()
        job.cancelAndJoin()
        assertFalse(goneOn)
    }

    @Test
    fun `an error body's code is read from other statuses`() = runBlocking {
        assertEquals(Either.Left(Failure.UpdateRequired),
            handleRequest<Any> { throw http(426, """{"errorCode":"UPDATE_REQUIRED"}""") })
        val other = handleRequest<Any> { throw http(400, """{"errorCode":"BAD_REQUEST"}""") }
        assertEquals("BAD_REQUEST", ((other as Either.Left).value as Failure.FeatureFailure).errorBody?.errorCode)
        assertEquals(Either.Left(Failure.Forbidden), handleRequest<Any> { throw http(403, "not json") })
        assertEquals(Either.Left(Failure.Unknown), handleRequest<Any> { throw http(404, "not json") })
    }
}
