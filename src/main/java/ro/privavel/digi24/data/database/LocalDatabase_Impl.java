/*
 * Implements LocalDatabase on Room for three tables: OfflineArticles, OfflineArticleAssets and
 * FavoriteArticles. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops,
 * validates and opens a version 5 schema. createInvalidationTracker watches the same three tables
 * so observers learn of writes. clearAllTables empties all three in one transaction and then
 * compacts the file. The three DAO getters each build their DAO once, lazily, and hand it this
 * database, so every DAO shares its connection, transactions and invalidation tracking.
 */
package ro.privavel.digi24.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ro.privavel.digi24.data.database.dao.FavoriteArticlesDao;
import ro.privavel.digi24.data.database.dao.FavoriteArticlesDao_Impl;
import ro.privavel.digi24.data.database.dao.OfflineArticleAssetsDao;
import ro.privavel.digi24.data.database.dao.OfflineArticleAssetsDao_Impl;
import ro.privavel.digi24.data.database.dao.OfflineArticlesDao;
import ro.privavel.digi24.data.database.dao.OfflineArticlesDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Each DAO field is volatile so the unlocked null check in its getter only ever sees a fully
  // constructed instance or null.
  private volatile OfflineArticlesDao _offlineArticlesDao;

  private volatile OfflineArticleAssetsDao _offlineArticleAssetsDao;

  private volatile FavoriteArticlesDao _favoriteArticlesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 5 passed to Delegate is the schema version. RoomOpenHelper compares it with the version
    // stored in the file to choose between onCreate, a migration, or a destructive drop and
    // recreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // All table and column names are backtick-quoted. Each table has an autoincrement mId key
        // and NOT NULL on every column, and these must match onValidateSchema exactly or the
        // opened database is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineArticles` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mIdArticle` INTEGER NOT NULL, `mIsFinished` INTEGER NOT NULL, `mUiOfflineArticleAndPayload` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineArticleAssets` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mIdArticle` INTEGER NOT NULL, `mAssetOrder` INTEGER NOT NULL, `mItemAssetOrder` INTEGER NOT NULL, `mAssetType` TEXT NOT NULL, `mOnlineAsset` TEXT NOT NULL, `mOfflineAsset` TEXT NOT NULL, `mImageType` TEXT NOT NULL, `idDownloadManager` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteArticles` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mIdArticle` INTEGER NOT NULL, `mUiPayload` TEXT NOT NULL)");
        // room_master_table keeps a single row, id 42, holding the schema identity hash. On a
        // later open the helper reads it back and compares it with the hashes passed after this
        // delegate, to detect a schema change that came without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e04d62d78f5d86b9e2a998fe8182b61a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three data tables are dropped. The master table stays and is rewritten by
        // createAllTables when the helper recreates the schema after this drop.
        db.execSQL("DROP TABLE IF EXISTS `OfflineArticles`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineArticleAssets`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteArticles`");
        // mCallbacks may be null when no callbacks were registered, so each hook checks it before
        // iterating. Callbacks run after the drop, so they see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Storing the connection must come before callbacks run, so that queries they issue go
        // through this database.
        mDatabase = db;
        // Sets up change tracking on this connection before any callback can write, so writes made
        // from onOpen callbacks still notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migrations run, so a migration that
        // alters tables is not blocked by them. This schema declares no such tables, as the empty
        // shadow table map in createInvalidationTracker also shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The tables are checked in order, and the first mismatch returns a failure
        // whose message lists both the expected and the found definitions. In TableInfo.Column,
        // true means NOT NULL and the number is the column's position in the primary key, so mId
        // is 1 and the other columns are 0, meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsOfflineArticles = new HashMap<String, TableInfo.Column>(4);
        _columnsOfflineArticles.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticles.put("mIdArticle", new TableInfo.Column("mIdArticle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticles.put("mIsFinished", new TableInfo.Column("mIsFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticles.put("mUiOfflineArticleAndPayload", new TableInfo.Column("mUiOfflineArticleAndPayload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // None of the tables declares foreign keys or indices, so the expected sets are empty. An
        // index added to the file by hand would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineArticles = new TableInfo("OfflineArticles", _columnsOfflineArticles, _foreignKeysOfflineArticles, _indicesOfflineArticles);
        final TableInfo _existingOfflineArticles = TableInfo.read(db, "OfflineArticles");
        if (! _infoOfflineArticles.equals(_existingOfflineArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineArticles(ro.privavel.digi24.data.database.tables.OfflineArticles).\n"
                  + " Expected:\n" + _infoOfflineArticles + "\n"
                  + " Found:\n" + _existingOfflineArticles);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineArticleAssets = new HashMap<String, TableInfo.Column>(10);
        _columnsOfflineArticleAssets.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("mIdArticle", new TableInfo.Column("mIdArticle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("mAssetOrder", new TableInfo.Column("mAssetOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("mItemAssetOrder", new TableInfo.Column("mItemAssetOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("mAssetType", new TableInfo.Column("mAssetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("mOnlineAsset", new TableInfo.Column("mOnlineAsset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("mOfflineAsset", new TableInfo.Column("mOfflineAsset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("mImageType", new TableInfo.Column("mImageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("idDownloadManager", new TableInfo.Column("idDownloadManager", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineArticleAssets.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineArticleAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineArticleAssets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineArticleAssets = new TableInfo("OfflineArticleAssets", _columnsOfflineArticleAssets, _foreignKeysOfflineArticleAssets, _indicesOfflineArticleAssets);
        final TableInfo _existingOfflineArticleAssets = TableInfo.read(db, "OfflineArticleAssets");
        if (! _infoOfflineArticleAssets.equals(_existingOfflineArticleAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineArticleAssets(ro.privavel.digi24.data.database.tables.OfflineArticleAssets).\n"
                  + " Expected:\n" + _infoOfflineArticleAssets + "\n"
                  + " Found:\n" + _existingOfflineArticleAssets);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteArticles = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteArticles.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("mIdArticle", new TableInfo.Column("mIdArticle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteArticles.put("mUiPayload", new TableInfo.Column("mUiPayload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteArticles = new TableInfo("FavoriteArticles", _columnsFavoriteArticles, _foreignKeysFavoriteArticles, _indicesFavoriteArticles);
        final TableInfo _existingFavoriteArticles = TableInfo.read(db, "FavoriteArticles");
        if (! _infoFavoriteArticles.equals(_existingFavoriteArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteArticles(ro.privavel.digi24.data.database.tables.FavoriteArticles).\n"
                  + " Expected:\n" + _infoFavoriteArticles + "\n"
                  + " Found:\n" + _existingFavoriteArticles);
        }
        // The result is valid only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e04d62d78f5d86b9e2a998fe8182b61a", "f4b7c9983ffeebf7d12e91333d63f83f");
    // The file name and context come from the Room configuration, and the open callback is the
    // RoomOpenHelper built above. The configured factory then creates the real SQLite helper from
    // this.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no views are declared, so both maps are empty and only
    // the three named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflineArticles","OfflineArticleAssets","FavoriteArticles");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables end up empty or, if a delete
      // throws, none change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OfflineArticles`");
      _db.execSQL("DELETE FROM `OfflineArticleAssets`");
      _db.execSQL("DELETE FROM `FavoriteArticles`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup runs in the finally block, so the transaction is ended even when a delete fails.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already holds an outer
      // transaction, endTransaction leaves it open, so the VACUUM is skipped rather than allowed
      // to fail.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO interface, the type converter classes its implementation reports
    // needing. Room uses this map to check that every required converter is available when the
    // database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineArticlesDao.class, OfflineArticlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineArticleAssetsDao.class, OfflineArticleAssetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteArticlesDao.class, FavoriteArticlesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so schema changes rely on
    // migrations supplied elsewhere or on a destructive rebuild.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OfflineArticlesDao getOfflineArticlesDao() {
    // Fast path without a lock. Once the DAO exists, later calls return it without synchronizing.
    if (_offlineArticlesDao != null) {
      return _offlineArticlesDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a DAO. The same pattern repeats in the next two getters, all locking on this
      // database.
      synchronized(this) {
        if(_offlineArticlesDao == null) {
          _offlineArticlesDao = new OfflineArticlesDao_Impl(this);
        }
        return _offlineArticlesDao;
      }
    }
  }

  @Override
  public OfflineArticleAssetsDao getOfflineArticleAssetsDao() {
    if (_offlineArticleAssetsDao != null) {
      return _offlineArticleAssetsDao;
    } else {
      synchronized(this) {
        if(_offlineArticleAssetsDao == null) {
          _offlineArticleAssetsDao = new OfflineArticleAssetsDao_Impl(this);
        }
        return _offlineArticleAssetsDao;
      }
    }
  }

  @Override
  public FavoriteArticlesDao getFavoriteArticlesDao() {
    if (_favoriteArticlesDao != null) {
      return _favoriteArticlesDao;
    } else {
      synchronized(this) {
        if(_favoriteArticlesDao == null) {
          _favoriteArticlesDao = new FavoriteArticlesDao_Impl(this);
        }
        return _favoriteArticlesDao;
      }
    }
  }
}
