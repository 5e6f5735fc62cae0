// Stand-in for a minified Kotlin stdlib annotation (kotlin.coroutines.jvm.internal.DebugMetadata),
// named as the app's code uses it.
package z9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {

    /** className */
    String c() default "";

    /** sourceFile */
    String f() default "";

    /** lineNumbers */
    int[] l() default {};

    /** methodName */
    String m() default "";
}
