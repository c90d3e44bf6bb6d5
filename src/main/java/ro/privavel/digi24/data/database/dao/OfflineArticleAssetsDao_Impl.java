/*
 * Keeps each article's assets and their download state in the OfflineArticleAssets table. A row is
 * inserted per asset. One update writes a download id and file path onto a row found by its key.
 * The other update sets the done flag and path on rows found by that download id, so it reaches
 * only rows that already carry one. Reads return all assets of an article, only those flagged 0,
 * only those flagged 1, or the single row for a download id. Writes each run in one transaction,
 * and reads always close the cursor and release the pooled query in finally. The four readers
 * repeat the same column-to-setter mapping, so a column change must be made in each.
 */
package ro.privavel.digi24.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ro.privavel.digi24.data.database.tables.OfflineArticleAssets;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineArticleAssetsDao_Impl implements OfflineArticleAssetsDao {
  private final RoomDatabase __db;

  // Writes the ten columns of an entity in one statement, reused for every row of a batch insert.
  private final EntityInsertionAdapter<OfflineArticleAssets> __insertionAdapterOfOfflineArticleAssets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleAsset;

  // Sets a download id and file path on the one row chosen by its key mId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnfinishedAsset;

  // Sets the done flag and file path on every row carrying a given download id; if the same id
  // sits on several rows, all of them change.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnfinishedAsset_1;

  public OfflineArticleAssetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineArticleAssets = new EntityInsertionAdapter<OfflineArticleAssets>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, OfflineArticleAssets value) {
        // Values are bound in the order of the column list in createQuery, and reordering one side
        // without the other puts values into the wrong columns. A zero mId becomes NULL through
        // nullif, so a new entity does not store a key of 0.
        stmt.bindLong(1, value.getMId());
        stmt.bindLong(2, value.getMIdArticle());
        stmt.bindLong(3, value.getMAssetOrder());
        stmt.bindLong(4, value.getMItemAssetOrder());
        // Each nullable String is bound as NULL when absent, since bindString does not take null.
        if (value.getMAssetType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMAssetType());
        }
        if (value.getMOnlineAsset() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMOnlineAsset());
        }
        if (value.getMOfflineAsset() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMOfflineAsset());
        }
        if (value.getMImageType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMImageType());
        }
        if (value.getIdDownloadManager() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdDownloadManager());
        }
        final int _tmp;
        // The flag is stored as 1 or 0. The readers turn any nonzero value into true, while
        // getOfflineArticleAssets matches only 1 and getUnfinishedAssets only 0. Every write in
        // this class stores just those two values, so the two filters split the rows.
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE deletes a row that collides on a unique key before inserting, so reinserting
        // an asset with an existing key overwrites the whole row, flag included.
        return "INSERT OR REPLACE INTO `OfflineArticleAssets` (`mId`,`mIdArticle`,`mAssetOrder`,`mItemAssetOrder`,`mAssetType`,`mOnlineAsset`,`mOfflineAsset`,`mImageType`,`idDownloadManager`,`isDownloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteArticleAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineArticleAssets WHERE mIdArticle = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnfinishedAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineArticleAssets SET idDownloadManager = ?, mOfflineAsset = ? WHERE mId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnfinishedAsset_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineArticleAssets SET isDownloaded = ?,mOfflineAsset = ?  WHERE idDownloadManager = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertArticleAssets(final List<OfflineArticleAssets> nArticle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineArticleAssets.insert(nArticle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArticleAsset(final String nArticle) {
    __db.assertNotSuspendingTransaction();
    // Removes every asset row of the article. The id arrives as a String and is bound as text;
    // null binds NULL, which matches no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleAsset.acquire();
    int _argIndex = 1;
    if (nArticle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nArticle);
    }
    // beginTransaction sits inside the outer try, so the shared statement is released even if
    // starting or running the transaction throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteArticleAsset.release(_stmt);
    }
  }

  @Override
  public void updateUnfinishedAsset(final int nId, final String nPath,
      final String nDownloadManagerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnfinishedAsset.acquire();
    int _argIndex = 1;
    // A null download id or path clears that column to NULL rather than leaving it unchanged.
    if (nDownloadManagerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nDownloadManagerId);
    }
    _argIndex = 2;
    if (nPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nPath);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, nId);
    try {
      __db.beginTransaction();
      try {
        // The number of changed rows is discarded, so a caller cannot tell a miss from a hit.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUnfinishedAsset.release(_stmt);
    }
  }

  @Override
  public void updateUnfinishedAsset(final String nId, final String nFileLocation,
      final boolean nFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnfinishedAsset_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = nFlag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (nFileLocation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nFileLocation);
    }
    _argIndex = 3;
    // A null id binds NULL, and = NULL is never true in SQL, so no row is updated.
    if (nId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The second shared statement is returned here, separately from the first overload's, so the
      // two updates never share a compiled statement.
      __preparedStmtOfUpdateUnfinishedAsset_1.release(_stmt);
    }
  }

  @Override
  public List<OfflineArticleAssets> getArticleAssets(final String nArticle) {
    final String _sql = "SELECT * FROM OfflineArticleAssets WHERE mIdArticle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nArticle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nArticle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so the column order under
      // SELECT * does not matter; a missing column throws.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetOrder");
      final int _cursorIndexOfMItemAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemAssetOrder");
      final int _cursorIndexOfMAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetType");
      final int _cursorIndexOfMOnlineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOnlineAsset");
      final int _cursorIndexOfMOfflineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOfflineAsset");
      final int _cursorIndexOfMImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageType");
      final int _cursorIndexOfIdDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "idDownloadManager");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // The list is sized to the row count, and no match gives an empty list, never null.
      final List<OfflineArticleAssets> _result = new ArrayList<OfflineArticleAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineArticleAssets _item;
        _item = new OfflineArticleAssets();
        _item.setMId(_cursor.getInt(_cursorIndexOfMId));
        _item.setMIdArticle(_cursor.getInt(_cursorIndexOfMIdArticle));
        _item.setMAssetOrder(_cursor.getInt(_cursorIndexOfMAssetOrder));
        _item.setMItemAssetOrder(_cursor.getInt(_cursorIndexOfMItemAssetOrder));
        final String _tmpMAssetType;
        // NULL text columns stay null instead of being read as strings.
        if (_cursor.isNull(_cursorIndexOfMAssetType)) {
          _tmpMAssetType = null;
        } else {
          _tmpMAssetType = _cursor.getString(_cursorIndexOfMAssetType);
        }
        _item.setMAssetType(_tmpMAssetType);
        final String _tmpMOnlineAsset;
        if (_cursor.isNull(_cursorIndexOfMOnlineAsset)) {
          _tmpMOnlineAsset = null;
        } else {
          _tmpMOnlineAsset = _cursor.getString(_cursorIndexOfMOnlineAsset);
        }
        _item.setMOnlineAsset(_tmpMOnlineAsset);
        final String _tmpMOfflineAsset;
        if (_cursor.isNull(_cursorIndexOfMOfflineAsset)) {
          _tmpMOfflineAsset = null;
        } else {
          _tmpMOfflineAsset = _cursor.getString(_cursorIndexOfMOfflineAsset);
        }
        _item.setMOfflineAsset(_tmpMOfflineAsset);
        final String _tmpMImageType;
        if (_cursor.isNull(_cursorIndexOfMImageType)) {
          _tmpMImageType = null;
        } else {
          _tmpMImageType = _cursor.getString(_cursorIndexOfMImageType);
        }
        _item.setMImageType(_tmpMImageType);
        final String _tmpIdDownloadManager;
        if (_cursor.isNull(_cursorIndexOfIdDownloadManager)) {
          _tmpIdDownloadManager = null;
        } else {
          _tmpIdDownloadManager = _cursor.getString(_cursorIndexOfIdDownloadManager);
        }
        _item.setIdDownloadManager(_tmpIdDownloadManager);
        final boolean _tmpIsDownloaded;
        // The stored integer becomes a boolean, with any nonzero value read as true.
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded) != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, and it must not be used
      // afterwards.
      _statement.release();
    }
  }

  @Override
  public List<OfflineArticleAssets> getUnfinishedAssets(final String nArticle) {
    // Same mapping as getArticleAssets, kept to rows flagged 0: assets the flag-setting update has
    // not yet marked done, or has marked with false.
    final String _sql = "SELECT * FROM OfflineArticleAssets WHERE mIdArticle = ? and isDownloaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nArticle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nArticle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetOrder");
      final int _cursorIndexOfMItemAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemAssetOrder");
      final int _cursorIndexOfMAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetType");
      final int _cursorIndexOfMOnlineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOnlineAsset");
      final int _cursorIndexOfMOfflineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOfflineAsset");
      final int _cursorIndexOfMImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageType");
      final int _cursorIndexOfIdDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "idDownloadManager");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // An article with no pending assets gives an empty list, never null.
      final List<OfflineArticleAssets> _result = new ArrayList<OfflineArticleAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineArticleAssets _item;
        _item = new OfflineArticleAssets();
        _item.setMId(_cursor.getInt(_cursorIndexOfMId));
        _item.setMIdArticle(_cursor.getInt(_cursorIndexOfMIdArticle));
        _item.setMAssetOrder(_cursor.getInt(_cursorIndexOfMAssetOrder));
        _item.setMItemAssetOrder(_cursor.getInt(_cursorIndexOfMItemAssetOrder));
        final String _tmpMAssetType;
        if (_cursor.isNull(_cursorIndexOfMAssetType)) {
          _tmpMAssetType = null;
        } else {
          _tmpMAssetType = _cursor.getString(_cursorIndexOfMAssetType);
        }
        _item.setMAssetType(_tmpMAssetType);
        final String _tmpMOnlineAsset;
        if (_cursor.isNull(_cursorIndexOfMOnlineAsset)) {
          _tmpMOnlineAsset = null;
        } else {
          _tmpMOnlineAsset = _cursor.getString(_cursorIndexOfMOnlineAsset);
        }
        _item.setMOnlineAsset(_tmpMOnlineAsset);
        final String _tmpMOfflineAsset;
        if (_cursor.isNull(_cursorIndexOfMOfflineAsset)) {
          _tmpMOfflineAsset = null;
        } else {
          _tmpMOfflineAsset = _cursor.getString(_cursorIndexOfMOfflineAsset);
        }
        _item.setMOfflineAsset(_tmpMOfflineAsset);
        final String _tmpMImageType;
        if (_cursor.isNull(_cursorIndexOfMImageType)) {
          _tmpMImageType = null;
        } else {
          _tmpMImageType = _cursor.getString(_cursorIndexOfMImageType);
        }
        _item.setMImageType(_tmpMImageType);
        final String _tmpIdDownloadManager;
        if (_cursor.isNull(_cursorIndexOfIdDownloadManager)) {
          _tmpIdDownloadManager = null;
        } else {
          _tmpIdDownloadManager = _cursor.getString(_cursorIndexOfIdDownloadManager);
        }
        _item.setIdDownloadManager(_tmpIdDownloadManager);
        final boolean _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded) != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineArticleAssets getArticleId(final String nIdDownloadManager) {
    final String _sql = "SELECT * FROM OfflineArticleAssets WHERE idDownloadManager = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nIdDownloadManager == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nIdDownloadManager);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetOrder");
      final int _cursorIndexOfMItemAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemAssetOrder");
      final int _cursorIndexOfMAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetType");
      final int _cursorIndexOfMOnlineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOnlineAsset");
      final int _cursorIndexOfMOfflineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOfflineAsset");
      final int _cursorIndexOfMImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageType");
      final int _cursorIndexOfIdDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "idDownloadManager");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final OfflineArticleAssets _result;
      // moveToFirst is false for an empty result, which leads to the null return below instead of
      // an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new OfflineArticleAssets();
        _result.setMId(_cursor.getInt(_cursorIndexOfMId));
        _result.setMIdArticle(_cursor.getInt(_cursorIndexOfMIdArticle));
        _result.setMAssetOrder(_cursor.getInt(_cursorIndexOfMAssetOrder));
        _result.setMItemAssetOrder(_cursor.getInt(_cursorIndexOfMItemAssetOrder));
        final String _tmpMAssetType;
        if (_cursor.isNull(_cursorIndexOfMAssetType)) {
          _tmpMAssetType = null;
        } else {
          _tmpMAssetType = _cursor.getString(_cursorIndexOfMAssetType);
        }
        _result.setMAssetType(_tmpMAssetType);
        final String _tmpMOnlineAsset;
        if (_cursor.isNull(_cursorIndexOfMOnlineAsset)) {
          _tmpMOnlineAsset = null;
        } else {
          _tmpMOnlineAsset = _cursor.getString(_cursorIndexOfMOnlineAsset);
        }
        _result.setMOnlineAsset(_tmpMOnlineAsset);
        final String _tmpMOfflineAsset;
        if (_cursor.isNull(_cursorIndexOfMOfflineAsset)) {
          _tmpMOfflineAsset = null;
        } else {
          _tmpMOfflineAsset = _cursor.getString(_cursorIndexOfMOfflineAsset);
        }
        _result.setMOfflineAsset(_tmpMOfflineAsset);
        final String _tmpMImageType;
        if (_cursor.isNull(_cursorIndexOfMImageType)) {
          _tmpMImageType = null;
        } else {
          _tmpMImageType = _cursor.getString(_cursorIndexOfMImageType);
        }
        _result.setMImageType(_tmpMImageType);
        final String _tmpIdDownloadManager;
        if (_cursor.isNull(_cursorIndexOfIdDownloadManager)) {
          _tmpIdDownloadManager = null;
        } else {
          _tmpIdDownloadManager = _cursor.getString(_cursorIndexOfIdDownloadManager);
        }
        _result.setIdDownloadManager(_tmpIdDownloadManager);
        final boolean _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded) != 0;
        _result.setDownloaded(_tmpIsDownloaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineArticleAssets> getOfflineArticleAssets(final int nArticleId) {
    final String _sql = "SELECT * FROM OfflineArticleAssets WHERE isDownloaded = 1 AND mIdArticle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nArticleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetOrder");
      final int _cursorIndexOfMItemAssetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemAssetOrder");
      final int _cursorIndexOfMAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "mAssetType");
      final int _cursorIndexOfMOnlineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOnlineAsset");
      final int _cursorIndexOfMOfflineAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "mOfflineAsset");
      final int _cursorIndexOfMImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mImageType");
      final int _cursorIndexOfIdDownloadManager = CursorUtil.getColumnIndexOrThrow(_cursor, "idDownloadManager");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // No finished assets gives an empty list, never null.
      final List<OfflineArticleAssets> _result = new ArrayList<OfflineArticleAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineArticleAssets _item;
        _item = new OfflineArticleAssets();
        _item.setMId(_cursor.getInt(_cursorIndexOfMId));
        _item.setMIdArticle(_cursor.getInt(_cursorIndexOfMIdArticle));
        _item.setMAssetOrder(_cursor.getInt(_cursorIndexOfMAssetOrder));
        _item.setMItemAssetOrder(_cursor.getInt(_cursorIndexOfMItemAssetOrder));
        final String _tmpMAssetType;
        if (_cursor.isNull(_cursorIndexOfMAssetType)) {
          _tmpMAssetType = null;
        } else {
          _tmpMAssetType = _cursor.getString(_cursorIndexOfMAssetType);
        }
        _item.setMAssetType(_tmpMAssetType);
        final String _tmpMOnlineAsset;
        if (_cursor.isNull(_cursorIndexOfMOnlineAsset)) {
          _tmpMOnlineAsset = null;
        } else {
          _tmpMOnlineAsset = _cursor.getString(_cursorIndexOfMOnlineAsset);
        }
        _item.setMOnlineAsset(_tmpMOnlineAsset);
        final String _tmpMOfflineAsset;
        if (_cursor.isNull(_cursorIndexOfMOfflineAsset)) {
          _tmpMOfflineAsset = null;
        } else {
          _tmpMOfflineAsset = _cursor.getString(_cursorIndexOfMOfflineAsset);
        }
        _item.setMOfflineAsset(_tmpMOfflineAsset);
        final String _tmpMImageType;
        if (_cursor.isNull(_cursorIndexOfMImageType)) {
          _tmpMImageType = null;
        } else {
          _tmpMImageType = _cursor.getString(_cursorIndexOfMImageType);
        }
        _item.setMImageType(_tmpMImageType);
        final String _tmpIdDownloadManager;
        if (_cursor.isNull(_cursorIndexOfIdDownloadManager)) {
          _tmpIdDownloadManager = null;
        } else {
          _tmpIdDownloadManager = _cursor.getString(_cursorIndexOfIdDownloadManager);
        }
        _item.setIdDownloadManager(_tmpIdDownloadManager);
        final boolean _tmpIsDownloaded;
        _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded) != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to an int, a String or a boolean stored
  // as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
