/*
 * Scope annotation marking bindings that live as long as one AdapterComponent.
 */
package ie.priralio.dispatchit.di.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface AdapterScope {}
