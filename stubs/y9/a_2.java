// Stand-in for a minified Kotlin stdlib enum (kotlin.coroutines.intrinsics.CoroutineSingletons),
// named as the app's code reads it.
package y9;

public enum a_2 {
    COROUTINE_SUSPENDED
}
