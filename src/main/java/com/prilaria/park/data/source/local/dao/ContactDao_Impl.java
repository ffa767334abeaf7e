/*
 * Reads and writes contact rows in `contact_table` through a Room database, converting between
 * table columns and `DBContact` objects. Writes go through two objects built once in the
 * constructor: an insert-or-replace adapter and a delete-all statement. Reads bind a query, walk a
 * cursor and build `DBContact` instances from six string columns. Every public method wraps its
 * work in a `Callable` and hands it to `CoroutinesRoom.execute` with the caller's `Continuation`,
 * so from Kotlin each one is a suspend call.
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

import com.prilaria.park.data.source.local.entity.DBContact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
    // Shared by every method. It opens the transactions, runs the cursor queries and is passed to
    // the adapter and the shared statement.
    private final RoomDatabase db;

    // Built once and reused for every upsert. It compiles its INSERT on first use and binds a
    // fresh `DBContact` for each call.
    private final EntityInsertionAdapter<DBContact> __insertionAdapterOfDBContact;

    // A single compiled DELETE that callers borrow with `acquire` and must hand back with
    // `release` once they are done with it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

    public ContactDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBContact = new EntityInsertionAdapter<DBContact>(__db) {
            @Override
            public String createQuery() {
                // Bind indexes 1 to 6 in `bind` follow this column order exactly, so a column
                // added or reordered here must be matched there. With OR REPLACE, a row that
                // breaks a unique or primary-key constraint replaces the stored row instead of
                // failing.
                return "INSERT OR REPLACE INTO `contact_table` (`contact_id`,`contact_phone`,`contact_description`,`contact_email`,`contact_extension`,`type`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBContact value) {
                // Each nullable getter is checked first because `bindString` does not accept null.
                // A missing field is written as SQL NULL instead.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhoneNumber());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getExtension() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExtension());
                }
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getType());
                }
            }
        };
        this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no `?` placeholders, so nothing is bound before it runs. It empties the
                // whole table.
                final String _query = "DELETE FROM contact_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsertContact(final DBContact contact,
                                final Continuation<? super Unit> continuation) {
        // The `true` flag asks Room to run the callable in its transaction context, matching the
        // explicit transaction opened inside.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If `insert` throws, `setTransactionSuccessful` is skipped. `endTransaction` in
                // the finally block then rolls the write back and the exception reaches the
                // caller.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBContact.insert(contact);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllContacts(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the finally
                // block after `endTransaction`. This returns it to the shared pool even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
                db.beginTransaction();
                try {
                    // The count of deleted rows is discarded. Callers only learn that the call
                    // finished, and an empty table is not an error.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllContacts.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getContact(final String id, final Continuation<? super DBContact> continuation) {
        final String _sql = "SELECT * FROM contact_table WHERE contact_id = ?";
        // The `1` is the number of `?` arguments the query holds. The query object is taken from
        // Room's pool and must be released, which happens in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. In SQL, `contact_id = NULL` is never true, so that lookup matches
        // no row and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // `false` means the read runs without a transaction, because it is a single SELECT.
        return CoroutinesRoom.execute(db, false, new Callable<DBContact>() {
            @Override
            public DBContact call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name, so `SELECT *` keeps working whatever
                    // the table's column order is. A renamed or missing column throws here before
                    // any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_description");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_extension");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final DBContact _result;
                    // Only the first row is read. Zero matches give a null result, and any extra
                    // matching rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpExtension;
                        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result = new DBContact(_tmpId,_tmpPhoneNumber,_tmpDescription,_tmpEmail,_tmpExtension,_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released. The query is bound once
                    // outside the callable and used only once, so it goes back to the pool here.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getContacts(final Continuation<? super java.util.List<DBContact>> continuation) {
        // Rows come back grouped by `type`. Within one type the order is not specified, and in
        // SQLite rows with a NULL type sort before all others.
        final String _sql = "SELECT * FROM contact_table ORDER BY type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(db, false, new Callable<List<DBContact>>() {
            @Override
            public List<DBContact> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_description");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_extension");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The list is sized from the cursor's row count so it does not regrow. For
                    // example, 12 rows allocate room for 12 items.
                    final List<DBContact> _result = new ArrayList<DBContact>(_cursor.getCount());
                    // An empty table skips the loop and returns an empty list, never null.
                    while(_cursor.moveToNext()) {
                        final DBContact _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpExtension;
                        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item = new DBContact(_tmpId,_tmpPhoneNumber,_tmpDescription,_tmpEmail,_tmpExtension,_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cleanup runs even if mapping a row throws, so no cursor or pooled query is
                    // leaked.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
