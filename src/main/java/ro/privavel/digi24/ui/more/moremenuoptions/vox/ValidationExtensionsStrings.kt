/*
 * String checks for a phone number, an email address and a file path; each returns false on empty
 * or too-short input before consulting a platform pattern or the file system.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox

import android.util.Patterns
import java.io.File

fun String.isValidPhoneNumber(): Boolean {
    // Lengths 6 to 13 pass; for example, a 5-character string fails without reaching
    // Patterns.PHONE.
    if (this.count() < 6 || this.count() > 13) return false
    return Patterns.PHONE.matcher(this).matches()
}

fun String.isValidEmail(): Boolean {
    if (this.isEmpty() || this.count() < 3) return false
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPathFile(): Boolean {
    if (this.isNotEmpty() == true) {
        val r = File(this)
        if (r.exists()) return true
    }
    return false
}
