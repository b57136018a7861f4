/*
 * Shared names and values for the local database: its name and schema version, table and column
 * names, and id defaults.
 */
package ie.priralio.dispatchit.data.requery;

public class RequeryConstants {
	public static final String DATABASE_NAME = "default";
	/**
	 * When this reaches EurekaDatabaseSource.onUpgrade as the new version, an install already at
	 * 13 or higher runs none of its hand-written steps, only the library's upgrade.
	 */
	public static final int DATABASE_VERSION = 15;

	public static final String WORK_ORDER_TABLE = "work_order_table";
	public static final String WORK_ORDER_EVENT_TABLE = "work_order_event_table";
	public static final String ITEM_EVENT_TABLE = "item_event_table";


	public static final String COLUMN_ID = "id";
	public static final String WORK_ORDER_TIME_COLUMN = "time";
	public static final String SYNC_OBJECT_SYNCED = "synced";
	public static final String WORK_ORDER_ID = "work_order_id";

	public static long DEFAULT_ID = 1L;
	public static long NO_ID = 0L;

	public static final String COMPANY_ID_COLUMN = "companyId";
}
