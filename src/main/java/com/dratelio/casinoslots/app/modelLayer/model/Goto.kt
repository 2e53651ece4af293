/*
 * Two destinations, APP and MENU, each holding its lowercase text value.
 */
package com.dratelio.casinoslots.app.modelLayer.model

enum class Goto(val value: String) {
    APP("app"),
    MENU("menu");

}
