/*
 * Stores and observes visitor center rows in visitor_center_table through a RoomDatabase as the
 * VisitorDao implementation. The constructor builds two helpers that all calls share: an insertion
 * adapter that binds the seven DBVisitor fields into an INSERT OR REPLACE, and a reusable DELETE
 * statement. upsert and deleteAllVisitorsData each run inside a transaction on Room's coroutine
 * executor. getVisitors exposes the table as LiveData that the invalidation tracker re-queries
 * after those writes, so clearing or re-upserting rows refreshes any active observer.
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

import com.prilaria.park.data.source.local.entity.DBVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitorDao_Impl implements VisitorDao {
    private final RoomDatabase db;

    // Reused across upsert calls. Its bind indexes must follow the column order written in its
    // createQuery.
    private final EntityInsertionAdapter<DBVisitor> __insertionAdapterOfDBVisitor;

    // Holds one compiled DELETE that acquire hands out and release takes back, so repeated clears
    // do not recompile the SQL.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllVisitorsData;

    public VisitorDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBVisitor = new EntityInsertionAdapter<DBVisitor>(__db) {
            @Override
            public String createQuery() {
                // Keyed on id: a visitor whose id is already in the table replaces that whole row,
                // lat and lang included, instead of failing on the primary key.
                return "INSERT OR REPLACE INTO `visitor_center_table` (`id`,`name`,`image`,`description`,`directions`,`lat`,`lang`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBVisitor value) {
                // Indexes 1 to 7 match id, name, image, description, directions, lat and lang, in
                // that order. Null values are bound as SQL NULL instead of reaching bindString.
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
                if (value.getImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImage());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getDirections() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDirections());
                }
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
        this.__preparedStmtOfDeleteAllVisitorsData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM visitor_center_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsert(final DBVisitor visitorData,
                         final Continuation<? super Unit> continuation) {
        // The true flag routes the callable to Room's transaction executor, so the Kotlin caller
        // suspends until the row is committed.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it
                // back and the table keeps its previous rows.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBVisitor.insert(visitorData);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllVisitorsData(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction and handed back in finally, after
                // endTransaction, so it returns even when the delete throws. A second caller that
                // arrives while it is held gets a separate statement instead of waiting.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVisitorsData.acquire();
                db.beginTransaction();
                try {
                    // Removes every row. On an empty table it changes nothing and still commits.
                    // When rows are removed, observers of getVisitors receive an empty list on the
                    // next refresh.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllVisitorsData.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBVisitor>> getVisitors() {
        final String _sql = "SELECT * FROM visitor_center_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-queried on a background executor after writes to visitor_center_table while the
        // LiveData is observed. The false flag keeps each read outside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"visitor_center_table"}, false, new Callable<List<DBVisitor>>() {
            @Override
            public List<DBVisitor> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are resolved by name on each run, so a renamed column throws
                    // here rather than mapping values into the wrong fields.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                    // Capacity comes from the row count, and zero rows give an empty list.
                    final List<DBVisitor> _result = new ArrayList<DBVisitor>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBVisitor _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpDirections;
                        _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
                        final String _tmpLat;
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                        final String _tmpLang;
                        _tmpLang = _cursor.getString(_cursorIndexOfLang);
                        _item = new DBVisitor(_tmpId,_tmpName,_tmpImage,_tmpDescription,_tmpDirections,_tmpLat,_tmpLang);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every refresh reuses _statement, so it returns to the query pool only once this
            // callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
