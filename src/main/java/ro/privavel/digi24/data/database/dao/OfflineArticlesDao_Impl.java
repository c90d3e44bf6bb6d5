/*
 * Stores and reads OfflineArticles rows through a Room database. One insert adapter and two
 * reusable update/delete statements are built once in the constructor, while each query method
 * compiles its SELECT when called. Writes run inside a database transaction that is marked
 * successful only after the statement returns, and each statement or cursor is released in a
 * finally block. Rows carry a finished flag stored as 1 or 0: insertArticle writes it from the
 * entity, setArticleIsFinished raises it to 1, getUnfinishedArticles lists rows at 0, and
 * getOfflineArticles and getOfflineArticle return only rows at 1. The write methods bind article
 * ids as text, and the lookups bind them as integers.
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

import ro.privavel.digi24.data.database.tables.OfflineArticles;

@SuppressWarnings("unchecked")
public final class OfflineArticlesDao_Impl implements OfflineArticlesDao {
  /**
   * Database that every statement runs on; it also owns the transactions opened by the write
   * methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds an OfflineArticles entity to the INSERT OR REPLACE statement and runs it; only
   * insertArticle uses it.
   */
  private final EntityInsertionAdapter<OfflineArticles> __insertionAdapterOfOfflineArticles;

  /**
   * Compiled once and handed out by acquire, so each caller must release it after use for later
   * calls to reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;

  /**
   * Follows the same acquire/release rule as the delete statement; it only ever sets the flag to
   * 1, never back to 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetArticleIsFinished;

  public OfflineArticlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineArticles = new EntityInsertionAdapter<OfflineArticles>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, OfflineArticles value) {
        // Positions 1 to 4 follow the column order in createQuery; changing one without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getMId());
        stmt.bindLong(2, value.getMIdArticle());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which is what the
        // mIsFinished = 0 and = 1 queries below test for.
        _tmp = value.getMIsFinished() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null payload is written as SQL NULL, and the readers turn it back into a null string.
        if (value.getMUiOfflineArticleAndPayload() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMUiOfflineArticleAndPayload());
        }
      }

      @Override
      protected String createQuery() {
        // nullif maps an mId of 0 to NULL, while any other mId is written as given; OR REPLACE
        // removes a row that conflicts on a unique key before inserting the new one.
        return "INSERT OR REPLACE INTO `OfflineArticles` (`mId`,`mIdArticle`,`mIsFinished`,`mUiOfflineArticleAndPayload`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding null produces mIdArticle = NULL, which is never true in SQL, so nothing is
        // deleted and 0 is returned.
        final String _query = "DELETE FROM OfflineArticles WHERE mIdArticle = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetArticleIsFinished = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineArticles SET mIsFinished = 1 WHERE mIdArticle = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertArticle(final OfflineArticles nArticle) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfOfflineArticles.insertAndReturnId(nArticle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteArticle(final String nArticleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
    int _argIndex = 1;
    if (nArticleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nArticleId);
    }
    // The acquired statement is shared, so the outer finally returns it whether the delete
    // succeeds or throws.
    try {
      __db.beginTransaction();
      try {
        // Number of rows removed; it is 0 when no row has that article id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteArticle.release(_stmt);
    }
  }

  @Override
  public void setArticleIsFinished(final String nIdArticle) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetArticleIsFinished.acquire();
    int _argIndex = 1;
    if (nIdArticle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nIdArticle);
    }
    try {
      __db.beginTransaction();
      try {
        // The row count is dropped, so this method gives no sign of whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetArticleIsFinished.release(_stmt);
    }
  }

  @Override
  public int checkIfArticleExists(final int nArticleId) {
    // Returns the number of rows with this article id rather than a boolean, so duplicates give
    // values above 1; for example, two saved rows for article 42 yield 2.
    final String _sql = "SELECT COUNT(*) FROM OfflineArticles WHERE mIdArticle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nArticleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to a shared pool, so it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<OfflineArticles> getUnfinishedArticles() {
    final String _sql = "SELECT * FROM OfflineArticles WHERE mIsFinished = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws instead of
      // reading a wrong index.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsFinished");
      final int _cursorIndexOfMUiOfflineArticleAndPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiOfflineArticleAndPayload");
      // Pre-sized to the row count; with no matching rows an empty list is returned, never null.
      final List<OfflineArticles> _result = new ArrayList<OfflineArticles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineArticles _item;
        _item = new OfflineArticles();
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        _item.setMId(_tmpMId);
        final int _tmpMIdArticle;
        _tmpMIdArticle = _cursor.getInt(_cursorIndexOfMIdArticle);
        _item.setMIdArticle(_tmpMIdArticle);
        final boolean _tmpMIsFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMIsFinished);
        // Any non-zero stored value reads as finished, which matches the 1/0 written on insert.
        _tmpMIsFinished = _tmp != 0;
        _item.setMIsFinished(_tmpMIsFinished);
        final String _tmpMUiOfflineArticleAndPayload;
        if (_cursor.isNull(_cursorIndexOfMUiOfflineArticleAndPayload)) {
          _tmpMUiOfflineArticleAndPayload = null;
        } else {
          _tmpMUiOfflineArticleAndPayload = _cursor.getString(_cursorIndexOfMUiOfflineArticleAndPayload);
        }
        _item.setMUiOfflineArticleAndPayload(_tmpMUiOfflineArticleAndPayload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineArticles> getOfflineArticles() {
    // Same row mapping as getUnfinishedArticles, but it keeps only rows whose flag is 1, as set by
    // setArticleIsFinished or by an insert with the flag true.
    final String _sql = "SELECT * FROM OfflineArticles WHERE mIsFinished = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsFinished");
      final int _cursorIndexOfMUiOfflineArticleAndPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiOfflineArticleAndPayload");
      final List<OfflineArticles> _result = new ArrayList<OfflineArticles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineArticles _item;
        _item = new OfflineArticles();
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        _item.setMId(_tmpMId);
        final int _tmpMIdArticle;
        _tmpMIdArticle = _cursor.getInt(_cursorIndexOfMIdArticle);
        _item.setMIdArticle(_tmpMIdArticle);
        final boolean _tmpMIsFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMIsFinished);
        _tmpMIsFinished = _tmp != 0;
        _item.setMIsFinished(_tmpMIsFinished);
        final String _tmpMUiOfflineArticleAndPayload;
        if (_cursor.isNull(_cursorIndexOfMUiOfflineArticleAndPayload)) {
          _tmpMUiOfflineArticleAndPayload = null;
        } else {
          _tmpMUiOfflineArticleAndPayload = _cursor.getString(_cursorIndexOfMUiOfflineArticleAndPayload);
        }
        _item.setMUiOfflineArticleAndPayload(_tmpMUiOfflineArticleAndPayload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineArticles getOfflineArticle(final int nArticleId) {
    // Both conditions must hold, so an article that is saved but unfinished returns null here.
    final String _sql = "SELECT * FROM OfflineArticles WHERE mIsFinished = 1 AND mIdArticle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nArticleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "mIdArticle");
      final int _cursorIndexOfMIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsFinished");
      final int _cursorIndexOfMUiOfflineArticleAndPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mUiOfflineArticleAndPayload");
      final OfflineArticles _result;
      // Only the first matching row is mapped; if several rows share the article id, the others
      // are ignored.
      if(_cursor.moveToFirst()) {
        _result = new OfflineArticles();
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        _result.setMId(_tmpMId);
        final int _tmpMIdArticle;
        _tmpMIdArticle = _cursor.getInt(_cursorIndexOfMIdArticle);
        _result.setMIdArticle(_tmpMIdArticle);
        final boolean _tmpMIsFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMIsFinished);
        _tmpMIsFinished = _tmp != 0;
        _result.setMIsFinished(_tmpMIsFinished);
        final String _tmpMUiOfflineArticleAndPayload;
        if (_cursor.isNull(_cursorIndexOfMUiOfflineArticleAndPayload)) {
          _tmpMUiOfflineArticleAndPayload = null;
        } else {
          _tmpMUiOfflineArticleAndPayload = _cursor.getString(_cursorIndexOfMUiOfflineArticleAndPayload);
        }
        _result.setMUiOfflineArticleAndPayload(_tmpMUiOfflineArticleAndPayload);
      } else {
        // If no finished row has this id, the result is null, so the result must be checked before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to an int, boolean or String without needing a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
