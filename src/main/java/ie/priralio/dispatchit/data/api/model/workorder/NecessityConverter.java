/*
 * Requery converter that stores a Necessity column as its integer code; a null value is stored as
 * NOT_SET's code -1, and a stored code that matches no level reads back as NOT_SET.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

import io.requery.Converter;

public class NecessityConverter implements Converter<Necessity, Integer> {
    @Override
    public Class<Necessity> getMappedType() {
        return Necessity.class;
    }

    @Override
    public Class<Integer> getPersistedType() {
        return Integer.class;
    }

    @Override
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public Integer convertToPersisted(Necessity necessity) {
        return (necessity == null ? Necessity.NOT_SET : necessity).getCode();
    }

    @Override
    public Necessity convertToMapped(Class<? extends Necessity> type, Integer persisted) {
        return Necessity.fromCode(persisted);
    }
}
