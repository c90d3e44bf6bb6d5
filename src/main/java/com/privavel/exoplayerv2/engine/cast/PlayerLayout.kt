/*
 * Names five player layout variants; the enum carries no data.
 */
package com.privavel.exoplayerv2.engine.cast

enum class PlayerLayout {
    FULL_MENU,
    RADIO,
    RADIO_SIMPLE,
    PODCAST,
    VH_MP4
}
