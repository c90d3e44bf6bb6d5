/*
 * Declares two player callbacks: one for error code 2004, one for a cast ending.
 */
package ro.privavel.digi24.tools.generalInterfaces

interface PlayerInputLogInterface {

    fun handleErrorCode2004()

    fun handleCastEnded()
}
