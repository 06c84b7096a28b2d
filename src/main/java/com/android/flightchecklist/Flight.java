/*
 * Plain mutable holder filled one field at a time, with every field null until it is set.
 * ChecklistsActivity fills all four from the online record; the name and the database key are what
 * the other screens read.
 */
package com.android.flightchecklist;

/**
 * A flight: its name, the key of its checklist database, and for online flights an image and a
 * wiki address.
 */
public final class Flight {
    private String flightName;
    /**
     * For an online flight, CheckListActivity reads the child node with this name. For a phone
     * flight, OfflineChecklistActivity passes it to FlightDatabaseHelper to choose the store.
     */
    private String database;
    private String flightImage;
    private String wiki;

    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getFlightImage() {
        return flightImage;
    }

    public void setFlightImage(String flightImage) {
        this.flightImage = flightImage;
    }

    public String getWiki() {
        return wiki;
    }

    public void setWiki(String wiki) {
        this.wiki = wiki;
    }
}
