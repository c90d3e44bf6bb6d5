/*
 * Stores a value in DataStore preferences, casting the untyped key to the value's runtime type.
 */
package ro.privavel.digi24.shared.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun MutablePreferences.justSaveValue(nValue: Any, nKey: Preferences.Key<*>){
    // Unlike saveValue, this also handles Double and Long; other types, such as a Set, are
    // skipped.
    when(nValue) {
        is Boolean -> set(nKey as Preferences.Key<Boolean>, nValue)
        is String -> set(nKey as Preferences.Key<String>, nValue)
        is Int -> set(nKey as Preferences.Key<Int>, nValue)
        is Float -> set(nKey as Preferences.Key<Float>, nValue)
        is Double -> set(nKey as Preferences.Key<Double>, nValue)
        is Long -> set(nKey as Preferences.Key<Long>, nValue)
    }
}
