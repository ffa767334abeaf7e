/*
 * Groups phone and email lists into the contacts value of CenterItem.
 */
package com.prilaria.park.data.model

data class ContactData(
    val phoneNumbers: ArrayList<PhoneData>,
    val emailAddresses: ArrayList<EmailData>
)
