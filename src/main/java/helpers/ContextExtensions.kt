package helpers

import android.content.Context
import android.content.Intent

/** Starts the activity class with the given Intent flags (e.g. a new, cleared task). */
fun Context.startActivityWithFlags(activityClass: Class<*>, flags: Int) {
    val intent = Intent(this, activityClass)
    intent.flags = flags
    startActivity(intent)
}
