/*
 * Compares two VideoVariant objects by their Integer width fields, for use in sorting.
 */
package app.parser;

import app.ui.model.VideoVariant;

import java.util.Comparator;

// Orders variants by width, widest first; a missing width sorts last.
public final class VariantWidthComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        // o1 is read first to give descending order. For example, widths 1280 and 720 sort 1280
        // first.
        Integer width = ((VideoVariant) o1).width;
        Integer otherWidth = ((VideoVariant) o).width;
        // == compares Integer references, but equal widths held in separate objects still get 0
        // from compareTo. Example: o with a null width and o1 with 720 gives 1, so o sorts after.
        return width == otherWidth ? 0
                : width == null ? -1 : otherWidth == null ? 1 : width.compareTo(otherWidth);
    }
}
