/*
 * Declares the per-activity Dagger subcomponent, scoped with ActivityScope and configured by
 * ActivityModule through its Builder, which must receive a module before build(). Each inject
 * method fills the @Inject members of one activity, fragment or adapter type with bindings from
 * this scope and its parent. The component also opens the child AdapterComponent, so adapters and
 * view holders can reach activity-level bindings.
 */
package ie.priralio.dispatchit.di.activity;

import dagger.Subcomponent;

import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.ui.activity.BaseActivity;
import ie.priralio.dispatchit.ui.activity.HomeActivity;
import ie.priralio.dispatchit.ui.activity.LoginActivity;
import ie.priralio.dispatchit.ui.activity.SignatureActivity;
import ie.priralio.dispatchit.ui.activity.SplashScreenActivity;
import ie.priralio.dispatchit.ui.adapter.OtherEventTypesAdapter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderAdapter;
import ie.priralio.dispatchit.ui.fragment.ScanBarcodeFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.EurekaMapFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.EventActionFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.OtherEventTypesDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderAddressDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderDetailsFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderItemFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderReferencesDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersPageFragment;

@ActivityScope
@Subcomponent(
        modules = { ActivityModule.class }
)
public interface ActivityComponent {

    // Returns a builder for the child adapter-level component, which inherits every binding
    // available here.
    AdapterComponent.Builder adapterBuilder();

    void inject(HomeActivity homeActivity);
    void inject(LoginActivity loginActivity);
    void inject(WorkOrdersFragment workOrdersFragment);
    void inject(WorkOrderDetailsFragment workOrderDetailsFragment);
    void inject(WorkOrderItemFragment workOrderItemFragment);
    void inject(EventActionFragment eventActionFragment);
    void inject(WorkOrderAdapter workOrderAdapter);
    // Dagger injects only the members of the declared parameter type, so this fills BaseActivity's
    // own fields even when given a subclass.
    void baseInject(BaseActivity baseActivity);
    void inject(WorkOrdersDialogFragment workOrdersDialogFragment);
    void inject(WorkOrderReferencesDialogFragment workOrderReferencesDialogFragment);
    void inject(ScanBarcodeFragment scanBarcodeFragment);
    void inject(EurekaMapFragment eurekaMapFragment);
    void inject(WorkOrderAddressDialogFragment workOrderAddressDialogFragment);
    void inject(SplashScreenActivity splashScreenActivity);
    void inject(OtherEventTypesDialogFragment otherEventTypesDialogFragment);
    void inject(OtherEventTypesAdapter otherEventTypesAdapter);
    void inject(WorkOrdersPageFragment pageAdapterFragment);
    void inject(SignatureActivity signatureActivity);

    @Subcomponent.Builder
    interface Builder {

        /**
         * Supplies the module that holds the activity; build() fails if it was never set.
         */
        Builder activityModule(ActivityModule activityModule);

        ActivityComponent build();
    }
}
