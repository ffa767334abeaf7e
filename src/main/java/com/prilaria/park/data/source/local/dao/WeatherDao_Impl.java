/*
 * Keeps weather rows in weather_table through a RoomDatabase as the WeatherDao implementation. The
 * constructor builds an INSERT OR REPLACE adapter for the four DBWeather fields and a shared
 * DELETE statement; both live as long as the DAO. upsert and deleteAllWeatherData run their
 * statement inside a transaction on Room's coroutine executor. getWeatherData returns LiveData
 * whose query the invalidation tracker repeats after writes to weather_table, so a clear followed
 * by fresh upserts reaches active observers as new lists.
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

import com.prilaria.park.data.source.local.entity.DBWeather;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl implements WeatherDao {
    private final RoomDatabase db;

    // One adapter serves every upsert, so its four bind indexes must match the column order in
    // createQuery.
    private final EntityInsertionAdapter<DBWeather> __insertionAdapterOfDBWeather;

    // Compiled once and lent out per call by acquire and release, so clearing the table does not
    // re-prepare the SQL.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeatherData;

    public WeatherDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfDBWeather = new EntityInsertionAdapter<DBWeather>(__db) {
            @Override
            public String createQuery() {
                // A row whose weather_id already exists is replaced in full. Upserting id w1 with
                // value 20 and then 25 leaves a single w1 row holding 25.
                return "INSERT OR REPLACE INTO `weather_table` (`weather_id`,`weather_title`,`weather_imgurl`,`weather_value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBWeather value) {
                // Positions 1 to 4 are weather_id, weather_title, weather_imgurl and
                // weather_value. Any null getter result is bound as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getWeatherTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWeatherTitle());
                }
                if (value.getWeatherImgURL() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWeatherImgURL());
                }
                if (value.getWeatherValue() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWeatherValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAllWeatherData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM weather_table";
                return _query;
            }
        };
    }

    @Override
    public Object upsert(final DBWeather weatherData,
                         final Continuation<? super Unit> continuation) {
        // Runs on Room's transaction executor, so the suspending caller resumes only after the
        // insert has committed or failed.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert fails, the missing setTransactionSuccessful makes endTransaction
                // roll back.
                db.beginTransaction();
                try {
                    __insertionAdapterOfDBWeather.insert(weatherData);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllWeatherData(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Released in finally after endTransaction, so the shared statement is returned
                // even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeatherData.acquire();
                db.beginTransaction();
                try {
                    // Deletes all rows, and an empty table simply commits with zero rows affected.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    __preparedStmtOfDeleteAllWeatherData.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DBWeather>> getWeatherData() {
        final String _sql = "SELECT * FROM weather_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While observed, the callable re-runs on a background executor whenever weather_table
        // changes.
        return db.getInvalidationTracker().createLiveData(new String[]{"weather_table"}, false, new Callable<List<DBWeather>>() {
            @Override
            public List<DBWeather> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // A missing column throws here instead of yielding a wrong value.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
                    final int _cursorIndexOfWeatherTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_title");
                    final int _cursorIndexOfWeatherImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_imgurl");
                    final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_value");
                    final List<DBWeather> _result = new ArrayList<DBWeather>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBWeather _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpWeatherTitle;
                        _tmpWeatherTitle = _cursor.getString(_cursorIndexOfWeatherTitle);
                        final String _tmpWeatherImgURL;
                        _tmpWeatherImgURL = _cursor.getString(_cursorIndexOfWeatherImgURL);
                        final String _tmpWeatherValue;
                        _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
                        _item = new DBWeather(_tmpId,_tmpWeatherTitle,_tmpWeatherImgURL,_tmpWeatherValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is shared by all refreshes, so it is released only when this
            // callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
