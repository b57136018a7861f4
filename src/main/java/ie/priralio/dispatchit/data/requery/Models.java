/*
 * Declares the requery entity model that names the twelve entity types the store maps, for use
 * wherever an EntityModel is needed, such as the DatabaseSource constructors.
 */
package ie.priralio.dispatchit.data.requery;

import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;
import ie.priralio.dispatchit.data.requery.event.RequiredEventDb;
import ie.priralio.dispatchit.data.requery.event.SyncDb;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;
import ie.priralio.dispatchit.data.requery.user.UserDb;
import ie.priralio.dispatchit.data.requery.workorder.AddressDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;
import ie.priralio.dispatchit.data.requery.workorder.Workorder_eventtype_junction;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

public class Models {

	/**
	 * Built once when the class loads. A type left off this list is not part of the model, so
	 * requery neither maps it nor creates a table for it through DEFAULT.
	 */
	public static final EntityModel DEFAULT = new EntityModelBuilder("default")
			.addType(AddressDb.$TYPE)
			.addType(ItemDb.$TYPE)
			.addType(WorkOrderDb.$TYPE)
			.addType(WorkOrderEventDb.$TYPE)
			.addType(RequiredEventDb.$TYPE)
			.addType(UserDb.$TYPE)
			.addType(StatusDb.$TYPE)
			.addType(ItemEventDb.$TYPE)
			.addType(SyncDb.$TYPE)
			.addType(EventTypeDb.$TYPE)
			.addType(Workorder_eventtype_junction.$TYPE)
			.addType(ReferenceDb.$TYPE)
			.build();

	/**
	 * The constructor is private, so the class serves only as a holder for DEFAULT.
	 */
	private Models() {
	}
}
