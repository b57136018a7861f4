/*
 * Scope annotation marking bindings that live as long as one ActivityComponent.
 */
package ie.priralio.dispatchit.di.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope { }
