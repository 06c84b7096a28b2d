/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package database;

import common.QueryBase;
import core.Path;
import core.Repository;
import util.Validation;

public final class Reference extends QueryBase {

    public Reference(Repository repository, Path path) {
        super(repository, path);
    }

    public Reference child(String pathString) {
        if (path.isEmpty()) {
            Validation.validateRootPath(pathString);
        } else {
            Validation.validatePath(pathString);
        }
        return new Reference(repository, path.concat(new Path(pathString)));
    }
}
