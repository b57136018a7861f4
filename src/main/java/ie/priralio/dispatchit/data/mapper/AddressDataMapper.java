/*
 * Converts addresses between the api Address model and the AddressDb entity field by field. The to
 * method builds a fresh Address from the entity's getters, and applyToDb writes the model's values
 * into an existing entity through its setters.
 */
package ie.priralio.dispatchit.data.mapper;

import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.requery.workorder.AddressDb;

public class AddressDataMapper implements DataRequeryMapper<Address, AddressDb> {

    /**
     * The entity is only read, and each call builds a new Address. The entity's sortOrder feeds
     * the builder's order field, while every other value keeps its name.
     */
    @Override
    public Address to(AddressDb addressDb) {
        return Address.newBuilder()
                .description(addressDb.getDescription())
                .contact(addressDb.getContact())
                .country(addressDb.getCountry())
                .id(addressDb.getId())
                .latitude(addressDb.getLatitude())
                .lineOne(addressDb.getLineOne())
                .lineTwo(addressDb.getLineTwo())
                .longitude(addressDb.getLongitude())
                .name(addressDb.getName())
                .order(addressDb.getSortOrder())
                .phone(addressDb.getPhone())
                .id(addressDb.getId())
                .postcode(addressDb.getPostcode())
                .primaryAddress(addressDb.isPrimaryAddress())
                .region(addressDb.getRegion())
                .town(addressDb.getTown())
                .build();
    }

    /**
     * Overwrites every mapped column on the entity, including its id, with the model's values, and
     * the model's order lands in sortOrder. The entity is changed in place and nothing is saved
     * here, so persisting it is left to the caller.
     */
    @Override
    public void applyToDb(Address address, AddressDb addressDb) {
        addressDb.setDescription(address.getDescription());
        addressDb.setContact(address.getContact());
        addressDb.setCountry(address.getCountry());
        addressDb.setId(address.getId());
        addressDb.setLatitude(address.getLatitude());
        addressDb.setLineOne(address.getLineOne());
        addressDb.setLineTwo(address.getLineTwo());
        addressDb.setLongitude(address.getLongitude());
        addressDb.setName(address.getName());
        addressDb.setSortOrder(address.getOrder());
        addressDb.setPhone(address.getPhone());
        addressDb.setId(address.getId());
        addressDb.setPostcode(address.getPostcode());
        addressDb.setPrimaryAddress(address.isPrimaryAddress());
        addressDb.setRegion(address.getRegion());
        addressDb.setTown(address.getTown());
    }

}
