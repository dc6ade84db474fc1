package com.garlelor.colour.zoom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.color.ChinaColorOpenDelegate;
import app.color.ColorDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room generates, since no annotation processor runs: ChinaColorOpenDelegate creates
 * and validates the seven tables, and the identity hash given to RoomOpenHelper is the one that delegate
 * writes into room_master_table.
 */
public final class ColorRoom_Impl extends ColorRoom {
  /**
   * The open delegate sits in another package, so the protected RoomDatabase members it touches
   * are republished here. Room 2.8 runs the builder's callbacks from RoomOpenHelper itself, so
   * mCallbacks stays null, as the one in RoomDatabase does.
   */
  public volatile SupportSQLiteDatabase mDatabase;
  public List<RoomDatabase.Callback> mCallbacks;

  /**
   * Volatile so the unlocked first check in colorDao never sees a half-built DAO.
   */
  private volatile ColorDao _colorDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // This hash must match the one ChinaColorOpenDelegate stores. If room_master_table holds a
    // different one, Room refuses to open the copied file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new ChinaColorOpenDelegate(this), "738d253b5a3bbfccd16a0a91789f894a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the factory given to the builder, under the file name in config.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The seven names must match the delegate's tables. A table left out here never tells
    // observers of its writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "china_color", "japan_color", "web_color", "material_color", "common_color", "android_color", "ios_color");
  }

  @Override
  public void internalInitInvalidationTracker(final SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys between the seven tables, so no constraint checks are
    // toggled while they are emptied.
    performClear(false, "china_color", "japan_color", "web_color", "material_color", "common_color", "android_color", "ios_color");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so Room asks the builder for none.
    _typeConvertersMap.put(ColorDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so a version change depends on what the builder is given.
    return new ArrayList<Migration>();
  }

  /**
   * The DAO is built once, on first use, and the same object is handed back on every call.
   */
  @Override
  public ColorDao colorDao() {
    // Once the DAO exists, this path takes no lock. The second check inside the lock stops two
    // threads from each building one.
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized (this) {
        if (_colorDao == null) {
          _colorDao = new ColorDao(this);
        }
        return _colorDao;
      }
    }
  }
}
