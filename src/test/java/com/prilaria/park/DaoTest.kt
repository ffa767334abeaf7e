/*
 * Exercises the Room DAOs against a fresh in-memory ParkDatabase under Robolectric. It checks that
 * an upsert keeps one row per id with the latest values, that whole rows read back unchanged, and
 * how alerts and contacts are ordered. Queries that return LiveData are read through await, which
 * observes and idles the main looper until Room posts a result. Suspend queries are called
 * directly inside runBlocking. JUnit builds a new instance per test, so each test starts on an
 * empty database that close() shuts afterwards.
 */
package com.prilaria.park

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBActivities
import com.prilaria.park.data.source.local.entity.DBAlerts
import com.prilaria.park.data.source.local.entity.DBCampground
import com.prilaria.park.data.source.local.entity.DBContact
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.data.source.local.entity.DBGallery
import com.prilaria.park.data.source.local.entity.DBPark
import com.prilaria.park.data.source.local.entity.DBParkFee
import com.prilaria.park.data.source.local.entity.DBPlace
import com.prilaria.park.data.source.local.entity.DBReleases
import com.prilaria.park.data.source.local.entity.DBThings
import com.prilaria.park.data.source.local.entity.DBVisitor
import com.prilaria.park.data.source.local.entity.DBWeather
import com.prilaria.park.data.source.local.entity.DBWebcams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The DAO classes on the schema that ParkDatabase_Impl creates and validates. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {

    /**
     * In-memory, so the data exists only while this connection is open; since the field is set per
     * test instance, no rows leak from one test into the next.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ParkDatabase::class.java).build()

    /**
     * Runs after every test so each in-memory database is released rather than left open.
     */
    @After
    fun close() = db.close()

    /** The value the LiveData holds once Room's query has landed on the main looper. */
    private fun <T> LiveData<T>.await(): T {
        // Null doubles as "not delivered yet", so a LiveData whose delivered value is itself null
        // would look like a timeout and fail at the !! below.
        var value: T? = null
        // The observer is never removed, so the LiveData stays active after await returns and Room
        // keeps refreshing it; the alerts test reads alerts.value later and depends on that.
        observeForever { value = it }
        // At most 200 rounds of idling plus 10 ms sleep, about two seconds; once a value has
        // landed the remaining rounds skip both the idle and the sleep.
        repeat(200) { if (value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return value!!
    }

    /**
     * Only id, title and date vary; the other columns are fixed. Dates use one fixed-width text
     * form, so their text order matches their time order.
     */
    private fun alert(id: String, title: String, date: String) = DBAlerts(id, null, title, "text", "Caution", date)

    /** Inserts two versions of one id: one row stands, with the second version's value. */
    private suspend fun <T> replaces(insert: suspend (String) -> Unit, read: suspend () -> List<T>, value: (T) -> String?) {
        // The caller's insert lambda fixes the id, so "old" and "new" land on the same key.
        insert("old")
        insert("new")
        // Exactly ["new"] fails if the second insert added a row (two items) or was ignored on
        // conflict (["old"]).
        assertEquals(listOf("new"), read().map(value))
    }

    @Test
    fun eachTableKeepsOneRowPerIdWithTheLatestValues() = runBlocking {
        // Every table reuses id "1"; the tables are separate, so the ids don't collide. Each
        // lambda puts the varying string into a different column.
        replaces({ db.getActivityDao().upsertActivity(DBActivities("1", it)) }, { db.getActivityDao().getAllActivities() }) { it.name }
        replaces({ db.getAlertDao().upsertAlert(alert("1", it, "2026-01-01 00:00:00.0")) }, { db.getAlertDao().getAllAlerts().await() }) { it.title }
        replaces({ db.getCampgroundDao().upsertCampground(DBCampground("1", it, "d", "[1.00|Site]", "", "info")) }, { db.getCampgroundDao().getCampgrounds().await() }) { it.name }
        replaces({ db.getContactDao().upsertContact(DBContact("1", it, null, null, null, "Voice")) }, { db.getContactDao().getContacts() }) { it.phoneNumber }
        // The varying string is DBEntrance's third argument, which the read-back lambda takes as
        // monday.
        replaces({ db.getEntranceDao().upsertEntrance(DBEntrance("1", "Gate", it, "", "", "", "", "", "All Day", null, null, null, null, null, null, null, null, null, null)) },
            { db.getEntranceDao().getAllEntrances() }) { it.monday }
        replaces({ db.getGalleryDao().upsertGallery(DBGallery("1", "u", it, null, null, null)) }, { db.getGalleryDao().getAllImages() }) { it.title }
        replaces({ db.getParkDao().upsertPark(DBPark("1", "u", it, "d", "mora", "w", "[]", "[]", "46.8", "-121.7")) }, { db.getParkDao().getParkInfo().await() }) { it.name }
        replaces({ db.getParkFeeDao().upsertParkFee(DBParkFee("1", "Vehicle", it, "d")) }, { db.getParkFeeDao().getAllParkFees() }) { it.cost }
        replaces({ db.getPlaceDao().upsertPlace(DBPlace("1", "u", it, null, "i", "46.8", "-121.7")) }, { db.getPlaceDao().getPlaces().await() }) { it.title }
        replaces({ db.getReleaseDao().upsertRelase(DBReleases("1", "u", "t", null, it)) }, { db.getReleaseDao().getReleases().await() }) { it.abstractN }
        replaces({ db.getThingsTodoDao().upsertThingsTodo(DBThings("1", "u", it, "s", "i", "l", "<p>x</p>", "true", "f", "a", "false")) },
            { db.getThingsTodoDao().getThingsTodo().await() }) { it.title }
        replaces({ db.getVisitorDao().upsert(DBVisitor("1", it, "i", "d", "dir", "46.8", "-121.7")) }, { db.getVisitorDao().getVisitors().await() }) { it.name }
        // Weather uses id "0" instead of "1"; the check holds for any id, as long as both inserts
        // share it.
        replaces({ db.getWeatherDao().upsert(DBWeather("0", "Wed", "icon", it)) }, { db.getWeatherDao().getWeatherData().await() }) { it.weatherValue }
        replaces({ db.getWebcamDao().upsertWebcam(DBWebcams("1", null, it, "d", true)) }, { db.getWebcamDao().getAllWebcams() }) { it.title }
    }

    @Test
    fun rowsReadBackWhole() = runBlocking {
        // Each of the 19 fields gets its own value, so a read-back with columns crossed would not
        // compare equal.
        val entrance = DBEntrance("1", "Gate", "All Day", "b", "c", "d", "e", "f", "g", "2026-11-01", "2027-05-21", "Winter", "h", "i", "j", "k", "l", "m", "n")
        db.getEntranceDao().upsertEntrance(entrance)
        assertEquals(entrance, db.getEntranceDao().getAllEntrances().single())
        // false checks that the Boolean column survives the round trip; this row is read back by
        // id through getWebcam rather than from a list.
        val webcam = DBWebcams("1", "u", "t", "d", false)
        db.getWebcamDao().upsertWebcam(webcam)
        assertEquals(webcam, db.getWebcamDao().getWebcam("1"))
        val things = DBThings("1", "u", "t", "s", "i", "l", "ld", "true", "f", "a", "false")
        db.getThingsTodoDao().upsertThingsTodo(things)
        assertEquals(things, db.getThingsTodoDao().getThingsTodo().await().single())
    }

    @Test
    fun alertsComeNewestFirstAndTheirLiveDataFollowsInserts() = runBlocking {
        // Taken before any insert; it only runs its query once await below starts observing it.
        val alerts = db.getAlertDao().getAllAlerts()
        // Inserted out of date order (October, November, September), so the expected November,
        // October, September result shows sorting by date, newest first.
        db.getAlertDao().upsertAlert(alert("a", "October", "2026-10-18 08:22:45.0"))
        db.getAlertDao().upsertAlert(alert("b", "November", "2026-11-30 15:04:12.0"))
        db.getAlertDao().upsertAlert(alert("c", "September", "2026-09-02 17:40:03.0"))
        assertEquals(listOf("November", "October", "September"), alerts.await().map { it.title })
        db.getAlertDao().upsertAlert(alert("d", "December", "2026-12-01 09:00:00.0"))
        // A fixed half-second of idling rather than await: value is already non-null, so await
        // would return at once with the old list.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The first item is now December because the observer from await kept the LiveData live
        // through the insert.
        assertEquals("December", alerts.value!!.first().title)
        db.getAlertDao().deleteAllAlerts()
        // After deleteAllAlerts, looking up an id that existed gives null.
        assertEquals(null, db.getAlertDao().getAlert("b"))
    }

    @Test
    fun contactsComeOrderedByType() = runBlocking {
        db.getContactDao().upsertContact(DBContact("a", "1", null, null, null, "Fax"))
        db.getContactDao().upsertContact(DBContact("b", "2", null, null, null, "Voice"))
        // Expected with Fax before Voice, matching the alphabetical order of the type strings.
        assertEquals(listOf("Fax", "Voice"), db.getContactDao().getContacts().map { it.type })
    }
}
