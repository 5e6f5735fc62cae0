// Stand-in for Firebase's FirebaseApp under its minified name (not served); nothing here reads it.
package g7;

public class e {
}
