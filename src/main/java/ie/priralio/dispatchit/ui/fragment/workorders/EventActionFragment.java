/*
 * Runs the screen where a user records an action on a work order: a signature name, a note, a
 * generic field, a signature and a POD photo. Each input is handed to EventActionPresenter, which
 * decides which sections to reveal and validates them. The presenter calls back through the View
 * methods to show sections, set validation icons and titles, and report errors. This fragment
 * handles lifecycle, state saving, runtime permissions and activity results. Typed text flows
 * through Flowables into the presenter's content-changed methods. A photo goes from the add
 * button, sometimes through a device-ID check, to the camera intent and optionally a second
 * scanning activity, and only then is its path given to the presenter.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.presentation.workorders.EventActionPresenter;
import ie.priralio.dispatchit.presentation.workorders.EventActionPresenterImpl;
import ie.priralio.dispatchit.ui.activity.SignatureActivity;
import ie.priralio.dispatchit.ui.fragment.BaseFragment;
import ie.priralio.dispatchit.ui.fragment.FragmentCommChannel;
import ie.priralio.dispatchit.ui.fragment.IFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

@RuntimePermissions
public class EventActionFragment extends BaseFragment implements IFragment, EventActionPresenter.View {

    /**
     * Request codes that onActivityResult uses to tell the signature, camera and scan results
     * apart; they must stay distinct from one another.
     */
    private static final int REQUEST_CODE_SIGNATURE             = 1001;
    private static final int REQUEST_CODE_REQUEST_CAMERA_PICTURE= 1000;
    private static final int REQUEST_CAMSCANNER                 = 2000;

    private static final String FRAGMENT_NAME           = "EventAction";

    /**
     * Bundle keys shared by newInstance, onCreate, onSaveInstanceState and onViewCreated, so
     * arguments and saved state are read the same way.
     */
    private static final String KEY_WORK_ORDER_ID       = "key_work_order_id";
    private static final String KEY_EVENT_TYPE_ID       = "key_event_type_id";
    private static final String KEY_WORK_ORDER_LIST_ID  = "key_work_order_list_id";
    private static final String KEY_POD_IMAGE_PATH      = "key_pod_image_path";
    private static final String KEY_IMAGE_NAME          = "key_image_name";

    /**
     * Created in onCreate and holding the three text-watcher subscriptions; cleared per view and
     * disposed for good in onDestroy.
     */
    private CompositeDisposable disposables;

    private static final String POD = "_POD_";
    private static final String EXTENSION = ".jpg";
    /**
     * File name of the photo requested in openCamera. It is kept here and saved in state because
     * the camera result only says RESULT_OK, and the file is then found by this name.
     */
    private String imageName;

    @Inject
    @Named("application_context")
    Context context;

    @Inject
    EventActionPresenter eventActionPresenter;
    @Inject
    CacheRepository cacheRepository;

    @BindView(R.id.fragment_event_action_tet_signature_name) TextInputEditText tetSignatureName;
    @BindView(R.id.fragment_event_action_tet_note)          TextInputEditText tetNote;
    @BindView(R.id.fragment_event_action_tet_generic)       TextInputEditText tetGeneric;

    @BindView(R.id.fragment_event_action_til_signature_name) TextInputLayout tilSignatureName;
    @BindView(R.id.fragment_event_action_til_note)           TextInputLayout tilNote;
    @BindView(R.id.fragment_event_action_til_generic)        TextInputLayout tilGeneric;

    @BindView(R.id.fragment_event_action_tv_signature_label) TextView tvSignatureLabel;
    @BindView(R.id.fragment_event_action_tv_pod_label) TextView tvPodLabel;
    @BindView(R.id.fragment_event_action_tv_generic_label) TextView ivGenericLabel;

    @BindView(R.id.fragment_event_action_bt_add_pod)        Button btAddPod;
    @BindView(R.id.fragment_event_action_bt_add_signature)  Button btAddSignature;
    @BindView(R.id.fragment_event_action_bt_cancel)         Button btCancel;
    @BindView(R.id.fragment_event_action_bt_submit)         Button btSubmit;

    @BindView(R.id.fragment_event_action_ll_buttons) LinearLayout llButtons;

    @BindView(R.id.fragment_event_action_rl_signature_container) RelativeLayout rlSignatureContainer;
    @BindView(R.id.item_work_order_details_rl_generic)           RelativeLayout rlGeneric;
    @BindView(R.id.item_work_order_details_rl_pod)               RelativeLayout rlPod;
    @BindView(R.id.item_work_order_details_rl_note)              RelativeLayout rlNote;

    @BindView(R.id.fragment_event_action_iv_signature_valid) ImageView ivSignatureValid;
    @BindView(R.id.fragment_event_action_iv_note_valid)      ImageView ivNoteValid;
    @BindView(R.id.fragment_event_action_iv_generic_valid)   ImageView ivGenericValid;
    @BindView(R.id.fragment_event_action_iv_pod_valid)       ImageView ivPODValid;

    private FragmentCommChannel fragmentCommChannel;

    /**
     * Starts true; checkCamera sets it false and barcodeDetectorIsNotOperational sets it back.
     * While false, a camera result is routed to the scan activity instead of straight to the
     * presenter.
     */
    private Boolean isDefaultCamera = Boolean.TRUE;

    /**
     * Packs the ids and the list into the arguments bundle so onCreate can read them back after
     * the fragment is recreated.
     */
    public static IFragment newInstance(long workOrderId, long eventTypeId, List<? extends WorkOrder> workOrderList) {

        EventActionFragment eventActionFragment = new EventActionFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_WORK_ORDER_ID, workOrderId);
        arguments.putLong(KEY_EVENT_TYPE_ID, eventTypeId);
        // The cast needs the caller's list to really be an ArrayList of Parcelable items; any
        // other List type throws ClassCastException here.
        arguments.putParcelableArrayList(KEY_WORK_ORDER_LIST_ID, (ArrayList<? extends Parcelable>) workOrderList);
        eventActionFragment.setArguments(arguments);

        return eventActionFragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_event_action;
    }

    /**
     * The host activity is kept as the channel for titles, progress and popping only if it
     * implements FragmentCommChannel; otherwise every use below is skipped by its null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCommChannel) {
            this.fragmentCommChannel = (FragmentCommChannel) context;
        }
    }

    /**
     * Injection must happen before the presenter is used below. onAttach has already run, so
     * fragmentCommChannel is available to the else branch.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);
        disposables = new CompositeDisposable();

        // Saved state wins over the arguments, so the values saved in onSaveInstanceState survive
        // recreation. If both are null, the screen has nothing to show and is popped.
        final Bundle data = savedInstanceState != null ? savedInstanceState : getArguments();
        if (data != null) {
            long workOrderId = data.getLong(EventActionFragment.KEY_WORK_ORDER_ID);
            long eventTypeId = data.getLong(EventActionFragment.KEY_EVENT_TYPE_ID);
            ArrayList<? extends WorkOrder> workOrderList = data.getParcelableArrayList(EventActionFragment.KEY_WORK_ORDER_LIST_ID);
            // Restores the pending photo name so a camera result that arrives after recreation can
            // still find its file.
            imageName = data.getString(KEY_IMAGE_NAME);

            eventActionPresenter.setWorkOrderList(workOrderList);
            eventActionPresenter.setWorkOrderId(workOrderId);
            eventActionPresenter.setEventType(eventTypeId);
        }else {
            if (fragmentCommChannel != null) {
                fragmentCommChannel.pop();
            }
        }
    }

    /**
     * Saves the presenter's current ids, list and POD path, plus the pending image name. The keys
     * match the ones onCreate and onViewCreated read.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_WORK_ORDER_ID, eventActionPresenter.getWorkOrderId());
        outState.putLong(KEY_EVENT_TYPE_ID, eventActionPresenter.getEventTypeId());
        outState.putParcelableArrayList(KEY_WORK_ORDER_LIST_ID, (ArrayList<? extends Parcelable>) eventActionPresenter.getWorkOrderList());
        outState.putString(KEY_POD_IMAGE_PATH, eventActionPresenter.getPodImagePath());
        outState.putString(KEY_IMAGE_NAME, imageName);
    }

    /**
     * The view must be set on the presenter before setPodImagePath and setTitle, because both may
     * call back into it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventActionPresenter.setView(this);
        // The POD path is restored here rather than in onCreate, so it only applies once the
        // presenter has a view.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_POD_IMAGE_PATH) != null) {
            eventActionPresenter.setPodImagePath(savedInstanceState.getString(KEY_POD_IMAGE_PATH));
        }

        eventActionPresenter.setTitle();

        // Every section starts hidden; the presenter reveals only the ones this event type needs,
        // through the set*Visible callbacks.
        rlSignatureContainer.setVisibility(View.GONE);
        rlPod.setVisibility(View.GONE);
        rlNote.setVisibility(View.GONE);
        rlGeneric.setVisibility(View.GONE);
        llButtons.setVisibility(View.GONE);

        // Each watcher reads the whole current field text on every event, so the presenter always
        // gets the full content rather than a change delta.
        Disposable nameWatcherDisposable = getTextWatcher(tetSignatureName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> eventActionPresenter.nameContentChanged(tetSignatureName.getText().toString()));

        Disposable noteWatcherDisposable = getTextWatcher(tetNote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> eventActionPresenter.noteContentChanged(tetNote.getText().toString()));

        Disposable genericWatcherDisposable = getTextWatcher(tetGeneric)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> eventActionPresenter.genericContentChanged(tetGeneric.getText().toString()));

        disposables.add(nameWatcherDisposable);
        disposables.add(noteWatcherDisposable);
        disposables.add(genericWatcherDisposable);
    }

    /**
     * clear() rather than dispose() keeps the container usable, so a recreated view can add new
     * watcher subscriptions in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /**
     * load() runs on every resume, not just once. The location permission check also repeats here,
     * so granting it later still starts location updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        eventActionPresenter.load();
        
        EventActionFragmentPermissionsDispatcher.initLocationWithCheck(this);
    }

    /**
     * Only RESULT_OK results are handled; any other code is just logged, leaving the presenter's
     * current paths unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_REQUEST_CAMERA_PICTURE) {
                File imageDirectory = eventActionPresenter.getImageDirectory();
                // Finds the photo by matching imageName against the image directory's listing, the
                // name openCamera chose before launching the camera.
                for (File file : imageDirectory.listFiles()) {
                    if (file.getName().equals(imageName)) {
                        // Both the flag set by checkCamera and the cached repository setting must
                        // agree before the photo goes to the scan activity; otherwise its path is
                        // used as is.
                        if (!isDefaultCamera && cacheRepository.isCamScanner()) {
                            tryOpenCamScanner(file.getAbsolutePath());
                        } else {
                            eventActionPresenter.setPodImagePath(file.getAbsolutePath());
                        }
                        break;
                    }
                }
            } else if (requestCode == REQUEST_CODE_SIGNATURE) {
                // The signature activity returns the saved file path under the key
                // key_signature_path in its result extras.
                eventActionPresenter.setSignaturePath(data.getExtras().getString("key_signature_path"));
            } else if ((requestCode == REQUEST_CAMSCANNER) && (data != null)) {
                eventActionPresenter.setPodImagePath(new File(eventActionPresenter.getImageDirectory(),
                        imageName).getAbsolutePath());
            }
        }else {
            Timber.d("EventActionFragment result code = " + resultCode);
        }
    }

    @Override
    public void setTitle(long jobNumber) {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.setTitle(getString(R.string.job_title, String.valueOf(jobNumber)), true);
        }
    }

    /**
     * Left empty; setTitle(long) is the overload that actually sets the title.
     */
    @Override
    public void setTitle() {
    }

    @Override
    public void setPodVisible() {
        rlPod.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoteVisible() {
        rlNote.setVisibility(View.VISIBLE);
    }

    @Override
    public void setButtonsVisible() {
        llButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.hideProgress();
        }
    }

    @Override
    public void showProgress() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.showProgress();
        }
    }

    @Override
    public void disposeEverything() {
        eventActionPresenter.disposeEverything();
    }

    @Override
    public void setNameInvisible() {
        tilSignatureName.setVisibility(View.GONE);
    }

    @Override
    public void setSignatureContainerVisible() {
        rlSignatureContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setGenericVisible() {
        rlGeneric.setVisibility(View.VISIBLE);
    }

    @Override
    public void setGenericLabel(String genericLabel) {
        ivGenericLabel.setText(genericLabel);
    }

    /**
     * Runs the presenter's static regex check on the content, then shows the result the same way
     * as the boolean overload.
     */
    @Override
    public void setGenericValidation(String content, String regExp, String genericErrorMessage) {
        boolean valid = EventActionPresenterImpl.genericValidate(content, regExp);
        setGenericValidation(valid, genericErrorMessage);
    }

    @Override
    public void setGenericValidation(boolean valid, String genericErrorMessage) {
        ivGenericValid.setImageResource(valid ? R.drawable.ic_requirement_valid : R.drawable.ic_requirement_invalid);
        ivGenericValid.setVisibility(View.VISIBLE);
        // The snackbar appears only when the value is invalid and a message exists, so a valid
        // value or an empty message just updates the icon.
        if (!valid && !TextUtils.isEmpty(genericErrorMessage)) {
            Snackbar.make(getView(), genericErrorMessage, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void renameSignatureLabels() {
        tvSignatureLabel.setText(R.string.name);
        btAddSignature.setText(R.string.signature);
    }

    @Override
    public void setSignatureInvisible() {
        btAddSignature.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    /**
     * Each two-argument validation setter updates the icon, then turns the code into a snackbar
     * message through showValidationMessage.
     */
    @Override
    public void setSignatureValidation(boolean valid, int validationCode) {
        setSignatureValidation(valid);
        showValidationMessage(validationCode);
    }

    @Override
    public void setSignatureValidation(boolean valid) {
        ivSignatureValid.setImageResource(valid ? R.drawable.ic_requirement_valid : R.drawable.ic_requirement_invalid);
        ivSignatureValid.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoteValidation(boolean valid, int validationCode) {
        setNoteValidation(valid);
        showValidationMessage(validationCode);
    }

    @Override
    public void setNoteValidation(boolean valid) {
        ivNoteValid.setImageResource(valid ? R.drawable.ic_requirement_valid : R.drawable.ic_requirement_invalid);
        ivNoteValid.setVisibility(View.VISIBLE);

    }

    @Override
    public void setPodValidation(boolean valid, int validationCode) {
        setPodValidation(valid);
        showValidationMessage(validationCode);
    }

    @Override
    public void setPodValidation(boolean valid) {
        ivPODValid.setImageResource(valid ? R.drawable.ic_requirement_valid : R.drawable.ic_requirement_invalid);
        ivPODValid.setVisibility(View.VISIBLE);
    }

    /**
     * Leaving the screen is the only reaction to completion; the host's pop decides where the user
     * goes next.
     */
    @Override
    public void workOrderCompleted() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.pop();
        }
    }

    /**
     * Hands the captured photo to an external scan activity. If no app handles the action, the
     * unscanned photo path goes straight to the presenter, so the POD is never lost.
     */
    private void tryOpenCamScanner(String path) {

        Log.d("EventActionFragment", "CAM SCANNER ORIGINAL IMAGE PATH = " + path);

        Intent intent= new Intent("com.intsig.camscanner.ACTION_SCAN");

        // The file also travels as a raw path under scanned_image, alongside the file Uri in
        // EXTRA_STREAM.
        Uri uri = Uri.fromFile(new File(path));

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra("scanned_image",path);
        intent.putExtra("app_key", "YOUR_CAMSCANNER_APP_KEY");

        try {
            startActivityForResult(intent, REQUEST_CAMSCANNER);
        } catch (ActivityNotFoundException exception) {
            Timber.d(exception);
            eventActionPresenter.setPodImagePath(path);
        }

    }

    /**
     * Maps presenter validation codes to messages. For example, 10004 formats the note length
     * message with 255 and 10005 formats the name message with 45. Any unknown code leaves the
     * message empty, so no snackbar is shown.
     */
    private void showValidationMessage(int validationCode) {
        String validationMessage = "";
        switch (validationCode) {
            case 10000:
                validationMessage = getString(R.string.name_cannot_be_empty);
                break;
            case 10001:
                validationMessage = getString(R.string.signature_cannot_be_empty);
                break;
            case 10002:
                validationMessage = getString(R.string.pod_cannot_be_empty);
                break;
            case 10003:
                validationMessage = getString(R.string.note_cannot_be_empty);
                break;
            case 10004:
                validationMessage = getString(R.string.note_maximum_length_is_characters,
                        255);
                break;
            case 10005:
                validationMessage = getString(R.string.name_maximum_length_is_characters,
                        45);
                break;
        }

        // Skips the snackbar for unknown codes, which leave validationMessage as the empty string.
        if (!TextUtils.isEmpty(validationMessage)) {
            Snackbar.make(getView(), validationMessage, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the field's TextWatcher in a Flowable. DROP discards events the subscriber cannot keep
     * up with, and share() lets several subscribers use one listener.
     */
    private Flowable<Object> getTextWatcher(TextInputEditText input) {
        return Flowable
                .create(emitter -> input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        emitter.onNext(charSequence);
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                }), BackpressureStrategy.DROP)
                .share();
    }

    /**
     * The result is requested through the activity, so it comes back under REQUEST_CODE_SIGNATURE
     * wherever the activity forwards it.
     */
    @OnClick(R.id.fragment_event_action_bt_add_signature)
    public void onSignatureClick() {
        Intent signatureIntent = new Intent(getActivity(), SignatureActivity.class);
        signatureIntent.putExtra("key_workorder_id", eventActionPresenter.getWorkOrderId());
        getActivity().startActivityForResult(signatureIntent, REQUEST_CODE_SIGNATURE);
    }

    /**
     * If the cached setting enables the scanner, the device-ID check runs first and the presenter
     * then picks the camera path through checkCamera or barcodeDetectorIsNotOperational; otherwise
     * the default camera opens directly.
     */
    @OnClick(R.id.fragment_event_action_bt_add_pod)
    public void onPODClick() {
        if (cacheRepository.isCamScanner()) {
            EventActionFragmentPermissionsDispatcher.askForPhoneStatePermissionWithCheck(this);
        } else {
            EventActionFragmentPermissionsDispatcher.openCameraWithCheck(this);
        }
    }

    /**
     * Reads a device identifier and passes it to the presenter's scanner check. getImei is used
     * above API level O and getDeviceId otherwise. If the manager is null, null is passed.
     */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE})
    void askForPhoneStatePermission() {
        TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String imei = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                if (telephonyManager != null) {
                    imei = telephonyManager.getImei();
                }
            } else {
                if (telephonyManager != null) {
                    imei = telephonyManager.getDeviceId();
                }
            }
            // The presenter's answer arrives later as either checkCamera or
            // barcodeDetectorIsNotOperational.
            eventActionPresenter.checkCamScanner(imei);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EventActionFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Sets imageName, for example a random UUID followed by "_POD_42.jpg" for work order 42, and
     * asks the camera app to write the full image to a FileProvider Uri for that name in the image
     * directory.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The output file is created up front since it is the same for every version branch below.
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                new File(eventActionPresenter.getImageDirectory(),
                        imageName = UUID.randomUUID().toString() + POD + eventActionPresenter.getWorkOrderId() + EXTENSION));
        // With EXTRA_OUTPUT set, the photo is written to the file rather than returned in the
        // result intent, which is why onActivityResult looks it up by name.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // grant write access to the output uri depending on the platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final ClipData clip = ClipData.newUri(context.getContentResolver(), "photo", uri);
            intent.setClipData(clip);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }

        // Starts the camera from the parent fragment when there is one, otherwise from the
        // activity; the result is expected back under REQUEST_CODE_REQUEST_CAMERA_PICTURE.
        if (getParentFragment() != null) {
            getParentFragment().startActivityForResult(intent, REQUEST_CODE_REQUEST_CAMERA_PICTURE);
        } else {
            getActivity().startActivityForResult(intent, REQUEST_CODE_REQUEST_CAMERA_PICTURE);
        }
    }

    /**
     * The camera rationale and denial handlers reuse BaseFragment's dialogs with POD-specific
     * messages.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    public void onCameraShowRationale(PermissionRequest request) {
        super.onShowRationale(request, R.string.pod_permission_explanation);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onCameraPermissionDenied() {
        super.onShowPermissionDenied(R.string.pod_permission_denied_explanation);
    }

    /**
     * Cancelling just pops the screen; nothing entered is submitted.
     */
    @OnClick(R.id.fragment_event_action_bt_cancel)
    public void onCancelClick() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.pop();
        }
    }

    /**
     * Called by the dispatcher from onResume once location permission is granted; the presenter
     * then starts its location work.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    void initLocation() {
        eventActionPresenter.initLocation();
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    void onLocationShowRationale(PermissionRequest permissionRequest) {
        super.onShowRationale(permissionRequest, R.string.location_permission_explanation);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    void onLocationPermissionDenied() {
        super.onShowPermissionDenied(R.string.location_access_permission_not_allowed);
    }

    @OnClick(R.id.fragment_event_action_bt_submit)
    public void onSubmitClick() {
        eventActionPresenter.onSubmit();
    }

    /**
     * Disposes the subscriptions for good and then lets the presenter release its own resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        eventActionPresenter.onDestroy();
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * The scanner is not available, so an error is shown and the flag is reset, making the next
     * camera result go straight to the presenter as a plain photo.
     */
    @Override
    public void barcodeDetectorIsNotOperational() {
        showError(getString(R.string.camscanner_unavailable));
        isDefaultCamera = Boolean.TRUE;
        EventActionFragmentPermissionsDispatcher.openCameraWithCheck(this);
    }

    /**
     * Marks that the next camera result should go through the scan activity, then opens the camera
     * behind the permission check.
     */
    @Override
    public void checkCamera() {
        isDefaultCamera = Boolean.FALSE;
        EventActionFragmentPermissionsDispatcher.openCameraWithCheck(this);
    }
}
