/*
 * Fixed database version number and database name constants.
 */
package video.perfection.com.commonbusiness.db;

public class DbConstants {

    public static final int dbVersion = 5;
    public static final String dbName = "isee";

}
