/*
 * Callback contract for a load: a start signal, plus success and error callbacks tagged with an
 * integer type and an untyped payload.
 */
package com.prilaria.park.util

interface Loader {

    fun onBegin()

    fun onSuccess(type: Int, body: Any?)

    fun onError(type: Int, error: Any?)
}
