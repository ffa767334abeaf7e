/*
 * Builds and checks the local SQLite schema behind ParkDatabase through the Room library, and
 * hands out one lazily created instance of each DAO implementation. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create fourteen data tables plus room_master_table, drop
 * them on a destructive migration, pass lifecycle events on to registered callbacks, and compare
 * each table's live structure with the expected columns. createInvalidationTracker registers the
 * same fourteen table names so observers hear of writes, and clearAllTables empties them in one
 * transaction. The DAO getters all lock on this object and cache their instances in volatile
 * fields.
 */
package com.prilaria.park.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prilaria.park.data.source.local.dao.ActivityDao;
import com.prilaria.park.data.source.local.dao.ActivityDao_Impl;
import com.prilaria.park.data.source.local.dao.AlertDao;
import com.prilaria.park.data.source.local.dao.AlertDao_Impl;
import com.prilaria.park.data.source.local.dao.CampgroundDao;
import com.prilaria.park.data.source.local.dao.CampgroundDao_Impl;
import com.prilaria.park.data.source.local.dao.ContactDao;
import com.prilaria.park.data.source.local.dao.ContactDao_Impl;
import com.prilaria.park.data.source.local.dao.EntranceDao;
import com.prilaria.park.data.source.local.dao.EntranceDao_Impl;
import com.prilaria.park.data.source.local.dao.GalleryDao;
import com.prilaria.park.data.source.local.dao.GalleryDao_Impl;
import com.prilaria.park.data.source.local.dao.ParkDao;
import com.prilaria.park.data.source.local.dao.ParkDao_Impl;
import com.prilaria.park.data.source.local.dao.ParkFeeDao;
import com.prilaria.park.data.source.local.dao.ParkFeeDao_Impl;
import com.prilaria.park.data.source.local.dao.PlaceDao;
import com.prilaria.park.data.source.local.dao.PlaceDao_Impl;
import com.prilaria.park.data.source.local.dao.ReleaseDao;
import com.prilaria.park.data.source.local.dao.ReleaseDao_Impl;
import com.prilaria.park.data.source.local.dao.ThingsTodoDao;
import com.prilaria.park.data.source.local.dao.ThingsTodoDao_Impl;
import com.prilaria.park.data.source.local.dao.VisitorDao;
import com.prilaria.park.data.source.local.dao.VisitorDao_Impl;
import com.prilaria.park.data.source.local.dao.WeatherDao;
import com.prilaria.park.data.source.local.dao.WeatherDao_Impl;
import com.prilaria.park.data.source.local.dao.WebcamDao;
import com.prilaria.park.data.source.local.dao.WebcamDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete ParkDatabase that owns the open helper, the invalidation tracker and fourteen cached
 * DAO instances. Table names appear separately in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing all five places in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParkDatabase_Impl extends ParkDatabase {
  // Each DAO field stays null until its getter first runs, and then holds one shared instance for
  // the life of this database. The fields are volatile so that the getters' unlocked first read
  // sees a fully built object that another thread published inside the synchronized block.
  private volatile ActivityDao _activityDao;

  private volatile AlertDao _alertDao;

  private volatile CampgroundDao _campgroundDao;

  private volatile ContactDao _contactDao;

  private volatile EntranceDao _entranceDao;

  private volatile GalleryDao _galleryDao;

  private volatile ParkDao _parkDao;

  private volatile ParkFeeDao _parkFeeDao;

  private volatile PlaceDao _placeDao;

  private volatile ReleaseDao _releaseDao;

  private volatile ThingsTodoDao _thingsTodoDao;

  private volatile VisitorDao _visitorDao;

  private volatile WeatherDao _weatherDao;

  private volatile WebcamDao _webcamDao;

  // Called by RoomDatabase during init; it returns the helper through which the database is later
  // opened. The delegate's callbacks run only when that helper first opens or upgrades the file,
  // not here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 16, and the two hash strings passed after it are the
    // identity hash and legacy hash. RoomOpenHelper compares them with the value stored in
    // room_master_table on open, and the first must stay identical to the one written by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_table` (`activity_id` TEXT NOT NULL, `activity_name` TEXT NOT NULL, PRIMARY KEY(`activity_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alerts_table` (`alert_id` TEXT NOT NULL, `alert_url` TEXT, `alert_title` TEXT NOT NULL, `alert_description` TEXT NOT NULL, `alert_category` TEXT NOT NULL, `alert_date` TEXT NOT NULL, PRIMARY KEY(`alert_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `webcams_table` (`webcam_id` TEXT NOT NULL, `webcam_url` TEXT, `webcam_title` TEXT NOT NULL, `webcam_description` TEXT NOT NULL, `webcam_isStreaming` INTEGER NOT NULL, PRIMARY KEY(`webcam_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gallery_table` (`image_id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_title` TEXT NOT NULL, `image_altText` TEXT, `image_caption` TEXT, `image_credit` TEXT, PRIMARY KEY(`image_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place_table` (`place_id` TEXT NOT NULL, `place_url` TEXT NOT NULL, `place_title` TEXT NOT NULL, `place_description` TEXT, `place_image` TEXT NOT NULL, `lat` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`place_id`))");
        // Weather info, image data and activities are stored as single TEXT columns, and latitude
        // and longitude are TEXT too, so any conversion to lists or numbers happens outside this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `park_table` (`park_id` TEXT NOT NULL, `park_url` TEXT NOT NULL, `park_name` TEXT NOT NULL, `park_description` TEXT NOT NULL, `park_code` TEXT NOT NULL, `park_weather_info` TEXT NOT NULL, `park_images_data` TEXT NOT NULL, `park_activities` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, PRIMARY KEY(`park_id`))");
        // The seven standard_ day columns are NOT NULL, while the exception name, dates and seven
        // exception_ day columns allow NULL. An entrance without an exception period therefore
        // still satisfies the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entrance_table` (`entrance_id` TEXT NOT NULL, `entrance_name` TEXT NOT NULL, `standard_monday` TEXT NOT NULL, `standard_tuesday` TEXT NOT NULL, `standard_wednesday` TEXT NOT NULL, `standard_thursday` TEXT NOT NULL, `standard_friday` TEXT NOT NULL, `standard_saturday` TEXT NOT NULL, `standard_sunday` TEXT NOT NULL, `exception_start_date` TEXT, `exception_end_date` TEXT, `exception_name` TEXT, `exception_monday` TEXT, `exception_tuesday` TEXT, `exception_wednesday` TEXT, `exception_thursday` TEXT, `exception_friday` TEXT, `exception_saturday` TEXT, `exception_sunday` TEXT, PRIMARY KEY(`entrance_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_table` (`contact_id` TEXT NOT NULL, `contact_phone` TEXT, `contact_description` TEXT, `contact_email` TEXT, `contact_extension` TEXT, `type` TEXT, PRIMARY KEY(`contact_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `park_fees_table` (`park_fee_id` TEXT NOT NULL, `park_fee_title` TEXT NOT NULL, `park_fee_cost` TEXT NOT NULL, `park_fee_description` TEXT NOT NULL, PRIMARY KEY(`park_fee_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather_table` (`weather_id` TEXT NOT NULL, `weather_title` TEXT NOT NULL, `weather_imgurl` TEXT NOT NULL, `weather_value` TEXT NOT NULL, PRIMARY KEY(`weather_id`))");
        // This table and visitor_center_table both use an unprefixed `id` key column. That is
        // harmless because each validation map below is scoped to one table. `fees_decription`
        // must be spelled exactly as it is here and in the validation map, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `things_todo_table` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `imageURL` TEXT NOT NULL, `location` TEXT NOT NULL, `long_description` TEXT NOT NULL, `pets_allowed` TEXT NOT NULL, `fees_decription` TEXT NOT NULL, `age_description` TEXT NOT NULL, `reservation_required` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visitor_center_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `description` TEXT NOT NULL, `directions` TEXT NOT NULL, `lat` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `releases_table` (`release_id` TEXT NOT NULL, `release_url` TEXT NOT NULL, `release_title` TEXT NOT NULL, `release_image` TEXT, `release_abstract` TEXT NOT NULL, PRIMARY KEY(`release_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campground_table` (`campground_id` TEXT NOT NULL, `campground_name` TEXT NOT NULL, `campground_description` TEXT NOT NULL, `campground_fees` TEXT NOT NULL, `campground_reservations` TEXT NOT NULL, `campground_reservation_info` TEXT NOT NULL, PRIMARY KEY(`campground_id`))");
        // room_master_table is created after the data tables and keeps no NOT NULL rule on
        // identity_hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so re-running this
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e08d5a23044271938b0fd467677edbd7')");
      }

      // Used when the library performs a destructive migration. Plain DROP without cascading is
      // enough because none of these tables declares foreign keys. room_master_table is not
      // dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `activity_table`");
        _db.execSQL("DROP TABLE IF EXISTS `alerts_table`");
        _db.execSQL("DROP TABLE IF EXISTS `webcams_table`");
        _db.execSQL("DROP TABLE IF EXISTS `gallery_table`");
        _db.execSQL("DROP TABLE IF EXISTS `place_table`");
        _db.execSQL("DROP TABLE IF EXISTS `park_table`");
        _db.execSQL("DROP TABLE IF EXISTS `entrance_table`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_table`");
        _db.execSQL("DROP TABLE IF EXISTS `park_fees_table`");
        _db.execSQL("DROP TABLE IF EXISTS `weather_table`");
        _db.execSQL("DROP TABLE IF EXISTS `things_todo_table`");
        _db.execSQL("DROP TABLE IF EXISTS `visitor_center_table`");
        _db.execSQL("DROP TABLE IF EXISTS `releases_table`");
        _db.execSQL("DROP TABLE IF EXISTS `campground_table`");
        // The callback list may be null when no callbacks were added while building the database,
        // hence the guard. The indexed loop notifies callbacks in registration order, after every
        // table is already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards the event; all table
      // creation has already happened in the delegate.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, whether new, upgraded or existing.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized and before user
        // callbacks run, so that anything they touch goes to this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes leftover full-text-search sync triggers so a
      // migration can alter tables without those triggers firing. No table declared here is an FTS
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No post-migration work is needed, because the schema defines no FTS tables or views whose
      // triggers would have to be rebuilt.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds an expected TableInfo for each of the fourteen tables, reads the live one, and
      // compares them in the same order as createAllTables. It returns at the first mismatch, so a
      // report names only one table even when several differ. Returning false makes the helper
      // reject the open instead of letting DAOs run against a wrong shape.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity matches the number of columns put into it, 2 here. The same
        // holds for each table's map below.
        final HashMap<String, TableInfo.Column> _columnsActivityTable = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, SQL type, NOT NULL flag, primary-key position, default
        // value and origin. Position 1 marks the first key column and 0 marks a non-key column, so
        // activity_id is the key and activity_name is not.
        _columnsActivityTable.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityTable.put("activity_name", new TableInfo.Column("activity_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none of either. Adding an
        // index in SQL alone would cause a mismatch here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityTable = new TableInfo("activity_table", _columnsActivityTable, _foreignKeysActivityTable, _indicesActivityTable);
        // Reads the live structure of the table from the opened database, so this check reflects
        // what is on disk, not what the code expects.
        final TableInfo _existingActivityTable = TableInfo.read(_db, "activity_table");
        // Any difference in a column's presence, type, nullability or key position makes equals
        // false. Renaming a column in createAllTables without changing this map fails validation
        // on the very first open.
        if (!_infoActivityTable.equals(_existingActivityTable)) {
          // The message names the table and its entity class, then prints the expected and found
          // structures one after the other, which is the quickest way to see which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "activity_table(com.prilaria.park.data.source.local.entity.DBActivities).\n"
                  + " Expected:\n" + _infoActivityTable + "\n"
                  + " Found:\n" + _existingActivityTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAlertsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAlertsTable.put("alert_id", new TableInfo.Column("alert_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // alert_url is the only nullable column in alerts_table (false in the third argument),
        // matching the bare TEXT in its CREATE statement. The other five are NOT NULL.
        _columnsAlertsTable.put("alert_url", new TableInfo.Column("alert_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("alert_title", new TableInfo.Column("alert_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("alert_description", new TableInfo.Column("alert_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("alert_category", new TableInfo.Column("alert_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("alert_date", new TableInfo.Column("alert_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertsTable = new TableInfo("alerts_table", _columnsAlertsTable, _foreignKeysAlertsTable, _indicesAlertsTable);
        final TableInfo _existingAlertsTable = TableInfo.read(_db, "alerts_table");
        if (!_infoAlertsTable.equals(_existingAlertsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts_table(com.prilaria.park.data.source.local.entity.DBAlerts).\n"
                  + " Expected:\n" + _infoAlertsTable + "\n"
                  + " Found:\n" + _existingAlertsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWebcamsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsWebcamsTable.put("webcam_id", new TableInfo.Column("webcam_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcamsTable.put("webcam_url", new TableInfo.Column("webcam_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcamsTable.put("webcam_title", new TableInfo.Column("webcam_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcamsTable.put("webcam_description", new TableInfo.Column("webcam_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // webcam_isStreaming is the only INTEGER column in the whole schema. Every other column in
        // every table is TEXT.
        _columnsWebcamsTable.put("webcam_isStreaming", new TableInfo.Column("webcam_isStreaming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebcamsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebcamsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebcamsTable = new TableInfo("webcams_table", _columnsWebcamsTable, _foreignKeysWebcamsTable, _indicesWebcamsTable);
        final TableInfo _existingWebcamsTable = TableInfo.read(_db, "webcams_table");
        if (!_infoWebcamsTable.equals(_existingWebcamsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "webcams_table(com.prilaria.park.data.source.local.entity.DBWebcams).\n"
                  + " Expected:\n" + _infoWebcamsTable + "\n"
                  + " Found:\n" + _existingWebcamsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGalleryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGalleryTable.put("image_id", new TableInfo.Column("image_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryTable.put("image_title", new TableInfo.Column("image_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The alt text, caption and credit columns accept NULL, while id, url and title do not.
        // This mirrors the gallery CREATE statement column for column.
        _columnsGalleryTable.put("image_altText", new TableInfo.Column("image_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryTable.put("image_caption", new TableInfo.Column("image_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryTable.put("image_credit", new TableInfo.Column("image_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryTable = new TableInfo("gallery_table", _columnsGalleryTable, _foreignKeysGalleryTable, _indicesGalleryTable);
        final TableInfo _existingGalleryTable = TableInfo.read(_db, "gallery_table");
        if (!_infoGalleryTable.equals(_existingGalleryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gallery_table(com.prilaria.park.data.source.local.entity.DBGallery).\n"
                  + " Expected:\n" + _infoGalleryTable + "\n"
                  + " Found:\n" + _existingGalleryTable);
        }
        // place_table has seven columns, and only place_description is nullable. Its coordinates
        // use the column names `lat` and `lang`, which the visitor table repeats.
        final HashMap<String, TableInfo.Column> _columnsPlaceTable = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaceTable.put("place_id", new TableInfo.Column("place_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceTable.put("place_url", new TableInfo.Column("place_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceTable.put("place_title", new TableInfo.Column("place_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceTable.put("place_description", new TableInfo.Column("place_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceTable.put("place_image", new TableInfo.Column("place_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceTable.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceTable = new TableInfo("place_table", _columnsPlaceTable, _foreignKeysPlaceTable, _indicesPlaceTable);
        final TableInfo _existingPlaceTable = TableInfo.read(_db, "place_table");
        if (!_infoPlaceTable.equals(_existingPlaceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "place_table(com.prilaria.park.data.source.local.entity.DBPlace).\n"
                  + " Expected:\n" + _infoPlaceTable + "\n"
                  + " Found:\n" + _existingPlaceTable);
        }
        // Ten columns, all NOT NULL. latitude and longitude are checked as TEXT, the same as in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsParkTable = new HashMap<String, TableInfo.Column>(10);
        _columnsParkTable.put("park_id", new TableInfo.Column("park_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("park_url", new TableInfo.Column("park_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("park_name", new TableInfo.Column("park_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("park_description", new TableInfo.Column("park_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("park_code", new TableInfo.Column("park_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("park_weather_info", new TableInfo.Column("park_weather_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("park_images_data", new TableInfo.Column("park_images_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("park_activities", new TableInfo.Column("park_activities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkTable.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParkTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParkTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParkTable = new TableInfo("park_table", _columnsParkTable, _foreignKeysParkTable, _indicesParkTable);
        final TableInfo _existingParkTable = TableInfo.read(_db, "park_table");
        if (!_infoParkTable.equals(_existingParkTable)) {
          return new RoomOpenHelper.ValidationResult(false, "park_table(com.prilaria.park.data.source.local.entity.DBPark).\n"
                  + " Expected:\n" + _infoParkTable + "\n"
                  + " Found:\n" + _existingParkTable);
        }
        // Nineteen columns: the id, the name and seven standard day columns are NOT NULL (nine in
        // total), and the ten exception columns are nullable, so 9 + 10 = 19 entries.
        final HashMap<String, TableInfo.Column> _columnsEntranceTable = new HashMap<String, TableInfo.Column>(19);
        _columnsEntranceTable.put("entrance_id", new TableInfo.Column("entrance_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("entrance_name", new TableInfo.Column("entrance_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("standard_monday", new TableInfo.Column("standard_monday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("standard_tuesday", new TableInfo.Column("standard_tuesday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("standard_wednesday", new TableInfo.Column("standard_wednesday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("standard_thursday", new TableInfo.Column("standard_thursday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("standard_friday", new TableInfo.Column("standard_friday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("standard_saturday", new TableInfo.Column("standard_saturday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("standard_sunday", new TableInfo.Column("standard_sunday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_start_date", new TableInfo.Column("exception_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_end_date", new TableInfo.Column("exception_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_name", new TableInfo.Column("exception_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_monday", new TableInfo.Column("exception_monday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_tuesday", new TableInfo.Column("exception_tuesday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_wednesday", new TableInfo.Column("exception_wednesday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_thursday", new TableInfo.Column("exception_thursday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_friday", new TableInfo.Column("exception_friday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_saturday", new TableInfo.Column("exception_saturday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntranceTable.put("exception_sunday", new TableInfo.Column("exception_sunday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntranceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntranceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntranceTable = new TableInfo("entrance_table", _columnsEntranceTable, _foreignKeysEntranceTable, _indicesEntranceTable);
        final TableInfo _existingEntranceTable = TableInfo.read(_db, "entrance_table");
        if (!_infoEntranceTable.equals(_existingEntranceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "entrance_table(com.prilaria.park.data.source.local.entity.DBEntrance).\n"
                  + " Expected:\n" + _infoEntranceTable + "\n"
                  + " Found:\n" + _existingEntranceTable);
        }
        // Only contact_id is NOT NULL. Phone, description, email, extension and `type` may all be
        // NULL, so a contact row can be saved with nothing but its id.
        final HashMap<String, TableInfo.Column> _columnsContactTable = new HashMap<String, TableInfo.Column>(6);
        _columnsContactTable.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("contact_description", new TableInfo.Column("contact_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("contact_extension", new TableInfo.Column("contact_extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTable = new TableInfo("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
        final TableInfo _existingContactTable = TableInfo.read(_db, "contact_table");
        if (!_infoContactTable.equals(_existingContactTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_table(com.prilaria.park.data.source.local.entity.DBContact).\n"
                  + " Expected:\n" + _infoContactTable + "\n"
                  + " Found:\n" + _existingContactTable);
        }
        // Four columns, all NOT NULL, with the cost held as TEXT rather than a number.
        final HashMap<String, TableInfo.Column> _columnsParkFeesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsParkFeesTable.put("park_fee_id", new TableInfo.Column("park_fee_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkFeesTable.put("park_fee_title", new TableInfo.Column("park_fee_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkFeesTable.put("park_fee_cost", new TableInfo.Column("park_fee_cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkFeesTable.put("park_fee_description", new TableInfo.Column("park_fee_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParkFeesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParkFeesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParkFeesTable = new TableInfo("park_fees_table", _columnsParkFeesTable, _foreignKeysParkFeesTable, _indicesParkFeesTable);
        final TableInfo _existingParkFeesTable = TableInfo.read(_db, "park_fees_table");
        if (!_infoParkFeesTable.equals(_existingParkFeesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "park_fees_table(com.prilaria.park.data.source.local.entity.DBParkFee).\n"
                  + " Expected:\n" + _infoParkFeesTable + "\n"
                  + " Found:\n" + _existingParkFeesTable);
        }
        // weather_table's four columns are all required text.
        final HashMap<String, TableInfo.Column> _columnsWeatherTable = new HashMap<String, TableInfo.Column>(4);
        _columnsWeatherTable.put("weather_id", new TableInfo.Column("weather_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("weather_title", new TableInfo.Column("weather_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("weather_imgurl", new TableInfo.Column("weather_imgurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("weather_value", new TableInfo.Column("weather_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherTable = new TableInfo("weather_table", _columnsWeatherTable, _foreignKeysWeatherTable, _indicesWeatherTable);
        final TableInfo _existingWeatherTable = TableInfo.read(_db, "weather_table");
        if (!_infoWeatherTable.equals(_existingWeatherTable)) {
          return new RoomOpenHelper.ValidationResult(false, "weather_table(com.prilaria.park.data.source.local.entity.DBWeather).\n"
                  + " Expected:\n" + _infoWeatherTable + "\n"
                  + " Found:\n" + _existingWeatherTable);
        }
        // Eleven required columns. The names mix camelCase (`shortDescription`, `imageURL`) and
        // snake_case, and each must match createAllTables character for character.
        final HashMap<String, TableInfo.Column> _columnsThingsTodoTable = new HashMap<String, TableInfo.Column>(11);
        _columnsThingsTodoTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("long_description", new TableInfo.Column("long_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("pets_allowed", new TableInfo.Column("pets_allowed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("fees_decription", new TableInfo.Column("fees_decription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("age_description", new TableInfo.Column("age_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThingsTodoTable.put("reservation_required", new TableInfo.Column("reservation_required", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThingsTodoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThingsTodoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThingsTodoTable = new TableInfo("things_todo_table", _columnsThingsTodoTable, _foreignKeysThingsTodoTable, _indicesThingsTodoTable);
        final TableInfo _existingThingsTodoTable = TableInfo.read(_db, "things_todo_table");
        if (!_infoThingsTodoTable.equals(_existingThingsTodoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "things_todo_table(com.prilaria.park.data.source.local.entity.DBThings).\n"
                  + " Expected:\n" + _infoThingsTodoTable + "\n"
                  + " Found:\n" + _existingThingsTodoTable);
        }
        // The key is again `id`, and the coordinate columns are `lat` and `lang` as in
        // place_table. All seven columns are required.
        final HashMap<String, TableInfo.Column> _columnsVisitorCenterTable = new HashMap<String, TableInfo.Column>(7);
        _columnsVisitorCenterTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorCenterTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorCenterTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorCenterTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorCenterTable.put("directions", new TableInfo.Column("directions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorCenterTable.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorCenterTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitorCenterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitorCenterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitorCenterTable = new TableInfo("visitor_center_table", _columnsVisitorCenterTable, _foreignKeysVisitorCenterTable, _indicesVisitorCenterTable);
        final TableInfo _existingVisitorCenterTable = TableInfo.read(_db, "visitor_center_table");
        if (!_infoVisitorCenterTable.equals(_existingVisitorCenterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "visitor_center_table(com.prilaria.park.data.source.local.entity.DBVisitor).\n"
                  + " Expected:\n" + _infoVisitorCenterTable + "\n"
                  + " Found:\n" + _existingVisitorCenterTable);
        }
        // release_image is the only nullable column of the five, so a release may be stored
        // without an image.
        final HashMap<String, TableInfo.Column> _columnsReleasesTable = new HashMap<String, TableInfo.Column>(5);
        _columnsReleasesTable.put("release_id", new TableInfo.Column("release_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasesTable.put("release_url", new TableInfo.Column("release_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasesTable.put("release_title", new TableInfo.Column("release_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasesTable.put("release_image", new TableInfo.Column("release_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReleasesTable.put("release_abstract", new TableInfo.Column("release_abstract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReleasesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReleasesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReleasesTable = new TableInfo("releases_table", _columnsReleasesTable, _foreignKeysReleasesTable, _indicesReleasesTable);
        final TableInfo _existingReleasesTable = TableInfo.read(_db, "releases_table");
        if (!_infoReleasesTable.equals(_existingReleasesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "releases_table(com.prilaria.park.data.source.local.entity.DBReleases).\n"
                  + " Expected:\n" + _infoReleasesTable + "\n"
                  + " Found:\n" + _existingReleasesTable);
        }
        // Six required TEXT columns, with the reservations and the reservation info stored as
        // separate text values.
        final HashMap<String, TableInfo.Column> _columnsCampgroundTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCampgroundTable.put("campground_id", new TableInfo.Column("campground_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampgroundTable.put("campground_name", new TableInfo.Column("campground_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampgroundTable.put("campground_description", new TableInfo.Column("campground_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampgroundTable.put("campground_fees", new TableInfo.Column("campground_fees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampgroundTable.put("campground_reservations", new TableInfo.Column("campground_reservations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampgroundTable.put("campground_reservation_info", new TableInfo.Column("campground_reservation_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampgroundTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampgroundTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampgroundTable = new TableInfo("campground_table", _columnsCampgroundTable, _foreignKeysCampgroundTable, _indicesCampgroundTable);
        final TableInfo _existingCampgroundTable = TableInfo.read(_db, "campground_table");
        if (!_infoCampgroundTable.equals(_existingCampgroundTable)) {
          return new RoomOpenHelper.ValidationResult(false, "campground_table(com.prilaria.park.data.source.local.entity.DBCampground).\n"
                  + " Expected:\n" + _infoCampgroundTable + "\n"
                  + " Found:\n" + _existingCampgroundTable);
        }
        // Reached only when all fourteen tables matched. A null message signals success to
        // RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e08d5a23044271938b0fd467677edbd7", "0975a23967966cd95e220f69642708be");
    // The helper is configured with the context and file name from the builder's configuration
    // plus the callback above. All create, open and migration events flow through that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the concrete helper, so which SQLite implementation is used is
    // decided by that factory, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this once while setting up the database to learn which tables to watch for changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all fourteen data tables. A table missing here would still work for reads and writes,
    // but observers of it would never be told of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "activity_table","alerts_table","webcams_table","gallery_table","place_table","park_table","entrance_table","contact_table","park_fees_table","weather_table","things_todo_table","visitor_center_table","releases_table","campground_table");
  }

  // Deletes every row from every data table and then reclaims space. Table definitions and
  // room_master_table stay in place.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless main-thread queries were allowed when the
    // database was built, because the deletes and VACUUM block.
    super.assertNotMainThread();
    // Gets the writable connection before the transaction, so the finally block below can use it
    // even if a DELETE fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than the raw connection so that the
      // invalidation tracker takes part in it and reports the cleared tables when it ends.
      super.beginTransaction();
      // The order of the deletes does not matter, since no table references another.
      _db.execSQL("DELETE FROM `activity_table`");
      _db.execSQL("DELETE FROM `alerts_table`");
      _db.execSQL("DELETE FROM `webcams_table`");
      _db.execSQL("DELETE FROM `gallery_table`");
      _db.execSQL("DELETE FROM `place_table`");
      _db.execSQL("DELETE FROM `park_table`");
      _db.execSQL("DELETE FROM `entrance_table`");
      _db.execSQL("DELETE FROM `contact_table`");
      _db.execSQL("DELETE FROM `park_fees_table`");
      _db.execSQL("DELETE FROM `weather_table`");
      _db.execSQL("DELETE FROM `things_todo_table`");
      _db.execSQL("DELETE FROM `visitor_center_table`");
      _db.execSQL("DELETE FROM `releases_table`");
      _db.execSQL("DELETE FROM `campground_table`");
      // Marks success only after all fourteen deletes. If any one throws, endTransaction rolls
      // back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back. The checkpoint and VACUUM that follow still run on
      // failure, before the exception leaves the method.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions are written into the main file.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer
      // transaction open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves every call after the first, and the null
  // check is repeated inside the lock so that two threads racing on the first call still build
  // only one AlertDao_Impl.
  @Override
  public AlertDao getAlertDao() {
    if (_alertDao != null) {
      return _alertDao;
    } else {
      // Locks on this database object itself. Every DAO getter here uses the same monitor, so
      // first-time creation of different DAOs is serialized too.
      synchronized(this) {
        if(_alertDao == null) {
          _alertDao = new AlertDao_Impl(this);
        }
        return _alertDao;
      }
    }
  }

  // Same scheme for webcams. The DAO is given this database, so it shares the open helper and
  // invalidation tracker set up above.
  @Override
  public WebcamDao getWebcamDao() {
    if (_webcamDao != null) {
      return _webcamDao;
    } else {
      synchronized(this) {
        if(_webcamDao == null) {
          _webcamDao = new WebcamDao_Impl(this);
        }
        return _webcamDao;
      }
    }
  }

  // Returns the one ActivityDao for this database. Repeated calls from any thread return the same
  // object.
  @Override
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  // Follows the same caching. Until this getter runs, no GalleryDao_Impl exists, so creating the
  // database does not pay for unused DAOs.
  @Override
  public GalleryDao getGalleryDao() {
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new GalleryDao_Impl(this);
        }
        return _galleryDao;
      }
    }
  }

  // Same single-instance rule for the park DAO. The field is written only inside the lock, so it
  // is never seen half built.
  @Override
  public ParkDao getParkDao() {
    if (_parkDao != null) {
      return _parkDao;
    } else {
      synchronized(this) {
        if(_parkDao == null) {
          _parkDao = new ParkDao_Impl(this);
        }
        return _parkDao;
      }
    }
  }

  // Builds the EntranceDao_Impl at most once, on the first call, guarded by the same lock as the
  // other getters.
  @Override
  public EntranceDao getEntranceDao() {
    if (_entranceDao != null) {
      return _entranceDao;
    } else {
      synchronized(this) {
        if(_entranceDao == null) {
          _entranceDao = new EntranceDao_Impl(this);
        }
        return _entranceDao;
      }
    }
  }

  // Same lazy scheme. The second null check inside the block is what stops a duplicate
  // ContactDao_Impl when two threads pass the outer check together.
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Once _placeDao is set, later calls return without ever taking the lock.
  @Override
  public PlaceDao getPlaceDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  // Same pattern for fees. The instance is created with this database and kept for as long as this
  // object lives.
  @Override
  public ParkFeeDao getParkFeeDao() {
    if (_parkFeeDao != null) {
      return _parkFeeDao;
    } else {
      synchronized(this) {
        if(_parkFeeDao == null) {
          _parkFeeDao = new ParkFeeDao_Impl(this);
        }
        return _parkFeeDao;
      }
    }
  }

  // One WeatherDao per database instance, created on the first call.
  @Override
  public WeatherDao getWeatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  // Lazily creates and caches the ThingsTodoDao_Impl under the shared lock.
  @Override
  public ThingsTodoDao getThingsTodoDao() {
    if (_thingsTodoDao != null) {
      return _thingsTodoDao;
    } else {
      synchronized(this) {
        if(_thingsTodoDao == null) {
          _thingsTodoDao = new ThingsTodoDao_Impl(this);
        }
        return _thingsTodoDao;
      }
    }
  }

  // Same lazy creation of the visitor DAO. Returns the cached object whenever the volatile field
  // is already non-null.
  @Override
  public VisitorDao getVisitorDao() {
    if (_visitorDao != null) {
      return _visitorDao;
    } else {
      synchronized(this) {
        if(_visitorDao == null) {
          _visitorDao = new VisitorDao_Impl(this);
        }
        return _visitorDao;
      }
    }
  }

  // Caches one ReleaseDao_Impl and returns the same instance to every caller after the first.
  @Override
  public ReleaseDao getReleaseDao() {
    if (_releaseDao != null) {
      return _releaseDao;
    } else {
      synchronized(this) {
        if(_releaseDao == null) {
          _releaseDao = new ReleaseDao_Impl(this);
        }
        return _releaseDao;
      }
    }
  }

  // Last of the fourteen getters, one per DAO field, all using the same locking scheme. A new DAO
  // needs its own volatile field and a getter written the same way.
  @Override
  public CampgroundDao getCampgroundDao() {
    if (_campgroundDao != null) {
      return _campgroundDao;
    } else {
      synchronized(this) {
        if(_campgroundDao == null) {
          _campgroundDao = new CampgroundDao_Impl(this);
        }
        return _campgroundDao;
      }
    }
  }
}
