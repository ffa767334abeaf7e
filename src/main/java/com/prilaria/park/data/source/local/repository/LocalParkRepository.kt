/*
 * Gathers several park tables behind one class: parks, contacts, entrances, places, fees and
 * things to do each get an upsert-style write through their own DAO of the same ParkDatabase
 * handle. Reads come in two forms: suspend functions return a snapshot list, while parks, places
 * and thingsTodo are LiveData that observers watch. Only parks can be fetched by id or cleared,
 * since this class offers no delete for the other tables.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBContact
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.data.source.local.entity.DBPark
import com.prilaria.park.data.source.local.entity.DBParkFee
import com.prilaria.park.data.source.local.entity.DBPlace
import com.prilaria.park.data.source.local.entity.DBThings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LocalParkRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Public var: every method reads it at call time, so assigning another database redirects all
     * of them.
     */
    var db: ParkDatabase = ParkDatabase.getDatabase(context)

    suspend fun insertPark(park: DBPark) {
        db.getParkDao().upsertPark(park)
    }

    val parks: LiveData<List<DBPark>> get() {
        return db.getParkDao().getParkInfo()
    }

    /**
     * Null when no park matches the id.
     */
    suspend fun getPark(id: String): DBPark? {
        return db.getParkDao().getPark(id)
    }

    suspend fun deleteAllParks() {
        db.getParkDao().deleteAllParks()
    }

    suspend fun insertContact(contact: DBContact) {
        db.getContactDao().upsertContact(contact)
    }

    suspend fun getAllContacts(): List<DBContact> {
        return db.getContactDao().getContacts()
    }

    suspend fun insertEntrance(entrance: DBEntrance) {
        db.getEntranceDao().upsertEntrance(entrance)
    }

    suspend fun getEntrances(): List<DBEntrance> {
        return db.getEntranceDao().getAllEntrances()
    }

    suspend fun insertPlace(place: DBPlace) {
        db.getPlaceDao().upsertPlace(place)
    }

    /**
     * Like parks and thingsTodo, this getter asks the DAO afresh on each access.
     */
    val places: LiveData<List<DBPlace>> get() {
        return db.getPlaceDao().getPlaces()
    }

    suspend fun insertParkFee(fees: DBParkFee) {
        db.getParkFeeDao().upsertParkFee(fees)
    }

    suspend fun getParkFees(): List<DBParkFee> {
        return db.getParkFeeDao().getAllParkFees()
    }

    suspend fun upsertThings(data: DBThings) {
        db.getThingsTodoDao().upsertThingsTodo(data)
    }

    val thingsTodo: LiveData<List<DBThings>> get() {
        return db.getThingsTodoDao().getThingsTodo()
    }
}
