/*
 * Concrete database for the group_match_color table. It supplies an invalidation tracker over that
 * table, an open delegate, empty auto-migration collections and a one-entry converter map, and it
 * builds its DAO through a lazy value.
 */
package com.garlelor.colour.match.room;

import collections.EmptyListRef;

import dao.DaoInitializer;
import dao.GroupMatchDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lazy.LazyValue;

import queries.GroupMatchOpenDelegate;

import reflect.ClassRefs;

import roomdb.OpenDelegateBase;
import roomdb.TableTracker;

public final class GroupMatchRoom_Impl extends GroupMatchRoom {

    public final LazyValue daoLazy;

    public GroupMatchRoom_Impl() {
        // DaoInitializer is given code 0 and this database; colorDao reads the result through
        // getValue.
        this.daoLazy = new LazyValue(new DaoInitializer(0, this));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final TableTracker createInvalidationTracker() {
        LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        // With no shadow tables and no views, only group_match_color itself is tracked; this is
        // the table the admin screen observes.
        return new TableTracker(this, shadowTablesMap, viewTables, "group_match_color");
    }

    @Override
    public final OpenDelegateBase createCallbackHelper() {
        return new GroupMatchOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap converters = new LinkedHashMap<>();
        // GroupMatchDao is mapped to EmptyListRef.value, the only entry in the map.
        converters.put(ClassRefs.of(GroupMatchDao.class), EmptyListRef.value);
        return converters;
    }

    @Override
    public final GroupMatchDao colorDao() {
        return (GroupMatchDao) daoLazy.getValue();
    }
}
