/*
 * Loads nine string values from the settings store into static final fields once, when the class
 * is first initialised. Each value is looked up by passing one SettingsStore.Keys pair to the
 * store held in ParcelWriter.settingsStore. TwitterParseSession reads firstKey and secondKey in
 * its constructor, so creating a session triggers this load if nothing has touched the class
 * before. The values are never refreshed, so later changes in the store are not seen here.
 */
package app.parser;

import app.parcel.ParcelWriter;
import app.settings.SettingsStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigKeys {
    /**
     * Field names give only the lookup order; each field holds whatever getValue returned for the
     * Keys pair with the same ordinal.
     */
    public static final String fifthKey;
    public static final String firstKey;

    public static final String ninthKey;
    public static final String eighthKey;
    public static final String fourthKey;

    public static final String secondKey;
    public static final String seventhKey;
    public static final String sixthKey;
    public static final String thirdKey;

    static {
        // ParcelWriter.settingsStore must be set before this class is first touched. A null
        // store throws during static initialisation, which leaves the class unusable for every
        // later access as well.
        Pair<String, String> firstPair = SettingsStore.Keys.FIRST;
        // Each lookup re-reads ParcelWriter.settingsStore and checks it again, so all nine pairs
        // go to whatever store is set at that moment, in order from first to ninth.
        SettingsStore settingsStore = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore);
        firstKey = settingsStore.getValue(firstPair);
        Pair<String, String> secondPair = SettingsStore.Keys.SECOND;
        SettingsStore settingsStore2 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore2);
        secondKey = settingsStore2.getValue(secondPair);
        Pair<String, String> thirdPair = SettingsStore.Keys.THIRD;
        SettingsStore settingsStore3 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore3);
        thirdKey = settingsStore3.getValue(thirdPair);
        Pair<String, String> fourthPair = SettingsStore.Keys.FOURTH;
        SettingsStore settingsStore4 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore4);
        fourthKey = settingsStore4.getValue(fourthPair);
        Pair<String, String> fifthPair = SettingsStore.Keys.FIFTH;
        SettingsStore settingsStore5 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore5);
        fifthKey = settingsStore5.getValue(fifthPair);
        Pair<String, String> sixthPair = SettingsStore.Keys.SIXTH;
        SettingsStore settingsStore6 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore6);
        sixthKey = settingsStore6.getValue(sixthPair);
        Pair<String, String> seventhPair = SettingsStore.Keys.SEVENTH;
        SettingsStore settingsStore7 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore7);
        seventhKey = settingsStore7.getValue(seventhPair);
        Pair<String, String> eighthPair = SettingsStore.Keys.EIGHTH;
        SettingsStore settingsStore8 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore8);
        eighthKey = settingsStore8.getValue(eighthPair);
        Pair<String, String> ninthPair = SettingsStore.Keys.NINTH;
        SettingsStore settingsStore9 = ParcelWriter.settingsStore;
        Intrinsics.checkNotNull(settingsStore9);
        ninthKey = settingsStore9.getValue(ninthPair);
    }
}
