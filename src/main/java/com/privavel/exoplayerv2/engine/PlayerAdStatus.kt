/*
 * Ad phase values: no ad, or start and end of DAI and preroll ads.
 */
package com.privavel.exoplayerv2.engine

enum class PlayerAdStatus {
    NONE,
    DAI_STARTED,
    DAI_ENDED,
    PREROLL_STARTED,
    PREROLL_ENDED
}
