/*
 * Room entity for an article kept for offline reading, storing its serialized content and a
 * completion flag.
 */
package ro.privavel.digi24.data.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offlineArticles")
class OfflineArticles {
    @PrimaryKey(autoGenerate = true)
    var mId: Int = 0
    @ColumnInfo(index = true)
    var mIdArticle: Int = 0
    var mUiOfflineArticleAndPayload: String = ""
    /**
     * Starts false until setArticleIsFinished sets it.
     */
    var mIsFinished = false
}
