/*
 * Two-state arrow flag held by each MenuPage; toMenuPageItem always starts it at DOWN.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model

enum class ArrowState {
    UP,
    DOWN
}
