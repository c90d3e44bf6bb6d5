/*
 * Null and every value except 1 give false.
 */
package ro.privavel.digi24.tools.extensions

fun Int?.getBooleanFromInt(): Boolean{
    return this != null && this == 1
}
