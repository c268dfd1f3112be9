/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package video.perfection.com.playermodule.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
