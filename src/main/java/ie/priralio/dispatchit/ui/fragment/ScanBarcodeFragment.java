package ie.priralio.dispatchit.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;
import ie.priralio.dispatchit.exception.WorkOrderNotFoundByReferenceException;
import ie.priralio.dispatchit.presentation.Presenter;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderFragmentCommChannel;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersDialogFragment;
import ie.priralio.dispatchit.ui.views.CameraSourcePreview;
import ie.priralio.dispatchit.ui.views.GraphicOverlay;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

/**
 * Camera preview that finds work orders by a scanned reference. The first barcode seen is looked
 * up in the local database; after that, scanning waits until the preview is tapped. The CAMERA
 * check runs through the companion dispatcher class.
 */
@RuntimePermissions
public class ScanBarcodeFragment extends BaseFragment implements IFragment, Presenter.View,
        WorkOrderFragmentCommChannel {

    private static final String FRAGMENT_NAME = "ScanBarcode";

    private static final int PREVIEW_WIDTH = 1600;
    private static final int PREVIEW_HEIGHT = 1024;
    private static final float PREVIEW_FPS = 15.0f;

    @Inject
    @Named("application_context")
    Context context;

    @Inject
    @Named("requery")
    WorkOrdersRepository requeryWorkOrdersRepository;

    @BindView(R.id.fragment_scan_barcode_csp_preview) CameraSourcePreview mPreview;
    @BindView(R.id.fragment_scan_barcode_go_overlay) GraphicOverlay mGraphicOverlay;

    private FragmentCommChannel fragmentCommChannel;
    private CompositeDisposable disposables;
    private CameraSource cameraSource;

    /**
     * Set from the main thread and read on the detector's thread. While false, detected barcodes
     * are only drawn, not looked up.
     */
    private volatile boolean scanning;

    public static ScanBarcodeFragment newInstance() {
        return new ScanBarcodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_barcode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCommChannel) {
            fragmentCommChannel = (FragmentCommChannel) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asked once per view, so a denial is not followed by a new request on every resume.
        ScanBarcodeFragmentPermissionsDispatcher.askForCameraPermissionWithCheck(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentCommChannel != null) {
            fragmentCommChannel.setTitle(getString(R.string.scan_barcode), true);
        }
        scanning = true;
        // Null until the permission is granted, and again after the camera failed to start.
        if (cameraSource != null) {
            startCameraSource();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPreview.stop();
        mGraphicOverlay.clear();
        disposeEverything();
    }

    @Override
    public void onDestroyView() {
        // Releasing the source also releases its detector, so both are built again with the view.
        mPreview.release();
        cameraSource = null;
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher route the result to askForCameraPermission or onPermissionDenied.
        ScanBarcodeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void askForCameraPermission() {
        startCameraSource();
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void onShowRationale(PermissionRequest request) {
        super.onShowRationale(request, R.string.camera_permission_explanation);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void onPermissionDenied() {
        super.onShowPermissionDenied(R.string.camera_permission_denied_explanation);
    }

    /**
     * A tap lets the next detected barcode be looked up again. The touch is always consumed.
     */
    boolean onContainerTap(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scanning = true;
        }
        return true;
    }

    /**
     * Looks the barcode's value up as a work order reference: one work order opens its details,
     * several open the work orders dialog, none shows the not-found message. Must run on the main
     * thread.
     */
    void onBarcodeDetected(Barcode barcode) {
        disposables = RXUtil.initDisposables(disposables);

        // A work order is emitted once per matching reference, so repeats are dropped by id.
        final Disposable disposable = requeryWorkOrdersRepository.getByReference(barcode.displayValue)
                .subscribeOn(Schedulers.io())
                .distinct(workOrder -> workOrder.getId())
                .toList()
                .flatMap(workOrders -> workOrders.isEmpty()
                        ? Single.<List<WorkOrder>>error(new WorkOrderNotFoundByReferenceException(barcode))
                        : Single.just(workOrders))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrders -> {
                            if (workOrders.size() == 1) {
                                openWorkOrderDetails(workOrders.get(0));
                            } else {
                                // Shown as a child, so the dialog reaches this fragment as its
                                // WorkOrderFragmentCommChannel.
                                WorkOrdersDialogFragment.show(getChildFragmentManager(), workOrders);
                            }
                        },
                        throwable -> {
                            Timber.e(throwable, "On work order lookup by reference");
                            safelyShowError(Util.getErrorMessage(throwable));
                        });
        disposables.add(disposable);
    }

    private void createCameraSource() {
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        barcodeDetector.setProcessor(new BarcodeProcessor(mGraphicOverlay));

        cameraSource = new CameraSource.Builder(context, barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT)
                .setRequestedFps(PREVIEW_FPS)
                .setAutoFocusEnabled(true)
                .build();
    }

    /**
     * Builds the source on first use. A device without a usable camera or detector only logs the
     * failure; the source is dropped so no later resume tries again.
     */
    private void startCameraSource() {
        try {
            if (cameraSource == null) {
                createCameraSource();
            }
            mPreview.start(cameraSource);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Unable to start camera source.");
            mPreview.release();
            cameraSource = null;
        }
    }

    @Override
    public void disposeEverything() {
        RXUtil.dispose(disposables);
    }

    @Override
    public void openWorkOrderDetails(WorkOrder workOrder) {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.openWorkOrderDetails(workOrder);
        }
    }

    @Override
    public void showProgress() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.hideProgress();
        }
    }

    @Override
    public void openEventActionFragment(long workOrderId, long eventTypeId, List<? extends WorkOrder> workOrderList) {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.openEventActionFragment(workOrderId, eventTypeId, workOrderList);
        }
    }

    @Override
    public void updateFooter(int position, boolean hideFooter) {
    }

    @Override
    public void onMapOpen(double latitude, double longitude, String address, String city) {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.onMapOpen(latitude, longitude, address, city);
        }
    }

    @Override
    public void onEventTypeSelected(EventType eventType) {
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * Runs on the camera's detector thread. It draws every frame's barcodes and hands the first
     * one to the main thread while scanning is on.
     */
    private class BarcodeProcessor implements Detector.Processor<Barcode> {

        private final GraphicOverlay graphicOverlay;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        BarcodeProcessor(GraphicOverlay graphicOverlay) {
            this.graphicOverlay = graphicOverlay;
        }

        @Override
        public void receiveDetections(Detector.Detections<Barcode> detections) {
            SparseArray<Barcode> barcodes = detections.getDetectedItems();
            graphicOverlay.setBarcodes(detections.getFrameMetadata(), barcodes);

            if (scanning && barcodes.size() > 0) {
                scanning = false;
                final Barcode barcode = barcodes.valueAt(0);
                // A lookup posted just before onPause is dropped, since opening a screen after the
                // state is saved would fail.
                mainHandler.post(() -> {
                    if (isResumed()) {
                        onBarcodeDetected(barcode);
                    }
                });
            }
        }

        @Override
        public void release() {
        }
    }
}
