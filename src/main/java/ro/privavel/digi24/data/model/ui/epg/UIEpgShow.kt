/*
 * Wraps a single UIEpgShowItem; the default builds a fresh item for each instance.
 */
package ro.privavel.digi24.data.model.ui.epg

data class UIEpgShow(
    var mProgram: UIEpgShowItem = UIEpgShowItem()
)
