/*
 * Wraps the DAO in coroutines so callers need not suspend: writes are launched on a
 * Main-dispatcher scope and return a Job, while lookups run on IO and return a Deferred holding
 * the row.
 */
package com.solteno.room.viewmode

import com.solteno.room.dao.TraceDao
import com.solteno.room.entity.TracePartsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class DBRepository(private val dao: TraceDao) {

  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  /**
   * Launching on Main works because Room's suspend DAO methods move their own work off the main
   * thread.
   */
  fun insert(vararg db: TracePartsEntity): Job = coroutineScope.launch {
    dao.insertTraceParts(*db)
  }
  
  fun update(vararg db: TracePartsEntity): Job = coroutineScope.launch {
    dao.updateTraceParts(*db)
  }

  fun delete(vararg db: TracePartsEntity): Job = coroutineScope.launch {
    dao.deleteTraceParts(*db)
  }

  fun deleteAll(): Job = coroutineScope.launch {
    dao.deleteTracePartsAll()
  }

  /**
   * The lookups are blocking DAO calls, so they run on IO; the Deferred hands the row back (await()).
   */
  fun getPartsByNumber(part_number: String?): Deferred<TracePartsEntity?> = coroutineScope.async(Dispatchers.IO) {
    dao.getPartsByNumber(part_number)
  }

  fun getId(id: Int): Deferred<TracePartsEntity> = coroutineScope.async(Dispatchers.IO) {
    dao.getIdDataBase(id)
  }

}
