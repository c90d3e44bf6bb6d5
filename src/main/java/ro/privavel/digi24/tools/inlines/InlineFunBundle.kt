/*
 * Reads a Serializable extra from a Bundle by its reified type, using the typed getter on API 33
 * and above.
 */
package ro.privavel.digi24.tools.inlines

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> this.getSerializable(key, T::class.java)
    else -> this.getSerializable(key) as? T
}
