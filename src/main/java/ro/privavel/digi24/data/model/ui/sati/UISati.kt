/*
 * Serializable holder for a mutable list of UISatiParams entries, empty by default.
 */
package ro.privavel.digi24.data.model.ui.sati

import kotlinx.serialization.Serializable

@Serializable
data class UISati(var mSati: MutableList<UISatiParams> = mutableListOf())
