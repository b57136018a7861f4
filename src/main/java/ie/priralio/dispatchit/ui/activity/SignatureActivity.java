/*
 * Captures a handwritten signature for one work order and returns where it was saved. onCreate
 * reads the work order id and the signed flag from saved state or intent extras. It then listens
 * for finished strokes on the pad, which set signatureCreated and turn the Cancel button into
 * Clear. Save writes the pad bitmap through FileRepository and returns its absolute path with
 * RESULT_OK. Cancel either clears the pad or, with nothing drawn, finishes with RESULT_CANCELED.
 * Both the id and the flag are written to saved state, so they survive recreation.
 */
package ie.priralio.dispatchit.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.repository.file.FileRepository;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@SuppressWarnings("checkstyle:DesignForExtension")
public class SignatureActivity extends BaseActivity {

    /**
     * Callers put the work order id, a long, under this key; it is also reused for saved state.
     */
    public static final String KEY_WORKORDER_ID = "key_workorder_id";
    /**
     * Result extra holding the absolute path of the saved signature file.
     */
    public static final String KEY_SIGNATURE_PATH = "key_signature_path";

    /**
     * Only ever present in saved state, so a fresh intent reads it as false.
     */
    private static final String KEY_SIGNATURE_CREATED = "key_signature_created";

    @Inject
    FileRepository fileRepository;

    @BindView(R.id.activity_signature_bt_cancel)
    Button btCancel;

    @BindView(R.id.activity_signature_sp_main)
    SignaturePad spMain;

    private long workOrderId;
    /**
     * Gates Save, and chooses whether Cancel clears the pad or leaves the screen.
     */
    private boolean signatureCreated;

    private CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);

        disposables = new CompositeDisposable();

        final Bundle data;

        // Saved state wins over the intent, so a recreated screen keeps its restored id and flag.
        // A bundle without the id yields 0 from getLong.
        if (savedInstanceState != null) {
            data = savedInstanceState;
        } else {
            data = getIntent().getExtras();
        }

        // Without any bundle there is no work order to sign for, so the screen ends as cancelled.
        if (data != null) {
            workOrderId = data.getLong(KEY_WORKORDER_ID);
            signatureCreated = data.getBoolean(KEY_SIGNATURE_CREATED);
            // Each signed event takes a bitmap snapshot only to mark the signature as made. An
            // error shows its message and ends this subscription, so later strokes no longer
            // update the flag.
            Disposable disposable = getSignedFlowable()
                    .flatMap(ignored -> getSignature())
                    .subscribe(signature -> {
                                signatureCreated = true;
                                btCancel.setText(R.string.clear);
                            },
                            throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show());

            disposables.add(disposable);
        } else {
            Toast.makeText(this, R.string.unknown_workorder, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_WORKORDER_ID, workOrderId);
        outState.putBoolean(KEY_SIGNATURE_CREATED, signatureCreated);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pad events and any pending save from reaching the activity after it is
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    private Flowable<Object> getSignedFlowable() {
        // The pad listener is registered only when subscribed. Only onSigned emits, and events
        // arriving when downstream has no demand are dropped.
        return Flowable.create(e -> spMain.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                e.onNext(Constants.IRRELEVANT);
            }

            @Override
            public void onClear() {

            }
        }), BackpressureStrategy.DROP);
    }

    private Flowable<Bitmap> getSignature() {
        // Deferred until subscription, so each subscriber reads the pad's current contents, not
        // those at creation.
        return Flowable.fromCallable(() -> spMain.getSignatureBitmap());
    }

    /**
     * Activity's Save button click event.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.activity_signature_bt_save)
    public void onSaveClick() {
        if (signatureCreated) {
            // The chain runs pad bitmap, then the saved file, then its absolute path, then the
            // result. On failure a message is shown and the screen stays open for another try.
            Disposable disposable = getSignature()
                    .flatMap(signature -> fileRepository.saveSignature(signature, workOrderId))
                    .map(signatureFile -> signatureFile.getAbsolutePath())
                    .subscribe(signaturePath -> {
                                        Intent backData = new Intent();
                                        backData.putExtra(KEY_SIGNATURE_PATH, signaturePath);
                                        setResult(RESULT_OK, backData);
                                        finish();
                                    }, throwable -> {
                                        Toast.makeText(this, Util.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                                    }
                            );

            disposables.add(disposable);
        } else {
            Toast.makeText(this, R.string.signature_empty, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Activity's Cancel/Clear button click event.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.activity_signature_bt_cancel)
    public void onCancelClick() {
        // The first press after signing clears the pad and restores the Cancel label; a press with
        // nothing drawn leaves with RESULT_CANCELED.
        if (signatureCreated) {
            signatureCreated = false;
            spMain.clear();
            btCancel.setText(R.string.cancel);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
