/*
 * Saves park fee entries in park_fees_table through Room and reads all of them back as DBParkFee
 * objects. The constructor builds an upsert adapter and a shared delete statement on the given
 * database. The suspend methods hand Callables to CoroutinesRoom.execute: writes run in a
 * transaction that rolls back if the statement throws, and the read maps every row into a list,
 * then closes the cursor and returns the query to the pool. The four fields, cost included, are
 * bound and read as strings.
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

import com.prilaria.park.data.source.local.entity.DBParkFee;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ParkFeeDao on one RoomDatabase; its only other state is the two statement helpers
 * built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParkFeeDao_Impl implements ParkFeeDao {
    private final RoomDatabase db;

    // Inserts one DBParkFee per call; the four bind indices follow the column order of the INSERT.
    private final EntityInsertionAdapter<DBParkFee> __insertionAdapterOfDBParkFee;

    // Holds a reusable DELETE statement; each acquire must be paired with a release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllParkFees;

    public ParkFeeDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBParkFee = new EntityInsertionAdapter<DBParkFee>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE replaces a row that clashes on a uniqueness constraint, so upserting
                // a fee twice leaves one row holding the newer values.
                return "INSERT OR REPLACE INTO `park_fees_table` (`park_fee_id`,`park_fee_title`,`park_fee_cost`,`park_fee_description`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBParkFee value) {
                // A null field is bound as SQL NULL; a fee with no cost, for example, gets NULL at
                // index 3 (park_fee_cost). Cost is stored as text, not as a number.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getCost() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCost());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
            }
        };
        this.__preparedStmtOfDeleteAllParkFees = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM park_fees_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertParkFee(final DBParkFee parkFee,
                                final Continuation<? super Unit> continuation) {
        // true runs the write as a transaction on Room's executor; the Object returned is Unit or
        // the suspension marker.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally rolls back.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBParkFee.insert(parkFee);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllParkFees(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released after it ends, in
                // the finally, so both paths return it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllParkFees.acquire();
                db.beginTransaction();
                try {
                    // Clears park_fees_table; on an empty table this affects zero rows and still
                    // commits.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllParkFees.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllParkFees(final Continuation<? super java.util.List<DBParkFee>> continuation) {
        final String _sql = "SELECT * FROM park_fees_table";
        // Pooled query with zero bind slots, because the SELECT has no placeholders; false below
        // marks a read with no transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(db, false, new Callable<List<DBParkFee>>() {
            @Override
            public List<DBParkFee> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are found by name once; if one is missing, the lookup throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "park_fee_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "park_fee_title");
                    final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "park_fee_cost");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "park_fee_description");
                    // Pre-sized to the row count; no rows gives an empty list, never null.
                    final List<DBParkFee> _result = new ArrayList<DBParkFee>(_cursor.getCount());
                    // One DBParkFee per row, in SQLite's return order, since no ORDER BY is set; a
                    // NULL column reads back as null.
                    while(_cursor.moveToNext()) {
                        final DBParkFee _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpCost;
                        _tmpCost = _cursor.getString(_cursorIndexOfCost);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item = new DBParkFee(_tmpId,_tmpTitle,_tmpCost,_tmpDescription);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The single-use query goes back to the pool after the cursor closes, whether
                    // the mapping succeeded or threw.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
