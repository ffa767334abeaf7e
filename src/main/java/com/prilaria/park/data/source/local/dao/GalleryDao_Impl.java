/*
 * Keeps image records in the SQLite table gallery_table through Room and turns them back into
 * DBGallery objects. The constructor builds an insert adapter and a shared delete statement, both
 * bound to the one RoomDatabase that every method uses. Each suspend method wraps its work in a
 * Callable that CoroutinesRoom.execute runs on Room's coroutine executor, and the caller's
 * continuation resumes with the result. Writes run inside an explicit transaction that commits
 * only if the statement finishes without throwing. Reads take a pooled query, copy each cursor row
 * column by column into the DBGallery constructor, then close the cursor and return the query to
 * the pool in a finally block.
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

import com.prilaria.park.data.source.local.entity.DBGallery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements GalleryDao on top of a single RoomDatabase; its only state is that database and the
 * two statement helpers the constructor builds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDao_Impl implements GalleryDao {
    private final RoomDatabase db;

    // Runs one INSERT per insert call; the column list in createQuery and the bind order must stay
    // in step, because placeholder k receives the k-th value bound.
    private final EntityInsertionAdapter<DBGallery> __insertionAdapterOfDBGallery;

    // Holds one compiled DELETE statement for reuse; each use must pair acquire with release so
    // that the next call can take it again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGallery;

    public GalleryDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBGallery = new EntityInsertionAdapter<DBGallery>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns the insert into an upsert: a new row that clashes with an
                // existing row on a uniqueness constraint replaces that row instead of failing, so
                // saving the same image twice leaves a single row.
                return "INSERT OR REPLACE INTO `gallery_table` (`image_id`,`image_url`,`image_title`,`image_altText`,`image_caption`,`image_credit`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBGallery value) {
                // A null field is stored as SQL NULL rather than passed to bindString; indices are
                // 1-based and follow the column list, so a DBGallery whose title is null gets NULL
                // at index 3 (image_title).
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
                if (value.getAltText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAltText());
                }
                if (value.getCaption() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCaption());
                }
                if (value.getCredit() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCredit());
                }
            }
        };
        this.__preparedStmtOfDeleteAllGallery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM gallery_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertGallery(final DBGallery gallery,
                                final Continuation<? super Unit> continuation) {
        // true runs the callable as a transactional write; the returned Object is either the
        // result or the suspension marker, as with any Kotlin suspend function called from Java.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction makes the insert all-or-nothing: if insert throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally rolls the
                // change back.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBGallery.insert(gallery);
                    db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin result of a suspend function that returns
                    // nothing.
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllGallery(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken before the transaction opens and handed back in
                // the finally only after endTransaction, so it is released on success and on
                // failure alike.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGallery.acquire();
                db.beginTransaction();
                try {
                    // Removes every row of gallery_table; on an empty table it affects zero rows
                    // and still commits.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllGallery.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getImage(final String id, final Continuation<? super DBGallery> continuation) {
        // The query is acquired and bound on the calling thread, before the work is dispatched,
        // with id at placeholder 1.
        final String _sql = "SELECT * FROM gallery_table WHERE image_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL, and image_id = NULL matches no row in SQL, so the result in
        // that case is null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // false means a plain read with no transaction around it.
        return CoroutinesRoom.execute(db, false, new Callable<DBGallery>() {
            @Override
            public DBGallery call() throws Exception {
                // No copy of the cursor into memory is made first, and no cancellation signal is
                // passed.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query rather than once per
                    // row; a missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
                    final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_altText");
                    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "image_caption");
                    final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "image_credit");
                    final DBGallery _result;
                    // Only the first matching row is read; with no matching row the caller resumes
                    // with null, for example when asking for an id that was never stored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpAltText;
                        _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        final String _tmpCredit;
                        _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                        _result = new DBGallery(_tmpId,_tmpUrl,_tmpTitle,_tmpAltText,_tmpCaption,_tmpCredit);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the single-use query goes back to the pool whether
                    // the mapping succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllImages(final Continuation<? super java.util.List<DBGallery>> continuation) {
        final String _sql = "SELECT * FROM gallery_table";
        // The query takes no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(db, false, new Callable<List<DBGallery>>() {
            @Override
            public List<DBGallery> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
                    final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "image_altText");
                    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "image_caption");
                    final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "image_credit");
                    // The list is pre-sized to the row count; an empty table gives an empty list,
                    // never null.
                    final List<DBGallery> _result = new ArrayList<DBGallery>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row once: 3
                    // rows give 3 DBGallery objects, in whatever order SQLite returns them, since
                    // no ORDER BY is set.
                    while(_cursor.moveToNext()) {
                        final DBGallery _item;
                        final String _tmpId;
                        // getString returns null for a NULL column, so a field that bind stored as
                        // NULL comes back as null.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpAltText;
                        _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        final String _tmpCredit;
                        _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
                        _item = new DBGallery(_tmpId,_tmpUrl,_tmpTitle,_tmpAltText,_tmpCaption,_tmpCredit);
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
