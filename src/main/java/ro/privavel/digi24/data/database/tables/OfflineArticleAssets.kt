/*
 * Room entity for one downloadable asset of an offline article, linking its online source to its
 * local copy.
 */
package ro.privavel.digi24.data.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offlineArticle_assets")
class OfflineArticleAssets {
    @PrimaryKey(autoGenerate = true)
    var mId: Int = 0
    @ColumnInfo(index = true)
    var mIdArticle: Int = 0
    var mAssetType: String = ""
    var mOnlineAsset: String = ""
    var mOfflineAsset: String = ""
    var mAssetOrder: Int = 0
    var mImageType: String = ""
    var mItemAssetOrder: Int = 0
    /**
     * Starts false, and only the download-id update can set it.
     */
    var isDownloaded = false
    /**
     * Holds "?" until the mId-keyed update writes a real download id.
     */
    var idDownloadManager: String = "?"
}
