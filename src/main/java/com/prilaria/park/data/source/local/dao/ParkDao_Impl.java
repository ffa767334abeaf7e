/*
 * Stores park records in park_table through Room and reads them back as DBPark objects, either
 * once through suspend calls or continuously through LiveData. The constructor prepares an upsert
 * adapter and a shared delete statement on the given database. upsertPark and deleteAllParks run
 * these inside a transaction on Room's coroutine executor, while getPark maps at most one row.
 * getParkInfo works differently: it hands a Callable to the database's invalidation tracker, which
 * runs it again after park_table changes, so its query object outlives a single run and is
 * released only when that Callable is finalized. All ten values, latitude and longitude included,
 * are bound and read as strings.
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

import com.prilaria.park.data.source.local.entity.DBPark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ParkDao on a single RoomDatabase; apart from that database, its only state is the
 * insert adapter and the delete statement built once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParkDao_Impl implements ParkDao {
    private final RoomDatabase db;

    // Inserts one DBPark per call into ten placeholders; the column list and the bind indices
    // below must keep the same order.
    private final EntityInsertionAdapter<DBPark> __insertionAdapterOfDBPark;

    // Holds one reusable DELETE statement; each caller must release what it acquires.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllParks;

    public ParkDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBPark = new EntityInsertionAdapter<DBPark>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes the insert an upsert: a row that clashes with an existing one
                // on a uniqueness constraint replaces it, so storing the same park again updates
                // it rather than throwing.
                return "INSERT OR REPLACE INTO `park_table` (`park_id`,`park_url`,`park_name`,`park_description`,`park_code`,`park_weather_info`,`park_images_data`,`park_activities`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBPark value) {
                // A null getter result is bound as SQL NULL; a park whose weatherInfo is null, for
                // example, gets NULL at index 6 (park_weather_info).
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
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getParkCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getParkCode());
                }
                if (value.getWeatherInfo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWeatherInfo());
                }
                if (value.getImages() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImages());
                }
                if (value.getActivities() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getActivities());
                }
                // DBPark holds latitude and longitude as strings, and they are bound with
                // bindString like the other fields, so no numeric conversion happens here.
                if (value.getLatitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLongitude());
                }
            }
        };
        this.__preparedStmtOfDeleteAllParks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM park_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertPark(final DBPark park,
                             final Continuation<? super Unit> continuation) {
        // true runs the write as a transaction on Room's executor; the result is Unit or the
        // suspension marker.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is never reached, and endTransaction
                // in the finally rolls back, so a failed upsert leaves the table unchanged.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBPark.insert(park);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllParks(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction begins and released only
                // after it ends, in the finally, so a failure cannot leave it held.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllParks.acquire();
                db.beginTransaction();
                try {
                    // Empties park_table; with no rows this is a no-op that still commits.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllParks.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getPark(final String id, final Continuation<? super DBPark> continuation) {
        // The query is taken from the pool and bound to id at placeholder 1 before dispatch; a
        // null id binds NULL, which matches no row.
        final String _sql = "SELECT * FROM park_table WHERE park_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // false marks a read with no surrounding transaction.
        return CoroutinesRoom.execute(db, false, new Callable<DBPark>() {
            @Override
            public DBPark call() throws Exception {
                // The cursor is used as SQLite returns it, with no in-memory copy and no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each index is resolved by column name once; if the table lacks a column, the
                    // lookup throws rather than mapping the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "park_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "park_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "park_name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "park_description");
                    final int _cursorIndexOfParkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "park_code");
                    final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_weather_info");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "park_images_data");
                    final int _cursorIndexOfActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "park_activities");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final DBPark _result;
                    // Only the first matching row becomes a DBPark; if none matches, the caller
                    // resumes with null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpParkCode;
                        _tmpParkCode = _cursor.getString(_cursorIndexOfParkCode);
                        final String _tmpWeatherInfo;
                        _tmpWeatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
                        final String _tmpImages;
                        _tmpImages = _cursor.getString(_cursorIndexOfImages);
                        final String _tmpActivities;
                        _tmpActivities = _cursor.getString(_cursorIndexOfActivities);
                        final String _tmpLatitude;
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        final String _tmpLongitude;
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        _result = new DBPark(_tmpId,_tmpUrl,_tmpName,_tmpDescription,_tmpParkCode,_tmpWeatherInfo,_tmpImages,_tmpActivities,_tmpLatitude,_tmpLongitude);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The single-use query goes back to the pool right after the cursor closes, on
                    // success or on error.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBPark>> getParkInfo() {
        // This query is acquired once, when getParkInfo is called, and is reused by every run of
        // the callable below, which is why no run releases it.
        final String _sql = "SELECT * FROM park_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // park_table is the table whose changes trigger a re-run, and false means each run is not
        // wrapped in a transaction; Room runs the callable on its query executor while the
        // LiveData is active and posts each resulting list to observers.
        return db.getInvalidationTracker().createLiveData(new String[]{"park_table"}, false, new Callable<List<DBPark>>() {
            @Override
            public List<DBPark> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "park_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "park_url");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "park_name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "park_description");
                    final int _cursorIndexOfParkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "park_code");
                    final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_weather_info");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "park_images_data");
                    final int _cursorIndexOfActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "park_activities");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    // Sized to the row count; with no parks, observers receive an empty list.
                    final List<DBPark> _result = new ArrayList<DBPark>(_cursor.getCount());
                    // Each row becomes one DBPark, in the order SQLite returns the rows, since the
                    // query sets no ORDER BY.
                    while(_cursor.moveToNext()) {
                        final DBPark _item;
                        final String _tmpId;
                        // getString returns null for a NULL column, so fields stored as NULL by
                        // bind come back as null.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpParkCode;
                        _tmpParkCode = _cursor.getString(_cursorIndexOfParkCode);
                        final String _tmpWeatherInfo;
                        _tmpWeatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
                        final String _tmpImages;
                        _tmpImages = _cursor.getString(_cursorIndexOfImages);
                        final String _tmpActivities;
                        _tmpActivities = _cursor.getString(_cursorIndexOfActivities);
                        final String _tmpLatitude;
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        final String _tmpLongitude;
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        _item = new DBPark(_tmpId,_tmpUrl,_tmpName,_tmpDescription,_tmpParkCode,_tmpWeatherInfo,_tmpImages,_tmpActivities,_tmpLatitude,_tmpLongitude);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the query stays bound, ready for
                    // the next change to park_table.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when the garbage collector finalizes this
            // callable, which can happen only after nothing refers to it or its LiveData.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
