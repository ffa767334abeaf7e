/*
 * Maps DBEntrance objects to rows of entrance_table and back, through one write path and two read
 * paths. Writes go through a reusable insert adapter or a shared delete statement, each run inside
 * an explicit transaction, while reads bind a pooled query, walk a Cursor and rebuild each
 * DBEntrance column by column. Every public method hands its work to CoroutinesRoom.execute as a
 * Callable, so callers reach it as a Kotlin suspend function and receive its value through the
 * Continuation. All members share the one RoomDatabase passed to the constructor, and every
 * borrowed statement or cursor is given back in a finally block.
 */
package com.prilaria.park.data.source.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilaria.park.data.source.local.entity.DBEntrance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntranceDao_Impl implements EntranceDao {
    // Database that every query and transaction in this class runs against; it also owns the
    // statement caches the adapter and shared statement draw from.
    private final RoomDatabase db;

    // Built once in the constructor and reused by each upsert, so the INSERT text is compiled once
    // per adapter rather than once per call.
    private final EntityInsertionAdapter<DBEntrance> __insertionAdapterOfDBEntrance;

    // One compiled DELETE shared across calls; a caller must acquire it before use and release it
    // afterward, or later calls cannot reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntrances;

    // Only wires up the two statement holders; no SQL is compiled here, since createQuery is
    // called later when a statement is first needed.
    public EntranceDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBEntrance = new EntityInsertionAdapter<DBEntrance>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts with a unique or primary-key constraint is
                // deleted and this one inserted, so calling upsertEntrance twice with the same key
                // leaves one row holding the second call's values. The nineteen placeholders
                // follow the column list in order, and bind must fill them in that same order.
                return "INSERT OR REPLACE INTO `entrance_table` (`entrance_id`,`entrance_name`,`standard_monday`,`standard_tuesday`,`standard_wednesday`,`standard_thursday`,`standard_friday`,`standard_saturday`,`standard_sunday`,`exception_start_date`,`exception_end_date`,`exception_name`,`exception_monday`,`exception_tuesday`,`exception_wednesday`,`exception_thursday`,`exception_friday`,`exception_saturday`,`exception_sunday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBEntrance value) {
                // Each getter is checked for null so that a missing value is stored as SQL NULL
                // instead of being passed to bindString. For example, an entrance with id "E1" and
                // no name binds "E1" at position 1 and NULL at position 2.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // Positions 3 to 9 carry the seven standard weekday values, Monday first, matching
                // standard_monday through standard_sunday in the column list.
                if (value.getMonday() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMonday());
                }
                if (value.getTuesday() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTuesday());
                }
                if (value.getWednesday() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWednesday());
                }
                if (value.getThursday() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThursday());
                }
                if (value.getFriday() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFriday());
                }
                if (value.getSaturday() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSaturday());
                }
                if (value.getSunday() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSunday());
                }
                // Positions 10 to 12 hold the exception period's start date, end date and name,
                // all bound as text, so any date format is whatever string the entity already
                // holds.
                if (value.getExceptionStartDate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExceptionStartDate());
                }
                if (value.getExceptionEndDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExceptionEndDate());
                }
                if (value.getExceptionName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getExceptionName());
                }
                // Positions 13 to 19 repeat the weekday layout for the exception columns; adding
                // or reordering a column means changing the query string, these indexes and both
                // readers below together.
                if (value.getExceptionMonday() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getExceptionMonday());
                }
                if (value.getExceptionTuesday() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getExceptionTuesday());
                }
                if (value.getExceptionWednesday() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getExceptionWednesday());
                }
                if (value.getExceptionThursday() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getExceptionThursday());
                }
                if (value.getExceptionFriday() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getExceptionFriday());
                }
                if (value.getExceptionSaturday() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getExceptionSaturday());
                }
                if (value.getExceptionSunday() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getExceptionSunday());
                }
            }
        };
        // Deletes every row with no WHERE clause, so it takes no bound arguments and can be reused
        // without clearing bindings.
        this.__preparedStmtOfDeleteAllEntrances = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM entrance_table";
                return _query;
            }
        };
    }

    // Inserts or replaces one entrance. The returned Object is either Unit or the coroutine
    // suspension marker, per the Kotlin suspend convention, and the caller resumes through
    // continuation.
    @Override
    public Object upsertEntrance(final DBEntrance entrance,
                                 final Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that the callable runs a transaction, so it is
        // dispatched for a write rather than as a plain read.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBEntrance.insert(entrance);
                    // Marking success before endTransaction is what commits the insert; if insert
                    // throws, this line is skipped and endTransaction rolls the change back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure so the transaction is never left open on
                    // this connection.
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // Empties entrance_table in one statement and suspends until it finishes; on an already empty
    // table it still succeeds and removes nothing.
    @Override
    public Object deleteAllEntrances(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction opens and released only in the finally block,
                // after the transaction ends, so the shared statement is returned even if the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntrances.acquire();
                db.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows were removed, but that count is
                    // dropped and callers only see Unit.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Release comes after endTransaction so the statement is handed back only once
                    // no transaction is using it.
                    __preparedStmtOfDeleteAllEntrances.release(_stmt);
                }
            }
        }, continuation);
    }

    // Looks up one entrance by the given id and yields it, or null when no row matches.
    @Override
    public Object getEntrance(final int id, final Continuation<? super DBEntrance> continuation) {
        final String _sql = "SELECT * FROM entrance_table WHERE entrance_id = ?";
        // Borrows a pooled query sized for one argument; it is bound here on the caller's thread
        // but released inside the callable once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The false flag runs this as a plain read with no transaction of its own.
        return CoroutinesRoom.execute(db, false, new Callable<DBEntrance>() {
            @Override
            public DBEntrance call() throws Exception {
                // The cursor is not copied (false) and no cancellation signal is passed (null), so
                // the query reads straight from the database and cannot be cancelled mid-read.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read; if any
                    // of the nineteen names is missing from the table, getColumnIndexOrThrow
                    // throws and the whole read fails rather than returning a partly filled
                    // entity.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_name");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_monday");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_tuesday");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_wednesday");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_thursday");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_friday");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_saturday");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_sunday");
                    final int _cursorIndexOfExceptionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_start_date");
                    final int _cursorIndexOfExceptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_end_date");
                    final int _cursorIndexOfExceptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_name");
                    final int _cursorIndexOfExceptionMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_monday");
                    final int _cursorIndexOfExceptionTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_tuesday");
                    final int _cursorIndexOfExceptionWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_wednesday");
                    final int _cursorIndexOfExceptionThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_thursday");
                    final int _cursorIndexOfExceptionFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_friday");
                    final int _cursorIndexOfExceptionSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_saturday");
                    final int _cursorIndexOfExceptionSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_sunday");
                    final DBEntrance _result;
                    // Only the first row is used: zero rows give null, and if two rows matched,
                    // the second is ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        // getString returns null for a NULL column, so a field stored as NULL by
                        // bind comes back as null, keeping the write and read round trip
                        // symmetric.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpMonday;
                        _tmpMonday = _cursor.getString(_cursorIndexOfMonday);
                        final String _tmpTuesday;
                        _tmpTuesday = _cursor.getString(_cursorIndexOfTuesday);
                        final String _tmpWednesday;
                        _tmpWednesday = _cursor.getString(_cursorIndexOfWednesday);
                        final String _tmpThursday;
                        _tmpThursday = _cursor.getString(_cursorIndexOfThursday);
                        final String _tmpFriday;
                        _tmpFriday = _cursor.getString(_cursorIndexOfFriday);
                        final String _tmpSaturday;
                        _tmpSaturday = _cursor.getString(_cursorIndexOfSaturday);
                        final String _tmpSunday;
                        _tmpSunday = _cursor.getString(_cursorIndexOfSunday);
                        final String _tmpExceptionStartDate;
                        _tmpExceptionStartDate = _cursor.getString(_cursorIndexOfExceptionStartDate);
                        final String _tmpExceptionEndDate;
                        _tmpExceptionEndDate = _cursor.getString(_cursorIndexOfExceptionEndDate);
                        final String _tmpExceptionName;
                        _tmpExceptionName = _cursor.getString(_cursorIndexOfExceptionName);
                        final String _tmpExceptionMonday;
                        _tmpExceptionMonday = _cursor.getString(_cursorIndexOfExceptionMonday);
                        final String _tmpExceptionTuesday;
                        _tmpExceptionTuesday = _cursor.getString(_cursorIndexOfExceptionTuesday);
                        final String _tmpExceptionWednesday;
                        _tmpExceptionWednesday = _cursor.getString(_cursorIndexOfExceptionWednesday);
                        final String _tmpExceptionThursday;
                        _tmpExceptionThursday = _cursor.getString(_cursorIndexOfExceptionThursday);
                        final String _tmpExceptionFriday;
                        _tmpExceptionFriday = _cursor.getString(_cursorIndexOfExceptionFriday);
                        final String _tmpExceptionSaturday;
                        _tmpExceptionSaturday = _cursor.getString(_cursorIndexOfExceptionSaturday);
                        final String _tmpExceptionSunday;
                        _tmpExceptionSunday = _cursor.getString(_cursorIndexOfExceptionSunday);
                        // Constructor arguments follow the same column order as the INSERT list,
                        // so this call and bind must stay aligned whenever DBEntrance's fields
                        // change.
                        _result = new DBEntrance(_tmpId,_tmpName,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpExceptionStartDate,_tmpExceptionEndDate,_tmpExceptionName,_tmpExceptionMonday,_tmpExceptionTuesday,_tmpExceptionWednesday,_tmpExceptionThursday,_tmpExceptionFriday,_tmpExceptionSaturday,_tmpExceptionSunday);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen whether the row was
                    // found, missing or the read threw, so neither leaks on any path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reads every entrance into a list, returning an empty list, never null, when the table has no
    // rows.
    @Override
    public Object getAllEntrances(final Continuation<? super java.util.List<DBEntrance>> continuation) {
        // Rows come back in descending entrance_id order, compared however SQLite compares the
        // stored values.
        final String _sql = "SELECT * FROM entrance_table ORDER BY entrance_id DESC";
        // Zero arguments are declared because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(db, false, new Callable<List<DBEntrance>>() {
            @Override
            public List<DBEntrance> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_name");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_monday");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_tuesday");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_wednesday");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_thursday");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_friday");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_saturday");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_sunday");
                    final int _cursorIndexOfExceptionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_start_date");
                    final int _cursorIndexOfExceptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_end_date");
                    final int _cursorIndexOfExceptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_name");
                    final int _cursorIndexOfExceptionMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_monday");
                    final int _cursorIndexOfExceptionTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_tuesday");
                    final int _cursorIndexOfExceptionWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_wednesday");
                    final int _cursorIndexOfExceptionThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_thursday");
                    final int _cursorIndexOfExceptionFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_friday");
                    final int _cursorIndexOfExceptionSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_saturday");
                    final int _cursorIndexOfExceptionSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_sunday");
                    // The list is presized to the row count, so a table of 3 rows allocates room
                    // for exactly 3 entries before the loop starts.
                    final List<DBEntrance> _result = new ArrayList<DBEntrance>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // does not run at all on an empty result.
                    while(_cursor.moveToNext()) {
                        final DBEntrance _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpMonday;
                        _tmpMonday = _cursor.getString(_cursorIndexOfMonday);
                        final String _tmpTuesday;
                        _tmpTuesday = _cursor.getString(_cursorIndexOfTuesday);
                        final String _tmpWednesday;
                        _tmpWednesday = _cursor.getString(_cursorIndexOfWednesday);
                        final String _tmpThursday;
                        _tmpThursday = _cursor.getString(_cursorIndexOfThursday);
                        final String _tmpFriday;
                        _tmpFriday = _cursor.getString(_cursorIndexOfFriday);
                        final String _tmpSaturday;
                        _tmpSaturday = _cursor.getString(_cursorIndexOfSaturday);
                        final String _tmpSunday;
                        _tmpSunday = _cursor.getString(_cursorIndexOfSunday);
                        final String _tmpExceptionStartDate;
                        _tmpExceptionStartDate = _cursor.getString(_cursorIndexOfExceptionStartDate);
                        final String _tmpExceptionEndDate;
                        _tmpExceptionEndDate = _cursor.getString(_cursorIndexOfExceptionEndDate);
                        final String _tmpExceptionName;
                        _tmpExceptionName = _cursor.getString(_cursorIndexOfExceptionName);
                        final String _tmpExceptionMonday;
                        _tmpExceptionMonday = _cursor.getString(_cursorIndexOfExceptionMonday);
                        final String _tmpExceptionTuesday;
                        _tmpExceptionTuesday = _cursor.getString(_cursorIndexOfExceptionTuesday);
                        final String _tmpExceptionWednesday;
                        _tmpExceptionWednesday = _cursor.getString(_cursorIndexOfExceptionWednesday);
                        final String _tmpExceptionThursday;
                        _tmpExceptionThursday = _cursor.getString(_cursorIndexOfExceptionThursday);
                        final String _tmpExceptionFriday;
                        _tmpExceptionFriday = _cursor.getString(_cursorIndexOfExceptionFriday);
                        final String _tmpExceptionSaturday;
                        _tmpExceptionSaturday = _cursor.getString(_cursorIndexOfExceptionSaturday);
                        final String _tmpExceptionSunday;
                        _tmpExceptionSunday = _cursor.getString(_cursorIndexOfExceptionSunday);
                        // Builds each entity with the same column-to-parameter order as the
                        // single-row read above, so a change to one reader needs the same change
                        // in the other.
                        _item = new DBEntrance(_tmpId,_tmpName,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpExceptionStartDate,_tmpExceptionEndDate,_tmpExceptionName,_tmpExceptionMonday,_tmpExceptionTuesday,_tmpExceptionWednesday,_tmpExceptionThursday,_tmpExceptionFriday,_tmpExceptionSaturday,_tmpExceptionSunday);
                        _result.add(_item);
                    }
                    // Returned only after every row has been copied out, since the cursor is
                    // closed right after.
                    return _result;
                } finally {
                    // Cleanup runs even if a column lookup or row read throws midway, so a partial
                    // failure still returns the pooled query and closes the cursor.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
