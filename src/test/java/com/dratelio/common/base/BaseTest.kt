package com.dratelio.common.base

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.event.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BaseTest {

    private class Halve : BaseUseCase<Int, Int>() {
        override suspend fun run(params: Int): Either<Failure, Int> =
            if (params % 2 == 0) (params / 2).right() else Failure.NotFound.left()
    }

    @Test
    fun `a use case hands its Right or Left to the caller`() = runBlocking {
        val results = mutableListOf<Either<Failure, Int>>()
        val halve = Halve()
        halve(this, 8) { results += it }
        halve(this, 3) { results += it }
        while (results.size < 2) delay(10)
        assertEquals(setOf(4.right(), Failure.NotFound.left()), results.toSet())
    }

    @Test
    fun `an event gives its content once and can still be peeked`() {
        val event = Event("open")
        assertEquals("open", event.contentIfNotHandled)
        assertNull(event.contentIfNotHandled)
        assertEquals("open", event.peekContent())
    }
}
