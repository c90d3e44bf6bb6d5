/*
 * Reads and deletes offline and favorite articles in the local database, getting the database
 * singleton and the needed DAO on each call. Deleting an offline article first locates its asset
 * folder from the stored asset paths, removes that folder from disk, and then deletes the asset
 * rows and the article row.
 */
package ro.privavel.digi24.ui.article.repository

import java.io.File
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.database.LocalDatabase
import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticleAssets
import ro.privavel.digi24.data.database.tables.OfflineArticles

class ArticleTextRepositoryDB {

    fun checkIfArticleExists(nArticleId : Int) =
        LocalDatabase.getInstance(Digi24.app).getOfflineArticlesDao().checkIfArticleExists(nArticleId)

    fun checkIfArticleExistsFav(nArticleId : Int) : Int = LocalDatabase.getInstance(Digi24.app).getFavoriteArticlesDao().checkIfArticleExists(nArticleId)

    fun getArticle(nArticleId: Int): OfflineArticles =
        LocalDatabase.getInstance(Digi24.app).getOfflineArticlesDao().getOfflineArticle(nArticleId)

    fun getArticles() : List<OfflineArticles> =
        LocalDatabase.getInstance(Digi24.app).getOfflineArticlesDao().getOfflineArticles()

    fun getArticlesFav() : List<FavoriteArticles> = LocalDatabase.getInstance(Digi24.app).getFavoriteArticlesDao().getFavoriteArticles()

    fun getArticleAssets(nArticleId : Int) =
        LocalDatabase.getInstance(Digi24.app).getOfflineArticleAssetsDao().getOfflineArticleAssets(nArticleId)

    fun deleteOfflineArticle(nArticleId: String) {
        // Folder of the article's offline assets, taken from the first non-empty asset path
        var nFolderUrl = ""
        LocalDatabase.getInstance(Digi24.app.currentContext).getOfflineArticleAssetsDao().getArticleAssets(nArticleId)?.firstOrNull { it.mOfflineAsset.isNotEmpty() }?.apply {
            mOfflineAsset.removePrefix("file://").split("/").apply {
                for(i in (0 until this.size-1)) {
                    nFolderUrl += "/${this[i]}"
                }
            }
        }
        File(nFolderUrl).deleteRecursively()
        // Asset rows are deleted only after their path was read above; reversing the order would
        // lose the folder location.
        LocalDatabase.getInstance(Digi24.app.currentContext).getOfflineArticleAssetsDao().deleteArticleAsset(nArticleId)
        LocalDatabase.getInstance(Digi24.app.currentContext).getOfflineArticlesDao().deleteArticle(nArticleId)
    }

    fun deleteFavoriteArticle(nArticleId: String) {
        // Only the favorite row is removed; no files are touched.
        LocalDatabase.getInstance(Digi24.app.currentContext).getFavoriteArticlesDao().deleteArticle(nArticleId)
    }
}
