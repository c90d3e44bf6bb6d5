/*
 * Reads the offline and favorite article rows from the local database through its two DAOs,
 * returning each full list from a plain blocking call with no mapping or filtering.
 */
package ro.privavel.digi24.ui.main.fragments.repository

import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.database.LocalDatabase
import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticles

class GeneralListingRepositoryBD {

    //region get data from room
    fun getArticles(): List<OfflineArticles> {
        return LocalDatabase.getInstance(Digi24.app).getOfflineArticlesDao().getOfflineArticles()
    }

    fun getFavoriteArticles(): List<FavoriteArticles> {
        return LocalDatabase.getInstance(Digi24.app).getFavoriteArticlesDao().getFavoriteArticles()
    }

    //endregion
}
