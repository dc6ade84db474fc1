/*
 * Abstract database type that exposes a GroupMatchDao through colorDao, with a volatile static
 * instance field for sharing one database.
 */
package com.garlelor.colour.match.room;

import dao.GroupMatchDao;

import roomdb.DatabaseBase;

import support.IndexedObject;

public abstract class GroupMatchRoom extends DatabaseBase {
    public static volatile GroupMatchRoom instance;
    public static final IndexedObject roomCallback = new IndexedObject(12);

    public abstract GroupMatchDao colorDao();
}
