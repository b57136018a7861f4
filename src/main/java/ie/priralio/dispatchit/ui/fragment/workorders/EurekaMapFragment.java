/*
 * Shows one work-order location on a Google map. Latitude, longitude, address and city come from
 * the arguments that newInstance packs and go to EurekaMapPresenter. Once fine-location permission
 * is settled, a child SupportMapFragment is added or reused, and onMapReady sets up the map,
 * centres it on a fixed Ireland view and asks the presenter to show the location. That location
 * comes back through showLocation as a marker and a zoom-in. Progress and popping go through a
 * FragmentCommChannel taken from the activity or the parent fragment.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.presentation.workorders.EurekaMapPresenter;
import ie.priralio.dispatchit.ui.fragment.BaseFragment;
import ie.priralio.dispatchit.ui.fragment.FragmentCommChannel;
import ie.priralio.dispatchit.ui.fragment.IFragment;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

/**
 * Eureka Map Fragment
 */
@RuntimePermissions
public class EurekaMapFragment extends BaseFragment implements OnMapReadyCallback,
        IFragment, EurekaMapPresenter.View {

    private static final String FRAGMENT_NAME = "EurekaMap";
    private static final String KEY_LATITUDE = "key_latitude";
    private static final String KEY_LONGITUDE = "key_longitude";
    private static final String KEY_ADDRESS = "key_address";
    private static final String KEY_CITY = "key_city";
    /**
     * Starting camera target until the location arrives; LOW_ZOOM frames a country-wide view and
     * HIGH_ZOOM a street-level one.
     */
    private static final LatLng IRELAND = new LatLng(53.561799, -7.932864);
    private static final float LOW_ZOOM = 7f;
    private static final float HIGH_ZOOM = 18f;

    /**
     * Set only after tryToInitMap succeeds; showLocation draws nothing while it is null.
     */
    private GoogleMap googleMap;
    /**
     * Null when neither the activity nor the parent fragment implements the channel, so each use
     * is null-checked.
     */
    private FragmentCommChannel fragmentCommChannel;

    @Inject
    EurekaMapPresenter eurekaMapPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity wins; onCreate falls back to the parent fragment only if this left the
        // channel null.
        if (context instanceof FragmentCommChannel) {
            fragmentCommChannel = (FragmentCommChannel) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eureka_map;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(fragmentCommChannel == null &&
                getParentFragment() != null &&
                getParentFragment() instanceof FragmentCommChannel) {
            fragmentCommChannel = (FragmentCommChannel) getParentFragment();
        }

        // Injection must come before the presenter calls below.
        injector().inject(this);

        // Arguments are used whenever present; saved state is read only when arguments are null
        // and a state bundle exists. Example: state non-null and arguments null picks the state,
        // while both null yields null and the fragment pops.
        Bundle data = savedInstanceState == null || getArguments() != null ? getArguments() : savedInstanceState;
        if(data != null) {
            // Missing keys read as 0.0 and null instead of failing.
            double latitude = data.getDouble(KEY_LATITUDE);
            double longitude = data.getDouble(KEY_LONGITUDE);
            String address = data.getString(KEY_ADDRESS);
            String city = data.getString(KEY_CITY);

            eurekaMapPresenter.setView(this);
            eurekaMapPresenter.setData(latitude, longitude, address, city);
        } else {
            // With no data there is nothing to show, so the host is asked to pop this fragment.
            if(fragmentCommChannel != null)
                fragmentCommChannel.pop();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map is built only through the permission check, so createMap runs now if location
        // access is held, or after the user answers.
        EurekaMapFragmentPermissionsDispatcher.createMapWithCheck(this);
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    void createMap() {
        // getMapAsync calls onMapReady once the child map fragment has its map.
        // A map fragment that the child fragment manager restored is reused, not stacked on.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.fragment_eureka_map_container);
        if (restored instanceof SupportMapFragment) {
            ((SupportMapFragment) restored).getMapAsync(this);
            return;
        }
        final SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
        supportMapFragment.getMapAsync(this);

        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_eureka_map_container, supportMapFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A null map is only logged, leaving googleMap unset.
        if (googleMap == null)
            Timber.e("GoogleMap not initialized");
        else
            tryToInitMap(googleMap);
    }

    public void tryToInitMap(GoogleMap googleMap) {
        try {
            // Throws SecurityException without location permission; the catch logs it and shows a
            // toast, and the camera move, field and presenter call are skipped.
            googleMap.setMyLocationEnabled(true);
            googleMap.setTrafficEnabled(true);
            googleMap.setBuildingsEnabled(true);
            googleMap.setIndoorEnabled(true);

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(IRELAND, LOW_ZOOM));

            // Stored before the presenter call, so the showLocation it may trigger can draw.
            this.googleMap = googleMap;

            eurekaMapPresenter.showLocation();
        } catch (SecurityException e) {
            Timber.e(e);
            safelyShowError(getString(R.string.location_access_permission_not_allowed));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher match its request code and either build the map or report denial.
        EurekaMapFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onShowRationale(@NonNull final PermissionRequest request) {
        super.onShowRationale(request, R.string.location_permission_explanation);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onPermissionDenied() {
        super.onShowPermissionDenied(R.string.location_access_permission_not_allowed);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    @Override
    public void showProgress() {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.hideProgress();
        }
    }

    @Override
    public void showLocation(Location location, String address, String city) {
        // Uses the Location the presenter passes; the marker title joins address and city, e.g.
        // "Main St, Dublin".
        if(googleMap != null) {
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions locationMarker = new MarkerOptions();
            locationMarker.position(position);
            locationMarker.draggable(false);
            locationMarker.title(address + ", " + city);

            // Each call adds another marker; earlier ones are not removed.
            googleMap.addMarker(locationMarker);

            googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(position, HIGH_ZOOM)
            );
        }
    }

    @Override
    public void showTitle() {

    }

    /**
     * Packs the four values under the keys onCreate reads, so they come back with the fragment's
     * arguments on recreation.
     */
    public static EurekaMapFragment newInstance(double latitude, double longitude,
                                                String address, String city) {

        EurekaMapFragment eurekaMapFragment = new EurekaMapFragment();

        Bundle args = new Bundle();
        args.putDouble(KEY_LATITUDE, latitude);
        args.putDouble(KEY_LONGITUDE, longitude);
        args.putString(KEY_ADDRESS, address);
        args.putString(KEY_CITY, city);

        eurekaMapFragment.setArguments(args);

        return eurekaMapFragment;
    }

    @Override
    public void disposeEverything() {
        eurekaMapPresenter.disposeEverything();
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }
}
