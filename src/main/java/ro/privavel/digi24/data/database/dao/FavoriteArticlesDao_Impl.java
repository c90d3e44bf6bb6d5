/*
 * Saves, removes, counts and lists favourite articles in the FavoriteArticles table of a Room
 * database. The constructor builds an insert adapter and a shared delete statement once, and every
 * call reuses them. Each write runs in its own transaction. Each read binds its argument into a
 * pooled query, walks a cursor, and in finally closes the cursor and releases the query. Deletes
 * and counts match rows by the article id column, not by the row key mId.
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

import ro.privavel.digi24.data.database.tables.FavoriteArticles;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteArticlesDao_Impl implements FavoriteArticlesDao {
  private final RoomDatabase __db;

  // Binds one entity into the insert. A zero mId reaches the table as NULL through nullif, so an
  // unsaved entity never stores a key of 0. OR REPLACE removes any row that collides on a unique
  // key and writes the new one instead of failing.
  private final EntityInsertionAdapter<FavoriteArticles> __insertionAdapterOfFavoriteArticles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;

  public FavoriteArticlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteArticles = new EntityInsertionAdapter<FavoriteArticles>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteArticles value) {
        stmt.bindLong(1, value.getMId());
        stmt.bindLong(2, value.getMIdArticle());
        // A missing payload is bound as SQL NULL, because bindString does not accept null.
        if (value.getMUiPayload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMUiPayload());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FavoriteArticles` (`mId`,`mIdArticle`,`mUiPayload`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteArticles WHERE mIdArticle = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertArticle(final FavoriteArticles nArticle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFavoriteArticles.insertAndReturnId(nArticle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArticle(final String nArticle) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled delete is acquired here, and the outer finally hands it back even if the
    // delete throws, so later calls can reuse it. A null argument binds NULL, and mIdArticle =
    // NULL is never true in SQL, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
    int _argIndex = 1;
    if (nArticle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nArticle);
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
      __preparedStmtOfDeleteArticle.release(_stmt);
    }
  }

  @Override
  public int checkIfArticleExists(final int nArticleId) {
    // Counts matching rows rather than testing existence, so a caller compares the result with
    // zero; an article saved twice gives 2.
    final String _sql = "SELECT COUNT(*) FROM favoriteArticles WHERE mIdArticle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nArticleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single column is the number of saved rows with this id; 0 when none is saved.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back only after the cursor is closed, and it must not be used after
      // release.
      _statement.release();
    }
  }

  @Override
  public List<FavoriteArticles> getFavoriteArticles() {
    final String _sql = "SELECT * FROM FavoriteArticles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so the column order under
      // SELECT * does not matter; a missing column throws here.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMUiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiPayload");
      // The list is sized to the row count, and an empty table gives an empty list, never null.
      final List<FavoriteArticles> _result = new ArrayList<FavoriteArticles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteArticles _item;
        _item = new FavoriteArticles();
        _item.setMId(_cursor.getInt(_cursorIndexOfMId));
        _item.setMIdArticle(_cursor.getInt(_cursorIndexOfMIdArticle));
        final String _tmpMUiPayload;
        // A NULL payload stays null instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfMUiPayload)) {
          _tmpMUiPayload = null;
        } else {
          _tmpMUiPayload = _cursor.getString(_cursorIndexOfMUiPayload);
        }
        _item.setMUiPayload(_tmpMUiPayload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
