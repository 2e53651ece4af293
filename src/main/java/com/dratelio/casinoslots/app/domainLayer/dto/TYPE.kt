/*
 * Two-value enum that tells stream entries apart from video entries.
 */
package com.dratelio.casinoslots.app.domainLayer.dto

enum class TYPE {
    STREAM,
    VIDEO
}
