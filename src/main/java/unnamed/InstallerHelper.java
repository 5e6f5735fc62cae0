/*
 * Bundles stateless static string and code helpers with three interface hooks: component lookup
 * forwards to the registrar, JSON parsing forwards to ReportJsonReader.readEntry, and the
 * installer name is read from the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import components.ComponentLoader;
import libraryversions.ContextValueExtractor;
import reportjson.ReportJsonReader;

public final class InstallerHelper implements ComponentLoader.RegistrarProcessor, ContextValueExtractor, ReportJsonReader.EntryParser {

	/**
	 * Codes 1 to 4 come back unchanged.
	 */
	public static int normalizeCode(int code) {
		if (code == 1) {
			return 1;
		} else if (code == 2) {
			return 2;
		} else if (code == 3) {
			return 3;
		} else if (code == 4) {
			return 4;
		} else {
			throw null;
		}
	}

	/**
	 * A null s1 makes the StringBuilder constructor throw, while a null s2 or s3 is appended as
	 * the text null.
	 */
	public static String concat3(String s1, String s2, String s3) {
		return new StringBuilder(s1)
				.append(s2)
				.append(s3)
				.toString();
	}

	/**
	 * Appends into the caller's builder, so sb keeps the new text; e.g. sb holding "a" with 5 and
	 * "b" returns "a5b".
	 */
	public static String appendIntAndString(StringBuilder sb, int i, String s) {
		sb.append(i);
		sb.append(s);
		return sb.toString();
	}

	public static StringBuilder newBuilder(String prefix, int middle, String suffix) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append(middle);
		return sb.append(suffix);
	}

	public static void throwUnexpected(int expected, int actual, Class type) {
		throw null;
	}

	// Only null passes; any other value is rejected as a failed cast.
	public static void checkNull(Object obj) {
		if (obj != null) {
			throw new ClassCastException();
		}
	}

	/**
	 * Appends before checking, so sb keeps the appended text; checkMessage is only the name
	 * reported if the check fails.
	 */
	public static void appendChecked(StringBuilder sb, String append, String checkMessage) {
		sb.append(append);
		String result = sb.toString();
		Intrinsics.checkNotNullParameter(result, checkMessage);
	}

	/**
	 * Every value but 1 to 3, such as 0 or 4, gives the four-letter text "null", not a null
	 * reference.
	 */
	public static String statusName(int status) {
		if (status == 1) {
			return "OK";
		} else if (status == 2) {
			return "BAD_CONFIG";
		} else if (status == 3) {
			return "AUTH_ERROR";
		} else {
			return "null";
		}
	}

	@Override
	public List getComponents(ComponentRegistrar registrar) {
		List res = registrar.getComponents();
		return res;
	}

	@Override
	public Object parseJson(JsonReader reader) throws IOException {
		Object result = ReportJsonReader.readEntry(reader);
		return result;
	}

	@Override
	public String getInstallerName(Context context) {
		String packageName = context.getPackageName();
		PackageManager packageManager = context.getPackageManager();
		String installerPackageName = packageManager.getInstallerPackageName(packageName);
		// A null installer name gives an empty string; otherwise the result of
		// FirebaseCommonRegistrar.a on the name is returned.
		String s = installerPackageName != null
				? FirebaseCommonRegistrar.a(installerPackageName)
				: "";
		return s;
	}
}
