/*
 * Checked exception with the fixed message "Customer Address Unknown." and no cause.
 */
package ie.priralio.dispatchit.data.exception;

public class CustomerAddressUnknown extends Exception {
    public CustomerAddressUnknown() {
        super ("Customer Address Unknown.");
    }
}
