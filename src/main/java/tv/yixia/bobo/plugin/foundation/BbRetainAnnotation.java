/*
 * Marker annotation kept only in source; it never reaches class files.
 */
package tv.yixia.bobo.plugin.foundation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BbRetainAnnotation {
}
