/*
 * Asks the cam-scan repository whether scanning is available for a given IMEI and routes the
 * answer to the attached view. setView must be called before checkCamScanner, because both result
 * callbacks call the view directly.
 */
package ie.priralio.dispatchit.presentation.scanbarcode;

import android.content.Context;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import ie.priralio.dispatchit.data.repository.scan.CamScanRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;

public class ScanBarcodePresenterImpl implements ScanBarcodePresenter {

    private ScanBarcodePresenter.View view;
    private BarcodeDetector detector;
    private final Context context;

    private CamScanRepository camScanRepository;
    private WorkOrdersRepository requeryWorkOrdersRepository;

    public ScanBarcodePresenterImpl(@Named("application_context") Context context, CamScanRepository camScanRepository, WorkOrdersRepository workOrdersRepository) {
        this.context = context;
        this.camScanRepository = camScanRepository;
        this.requeryWorkOrdersRepository = workOrdersRepository;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setTitle(){  }

    @Override
    public void initDetector(){

    }

    @Override
    public void scanBarcode(){
    }
    @Override
    public void checkCamScanner(String imei){
        // The status lookup runs on the io scheduler and its result is delivered on the Android
        // main thread, so the view methods run on the UI thread.
        camScanRepository.getCamScannerStatus(imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    // A true status opens the camera; false gets the same not-operational message
                    // as a failed lookup.
                    if(isSuccess)
                        view.openCamera();
                    else
                        view.barcodeDetectorIsNotOperational();
                }, throwable -> {
                    // Any error from the lookup, whatever its type, is shown as a non-operational
                    // detector instead of being propagated.
                    view.barcodeDetectorIsNotOperational();
                });
    }

    @Override
    public void disposeEverything() {

    }

}
