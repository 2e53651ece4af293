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
    continuation.resume(it)
  }
}

fun Geocoder.getAddress(
  latitude: Double,
  longitude: Double,
  address: (Address?) -> Unit,
) {
  // API 33 and later use the asynchronous listener. Older versions block the calling thread.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    this.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
      override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.isNotEmpty()) {
          val addressItem = addresses.first()
          address.invoke(addressItem)
        } else {
          address.invoke(null)
        }
      }

      // A failed lookup gives no address, as on older versions.
      override fun onError(errorMessage: String?) {
        address.invoke(null)
      }
    })
  } else {
    try {
      @Suppress("DEPRECATION")
      val addresses = this.getFromLocation(latitude, longitude, 1)

      if (addresses?.isNotEmpty() == true) {
        val addressItem = addresses.first()
        address.invoke(addressItem)
      } else {
        address.invoke(null)
      }
    } catch (e: Exception) {
      address.invoke(null)
    }
  }
}
