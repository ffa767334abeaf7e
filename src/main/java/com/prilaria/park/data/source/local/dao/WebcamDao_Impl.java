/*
 * Persists webcam rows in webcams_table for a RoomDatabase and reads them back, one by id or all
 * at once. The constructor compiles an INSERT OR REPLACE adapter and a DELETE, which the suspend
 * writes run in their own transactions. The suspend reads run each SELECT once through
 * CoroutinesRoom.execute and map cursor rows to DBWebcams. Unlike a LiveData query, each read uses
 * its statement for a single run and releases it once the cursor is closed.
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

import com.prilaria.park.data.source.local.entity.DBWebcams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebcamDao_Impl implements WebcamDao {
    private final RoomDatabase db;

    // Reused for every upsertWebcam; it fills the five placeholders of the insert from one
    // DBWebcams.
    private final EntityInsertionAdapter<DBWebcams> __insertionAdapterOfDBWebcams;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllWebcams;

    public WebcamDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBWebcams = new EntityInsertionAdapter<DBWebcams>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns an insert whose key clashes with a stored row into a
                // replacement, so repeated upserts of the same webcam keep one row.
                return "INSERT OR REPLACE INTO `webcams_table` (`webcam_id`,`webcam_url`,`webcam_title`,`webcam_description`,`webcam_isStreaming`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBWebcams value) {
                // Placeholders 1 to 5 follow the column list in the query, and each absent text
                // field binds SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                final int _tmp;
                // The streaming flag is stored as an integer, 1 for true and 0 for false; both
                // reads turn it back with a nonzero test.
                _tmp = value.isStreaming() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAllWebcams = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM webcams_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertWebcam(final DBWebcams webcam,
                               final Continuation<? super Unit> continuation) {
        // Runs on Room's transaction executor. The transaction below rolls back if insert throws,
        // because setTransactionSuccessful is then never reached.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBWebcams.insert(webcam);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllWebcams(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Taken before the transaction and released after endTransaction in the finally,
                // so the shared statement is returned even on failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWebcams.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllWebcams.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getWebcam(final String id, final Continuation<? super DBWebcams> continuation) {
        final String _sql = "SELECT * FROM webcams_table WHERE webcam_id = ?";
        // One argument slot is reserved and filled before the callable runs. A null id binds NULL,
        // and since NULL = NULL is not true in SQL, that lookup matches no row and returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // false: this read does not open a transaction.
        return CoroutinesRoom.execute(db, false, new Callable<DBWebcams>() {
            @Override
            public DBWebcams call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once, and a missing column throws before
                    // any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_description");
                    final int _cursorIndexOfIsStreaming = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_isStreaming");
                    final DBWebcams _result;
                    // Only the first matching row is read. With no match the result is null, which
                    // the suspend caller receives as a null DBWebcams.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsStreaming;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsStreaming);
                        // Any nonzero stored value reads as true; for example 2 gives true and 0
                        // gives false.
                        _tmpIsStreaming = _tmp != 0;
                        _result = new DBWebcams(_tmpId,_tmpUrl,_tmpTitle,_tmpDescription,_tmpIsStreaming);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both the cursor and the statement are released in the finally after the
                    // single run, so a failing query still returns the statement for reuse.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reads the whole table in one pass, so unlike getThingsTodo the result does not follow later
    // writes; call it again to see them.
    @Override
    public Object getAllWebcams(final Continuation<? super java.util.List<DBWebcams>> continuation) {
        final String _sql = "SELECT * FROM webcams_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(db, false, new Callable<List<DBWebcams>>() {
            @Override
            public List<DBWebcams> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_description");
                    final int _cursorIndexOfIsStreaming = CursorUtil.getColumnIndexOrThrow(_cursor, "webcam_isStreaming");
                    // Capacity comes from the row count, and an empty table gives an empty list
                    // rather than null.
                    final List<DBWebcams> _result = new ArrayList<DBWebcams>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBWebcams _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsStreaming;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsStreaming);
                        _tmpIsStreaming = _tmp != 0;
                        // Constructor arguments follow the order in which the upsert binds the
                        // columns.
                        _item = new DBWebcams(_tmpId,_tmpUrl,_tmpTitle,_tmpDescription,_tmpIsStreaming);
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
