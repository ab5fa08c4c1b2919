/*
 * Int identifiers for nine raw resources, numbered consecutively from 2131099648 in declaration
 * order. As compile-time constants they are copied into callers when those callers compile.
 */
package app.resources;

public final class RawIds {
    public static final int gtm_analytics = 2131099648;
    public static final int missedtxt = 2131099649;
    public static final int playbeep = 2131099650;
    public static final int recordbeep = 2131099651;
    public static final int swoosh = 2131099652;
    public static final int swooshsubtle = 2131099653;
    public static final int zenviro = 2131099654;
    public static final int txtrecv = 2131099655;
    public static final int txtsent = 2131099656;
}
