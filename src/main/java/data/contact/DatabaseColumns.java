/*
 * Shared database column names: the row id column and the sync status column.
 */
package data.contact;

public class DatabaseColumns {
  public static final String ID = "_id";
  public static final String SYNC_STATUS = "sync_status";
}
