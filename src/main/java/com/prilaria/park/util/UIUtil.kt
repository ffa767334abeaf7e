/*
 * Small helpers for Android views, ads and text: snackbars, weather icon URLs, ad setup and
 * loading, rounding numeric strings up, and parsing bracketed lists. The three parsing helpers
 * share one step: copy the input, strip its first and last character, then either return the rest
 * or split it on commas.
 */
package com.prilaria.park.util

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import kotlin.math.ceil

internal fun View.sendSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

internal fun Context.generateWeatherUrl(code: String): String {
    return "http://openweathermap.org/img/wn/$code@2x.png";
}

internal fun checkEmptyArray(context: Context, items: List<*>): Boolean {
    return items.isEmpty()
}

internal fun Context.roundUpDeg(value: String): String {
    // Rounds toward positive infinity, so "21.2" gives "22" and "-3.7" gives "-3"; non-numeric
    // text throws NumberFormatException.
    val roundUp = ceil(value.toDouble());
    val newValue = roundUp.toInt()
    return newValue.toString();
}

internal fun initializeAdsView(context: Context) {
    MobileAds.initialize(context) {};
}

internal fun loadAdview(context: Context, adView: AdView) {
    val adRequest: AdRequest = AdRequest.Builder().build();
    adView.loadAd(adRequest);
}

internal fun refurbishString(context: Context, item: String): ArrayList<String> {

    val stringBuilder : StringBuilder = StringBuilder()
    val result = ArrayList<String>()

    for (x in item.indices) {
        stringBuilder.append(item[x])
    }

    // Strips the enclosing characters, so the input needs at least two characters; "[a,b]" becomes
    // "a,b".
    stringBuilder.deleteCharAt(0)
    stringBuilder.deleteCharAt(stringBuilder.length - 1)
    val newString: String = stringBuilder.toString();
    // Spaces after commas are kept, so "[a, b]" yields "a" and " b".
    val strings: List<String> = newString.split(",");

    for (s in strings)
        result.add(s);

    return result;
}

internal fun cleanString(context: Context, item: String) : String {

    val stringBuilder : StringBuilder = StringBuilder()

    for (x in item.indices) {
        stringBuilder.append(item[x])
    }

    stringBuilder.deleteCharAt(0)
    stringBuilder.deleteCharAt(stringBuilder.length - 1)
    val newString: String = stringBuilder.toString();
    return newString;
}

internal fun cleanStringToArray(context: Context, item : String) : ArrayList<FeeItem> {
    val stringBuilder : StringBuilder = StringBuilder()

    for (x in item.indices) {
        stringBuilder.append(item[x])
    }

    stringBuilder.deleteCharAt(0)
    stringBuilder.deleteCharAt(stringBuilder.length - 1)
    val newString: String = stringBuilder.toString();
    val entries = newString.split(",")
    val fees = ArrayList<FeeItem>()
    for (entry in entries) {
        // "[5|Adult,3|Child]" yields FeeItem("5","Adult") and FeeItem("3","Child"); entries
        // without "|" are skipped, and any parts after the second are ignored.
        val parts = entry.split("|")
        if (parts.size < 2) continue
        fees.add(FeeItem(parts[0], parts[1]))
    }

    return fees
}
