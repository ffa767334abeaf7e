/*
 * Defines the app's single Room database, which holds fourteen entity tables and exposes one DAO
 * accessor per table. Callers get the shared instance through getDatabase, which builds it on
 * first use and returns that same object on every later call. All reads and writes to the tables
 * then go through the DAOs it hands out.
 */
package com.prilaria.park.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prilaria.park.data.source.local.dao.ActivityDao
import com.prilaria.park.data.source.local.dao.AlertDao
import com.prilaria.park.data.source.local.dao.CampgroundDao
import com.prilaria.park.data.source.local.dao.ContactDao
import com.prilaria.park.data.source.local.dao.EntranceDao
import com.prilaria.park.data.source.local.dao.GalleryDao
import com.prilaria.park.data.source.local.dao.ParkDao
import com.prilaria.park.data.source.local.dao.ParkFeeDao
import com.prilaria.park.data.source.local.dao.PlaceDao
import com.prilaria.park.data.source.local.dao.ReleaseDao
import com.prilaria.park.data.source.local.dao.ThingsTodoDao
import com.prilaria.park.data.source.local.dao.VisitorDao
import com.prilaria.park.data.source.local.dao.WeatherDao
import com.prilaria.park.data.source.local.dao.WebcamDao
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
import kotlin.jvm.Volatile

/**
 * Each entity listed here becomes a table. With exportSchema false, Room writes no schema file for
 * version 1 that migrations could be checked against.
 */
@Database(
    entities = [DBPark::class, DBAlerts::class, DBVisitor::class, DBCampground::class,
        DBEntrance::class, DBWebcams::class,  DBThings::class, DBActivities::class,
        DBParkFee::class, DBWeather::class, DBGallery::class, DBContact::class,
        DBPlace::class, DBReleases::class], version = 1, exportSchema = false)
abstract class ParkDatabase : RoomDatabase() {

    abstract fun getParkDao(): ParkDao
    abstract fun getAlertDao(): AlertDao
    abstract fun getVisitorDao(): VisitorDao
    abstract fun getCampgroundDao(): CampgroundDao
    abstract fun getEntranceDao(): EntranceDao
    abstract fun getWebcamDao(): WebcamDao
    abstract fun getThingsTodoDao(): ThingsTodoDao
    abstract fun getActivityDao(): ActivityDao
    abstract fun getParkFeeDao(): ParkFeeDao
    abstract fun getWeatherDao(): WeatherDao
    abstract fun getGalleryDao(): GalleryDao
    abstract fun getContactDao(): ContactDao
    abstract fun getPlaceDao(): PlaceDao
    abstract fun getReleaseDao(): ReleaseDao

    companion object {

        /**
         * Volatile makes a write to INSTANCE by one thread visible to other threads that read it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: ParkDatabase? = null

        /**
         * This uses double-checked locking. Once the database is built, the unsynchronized read
         * returns at once, and the lock is only taken while INSTANCE is still null.
         */
        fun getDatabase(context: Context): ParkDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check stops a thread that was waiting on the lock from building
                // a second database. The application context keeps the singleton from holding on
                // to an Activity. If the version changes without a migration, destructive
                // migration drops and recreates every table, so stored data is lost.
                val instance = INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                    ParkDatabase::class.java, "blri_park_database")
                    .fallbackToDestructiveMigration()
                    .build()
                // Storing the instance before returning sends later calls down the fast path.
                INSTANCE = instance
                instance
            }
        }
    }
}
