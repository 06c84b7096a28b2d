/*
 * Wraps SQLite access for three schemas chosen by the variant field: 0 holds checklist rows, 1
 * holds flight rows, and any other value builds a cache schema of serverCache, writes,
 * trackedQueries and trackedKeys tables. onCreate and onUpgrade branch on the same variant; for 0
 * and 1 an upgrade drops the single table and recreates it, which discards its rows. getChecklists
 * and getFlights read a whole table into a list in ascending id order and close both the cursor
 * and the database before returning.
 */
package com.android.flightchecklist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import util.Checks;

public final class FlightDatabaseHelper extends SQLiteOpenHelper {
  /**
   * Fixed per instance: the one-argument constructor sets 1, and the three-argument one takes the
   * caller's value.
   */
  public final int variant;

  public FlightDatabaseHelper(Context context) {
    // Uses a fixed file name and version 4; raising that version makes SQLite call onUpgrade,
    // which for variant 1 clears the flights table.
    super(context, "flightsDatabase", null, 4);
    variant = 1;
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    switch (variant) {
      case 0:
        db.execSQL("CREATE TABLE checklists (id INTEGER PRIMARY KEY AUTOINCREMENT,todo TEXT, callOut TEXT, viewType TEXT)");
        return;
      case 1:
        db.execSQL("CREATE TABLE flights (id INTEGER PRIMARY KEY AUTOINCREMENT,flight TEXT, checklistDatabase TEXT)");
        return;
      default:
        db.execSQL("CREATE TABLE serverCache (path TEXT PRIMARY KEY, value BLOB);");
        db.execSQL("CREATE TABLE writes (id INTEGER, path TEXT, type TEXT, part INTEGER, node BLOB, UNIQUE (id, part));");
        db.execSQL("CREATE TABLE trackedQueries (id INTEGER PRIMARY KEY, path TEXT, queryParams TEXT, lastUse INTEGER, complete INTEGER, active INTEGER);");
        db.execSQL("CREATE TABLE trackedKeys (id INTEGER, key TEXT);");
    }
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    switch (variant) {
      case 0:
        db.execSQL("DROP TABLE IF EXISTS checklists");
        onCreate(db);
        return;
      case 1:
        db.execSQL("DROP TABLE IF EXISTS flights");
        onCreate(db);
        return;
      default:
        // The cache variant opens at version 2 (see the three-argument constructor), and
        // Checks.require is given newVersion == 2; an oldVersion above 1 then throws.
        Checks.require("Why is onUpgrade() called with a different version?", newVersion == 2);
        if (oldVersion > 1) {
          throw new AssertionError("We don't handle upgrading to " + newVersion);
        }
        db.execSQL("DROP TABLE IF EXISTS ".concat("serverCache"));
        db.execSQL("CREATE TABLE serverCache (path TEXT PRIMARY KEY, value BLOB);");
        db.execSQL("DROP TABLE IF EXISTS ".concat("complete"));
        db.execSQL("CREATE TABLE trackedKeys (id INTEGER, key TEXT);");
        db.execSQL("CREATE TABLE trackedQueries (id INTEGER PRIMARY KEY, path TEXT, queryParams TEXT, lastUse INTEGER, complete INTEGER, active INTEGER);");
    }
  }

  public final ArrayList getChecklists() {
    ArrayList arrayList = new ArrayList();
    SQLiteDatabase readableDatabase = getReadableDatabase();
    Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(id) AS id, todo, callOut, viewType FROM checklists GROUP BY id ORDER BY id ASC", null);
    // On an empty result moveToFirst leaves the cursor after the last row, so the loop never runs
    // and an empty list is returned.
    rawQuery.moveToFirst();
    while (!rawQuery.isAfterLast()) {
      arrayList.add(new CheckList(String.valueOf(rawQuery.getInt(0)), rawQuery.getString(1), rawQuery.getString(2), rawQuery.getString(3)));
      rawQuery.moveToNext();
    }
    rawQuery.close();
    readableDatabase.close();
    return arrayList;
  }

  public final ArrayList<Flight> getFlights() {
    ArrayList<Flight> flights = new ArrayList<>();
    SQLiteDatabase readableDatabase = getReadableDatabase();
    Cursor rawQuery = readableDatabase.rawQuery("SELECT flight, checklistDatabase FROM flights ORDER BY id ASC", null);
    // Starting from the cursor's before-first position, moveToNext visits each row once and
    // returns false at once on an empty table.
    while (rawQuery.moveToNext()) {
      Flight flight = new Flight();
      flight.setFlightName(rawQuery.getString(0));
      flight.setDatabase(rawQuery.getString(1));
      flights.add(flight);
    }
    rawQuery.close();
    readableDatabase.close();
    return flights;
  }

  public FlightDatabaseHelper(Context context, int variant, String name) {
    // Variant 2 opens at version 2 and every other variant at version 4, so variant 2 passes the
    // newVersion check in onUpgrade's default branch.
    super(context, name, null, variant != 2 ? 4 : 2);
    this.variant = variant;
  }
}
