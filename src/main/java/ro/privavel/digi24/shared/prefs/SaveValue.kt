/*
 * Stores a Boolean, String, Int or Float in DataStore preferences under a key cast to that type;
 * any other value, Double and Long included, is skipped without error.
 */
package ro.privavel.digi24.shared.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun MutablePreferences.saveValue(nValue: Any, nKey: Preferences.Key<*>){
    when(nValue) {
        is Boolean -> set(nKey as Preferences.Key<Boolean>, nValue)
        is String -> set(nKey as Preferences.Key<String>, nValue)
        is Int -> set(nKey as Preferences.Key<Int>, nValue)
        is Float -> set(nKey as Preferences.Key<Float>, nValue)
    }
}
