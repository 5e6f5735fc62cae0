// Stand-in for Firebase Common's FirebaseCommonRegistrar (not served): a() is its safeValue, which
// makes a value fit for a user-agent entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
