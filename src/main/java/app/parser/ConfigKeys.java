package app.parser;

import app.parcel.ParcelWriter;
import app.settings.SettingsStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The nine keys are read once, during class initialisation. Later changes in the settings store
 * are not reflected here.
 */
public final class ConfigKeys {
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
        // ParcelWriter.quinaryCallback must be set before this class is first touched. A null
        // store throws during static initialisation, which leaves the class unusable for every
        // later access as well.
        Pair<String, String> firstPair = SettingsStore.Keys.FIRST;
        SettingsStore quinaryCallback = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback);
        firstKey = quinaryCallback.getValue(firstPair);
        Pair<String, String> secondPair = SettingsStore.Keys.SECOND;
        SettingsStore quinaryCallback2 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback2);
        secondKey = quinaryCallback2.getValue(secondPair);
        Pair<String, String> thirdPair = SettingsStore.Keys.THIRD;
        SettingsStore quinaryCallback3 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback3);
        thirdKey = quinaryCallback3.getValue(thirdPair);
        Pair<String, String> fourthPair = SettingsStore.Keys.FOURTH;
        SettingsStore quinaryCallback4 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback4);
        fourthKey = quinaryCallback4.getValue(fourthPair);
        Pair<String, String> fifthPair = SettingsStore.Keys.FIFTH;
        SettingsStore quinaryCallback5 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback5);
        fifthKey = quinaryCallback5.getValue(fifthPair);
        Pair<String, String> sixthPair = SettingsStore.Keys.SIXTH;
        SettingsStore quinaryCallback6 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback6);
        sixthKey = quinaryCallback6.getValue(sixthPair);
        Pair<String, String> seventhPair = SettingsStore.Keys.SEVENTH;
        SettingsStore quinaryCallback7 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback7);
        seventhKey = quinaryCallback7.getValue(seventhPair);
        Pair<String, String> eighthPair = SettingsStore.Keys.EIGHTH;
        SettingsStore quinaryCallback8 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback8);
        eighthKey = quinaryCallback8.getValue(eighthPair);
        Pair<String, String> ninthPair = SettingsStore.Keys.NINTH;
        SettingsStore quinaryCallback9 = ParcelWriter.quinaryCallback;
        Intrinsics.checkNotNull(quinaryCallback9);
        ninthKey = quinaryCallback9.getValue(ninthPair);
    }
}
