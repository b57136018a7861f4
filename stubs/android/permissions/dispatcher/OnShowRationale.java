/*
 * Stand-in for the PermissionsDispatcher 2.x runtime, which no package registry serves.
 * It holds only the members that the app's *PermissionsDispatcher classes call.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    String[] value();
}
