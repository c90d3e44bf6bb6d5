/*
 * Live settings from the schedule reply, holding just whether casting is enabled.
 */
package ro.privavel.digi24.data.model.api.epg

data class LiveData(
    val castEnabled: Boolean,
)
