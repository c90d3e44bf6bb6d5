/*
 * Defines the callbacks a header uses for its back, logo and live buttons.
 */
package ro.privavel.digi24.ui.main.tools

interface DefaultHeaderInterface {
    fun onBackPress()
    fun onLogoPress()
    fun onLivePress()
}
