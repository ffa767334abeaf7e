/*
 * Reads and writes releases_table over a RoomDatabase as the ReleaseDao implementation, with one
 * write path and one observable read. The constructor builds an insertion adapter once, pairing
 * the INSERT OR REPLACE text with the binding of the five DBReleases fields. upsertRelase reuses
 * that adapter inside a transaction on Room's coroutine executor. getReleases maps each row to a
 * DBReleases and registers releases_table with the invalidation tracker, so writes through
 * upsertRelase give active observers a fresh list.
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

import com.prilaria.park.data.source.local.entity.DBReleases;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReleaseDao_Impl implements ReleaseDao {
    private final RoomDatabase db;

    // Built once per DAO and shared by every upsert. The statement it compiles is reused, so the
    // column order in createQuery must stay in step with the bind indexes.
    private final EntityInsertionAdapter<DBReleases> __insertionAdapterOfDBReleases;

    public ReleaseDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBReleases = new EntityInsertionAdapter<DBReleases>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes this an upsert keyed on release_id: an existing row with that
                // id is removed and the new one written. Upserting id r1 twice therefore leaves
                // one row holding the second call's title.
                return "INSERT OR REPLACE INTO `releases_table` (`release_id`,`release_url`,`release_title`,`release_image`,`release_abstract`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBReleases value) {
                // Placeholders are 1-based and follow the column list, from 1 for release_id to 5
                // for release_abstract. A null getter result is bound as SQL NULL instead of being
                // passed to bindString.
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
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                if (value.getAbstractN() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAbstractN());
                }
            }
        };
    }

    @Override
    public Object upsertRelase(final DBReleases release,
                               final Continuation<? super Unit> continuation) {
        // With the transaction flag set, Room runs the callable on its transaction executor, so a
        // coroutine caller suspends until the insert commits instead of blocking its thread.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back, leaving the table unchanged.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBReleases.insert(release);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBReleases>> getReleases() {
        final String _sql = "SELECT * FROM releases_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the callable re-runs on a background executor after each
        // write to releases_table. The false flag runs each read outside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"releases_table"}, false, new Callable<List<DBReleases>>() {
            @Override
            public List<DBReleases> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Indexes are looked up by column name once per run, and a missing column
                    // throws here rather than reading the wrong slot.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "release_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "release_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "release_title");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "release_image");
                    final int _cursorIndexOfAbstractN = CursorUtil.getColumnIndexOrThrow(_cursor, "release_abstract");
                    // Presized to the row count, so an empty table yields an empty list, not null.
                    final List<DBReleases> _result = new ArrayList<DBReleases>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBReleases _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpAbstractN;
                        _tmpAbstractN = _cursor.getString(_cursorIndexOfAbstractN);
                        _item = new DBReleases(_tmpId,_tmpUrl,_tmpTitle,_tmpImage,_tmpAbstractN);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every refresh reuses the pooled query, so it goes back to RoomSQLiteQuery's pool
            // only when this callable is garbage-collected, not after each run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
