/*
 * Maps a reference's id, name and value between the api Reference and the ReferenceDb entity,
 * building a new Reference on read.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;

public class RefernceDataMapper implements DataRequeryMapper<Reference, ReferenceDb> {

    @Override
    public Reference to(ReferenceDb referenceDb) {
        return Reference.newBuilder()
                .id(referenceDb.getId())
                .name(referenceDb.getName())
                .value(referenceDb.getValue())
                .build();
    }

    /**
     * Overwrites all three entity fields, id included, and leaves persisting the entity to the
     * caller.
     */
    @Override
    public void applyToDb(Reference reference, ReferenceDb referenceRealmObject) {
        referenceRealmObject.setId(reference.getId());
        referenceRealmObject.setName(reference.getName());
        referenceRealmObject.setValue(reference.getValue());
    }
}
