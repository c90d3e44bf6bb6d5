/*
 * Room DAO for the files that belong to an offline article. Rows are inserted per article, then
 * found through the download id when a download finishes, updated with a local path and flag, and
 * removed by article id. Only the two update queries change rows in place; the insert adds rows
 * and the delete removes every asset of one article.
 */
package ro.privavel.digi24.data.database.dao

import androidx.annotation.NonNull
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ro.privavel.digi24.data.database.tables.OfflineArticleAssets

@Dao
interface OfflineArticleAssetsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticleAssets(@NonNull nArticle: List<OfflineArticleAssets>)

    /**
     * Returns the whole asset row whose download id matches, so a completed download can be traced
     * back to its article.
     */
    @Query("SELECT * FROM offlineArticle_assets WHERE idDownloadManager = :nIdDownloadManager")
    fun getArticleId(nIdDownloadManager: String): OfflineArticleAssets

    @Query("SELECT * From offlineArticle_assets WHERE mIdArticle = :nArticleId")
    fun getOfflineArticleAssets(nArticleId: Int): List<OfflineArticleAssets>

    @Query("SELECT * FROM offlineArticle_assets WHERE mIdArticle = :nArticle")
    fun getArticleAssets(nArticle: String): List<OfflineArticleAssets>

    /**
     * Room stores Boolean as 0/1, so isDownloaded = 0 selects assets still not marked done.
     */
    @Query("SELECT * FROM offlineArticle_assets WHERE mIdArticle = :nArticle And isDownloaded = 0")
    fun getUnfinishedAssets(nArticle: String): List<OfflineArticleAssets>

    /**
     * Keyed by row mId: stores the target path together with the download id, which the overload
     * below later matches on.
     */
    @Query("UPDATE offlineArticle_assets SET mOfflineAsset = :nPath, idDownloadManager =  :nDownloadManagerId WHERE mId = :nId")
    fun updateUnfinishedAsset(nId: Int, nPath: String, nDownloadManagerId: String)

    /**
     * Keyed by idDownloadManager instead of mId, so it updates every row carrying that download
     * id.
     */
    @Query("UPDATE offlineArticle_assets SET mOfflineAsset = :nFileLocation, isDownloaded = :nFlag WHERE idDownloadManager = :nId")
    fun updateUnfinishedAsset(nId: String, nFileLocation: String, nFlag: Boolean)

    @Query("DELETE FROM offlineArticle_assets WHERE mIdArticle = :nArticle")
    fun deleteArticleAsset(nArticle: String)

}
