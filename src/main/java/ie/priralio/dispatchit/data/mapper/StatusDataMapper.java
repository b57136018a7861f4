/*
 * Converts statuses between the api Status and the StatusDb entity. The three Joda timestamps are
 * stored as epoch milliseconds on the entity, and DateTime values are rebuilt from them on read.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;

import org.joda.time.DateTime;

public class StatusDataMapper implements DataRequeryMapper<Status, StatusDb> {

  @Override
  public Status to(StatusDb statusRealmObject) {

    // A stored deletedAt of 0 means not deleted and reads back as null. For example, 1500 becomes
    // a DateTime 1500 ms after the epoch, while 0 becomes null.
    return Status.newBuilder()
        .id(statusRealmObject.getId())
        .code(statusRealmObject.getCode())
        .canceled(statusRealmObject.isCanceled())
        .system(statusRealmObject.isSystem())
        .color(statusRealmObject.getColor())
        .companyId(statusRealmObject.getCompanyId())
        .complete(statusRealmObject.isComplete())
        .createdAt(new DateTime(statusRealmObject.getCreatedAtTimestamp()))
        .updatedAt(new DateTime(statusRealmObject.getUpdatedAtTimestamp()))
        .deletedAt(statusRealmObject.getDeletedAtTimestamp() != 0
            ? new DateTime(statusRealmObject.getDeletedAtTimestamp()) : null)
        .build();
  }

  @Override
  public void applyToDb(Status status, StatusDb statusRealmObject) {
    statusRealmObject.setId(status.getId());
    statusRealmObject.setCanceled(status.isCanceled());
    statusRealmObject.setSystem(status.isSystem());
    statusRealmObject.setCode(status.getCode());
    statusRealmObject.setColor(status.getColor());
    statusRealmObject.setCompanyId(status.getCompanyId());
    statusRealmObject.setComplete(status.isComplete());
    // createdAt and updatedAt must be set, because getMillis is called on them without a null
    // check. A null deletedAt is written as 0.
    statusRealmObject.setCreatedAtTimestamp(status.getCreatedAt().getMillis());
    statusRealmObject.setUpdatedAtTimestamp(status.getUpdatedAt().getMillis());
    statusRealmObject.setDeletedAtTimestamp(
        status.getDeletedAt() != null ? status.getDeletedAt().getMillis() : 0);
  }
}
