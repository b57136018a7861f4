/*
 * Presenter contract for barcode scanning: the presenter checks a device's scanner status, and the
 * view then opens the camera or reports the detector unavailable.
 */
package ie.priralio.dispatchit.presentation.scanbarcode;

import ie.priralio.dispatchit.presentation.FragmentPresenter;

public interface ScanBarcodePresenter extends FragmentPresenter{
    void setView(View view);
    void initDetector();
    void scanBarcode();

    void checkCamScanner(String imei);

    interface View extends FragmentPresenter.View {
        void barcodeDetectorIsNotOperational();
        void openCamera();
    }
}
