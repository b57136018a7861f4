/*
 * Exposes a name string for a fragment; EurekaMapFragment returns a constant.
 */
package ie.priralio.dispatchit.ui.fragment;

public interface IFragment {

    String getFragmentName();
}
