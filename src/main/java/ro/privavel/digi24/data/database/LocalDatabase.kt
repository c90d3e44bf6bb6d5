/*
 * Defines the app's single Room database, which holds favorite articles, offline articles and
 * their downloadable assets, and hands out the three DAOs that read and write them. Callers reach
 * it only through getInstance, which builds one shared instance from the application context and
 * returns it on every later call. Because the builder uses destructive fallback, a version change
 * with no migration wipes all stored rows.
 */
package ro.privavel.digi24.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ro.privavel.digi24.data.database.dao.FavoriteArticlesDao
import ro.privavel.digi24.data.database.dao.OfflineArticleAssetsDao
import ro.privavel.digi24.data.database.dao.OfflineArticlesDao
import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticleAssets
import ro.privavel.digi24.data.database.tables.OfflineArticles

/**
 * Raising version past 5 after changing any of the three entities makes Room drop and recreate the
 * tables, because no migrations are registered.
 */
@Database(
    entities = arrayOf(FavoriteArticles::class, OfflineArticles::class, OfflineArticleAssets::class),
    version = 5
)
abstract class LocalDatabase : RoomDatabase() {
    abstract fun getFavoriteArticlesDao(): FavoriteArticlesDao
    abstract fun getOfflineArticlesDao(): OfflineArticlesDao
    abstract fun getOfflineArticleAssetsDao(): OfflineArticleAssetsDao
    companion object {
        /**
         * Holds the shared instance; null only until the first getInstance call builds it.
         */
        private var mInstance: LocalDatabase? = null

        // get instance
        @Synchronized
        fun getInstance(context: Context): LocalDatabase {
            // The method is already @Synchronized on the companion, so the nested block takes the
            // same monitor again, which is reentrant and cannot deadlock.
            if (mInstance == null) {
                synchronized(this) {
                    // The applicationContext is passed so the database never keeps a reference to
                    // the Activity or Service that first asked for it.
                    if (mInstance == null) {
                        // init database
                        mInstance = Room.databaseBuilder(
                            context.applicationContext,
                            LocalDatabase::class.java,
                            "local_db_digi24"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                    return mInstance!!
                }
            } else {
                return mInstance!!
            }
        }
    }
}
