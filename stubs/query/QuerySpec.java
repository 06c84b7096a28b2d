/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package query;

/** A query; DEFAULT reads the whole location, unordered and unlimited. */
public final class QuerySpec {
    public static final QuerySpec DEFAULT = new QuerySpec();
}
