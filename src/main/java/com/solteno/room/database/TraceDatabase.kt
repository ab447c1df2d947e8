/*
 * Holds one process-wide Room database file, trace_database, which contains only the parts table,
 * and hands out its DAO.
 */
package com.solteno.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.solteno.room.dao.TraceDao
import com.solteno.room.entity.TracePartsEntity

@Database(entities = [TracePartsEntity::class], version = 1, exportSchema = false)
abstract class TraceDatabase : RoomDatabase() {
    abstract fun getTraceDao(): TraceDao

    companion object {
        /**
         * Volatile so that a thread skipping the lock still sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: TraceDatabase? = null

        fun getDataBase(context: Context): TraceDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Checked again under the lock so that two threads that both saw null build
                    // the database only once.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            TraceDatabase::class.java, "trace_database"
                        ).build()
                    }
                }
            }
            return INSTANCE as TraceDatabase
        }
    }
}
