/*
 * Click kinds for listeners; SpecificType stays open for further subclasses.
 */
package com.dratelio.common.base.recycleAdapter

sealed class ClickType {
    object MAIN : ClickType()
    open class SpecificType : ClickType()
}
