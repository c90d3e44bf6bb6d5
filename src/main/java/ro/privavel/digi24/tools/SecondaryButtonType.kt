/*
 * Lists the three kinds of secondary button: search, results filter and share.
 */
package ro.privavel.digi24.tools

enum class SecondaryButtonType{
    SEARCH,
    RESULTS_FILTER,
    SHARE
}
