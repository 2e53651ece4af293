/*
 * Looks up at most one address for a coordinate pair and hands it back through a callback, or as a
 * return value through the suspend wrapper. From TIRAMISU on it uses the listener form of
 * getFromLocation. Below that it calls the blocking deprecated form directly. A missing match or a
 * failure reaches the caller as null.
 */
package com.dratelio.casinoslots.app.util

import android.location.Address
import android.location.Geocoder
import android.os.Build

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Get address extension for compatibility for all versions
 */
suspend fun Geocoder.getAddress(
  latitude: Double,
  longitude: Double,
): Address? = suspendCoroutine { continuation ->
  getAddress(latitude, longitude) {
    // Below TIRAMISU the callback runs before getAddress returns, on the calling thread.
    continuation.resume(it)
  }
}

fun Geocoder.getAddress(
  latitude: Double,
  longitude: Double,
  onResult: (Address?) -> Unit,
) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    this.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
      override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.isNotEmpty()) {
          onResult(addresses.first())
        } else {
          onResult(null)
        }
      }

      // A failed lookup gives no address, as on older versions.
      override fun onError(errorMessage: String?) {
        onResult(null)
      }
    })
  } else {
    try {
      @Suppress("DEPRECATION")
      val addresses = this.getFromLocation(latitude, longitude, 1)

      if (addresses?.isNotEmpty() == true) {
        onResult(addresses.first())
      } else {
        onResult(null)
      }
    } catch (e: Exception) {
      onResult(null)
    }
  }
}
