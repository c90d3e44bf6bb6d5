/*
 * Creates one instance lazily from the first argument passed to getInstance, using double-checked
 * locking on a volatile field; later calls return that instance and ignore their argument.
 */
package ro.privavel.digi24.services

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }
        return synchronized(this) {
            val checkInstanceAgain = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping the creator releases whatever its lambda captured.
                creator = null
                created
            }
        }
    }
}
