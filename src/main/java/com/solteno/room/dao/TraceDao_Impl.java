/*
 * Stores, changes, removes and reads rows of the SQLite table table_trace_parts for Room, mapping
 * each row to and from a TracePartsEntity with ten columns. The insert, update and delete helpers
 * are built once in the constructor and reused by the four write methods. Each write method is
 * coroutine-shaped: it hands a Callable to CoroutinesRoom.execute, and that Callable runs the work
 * between beginTransaction and endTransaction on the shared database. Reads come in two forms: a
 * LiveData list that runs its query again whenever the table changes, and two blocking single-row
 * lookups, by part_number or by id, that return null when no row matches. The binders and the list
 * reader handle the columns in one fixed order, from id through parameter_criterion, so any change
 * to the column list has to be made in the SQL strings, the bind methods and the constructor calls
 * together.
 */
package com.solteno.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solteno.room.entity.TracePartsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * <P>
 *     执行数据库数据操作的方法
 * </P>
 */
public final class TraceDao_Impl implements TraceDao {
    /**
     * The database that every adapter, statement and query in this class runs against, and whose
     * begin, successful and end transaction calls wrap each write method.
     */
    private final RoomDatabase __db;
    /**
     * Used by insertTraceParts; its statement takes ten parameters, one for each column.
     */
    private final EntityInsertionAdapter<TracePartsEntity> __insertionAdapterOfTracePartsEntity;
    /**
     * Used by deleteTraceParts; it matches rows on id alone, so the other fields of the passed
     * entities play no part.
     */
    private final EntityDeletionOrUpdateAdapter<TracePartsEntity> __deletionAdapterOfTracePartsEntity;
    /**
     * Used by updateTraceParts; its statement takes eleven parameters, because id is bound once as
     * a SET value and once again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<TracePartsEntity> __updateAdapterOfTracePartsEntity;
    /**
     * Used by deleteTracePartsAll, which acquires it before each run and releases it afterwards so
     * that one compiled statement can be reused across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTracePartsAll;

    /**
     * Only builds the adapters and the shared statement; no SQL is run against the database here.
     */
    public TraceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTracePartsEntity = new EntityInsertionAdapter<TracePartsEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites the row that has the same id; an id of 0 gets a new one.
                return "INSERT OR REPLACE INTO `table_trace_parts` (`id`,`type`,`work_number`,`is_packaging`,`part_number`,`part_name`,`part_coding`,`mouldNumber`,`parameter_name`,`parameter_criterion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 10 follow the column list in createQuery. Each nullable wrapper field
            // is checked before binding, so getType() returning null becomes bindNull(2) and not a
            // NullPointerException from unboxing.
            @Override
            public void bind(SupportSQLiteStatement stmt, TracePartsEntity value) {
                // id is a plain number and always bound as given; the nullif in the SQL then
                // decides whether it is kept or replaced.
                stmt.bindLong(1, value.getId());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getType());
                }
                if (value.getWorkNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWorkNumber());
                }
                // isPackaging is bound as an integer, in the same way as type, so the column holds
                // a number or NULL.
                if (value.isPackaging() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.isPackaging());
                }
                if (value.getPartNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPartNumber());
                }
                if (value.getPartName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPartName());
                }
                if (value.getPartCoding() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPartCoding());
                }
                if (value.getMouldNumber() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMouldNumber());
                }
                if (value.getParameterName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getParameterName());
                }
                if (value.getParameterCriterion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getParameterCriterion());
                }
            }
        };
        // Binds only the id, so an entity whose id matches no row deletes nothing and raises no
        // error.
        this.__deletionAdapterOfTracePartsEntity = new EntityDeletionOrUpdateAdapter<TracePartsEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_trace_parts` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TracePartsEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // UPDATE OR ABORT makes a constraint violation end the statement with an exception and not
        // skip the row; updateTraceParts lets that exception roll back the whole batch.
        this.__updateAdapterOfTracePartsEntity = new EntityDeletionOrUpdateAdapter<TracePartsEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `table_trace_parts` SET `id` = ?,`type` = ?,`work_number` = ?,`is_packaging` = ?,`part_number` = ?,`part_name` = ?,`part_coding` = ?,`mouldNumber` = ?,`parameter_name` = ?,`parameter_criterion` = ? WHERE `id` = ?";
            }

            // Positions 1 to 10 are the new values in SET order and position 11 is the WHERE
            // match. Both take getId(), so the row keeps its id, and an entity whose id is not in
            // the table changes no row.
            @Override
            public void bind(SupportSQLiteStatement stmt, TracePartsEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getType());
                }
                if (value.getWorkNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWorkNumber());
                }
                if (value.isPackaging() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.isPackaging());
                }
                if (value.getPartNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPartNumber());
                }
                if (value.getPartName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPartName());
                }
                if (value.getPartCoding() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPartCoding());
                }
                if (value.getMouldNumber() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMouldNumber());
                }
                if (value.getParameterName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getParameterName());
                }
                if (value.getParameterCriterion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getParameterCriterion());
                }
                // This second id binding selects the row to change; if it differed from position 1
                // the row's key would move.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__preparedStmtOfDeleteTracePartsAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in table_trace_parts is removed.
                final String _query = "DELETE FROM table_trace_parts";
                return _query;
            }
        };
    }

    /**
     * Takes a Continuation and returns Object in the shape of a suspending function:
     * CoroutinesRoom.execute runs the Callable with inTransaction set to true and delivers Unit to
     * the caller when it finishes.
     */
    @Override
    public Object insertTraceParts(final TracePartsEntity[] tracePartEntities,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If any insert in the array throws, setTransactionSuccessful is skipped and
                // endTransaction rolls back everything, so an array of three entities is stored
                // completely or not at all.
                __db.beginTransaction();
                try {
                    // The adapter runs its one compiled statement once for each array element; an
                    // empty array inserts nothing and commits an empty transaction.
                    __insertionAdapterOfTracePartsEntity.insert(tracePartEntities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Kept in finally so the transaction is always closed, whether the insert
                    // succeeded or threw.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTraceParts(final TracePartsEntity[] tracePartEntities,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the delete once for each entity and adds up the affected
                    // row counts; that total is thrown away here, so ids that are not present are
                    // skipped without notice.
                    __deletionAdapterOfTracePartsEntity.handleMultiple(tracePartEntities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateTraceParts(final TracePartsEntity[] tracePartEntities,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An OR ABORT failure on any element throws before setTransactionSuccessful,
                    // so endTransaction undoes the earlier updates in the same array too.
                    __updateAdapterOfTracePartsEntity.handleMultiple(tracePartEntities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTracePartsAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released in finally
                // only after endTransaction, which hands it back for reuse even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracePartsAll.acquire();
                __db.beginTransaction();
                try {
                    // Returns the number of rows removed, which is ignored; on an empty table it
                    // removes nothing and still commits.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteTracePartsAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns at once without touching the database. The select list names its ten columns in a
     * fixed order, which lets the mapping loop below read them by positions 0 to 9 rather than
     * looking them up by name.
     */
    @Override
    public LiveData<List<TracePartsEntity>> getPartsList() {
        final String _sql = "SELECT `table_trace_parts`.`id` AS `id`, `table_trace_parts`.`type` AS `type`, `table_trace_parts`.`work_number` AS `work_number`, `table_trace_parts`.`is_packaging` AS `is_packaging`, `table_trace_parts`.`part_number` AS `part_number`, `table_trace_parts`.`part_name` AS `part_name`, `table_trace_parts`.`part_coding` AS `part_coding`, `table_trace_parts`.`mouldNumber` AS `mouldNumber`, `table_trace_parts`.`parameter_name` AS `parameter_name`, `table_trace_parts`.`parameter_criterion` AS `parameter_criterion` FROM table_trace_parts";
        // Zero parameters, because this query has no placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Returns a LiveData that runs the query when observed and runs it again each time the
        // table_trace_parts table is invalidated. The same bound statement is reused for every run, so it
        // cannot be released after a single query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"table_trace_parts"}, false, new Callable<List<TracePartsEntity>>() {
            @Override
            public List<TracePartsEntity> call() throws Exception {
                // The statement is run directly on the cursor, with no copy of the result and no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized to the row count, so an empty table yields an empty list
                    // and not null.
                    final List<TracePartsEntity> _result = new ArrayList<TracePartsEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TracePartsEntity _item;
                        final int _tmpId;
                        // id is a primitive int and is read without a null check, unlike the nine
                        // nullable columns after it.
                        _tmpId = _cursor.getInt(0);
                        final Integer _tmpType;
                        if (_cursor.isNull(1)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(1);
                        }
                        final String _tmpWorkNumber;
                        if (_cursor.isNull(2)) {
                            _tmpWorkNumber = null;
                        } else {
                            _tmpWorkNumber = _cursor.getString(2);
                        }
                        final Integer _tmpIsPackaging;
                        if (_cursor.isNull(3)) {
                            _tmpIsPackaging = null;
                        } else {
                            _tmpIsPackaging = _cursor.getInt(3);
                        }
                        final String _tmpPartNumber;
                        if (_cursor.isNull(4)) {
                            _tmpPartNumber = null;
                        } else {
                            _tmpPartNumber = _cursor.getString(4);
                        }
                        final String _tmpPartName;
                        if (_cursor.isNull(5)) {
                            _tmpPartName = null;
                        } else {
                            _tmpPartName = _cursor.getString(5);
                        }
                        final String _tmpPartCoding;
                        if (_cursor.isNull(6)) {
                            _tmpPartCoding = null;
                        } else {
                            _tmpPartCoding = _cursor.getString(6);
                        }
                        final String _tmpMouldNumber;
                        if (_cursor.isNull(7)) {
                            _tmpMouldNumber = null;
                        } else {
                            _tmpMouldNumber = _cursor.getString(7);
                        }
                        final String _tmpParameterName;
                        if (_cursor.isNull(8)) {
                            _tmpParameterName = null;
                        } else {
                            _tmpParameterName = _cursor.getString(8);
                        }
                        final String _tmpParameterCriterion;
                        if (_cursor.isNull(9)) {
                            _tmpParameterCriterion = null;
                        } else {
                            _tmpParameterCriterion = _cursor.getString(9);
                        }
                        // The arguments are passed in column order, which must match the parameter
                        // order of the TracePartsEntity constructor.
                        _item = new TracePartsEntity(_tmpId,_tmpType,_tmpWorkNumber,_tmpIsPackaging,_tmpPartNumber,_tmpPartName,_tmpPartCoding,_tmpMouldNumber,_tmpParameterName,_tmpParameterCriterion);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query statement to Room's pool only when this Callable is
            // garbage-collected, because every refresh of the LiveData reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocks the calling thread until the query finishes; Room's query checks can throw if it runs
     * on the main thread unless the database allows main-thread queries.
     */
    @Override
    public TracePartsEntity getPartsByNumber(final String partNumber) {
        // SELECT * does not fix the column order, so each column index is looked up by name below;
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
        final String _sql = "SELECT * FROM table_trace_parts WHERE part_number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null partNumber is bound as NULL. = NULL is never true, so the method then returns
        // null.
        if (partNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partNumber);
        }
        // Throws if this blocking query runs inside a suspending transaction, where it could
        // deadlock on the transaction's thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfWorkNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_number");
            final int _cursorIndexOfIsPackaging = CursorUtil.getColumnIndexOrThrow(_cursor, "is_packaging");
            final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
            final int _cursorIndexOfPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "part_name");
            final int _cursorIndexOfPartCoding = CursorUtil.getColumnIndexOrThrow(_cursor, "part_coding");
            final int _cursorIndexOfMouldNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mouldNumber");
            final int _cursorIndexOfParameterName = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_name");
            final int _cursorIndexOfParameterCriterion = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_criterion");
            final TracePartsEntity _result;
            // Only the first row the cursor returns is mapped; if several rows share the
            // part_number, the others are ignored.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final String _tmpWorkNumber;
                if (_cursor.isNull(_cursorIndexOfWorkNumber)) {
                    _tmpWorkNumber = null;
                } else {
                    _tmpWorkNumber = _cursor.getString(_cursorIndexOfWorkNumber);
                }
                final Integer _tmpIsPackaging;
                if (_cursor.isNull(_cursorIndexOfIsPackaging)) {
                    _tmpIsPackaging = null;
                } else {
                    _tmpIsPackaging = _cursor.getInt(_cursorIndexOfIsPackaging);
                }
                final String _tmpPartNumber;
                if (_cursor.isNull(_cursorIndexOfPartNumber)) {
                    _tmpPartNumber = null;
                } else {
                    _tmpPartNumber = _cursor.getString(_cursorIndexOfPartNumber);
                }
                final String _tmpPartName;
                if (_cursor.isNull(_cursorIndexOfPartName)) {
                    _tmpPartName = null;
                } else {
                    _tmpPartName = _cursor.getString(_cursorIndexOfPartName);
                }
                final String _tmpPartCoding;
                if (_cursor.isNull(_cursorIndexOfPartCoding)) {
                    _tmpPartCoding = null;
                } else {
                    _tmpPartCoding = _cursor.getString(_cursorIndexOfPartCoding);
                }
                final String _tmpMouldNumber;
                if (_cursor.isNull(_cursorIndexOfMouldNumber)) {
                    _tmpMouldNumber = null;
                } else {
                    _tmpMouldNumber = _cursor.getString(_cursorIndexOfMouldNumber);
                }
                final String _tmpParameterName;
                if (_cursor.isNull(_cursorIndexOfParameterName)) {
                    _tmpParameterName = null;
                } else {
                    _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
                }
                final String _tmpParameterCriterion;
                if (_cursor.isNull(_cursorIndexOfParameterCriterion)) {
                    _tmpParameterCriterion = null;
                } else {
                    _tmpParameterCriterion = _cursor.getString(_cursorIndexOfParameterCriterion);
                }
                _result = new TracePartsEntity(_tmpId,_tmpType,_tmpWorkNumber,_tmpIsPackaging,_tmpPartNumber,_tmpPartName,_tmpPartCoding,_tmpMouldNumber,_tmpParameterName,_tmpParameterCriterion);
            } else {
                // No matching row gives null, so callers must check for null before using the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and the statement is then released to the pool, both in
            // finally so neither leaks when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like getPartsByNumber, except the key is an int that bindLong widens to a long, so
     * there is no null case to bind.
     */
    @Override
    public TracePartsEntity getIdDataBase(final int id) {
        final String _sql = "SELECT * FROM table_trace_parts WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfWorkNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "work_number");
            final int _cursorIndexOfIsPackaging = CursorUtil.getColumnIndexOrThrow(_cursor, "is_packaging");
            final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
            final int _cursorIndexOfPartName = CursorUtil.getColumnIndexOrThrow(_cursor, "part_name");
            final int _cursorIndexOfPartCoding = CursorUtil.getColumnIndexOrThrow(_cursor, "part_coding");
            final int _cursorIndexOfMouldNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mouldNumber");
            final int _cursorIndexOfParameterName = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_name");
            final int _cursorIndexOfParameterCriterion = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_criterion");
            final TracePartsEntity _result;
            // At most one row is mapped; if no row has this id the method returns null.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final String _tmpWorkNumber;
                if (_cursor.isNull(_cursorIndexOfWorkNumber)) {
                    _tmpWorkNumber = null;
                } else {
                    _tmpWorkNumber = _cursor.getString(_cursorIndexOfWorkNumber);
                }
                final Integer _tmpIsPackaging;
                if (_cursor.isNull(_cursorIndexOfIsPackaging)) {
                    _tmpIsPackaging = null;
                } else {
                    _tmpIsPackaging = _cursor.getInt(_cursorIndexOfIsPackaging);
                }
                final String _tmpPartNumber;
                if (_cursor.isNull(_cursorIndexOfPartNumber)) {
                    _tmpPartNumber = null;
                } else {
                    _tmpPartNumber = _cursor.getString(_cursorIndexOfPartNumber);
                }
                final String _tmpPartName;
                if (_cursor.isNull(_cursorIndexOfPartName)) {
                    _tmpPartName = null;
                } else {
                    _tmpPartName = _cursor.getString(_cursorIndexOfPartName);
                }
                final String _tmpPartCoding;
                if (_cursor.isNull(_cursorIndexOfPartCoding)) {
                    _tmpPartCoding = null;
                } else {
                    _tmpPartCoding = _cursor.getString(_cursorIndexOfPartCoding);
                }
                final String _tmpMouldNumber;
                if (_cursor.isNull(_cursorIndexOfMouldNumber)) {
                    _tmpMouldNumber = null;
                } else {
                    _tmpMouldNumber = _cursor.getString(_cursorIndexOfMouldNumber);
                }
                final String _tmpParameterName;
                if (_cursor.isNull(_cursorIndexOfParameterName)) {
                    _tmpParameterName = null;
                } else {
                    _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
                }
                final String _tmpParameterCriterion;
                if (_cursor.isNull(_cursorIndexOfParameterCriterion)) {
                    _tmpParameterCriterion = null;
                } else {
                    _tmpParameterCriterion = _cursor.getString(_cursorIndexOfParameterCriterion);
                }
                _result = new TracePartsEntity(_tmpId,_tmpType,_tmpWorkNumber,_tmpIsPackaging,_tmpPartNumber,_tmpPartName,_tmpPartCoding,_tmpMouldNumber,_tmpParameterName,_tmpParameterCriterion);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column maps directly to an int, Integer or String and
     * needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
