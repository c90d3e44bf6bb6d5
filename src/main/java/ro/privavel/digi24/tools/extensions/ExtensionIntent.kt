/*
 * Sets intent flags so the launched activity starts a fresh task, replacing any flags set before.
 */
package ro.privavel.digi24.tools.extensions

import android.content.Intent

fun Intent.clearStack(){
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
}
