/*
 * Orders PendingSend entries by payload timestamp, oldest first; any other object type fails the
 * cast in compare.
 */
package mobi.normerio.lib.im;

import java.util.Comparator;

final class TimestampComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareByTimestamp((PendingSend) o1, (PendingSend) o2);
    }

    public int compareByTimestamp(PendingSend p1, PendingSend p2) {
        Long t1 = p1.message.payload.getTimeStamp();
        return t1.compareTo(p2.message.payload.getTimeStamp());
    }
}
