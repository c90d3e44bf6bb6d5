/*
 * Room DAO for saved favorites, keyed by the article id column that carries a unique index.
 */
package ro.privavel.digi24.data.database.dao

import androidx.annotation.NonNull
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ro.privavel.digi24.data.database.tables.FavoriteArticles

@Dao
interface FavoriteArticlesDao {
    /**
     * With the unique index on mIdArticle, saving the same article again deletes the old row and
     * inserts a new one with a fresh mId; the Long is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticle(@NonNull nArticle: FavoriteArticles): Long

    @Query("SELECT * From favoriteArticles")
    fun getFavoriteArticles(): List<FavoriteArticles>

    /**
     * Returns 0 or 1, since the unique index allows at most one row per article.
     */
    @Query("SELECT COUNT(*) FROM favoriteArticles WHERE mIdArticle = :nArticleId")
    fun checkIfArticleExists(nArticleId: Int): Int

    /**
     * The String is compared with the integer column under SQLite numeric affinity, so "42"
     * matches article 42.
     */
    @Query("DELETE FROM favoriteArticles WHERE mIdArticle = :nArticle")
    fun deleteArticle(nArticle: String)

}
