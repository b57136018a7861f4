/*
 * Stand-in for the PermissionsDispatcher 2.x runtime, which no package registry serves.
 * It holds only the members that the app's *PermissionsDispatcher classes call.
 */
package permissions.dispatcher;

/** A pending permission request that a rationale dialog either goes on with or drops. */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
