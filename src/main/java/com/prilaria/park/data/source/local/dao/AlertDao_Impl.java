/*
 * Stores alert rows in alerts_table and reads them back either once by alert_id or as an
 * observable list. upsertAlert and deleteAllAlerts go through CoroutinesRoom.execute and wrap
 * their single statement in a transaction. getAllAlerts builds LiveData through Room's
 * InvalidationTracker, which runs the query again each time alerts_table changes while the
 * LiveData has active observers. As a result, every committed upsert or delete here pushes a
 * fresh, date-sorted list to observers of getAllAlerts, with no extra call needed.
 */
package com.prilaria.park.data.source.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilaria.park.data.source.local.entity.DBAlerts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertDao_Impl implements AlertDao {
    // This database runs every statement here, and its InvalidationTracker drives the LiveData
    // returned by getAllAlerts.
    private final RoomDatabase db;

    // One compiled statement is reused by every upsertAlert. A row that clashes on a unique or
    // primary key is replaced, not rejected.
    private final EntityInsertionAdapter<DBAlerts> __insertionAdapterOfDBAlerts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlerts;

    public AlertDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBAlerts = new EntityInsertionAdapter<DBAlerts>(__db) {
            @Override
            public String createQuery() {
                // The bind order follows this column list: 1 id, 2 url, 3 title, 4 description, 5
                // category, 6 date. All six are bound as text or NULL.
                return "INSERT OR REPLACE INTO `alerts_table` (`alert_id`,`alert_url`,`alert_title`,`alert_description`,`alert_category`,`alert_date`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBAlerts value) {
                // Null fields are bound as SQL NULL because bindString does not accept a Java
                // null.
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
                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDate());
                }
            }
        };
        // A single compiled DELETE is shared across deleteAllAlerts calls through acquire and
        // release.
        this.__preparedStmtOfDeleteAllAlerts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM alerts_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertAlert(final DBAlerts alerts,
                              final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the insert commit only if it completes. Its end
                // also notifies the InvalidationTracker, which is what refreshes getAllAlerts.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBAlerts.insert(alerts);
                    // If insert throws, this line is skipped and endTransaction rolls back, so
                    // observers see no change.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllAlerts(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired outside the try and released after endTransaction, so
                // it goes back even if the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAlerts.acquire();
                db.beginTransaction();
                try {
                    // Clearing the whole table commits an empty alerts_table, and observers of
                    // getAllAlerts then receive an empty list.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllAlerts.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAlert(final String id, final Continuation<? super DBAlerts> continuation) {
        final String _sql = "SELECT * FROM alerts_table WHERE alert_id = ?";
        // The pooled query takes one argument and is bound before execute, because the callable
        // runs later away from the caller.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL. alert_id = NULL matches nothing in SQL, so the result is null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return CoroutinesRoom.execute(db, false, new Callable<DBAlerts>() {
            @Override
            public DBAlerts call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each index is looked up by column name, and the lookup throws if the table's
                    // result lacks that column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_description");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_category");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_date");
                    final DBAlerts _result;
                    // Only the first matching row becomes the result. With no row the caller
                    // receives null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _result = new DBAlerts(_tmpId,_tmpUrl,_tmpTitle,_tmpDescription,_tmpCategory,_tmpDate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are released in finally, so both are given
                    // back whatever happens while reading.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBAlerts>> getAllAlerts() {
        // date(alert_date) parses each stored string with SQLite's date function. Rows come out
        // newest first only when alert_date holds a form date() accepts, such as YYYY-MM-DD. A
        // string it cannot parse gives NULL, and SQLite sorts NULL lowest, so under DESC those
        // rows come last.
        final String _sql = "SELECT * FROM alerts_table ORDER BY date(alert_date) DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only alerts_table is watched, so only writes to that table start a new query. The false
        // flag runs each query without a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"alerts_table"}, false, new Callable<List<DBAlerts>>() {
            @Override
            public List<DBAlerts> call() throws Exception {
                // call() runs once per refresh and always reuses the same bound _statement.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_description");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_category");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_date");
                    // Each refresh builds a new list presized from the row count. An empty table
                    // gives an empty list, not null.
                    final List<DBAlerts> _result = new ArrayList<DBAlerts>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBAlerts _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item = new DBAlerts(_tmpId,_tmpUrl,_tmpTitle,_tmpDescription,_tmpCategory,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays unreleased because later
                    // refreshes run it again.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, since the
            // LiveData may call call() many times over its life.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
