/*
 * Coroutine helpers that run a block on the IO or Main dispatcher and return its result, plus a
 * tablet check based on the telephony service.
 */
package com.dratelio.common.utils

import android.content.Context
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> doInIO(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO) {
        block.invoke(this)
    }
}

suspend fun <T> doInMain(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main) {
        block.invoke(this)
    }
}

fun isTablet(context: Context): Boolean? {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // Returns null when no TelephonyManager is available, and true when the device reports no
    // phone type.
    return manager?.let { it.phoneType == TelephonyManager.PHONE_TYPE_NONE }
}
