/*
 * Backs the stream store with a DAO, turning an API response into entities on save and passing
 * reads and deletes straight through.
 */
package com.dratelio.casinoslots.app.modelLayer.repositories.streams

import com.dratelio.casinoslots.app.db.entities.StreamEntity
import com.dratelio.casinoslots.app.db.entities.toStreamsEntityList
import com.dratelio.casinoslots.app.modelLayer.localDatabase.StreamsDao
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse

internal class StreamsRepoImpl(private val streamsDao: StreamsDao) : StreamsRepo {

    override suspend fun saveStreams(streams: GetStreamResponse?) {
        // A null response still calls the insert, with an empty list.
        val list = streams?.toStreamsEntityList() ?: emptyList()
        streamsDao.insertStreams(list)
    }

    override suspend fun getStreams(): List<StreamEntity> {
        return streamsDao.getStreams()
    }

    override suspend fun getTopStreams(limit: Int): List<StreamEntity> {
        // The limit goes to a DAO overload, and that query decides which rows count as top.
        return streamsDao.getStreams(limit)
    }

    override suspend fun deleteAllData() {
        streamsDao.deleteAll()
    }
}
