/*
 * Checked exception whose message embeds the barcode's display value. A null barcode throws during
 * construction.
 */
package ie.priralio.dispatchit.exception;

import com.google.android.gms.vision.barcode.Barcode;

public class WorkOrderNotFoundByReferenceException extends Exception {

    public WorkOrderNotFoundByReferenceException(Barcode barcode) {
        super("WorkOrder not found by reference: " + barcode.displayValue+".");
    }
}
