/*
 * Declares local storage for streams: saving an API response, reading all or a limited top set,
 * and clearing everything.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.streams

import com.dratelio.casinoslots.app.db.entities.StreamEntity
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse

interface StreamsRepo {

    suspend fun saveStreams(streams: GetStreamResponse?)

    suspend fun getStreams(): List<StreamEntity>

    suspend fun getTopStreams(limit: Int): List<StreamEntity>

    suspend fun deleteAllData()

}
