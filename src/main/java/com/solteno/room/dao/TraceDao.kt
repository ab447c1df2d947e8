/*
 * Declares the Room queries on table_trace_parts: suspend writes, blocking single-row lookups by
 * id or part number, and a LiveData of the whole table that Room refreshes when the table changes.
 */
package com.solteno.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solteno.room.entity.TracePartsEntity

/**
 * Update and Delete match rows by id, Insert replaces a row with the same id, and the blocking
 * lookups must run off the main thread.
 */
@Dao
interface TraceDao {
    // 插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTraceParts(vararg db: TracePartsEntity?)

    // 修改
    @Update
    suspend fun updateTraceParts(vararg db: TracePartsEntity?)

    // 删除
    @Delete
    suspend fun deleteTraceParts(vararg db: TracePartsEntity?)

    // 删除所有
    @Query("DELETE FROM table_trace_parts")
    suspend fun deleteTracePartsAll()

    // 根据ID获取
    @Query("SELECT * FROM table_trace_parts WHERE id = :dbId")
    fun getIdDataBase(dbId: Int): TracePartsEntity

    // 按零件编号查找
    @Query("SELECT * FROM table_trace_parts WHERE part_number = :partNumber")
    fun getPartsByNumber(partNumber: String?): TracePartsEntity?

    // LiveData支持的零件列表
    @Query("SELECT * FROM table_trace_parts")
    fun getPartsList(): LiveData<List<TracePartsEntity>>
}
