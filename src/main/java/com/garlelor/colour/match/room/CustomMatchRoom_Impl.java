package com.garlelor.colour.match.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import colormatch.db.ColorMatchDao;
import colormatch.db.CustomMatchSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room generates, since no annotation processor runs: CustomMatchSchemaDelegate creates
 * and validates its table, and the identity hash given to RoomOpenHelper is the one that delegate
 * writes into room_master_table.
 */
public final class CustomMatchRoom_Impl extends CustomMatchRoom {
  /**
   * The open delegate sits in another package, so the protected RoomDatabase members it touches
   * are republished here. Room 2.8 runs the builder's callbacks from RoomOpenHelper itself, so
   * mCallbacks stays null, as the one in RoomDatabase does.
   */
  public volatile SupportSQLiteDatabase mDatabase;
  public List<RoomDatabase.Callback> mCallbacks;

  /**
   * Volatile for the unlocked first check in colorMatchDao.
   */
  private volatile ColorMatchDao _colorMatchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // On opening an existing file RoomOpenHelper compares this hash with room_master_table and
    // throws if they differ, so it must change together with the delegate's.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new CustomMatchSchemaDelegate(this), "42877f387ba59703ae3d6fd9e0de31ea");
    // The file name comes from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The only table that can be observed; createLiveData with any other name throws.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_match_color");
  }

  @Override
  public void internalInitInvalidationTracker(final SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // false: no foreign keys to switch off; every row of the one table is deleted.
    performClear(false, "custom_match_color");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(ColorMatchDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * The DAO is built once, on first use, and the same object is handed back on every call.
   */
  @Override
  public ColorMatchDao colorMatchDao() {
    if (_colorMatchDao != null) {
      return _colorMatchDao;
    } else {
      // Checked again under the lock so that two first callers cannot each build a DAO.
      synchronized (this) {
        if (_colorMatchDao == null) {
          _colorMatchDao = new ColorMatchDao(this);
        }
        return _colorMatchDao;
      }
    }
  }
}
