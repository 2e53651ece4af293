/*
 * Pairs the video and stream lists so they travel as one value.
 */
package com.dratelio.casinoslots.app.domainLayer.dto

data class AppData(val videos: List<Video>, val streams: List<Stream>)
