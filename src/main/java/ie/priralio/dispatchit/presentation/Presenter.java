/*
 * The presenter and its nested View each declare only disposeEverything.
 */
package ie.priralio.dispatchit.presentation;

public interface Presenter {

    interface View {
        void disposeEverything();
    }

    void disposeEverything();
}
