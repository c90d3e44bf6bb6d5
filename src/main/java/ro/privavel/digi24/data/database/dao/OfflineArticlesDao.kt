/*
 * Room DAO for articles saved for offline reading, along with a flag that marks when all their
 * content is stored.
 */
package ro.privavel.digi24.data.database.dao

import androidx.annotation.NonNull
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ro.privavel.digi24.data.database.tables.OfflineArticles

@Dao
interface OfflineArticlesDao {
    /**
     * Uses the default ABORT strategy, and mIdArticle has a non-unique index, so saving one
     * article twice adds a second row.
     */
    @Insert
    fun insertArticle(@NonNull nArticle: OfflineArticles): Long

    @Query("SELECT * From offlineArticles")
    fun getOfflineArticles(): List<OfflineArticles>

    /**
     * May be above 1 when the same article was inserted more than once.
     */
    @Query("SELECT COUNT(*) FROM offlineArticles WHERE mIdArticle = :nArticleId")
    fun checkIfArticleExists(nArticleId: Int): Int

    @Query("SELECT * FROM offlineArticles WHERE mIdArticle = :nArticleId")
    fun getOfflineArticle(nArticleId: Int): OfflineArticles

    /**
     * Returns the number of rows removed, 0 when no mIdArticle matches.
     */
    @Query("DELETE FROM offlineArticles WHERE mIdArticle = :nArticleId")
    fun deleteArticle(nArticleId: String): Int

    /**
     * Selects articles whose flag is still false, stored as 0.
     */
    @Query("SELECT * From offlineArticles WHERE mIsFinished = 0")
    fun getUnfinishedArticles(): List<OfflineArticles>

    /**
     * Marks every row of that article id as finished.
     */
    @Query("UPDATE offlineArticles SET mIsFinished = 1 WHERE mIdArticle = :nIdArticle")
    fun setArticleIsFinished(nIdArticle: String)
}
