/*
 * Stores and reads things-to-do rows in things_todo_table for a RoomDatabase. The constructor
 * builds two reusable statements, an INSERT OR REPLACE adapter and a DELETE. The two suspend
 * writes run these inside their own transactions through CoroutinesRoom.execute. Reads go through
 * getThingsTodo, whose LiveData reruns the SELECT whenever the invalidation tracker reports a
 * change to things_todo_table, and maps every cursor row into a DBThings by column name. Observers
 * of that LiveData therefore see the writes with no extra call.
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

import com.prilaria.park.data.source.local.entity.DBThings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThingsTodoDao_Impl implements ThingsTodoDao {
    private final RoomDatabase db;

    // Compiled once per DAO and reused for each upsert; it binds one DBThings into the eleven
    // placeholders of the insert.
    private final EntityInsertionAdapter<DBThings> __insertionAdapterOfDBThings;

    // Holds the compiled DELETE; deleteAllThingsTodo acquires it and must hand it back with
    // release after use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllThingsTodo;

    public ThingsTodoDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBThings = new EntityInsertionAdapter<DBThings>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row whose key clashes with a stored one deletes that row and
                // inserts the new values, so upserting the same entity twice leaves one row.
                return "INSERT OR REPLACE INTO `things_todo_table` (`id`,`url`,`title`,`shortDescription`,`imageURL`,`location`,`long_description`,`pets_allowed`,`fees_decription`,`age_description`,`reservation_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBThings value) {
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
                if (value.getShortDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getShortDescription());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLocation());
                }
                if (value.getLongDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLongDescription());
                }
                // The pet and reservation flags are strings and are stored as text exactly as
                // given, for example "true", not as 0 or 1.
                if (value.isPetAllowed() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.isPetAllowed());
                }
                if (value.getFeesDescription() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFeesDescription());
                }
                if (value.getAgeDescription() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAgeDescription());
                }
                if (value.isReservationRequired() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.isReservationRequired());
                }
            }
        };
        this.__preparedStmtOfDeleteAllThingsTodo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM things_todo_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertThingsTodo(final DBThings data,
                                   final Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable on its transaction executor, off the caller's
        // thread. The Object result is the usual suspend-from-Java return: either the result or
        // the suspension marker.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Without setTransactionSuccessful, endTransaction rolls back, so an exception
                // from insert leaves the table as it was and still reaches the caller.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBThings.insert(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllThingsTodo(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction and released in the finally after
                // endTransaction, so it goes back for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThingsTodo.acquire();
                db.beginTransaction();
                try {
                    // The count of deleted rows is discarded; an empty table is not an error.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllThingsTodo.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBThings>> getThingsTodo() {
        final String _sql = "SELECT * FROM things_todo_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells the invalidation tracker which writes trigger a rerun of the
        // callable, and false means the query does not run inside a transaction. The query only
        // runs while the LiveData has active observers.
        return db.getInvalidationTracker().createLiveData(new String[]{"things_todo_table"}, false, new Callable<List<DBThings>>() {
            @Override
            public List<DBThings> call() throws Exception {
                // The false argument asks DBUtil not to copy the cursor, and null passes no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up once per run rather than once per row. A
                    // missing column throws IllegalArgumentException instead of reading the wrong
                    // field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
                    final int _cursorIndexOfIsPetAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pets_allowed");
                    final int _cursorIndexOfFeesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fees_decription");
                    final int _cursorIndexOfAgeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "age_description");
                    final int _cursorIndexOfIsReservationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_required");
                    // Sized from the row count. An empty table yields an empty list, never null,
                    // and a NULL column reads back as null through getString.
                    final List<DBThings> _result = new ArrayList<DBThings>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBThings _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpShortDescription;
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        final String _tmpLongDescription;
                        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
                        final String _tmpIsPetAllowed;
                        _tmpIsPetAllowed = _cursor.getString(_cursorIndexOfIsPetAllowed);
                        final String _tmpFeesDescription;
                        _tmpFeesDescription = _cursor.getString(_cursorIndexOfFeesDescription);
                        final String _tmpAgeDescription;
                        _tmpAgeDescription = _cursor.getString(_cursorIndexOfAgeDescription);
                        final String _tmpIsReservationRequired;
                        _tmpIsReservationRequired = _cursor.getString(_cursorIndexOfIsReservationRequired);
                        // Values go to the constructor in the same order the insert binds them, so
                        // a row written by upsertThingsTodo reads back field for field.
                        _item = new DBThings(_tmpId,_tmpUrl,_tmpTitle,_tmpShortDescription,_tmpImage,_tmpLocation,_tmpLongDescription,_tmpIsPetAllowed,_tmpFeesDescription,_tmpAgeDescription,_tmpIsReservationRequired);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement cannot be released after one run because the callable reruns on every
            // invalidation. It is handed back only when the callable object is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
