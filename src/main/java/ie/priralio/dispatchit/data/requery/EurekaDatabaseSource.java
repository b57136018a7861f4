/*
 * Android SQLite source for the requery entity store that adds hand-written schema migrations on
 * top of the library's own upgrade. onUpgrade lets the superclass run first. It may then wipe data
 * for some target versions, and after that it applies steps for versions 7, 10, 11 and 13 in
 * ascending order, each chosen by comparing the old and new version. Each step runs in its own
 * transaction and rebuilds tables by rename, create, copy and drop, because SQLite's ALTER TABLE
 * cannot change foreign keys or column constraints. A failing step logs the error and rethrows it
 * as a RuntimeException.
 */
package ie.priralio.dispatchit.data.requery;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import ie.priralio.dispatchit.data.util.Util;

import io.requery.Persistable;
import io.requery.android.sqlite.DatabaseSource;
import io.requery.meta.EntityModel;
import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveSupport;
import io.requery.sql.EntityDataStore;
import io.requery.sql.platform.SQLite;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class EurekaDatabaseSource extends DatabaseSource {
	public EurekaDatabaseSource(Context context, EntityModel model, int version) {
		super(context, model, version);
	}

	public EurekaDatabaseSource(Context context, EntityModel model, String name, int version) {
		super(context, model, name, version);
	}

	public EurekaDatabaseSource(Context context, EntityModel model, String name, SQLiteDatabase.CursorFactory factory, int toVersion) {
		super(context, model, name, factory, toVersion);
	}

	public EurekaDatabaseSource(Context context, EntityModel model, String name, SQLiteDatabase.CursorFactory factory, int toVersion, SQLite platform) {
		super(context, model, name, factory, toVersion, platform);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The library's upgrade runs first, so the steps below work on the schema it leaves
		// behind.
		super.onUpgrade(db, oldVersion, newVersion);

		// make shortcut reference
		ReactiveEntityStore<Persistable> data = ReactiveSupport.
				toReactiveStore(
						new EntityDataStore<Persistable>(getConfiguration()) {});


		/** Remove work orders and items to force refresh of data. */
		if (newVersion == 3 || newVersion == 5 || newVersion == 6) {
			// The clear depends on the target version only. An upgrade from 2 to 6 clears once,
			// and one from 5 to 15 never does. A failed clear is logged and the upgrade carries
			// on.
			try {
				Util.clearDatabase(data);
			} catch (Exception e) {
				Timber.e(e, "Database clear failed on update.");
			}
		}

		/** Database version 7 update */
		if (oldVersion <= 6 && newVersion >= 7) {
			// Steps are chosen by range, not by exact version, so one call can run several in
			// order. Upgrading from 5 to 15 runs steps 7, 10, 11 and 13, while 12 to 15 runs only
			// step 13.
			db.execSQL("PRAGMA foreign_keys=OFF;");
			db.beginTransaction();
			// Any throw skips setTransactionSuccessful, so endTransaction rolls back every
			// statement of this step. The error is logged and rethrown, so the upgrade fails.
			try {
				// ItemDb is rebuilt so that its workOrder column gets a cascading foreign key to
				// WorkOrderDb, and the old rows are copied across before the old table is dropped.
				db.execSQL("ALTER TABLE ItemDb RENAME TO oldItemDB");

				db.execSQL("CREATE TABLE ItemDb (id integer primary key not null, description varchar(255), moveItId integer not null, quantity integer not null, subQuantity integer not null, subUnitType varchar(255), unitType varchar(255), weight real not null, workOrder integer, foreign key (workOrder) references WorkOrderDb (id) on delete cascade on update cascade)");

				// The INSERT has no column list, so the SELECT must name columns in the new
				// table's order, and a column added to the CREATE must be added here too.
				db.execSQL("INSERT INTO ItemDb SELECT id, description, moveItId, quantity, subQuantity, subUnittype, unitType, weight, workOrder from oldItemDb");

				db.execSQL("DROP TABLE oldItemDb");

				db.execSQL("ALTER TABLE ItemEventDb RENAME TO oldItemEventDb");

				// ItemEventDb is rebuilt the same way, with item now a foreign key to ItemDb.
				db.execSQL("CREATE TABLE ItemEventDb (id integer primary key autoincrement not null, item integer, itemRemoteId integer not null, latitude real not null, longitude real not null, notes varchar(255), quantity integer not null, subQuantity integer not null, weight real not null, foreign key (item) references ItemDb (id) on delete no action on update no action)");

				db.execSQL("INSERT INTO ItemEventDb SELECT id, item, itemRemoteId, latitude, longitude, notes, quantity, subQuantity, weight FROM oldItemEventDb");

				db.execSQL("DROP TABLE oldItemEventDb");

				db.execSQL("PRAGMA foreign_key_check");

				db.setTransactionSuccessful();
			} catch (Exception ex) {
				Timber.e(ex, "On database upgrade to version 7");
				throw new RuntimeException(ex);
			} finally {
				db.endTransaction();
				db.execSQL("PRAGMA foreign_keys=ON;");
				// This runs from finally, so the message is written whether the step succeeded or
				// threw.
				Timber.w("Database upgraded to version 7");
			}
		}

		/** Database version 10 update */
		if (oldVersion <= 9 && newVersion >= 10) {
			db.execSQL("PRAGMA foreign_keys=OFF;");
			db.beginTransaction();
			try {
				// ItemEventDb is rebuilt without its item column and foreign key, so those values
				// are not copied and are lost.
				db.execSQL("ALTER TABLE ItemEventDb RENAME TO oldItemEventDb");

				db.execSQL("CREATE TABLE ItemEventDb (id integer primary key autoincrement not null, itemRemoteId integer not null, latitude real not null, longitude real not null, notes varchar(255), quantity integer not null, subQuantity integer not null, weight real not null)");

				db.execSQL("INSERT INTO ItemEventDb SELECT id, itemRemoteId, latitude, longitude, notes, quantity, subQuantity, weight FROM oldItemEventDb");

				db.execSQL("DROP TABLE oldItemEventDb");

				db.execSQL("PRAGMA foreign_key_check");

				db.setTransactionSuccessful();
			} catch (Exception ex) {
				Timber.e(ex, "On database upgrade to version 10");
				throw new RuntimeException(ex);
			} finally {
				db.endTransaction();
				db.execSQL("PRAGMA foreign_keys=ON;");
				Timber.w("Database upgraded to version 10");
			}
		}

		/**
		 * Database version 11 update
		 */
		if (oldVersion <= 10 && newVersion >= 11) {
			// Unlike the steps for 7 and 10, this step does not switch foreign keys off before it
			// starts.
			db.beginTransaction();
			try {
				// All six tables are emptied before the rebuilds, so the copies below move no
				// rows. Child tables are cleared before StatusDb and WorkOrderDb, which they
				// reference.
				db.execSQL("DELETE FROM EventTypeDb");
				db.execSQL("DELETE FROM ItemDb");
				db.execSQL("DELETE FROM AddressDb");
				db.execSQL("DELETE FROM ReferenceDb");
				db.execSQL("DELETE FROM WorkOrderDb");
				db.execSQL("DELETE FROM StatusDb");

				// StatusDb is rebuilt with integer timestamp columns that default to 0.
				db.execSQL("ALTER TABLE StatusDb RENAME TO oldStatusDb");
				db.execSQL("CREATE TABLE StatusDb (id integer primary key not null, canceled boolean not null, code varchar(255), color varchar(255), companyId integer not null, complete boolean not null, createdAtTimestamp integer default 0, deletedAtTimestamp integer default 0, system boolean not null, updatedAtTimestamp integer default 0)");
				db.execSQL("INSERT INTO StatusDb SELECT id, canceled, code, color, companyId, complete, createdAtTimestamp, deletedAtTimestamp, system, updatedAtTimestamp FROM oldStatusDb");
				db.execSQL("DROP TABLE oldStatusDb");

				db.execSQL("ALTER TABLE EventTypeDb RENAME TO oldEventTypeDb");
				db.execSQL("CREATE TABLE EventTypeDb (id integer primary key not null, code varchar(255), companyId integer not null, createdAt date, imageRequired boolean not null, nameRequired boolean not null, noteRequired boolean not null, remoteStatusId integer not null, signatureRequired boolean not null, status integer, system boolean not null, updatedAt date, foreign key (status) references StatusDb (id) on delete no action on update no action)");
				db.execSQL("INSERT INTO EventTypeDb SELECT id, code, companyId, createdAt, imageRequired, nameRequired, noteRequired, remoteStatusId, signatureRequired, status, system, updatedAt FROM oldEventTypeDb");
				db.execSQL("DROP TABLE oldEventTypeDb");

				// WorkOrderDb is rebuilt before its child tables, and
				// dropAndCreateWorkOrderRelatedTables then rebuilds those children with references
				// to it.
				db.execSQL("ALTER TABLE WorkOrderDb RENAME TO oldWorkOrderDb");
				db.execSQL("CREATE TABLE WorkOrderDb (id integer primary key not null, customer varchar(255), instructions varchar(255), remoteStatusId integer not null, requireImage boolean not null, requireName boolean not null, requireNote boolean not null, requireSignature boolean not null, sortOrder integer not null, status integer, summary varchar(255), timestamp integer not null, trailer varchar(255), userId integer not null, vehicle varchar(255), createdAtTimestamp integer default 0, updatedAtTimestamp default 0, timeTimestamp integer default 0, foreign key (status) references StatusDb (id) on delete no action on update no action)");
				db.execSQL("INSERT INTO WorkOrderDb SELECT id, customer, instructions, remoteStatusId, requireImage, requireName, requireNote, requireSignature, sortOrder, status, summary, timestamp, trailer, userId, vehicle, createdAtTimestamp, updatedAtTimestamp, timeTimestamp FROM oldWorkOrderDb");
				db.execSQL("DROP TABLE oldWorkOrderDb");

				dropAndCreateWorkOrderRelatedTables(db);

				db.setTransactionSuccessful();
			} catch (Exception ex) {
				Timber.e(ex, "On database upgrade to version 11");
				throw new RuntimeException(ex);
			} finally {
				db.endTransaction();
				// Foreign keys are switched on again once this step's transaction ends.
				db.execSQL("PRAGMA foreign_keys=ON;");
				Timber.w("Database upgraded to version 11");
			}
		}

		/**
		 * Database version 13 update
		 */
		if (oldVersion < 13 && newVersion >= 13) {
			// Empties the same six tables again, then replaces the junction table with one keyed
			// on the pair of ids, so each work order and event type pairing can appear only once.
			db.beginTransaction();
			try {
				db.execSQL("DELETE FROM EventTypeDb");
				db.execSQL("DELETE FROM ItemDb");
				db.execSQL("DELETE FROM AddressDb");
				db.execSQL("DELETE FROM ReferenceDb");
				db.execSQL("DELETE FROM WorkOrderDb");
				db.execSQL("DELETE FROM StatusDb");

				// There is no IF EXISTS, so a missing table throws, rolls back this whole step, the
				// deletes included, and fails the upgrade.
				db.execSQL("DROP TABLE workorder_eventtype_junction");
				db.execSQL("CREATE TABLE workorder_eventtype_junction (WorkOrderDbId INTEGER NOT NULL, EventTypeDbId INTEGER NOT NULL, FOREIGN KEY (WorkOrderDbId) REFERENCES WorkOrderDb (id) ON DELETE NO ACTION ON UPDATE NO ACTION, FOREIGN KEY (EventTypeDbId) REFERENCES EventTypeDb (id) ON DELETE NO ACTION ON UPDATE NO ACTION, PRIMARY KEY (WorkOrderDbId, EventTypeDbId));");

				db.setTransactionSuccessful();
			} catch (Exception e) {
				Timber.e(e, "On database upgrade to version 13");
				e.printStackTrace();
				throw new RuntimeException(e);
			} finally {
				db.endTransaction();
				db.execSQL("PRAGMA foreign_keys=ON;");
				Timber.w("Database upgraded to version 13");
			}
		}
	}

	/**
	 * Rebuilds ItemDb, AddressDb and ReferenceDb with cascading foreign keys on workOrder, using
	 * the same rename, create, copy and drop sequence. It opens no transaction of its own and
	 * relies on the caller's, so inside step 11 any failure here rolls back that whole step.
	 */
	private void dropAndCreateWorkOrderRelatedTables(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE ItemDb RENAME TO oldItemDb");
		db.execSQL("CREATE TABLE ItemDb (id integer primary key not null, description varchar(255), moveItId integer not null, quantity integer not null, subQuantity integer not null, subUnitType varchar(255), unitType varchar(255), weight real not null, workOrder integer, foreign key (workOrder) references WorkOrderDb (id) on delete cascade on update cascade)");
		db.execSQL("INSERT INTO ItemDb SELECT id, description, moveItId, quantity, subQuantity, subUnitType, unitType, weight, workOrder FROM oldItemDb");
		db.execSQL("DROP TABLE oldItemDb");

		db.execSQL("ALTER TABLE AddressDb RENAME TO oldAddressDb");
		db.execSQL("CREATE TABLE AddressDb (id integer primary key not null, contact varchar(255), country varchar(255), description varchar(255), latitude real not null, lineOne varchar(255), lineTwo varchar(255), longitude real not null, name varchar(255), phone varchar(255), postcode varchar(255), primaryAddress boolean not null, region varchar(255), sortOrder integer not null, town varchar(255), workOrder integer, foreign key (workOrder) references WorkOrderDb (id) on delete cascade on update cascade)");
		db.execSQL("INSERT INTO AddressDb SELECT id, contact, country, description, latitude, lineOne, lineTwo, longitude, name, phone, postcode, primaryAddress, region, sortOrder, town, workOrder FROM oldAddressDb");
		db.execSQL("DROP TABLE oldAddressDb");

		db.execSQL("ALTER TABLE ReferenceDb RENAME TO oldReferenceDb");
		db.execSQL("CREATE TABLE ReferenceDb (id integer primary key not null, name varchar(255), value varchar(255), workOrder integer, foreign key (workOrder) references WorkOrderDb (id) on delete cascade on update cascade)");
		db.execSQL("INSERT INTO ReferenceDb SELECT id, name, value, workOrder FROM oldReferenceDb");
		db.execSQL("DROP TABLE oldReferenceDb");
	}

	/**
	 * Parses text shaped as yyyy-MM-dd'T'HH:mm:ss'Z' into epoch milliseconds. The Z is matched as
	 * literal text, so no offset is read and the time is taken in the default zone. Null or empty
	 * input returns the current time. Unparsable input is logged first and then also returns the
	 * current time.
	 */
	private long convertRequeryDateStringToTimestamp(String date) {
		if (!TextUtils.isEmpty(date)) {
			try {
				final DateTime dateTime = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
				return dateTime.getMillis();
			} catch (Exception e) {
				Timber.e(e, "Od upgrade to 11. Converting database datetime string to millis. ");
			}
		}
		return DateTime.now().getMillis();
	}

	/**
	 * Plain holder for a row's id and its four date fields, all kept as text.
	 */
	class Version11QueryResult {
		public int id;
		public String deletedAt;
		public String createdAt;
		public String updatedAt;
		public String time;
	}
}
