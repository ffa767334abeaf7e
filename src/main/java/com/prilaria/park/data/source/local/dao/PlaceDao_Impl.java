/*
 * Stores place records in place_table through Room and exposes them as a LiveData list of DBPlace
 * that refreshes when the table changes. The constructor builds only an insert adapter, and
 * upsertPlace runs it inside a transaction on Room's coroutine executor. getPlaces registers a
 * Callable with the database's invalidation tracker, which re-runs the SELECT after writes to
 * place_table, so an upsert here reaches active observers without another call. The query object
 * for that Callable serves every run and is released only when the Callable is finalized.
 */
package com.prilaria.park.data.source.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilaria.park.data.source.local.entity.DBPlace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements PlaceDao on a single RoomDatabase; the insert adapter is its only other state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
    private final RoomDatabase db;

    // Inserts one DBPlace per call into seven placeholders, which are bound in the same order as
    // the column list.
    private final EntityInsertionAdapter<DBPlace> __insertionAdapterOfDBPlace;

    public PlaceDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBPlace = new EntityInsertionAdapter<DBPlace>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE replaces any existing row that clashes on a uniqueness constraint, so
                // upsertPlace both adds and updates.
                return "INSERT OR REPLACE INTO `place_table` (`place_id`,`place_url`,`place_title`,`place_description`,`place_image`,`lat`,`lang`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBPlace value) {
                // A null getter result is bound as SQL NULL, for example a place with no image
                // gets NULL at index 5 (place_image).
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
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                // lat and lang are held as strings and bound with bindString like the other
                // fields, into the columns lat and lang.
                if (value.getLat() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLat());
                }
                if (value.getLang() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLang());
                }
            }
        };
    }

    @Override
    public Object upsertPlace(final DBPlace place,
                              final Continuation<? super Unit> continuation) {
        // true runs the write as a transaction on Room's executor; the Object returned is Unit or
        // the suspension marker.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back, so observers of getPlaces see no partial change.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBPlace.insert(place);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBPlace>> getPlaces() {
        final String _sql = "SELECT * FROM place_table";
        // Acquired once, when getPlaces is called, and reused by every run of the callable below,
        // so no single run releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only changes to place_table trigger a re-run, and false means no transaction around each
        // run; Room runs the callable while the LiveData is active and posts each new list.
        return db.getInvalidationTracker().createLiveData(new String[]{"place_table"}, false, new Callable<List<DBPlace>>() {
            @Override
            public List<DBPlace> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indices are found by name on each run; a missing column throws rather
                    // than misreading a field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "place_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "place_title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "place_description");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "place_image");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                    // Sized to the row count; an empty table sends observers an empty list.
                    final List<DBPlace> _result = new ArrayList<DBPlace>(_cursor.getCount());
                    // Each row becomes one DBPlace, in SQLite's return order since no ORDER BY is
                    // set, and NULL columns come back as null strings.
                    while(_cursor.moveToNext()) {
                        final DBPlace _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpLat;
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                        final String _tmpLang;
                        _tmpLang = _cursor.getString(_cursorIndexOfLang);
                        _item = new DBPlace(_tmpId,_tmpUrl,_tmpTitle,_tmpDescription,_tmpImage,_tmpLat,_tmpLang);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query must stay usable for the next
                    // change to place_table.
                    _cursor.close();
                }
            }

            // The pooled query returns to the pool only when the garbage collector finalizes this
            // callable, which requires that nothing still refers to it or its LiveData.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
