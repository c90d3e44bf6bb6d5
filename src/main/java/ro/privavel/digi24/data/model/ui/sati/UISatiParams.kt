/*
 * Serializable entry that pairs a UISatiType with a parameter string and a value string.
 */
package ro.privavel.digi24.data.model.ui.sati

import kotlinx.serialization.Serializable

@Serializable
data class UISatiParams(var mType: UISatiType, var mParam: String, var mValue: String)
