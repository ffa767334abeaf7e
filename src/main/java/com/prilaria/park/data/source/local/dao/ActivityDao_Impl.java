/*
 * Keeps activity rows in activity_table and reads them back by id or all at once. The
 * insert-or-replace adapter and the shared DELETE statement are built once with the DAO and
 * reused. Each read instead takes a pooled RoomSQLiteQuery for that call alone. All four
 * operations are suspend functions that hand a Callable to CoroutinesRoom.execute, which runs it
 * away from the caller and resumes the continuation with its result. Writes pass true and reads
 * pass false for its in-transaction flag.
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

import com.prilaria.park.data.source.local.entity.DBActivities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
    // Every statement and query here runs against this database, and its begin/end transaction
    // calls bracket each write.
    private final RoomDatabase db;

    // One statement is compiled and reused for all upsertActivity calls. INSERT OR REPLACE swaps
    // out a row that clashes on a unique or primary key instead of failing with a constraint
    // error.
    private final EntityInsertionAdapter<DBActivities> __insertionAdapterOfDBActivities;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllActivities;

    public ActivityDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBActivities = new EntityInsertionAdapter<DBActivities>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the bind indexes used in bind: 1 is activity_id and 2 is
                // activity_name.
                return "INSERT OR REPLACE INTO `activity_table` (`activity_id`,`activity_name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBActivities value) {
                // bindString does not accept a Java null, so each nullable field is bound
                // explicitly as SQL NULL instead.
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
            }
        };
        // A single DELETE statement is shared across calls; acquire and release hand out and
        // return that cached compiled statement.
        this.__preparedStmtOfDeleteAllActivities = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activity_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertActivity(final DBActivities activity,
                                 final Continuation<? super Unit> continuation) {
        // Besides the true flag, the body opens its own transaction, so the insert is committed
        // only if it returns normally.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBActivities.insert(activity);
                    // Marking success is what lets endTransaction commit. If insert throws, this
                    // line is skipped and endTransaction rolls the insert back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllActivities(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released after
                // endTransaction in finally, so it goes back to the adapter even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActivities.acquire();
                db.beginTransaction();
                try {
                    // The returned row count is ignored. On an empty table this simply deletes
                    // zero rows and still commits.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllActivities.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getActivity(final String id, final Continuation<? super DBActivities> continuation) {
        final String _sql = "SELECT * FROM activity_table WHERE activity_id = ?";
        // The pooled query is sized for one argument and is bound here, before execute, because
        // the callable runs later on another thread.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL. Since activity_id = NULL is never true in SQL, no row matches
        // and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return CoroutinesRoom.execute(db, false, new Callable<DBActivities>() {
            @Override
            public DBActivities call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result set lacks the named column,
                    // rather than reading from a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
                    final DBActivities _result;
                    // Only the first matching row is read. With no match the suspend caller
                    // receives null, not an exception.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result = new DBActivities(_tmpId,_tmpName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released in finally, so both are
                    // given back even when reading throws. The query is used for this one call
                    // only.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllActivities(final Continuation<? super java.util.List<DBActivities>> continuation) {
        final String _sql = "SELECT * FROM activity_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(db, false, new Callable<List<DBActivities>>() {
            @Override
            public List<DBActivities> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
                    // The list is presized from the row count. An empty table yields an empty
                    // list, never null.
                    final List<DBActivities> _result = new ArrayList<DBActivities>(_cursor.getCount());
                    // There is no ORDER BY, so rows come back in whatever order SQLite returns
                    // them.
                    while(_cursor.moveToNext()) {
                        final DBActivities _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item = new DBActivities(_tmpId,_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
