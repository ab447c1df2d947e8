/*
 * Gives UI code the parts table: it opens the shared database, exposes the live list, and forwards
 * each write or lookup to a new DBRepository over one DAO.
 */
package com.solteno.room.viewmode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.solteno.room.database.TraceDatabase
import com.solteno.room.entity.TracePartsEntity
import kotlinx.coroutines.Deferred

class DBViewModelTrace(application: Application) : AndroidViewModel(application) {

  private val db = TraceDatabase.getDataBase(application)
  private var dao = db.getTraceDao()

  var tracePartsList: LiveData<List<TracePartsEntity>> = dao.getPartsList()

  /**
   * The Job is dropped, so callers cannot wait for the write.
   */
  fun insertDataBase(vararg db: TracePartsEntity){
    DBRepository(dao).insert(*db)
  }

  fun updateDataBase(vararg db: TracePartsEntity){
    DBRepository(dao).update(*db)
  }

  fun deleteDataBase(vararg db: TracePartsEntity){
    DBRepository(dao).delete(*db)
  }

  fun deleteAllDataBase(){
    DBRepository(dao).deleteAll()
  }

  /**
   * Call await() in a coroutine; it yields null when no row has that part number.
   */
  fun getPartsNumberDataBase(part_number: String?): Deferred<TracePartsEntity?> {
    return DBRepository(dao).getPartsByNumber(part_number)
  }



}
