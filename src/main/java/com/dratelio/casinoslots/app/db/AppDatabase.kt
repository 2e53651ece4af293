/*
 * Defines the Room database over menu, page, stream and video tables and keeps one shared instance
 * per process. Callers get it through getInstance and take DAOs from it.
 */
package com.dratelio.casinoslots.app.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dratelio.casinoslots.app.db.dao.MenuItemsDao
import com.dratelio.casinoslots.app.db.entities.MenuItemEntity
import com.dratelio.casinoslots.app.db.entities.PageItemEntity
import com.dratelio.casinoslots.app.db.entities.StreamEntity
import com.dratelio.casinoslots.app.db.entities.VideoEntity
import com.dratelio.casinoslots.app.modelLayer.localDatabase.StreamsDao
import com.dratelio.casinoslots.app.modelLayer.localDatabase.VideosDao

@Database(
    entities = [

        MenuItemEntity::class,
        PageItemEntity::class,

        StreamEntity::class,
        VideoEntity::class,

    ], version = 1
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun menuItemsDao(): MenuItemsDao
    abstract fun streamsDao(): StreamsDao
    abstract fun videosDao(): VideosDao

    companion object {

        private const val DATABASE_NAME = "SLOTS_STREAMING_DATA_DB"

        /**
         * Volatile so threads outside the lock see a published instance.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again inside the lock because another thread may have built the instance
                // while this one waited.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * Uses the application context so the singleton keeps no Activity alive. A missing
         * migration drops and recreates the tables, losing stored rows.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()

    }
}
