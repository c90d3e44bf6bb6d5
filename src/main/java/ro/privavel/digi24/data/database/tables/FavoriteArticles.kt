/*
 * Room entity for favorite articles, one row per article id, holding a serialized UI payload.
 */
package ro.privavel.digi24.data.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The table-level unique index on mIdArticle is what drives REPLACE in FavoriteArticlesDao.
 */
@Entity(indices = arrayOf(Index(value = ["mIdArticle"], unique = true)), tableName = "favoriteArticles")
class FavoriteArticles {
    @PrimaryKey(autoGenerate = true)
    var mId: Int = 0
    @ColumnInfo(index = false)
    var mIdArticle: Int = 0
    var mUiPayload: String = ""
}
