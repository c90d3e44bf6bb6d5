/*
 * Resolves an Android Uri to a filesystem path string. getPath uses the three authority checks to
 * sort document URIs from the external storage, downloads and media providers. Each of these
 * becomes either a direct path or a content URI with an optional row selection. Content URIs are
 * then queried for the MediaStore DATA column, and file URIs return their own path. Null input, a
 * cursor with no rows, or an exception during the query gives null.
 */
package ro.privavel.digi24.tools

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.net.URISyntaxException

/**
 * Holds no state, so a fresh instance can be created for each call.
 */
class PathUtil {

    @Throws(URISyntaxException::class)
    fun getPath(context: Context, nUri: Uri?): String? {
        if (nUri != null) {
            var mUri = nUri
            var mSelection: String? = null
            var mSelectionArgs: Array<String>? = null
            if (DocumentsContract.isDocumentUri(
                    context.applicationContext,
                    mUri
                )
            ) {
                // External-storage IDs look like "volume:relative/path". For the primary volume
                // only the segment after the first colon is kept, e.g. "primary:Download/a.pdf"
                // gives "<storage root>/Download/a.pdf".
                if (isExternalStorageDocument(mUri)) {
                    val mDocId = DocumentsContract.getDocumentId(mUri)
                    val mDocIdSplit =
                        mDocId.split(":").toTypedArray()
                    // A non-primary volume does not return here; its document URI keeps the
                    // content scheme, so it falls through to the query below with no selection.
                    if ("primary".equals(mDocIdSplit[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory()
                            .toString() + "/" + mDocIdSplit[1]
                    }
                } else if (isDownloadsDocument(mUri)) {
                    // A Downloads document ID that is not numeric (a prefixed ID) gives null.
                    val mID = DocumentsContract.getDocumentId(mUri)
                    mUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), mID.toLongOrNull() ?: return null
                    )
                } else if (isMediaDocument(mUri)) {
                    val mDocID = DocumentsContract.getDocumentId(mUri)
                    val mSplit =
                        mDocID.split(":").toTypedArray()
                    val mType = mSplit[0]
                    if ("image" == mType) {
                        mUri =
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == mType) {
                        mUri =
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == mType) {
                        mUri =
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    // Picks the row by the ID after the colon, e.g. "image:42" queries the Images
                    // table with _id=42. For any other type prefix, the document URI itself is
                    // queried with this selection.
                    mSelection = "_id=?"
                    mSelectionArgs = arrayOf(
                        mSplit[1]
                    )
                }
            }
            if ("content".equals(mUri.scheme, ignoreCase = true)) {
                val mProjection =
                    arrayOf(MediaStore.Images.Media.DATA)
                var mCursor: Cursor? = null
                try {
                    mCursor = context.contentResolver
                        .query(mUri, mProjection, mSelection, mSelectionArgs, null)
                    // getColumnIndexOrThrow throws if the provider lacks the DATA column; the
                    // catch below turns that into a null result.
                    val mColumnIndex = mCursor!!
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (mCursor.moveToFirst()) {
                        return mCursor.getString(mColumnIndex)
                    }
                } catch (e: Exception) {
                } finally {
                    // Runs on the success return, on an empty cursor and on the exception path, so
                    // the cursor is closed in each case.
                    mCursor?.close()
                }
            } else if ("file".equals(mUri.scheme, ignoreCase = true)) {
                // Returns the decoded path component of a file URI as it is, without checking that
                // the file exists.
                return mUri.path
            }
        }
        return null
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

}
