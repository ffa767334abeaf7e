/*
 * Stores campground rows in campground_table. upsertCampground writes one row with
 * insert-or-replace inside a transaction through CoroutinesRoom. getCampgrounds exposes all rows
 * as LiveData, and Room's InvalidationTracker refreshes it after each committed write to
 * campground_table while the LiveData is observed. So each upsert here is what delivers a new full
 * list to observers of getCampgrounds.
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

import com.prilaria.park.data.source.local.entity.DBCampground;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampgroundDao_Impl implements CampgroundDao {
    // Every statement here runs against this database, whose InvalidationTracker backs the
    // LiveData from getCampgrounds.
    private final RoomDatabase db;

    // One statement is compiled and reused by every upsertCampground call.
    private final EntityInsertionAdapter<DBCampground> __insertionAdapterOfDBCampground;

    public CampgroundDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBCampground = new EntityInsertionAdapter<DBCampground>(__db) {
            @Override
            public String createQuery() {
                // The six columns fix the bind indexes in bind. Fees, reservations and reservation
                // info are all stored as text, so any structure they carry lives in the string
                // itself.
                return "INSERT OR REPLACE INTO `campground_table` (`campground_id`,`campground_name`,`campground_description`,`campground_fees`,`campground_reservations`,`campground_reservation_info`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBCampground value) {
                // Each null field is bound as SQL NULL, because bindString does not accept a Java
                // null.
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
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getFees() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFees());
                }
                if (value.getReservations() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReservations());
                }
                if (value.getReservationInfo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReservationInfo());
                }
            }
        };
    }

    @Override
    public Object upsertCampground(final DBCampground campground,
                                   final Continuation<? super Unit> continuation) {
        // The true flag and the explicit transaction below together make the insert commit only if
        // it completes.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBCampground.insert(campground);
                    // Skipped when insert throws, so endTransaction rolls back and observers of
                    // getCampgrounds see no change.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction commits the row, and that commit is what lets the
                    // InvalidationTracker refresh the LiveData.
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBCampground>> getCampgrounds() {
        // There is no ORDER BY, so observers get rows in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM campground_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only campground_table is watched, and each change runs the Callable again without a
        // transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"campground_table"}, false, new Callable<List<DBCampground>>() {
            @Override
            public List<DBCampground> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name on every refresh, and the lookup throws
                    // if a column is missing from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "campground_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "campground_name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "campground_description");
                    final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "campground_fees");
                    final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "campground_reservations");
                    final int _cursorIndexOfReservationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "campground_reservation_info");
                    // Each refresh returns a new list presized to the row count. An empty table
                    // gives an empty list, not null.
                    final List<DBCampground> _result = new ArrayList<DBCampground>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBCampground _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpFees;
                        _tmpFees = _cursor.getString(_cursorIndexOfFees);
                        final String _tmpReservations;
                        _tmpReservations = _cursor.getString(_cursorIndexOfReservations);
                        final String _tmpReservationInfo;
                        _tmpReservationInfo = _cursor.getString(_cursorIndexOfReservationInfo);
                        _item = new DBCampground(_tmpId,_tmpName,_tmpDescription,_tmpFees,_tmpReservations,_tmpReservationInfo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the same query is run again on the
                    // next refresh.
                    _cursor.close();
                }
            }

            // The pooled query is released when this callable is finalized, since the LiveData may
            // call call() any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
