/*
 * Keeps contacts in Room, replacing a row when its id is saved again. Contacts can be read one by
 * id or all at once, sorted by type.
 */
package com.prilaria.park.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBContact

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertContact(contact: DBContact)

    @Query("SELECT * FROM contacts_table WHERE id = :id")
    suspend fun getContact(id: String): DBContact

    /**
     * Rows with a NULL type sort first, since SQLite ranks NULL below any text in ascending order.
     */
    @Query("SELECT * FROM contacts_table ORDER BY type")
    suspend fun getContacts(): List<DBContact>

    /**
     * Delete all contacts.
     */
    @Query("DELETE FROM contacts_table")
    suspend fun deleteAllContacts()


}
