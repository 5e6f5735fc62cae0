// Stand-in for the read of Chip's private onCheckedChangeListenerInternal field, which R8 inlined
// (as Chip.x_2) into the app's CheckedChangeDispatcher: Material has no public getter for it, so
// it is read reflectively.
package com.google.android.material.chip;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class ChipListeners {

    private ChipListeners() {
    }

    /** The chip's internal checked-change listener, or null. */
    public static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
