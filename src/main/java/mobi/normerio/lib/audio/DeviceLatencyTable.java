/*
 * Maps the running Android device to a latency figure from a fixed table of measured rows, given
 * the buffer size the caller will use. The rows sit in one static list that the static initializer
 * fills once and that findLatency afterwards only reads. A lookup takes the manufacturer, release
 * and incremental from android.os.Build, walks the list from its first row and returns the latency
 * of the earliest row that fits, or 230 when none does. Because the earliest fit wins, the order
 * in which rows are added is part of every result.
 */
package mobi.normerio.lib.audio;

import android.os.Build;

import java.util.ArrayList;

/**
 * Every member is static and the table is shared by all callers, so the class is used without an
 * instance.
 */
public final class DeviceLatencyTable {
    /**
     * Written only by initProfiles, which appends, and read only by findLatency, which scans from
     * index zero. The order in which rows are appended is therefore the order in which they are
     * tested.
     */
    private static ArrayList<StreamInfo> profiles = new ArrayList<>();

    static {
        // Runs once, when the class is initialized, so the table is full before findLatency can
        // read it. Static initializers run in source order: if this block stood above the
        // declaration of profiles, initProfiles would call add while the field is still null, and
        // class initialization would fail with an exception.
        initProfiles();
    }

    // Measured audio latencies per device and build: label, Android version (build), latency, sample rate, buffer size.
    private static void initProfiles() {
        // A row is returned only when three tests pass. Its upper-cased label must contain the
        // device manufacturer, its buffer size must equal the requested one exactly, and its
        // upper-cased target must end with the release followed by the incremental in parentheses. The sample
        // rate and the rest of the label are never compared. When two rows pass for the same
        // device and request, the one added first wins, so a row inserted above an existing one
        // can change what an existing device gets. Latencies in the table run from 16 to 860.
        // Buffer sizes are drawn only from 144, 240, 256, 480, 512, 768, 880, 960, 976, 1024,
        // 1056, 1152, 1200, 1312, 1440, 1536, 1920 and 2048.
        profiles.add(new StreamInfo("Acer A3-A20FHD", "Android 4.4.2 (1422004276)", 444, 44100, 2048));
        // Only this row carries this release and incremental. With that build, and a manufacturer
        // that passes the label test, a request for 1024 returns 231, while a request for any
        // other size fails the buffer test here, finds no other row and ends at 230.
        profiles.add(new StreamInfo("Acer A500", "Android 5.0.2 (eng.devuser01.20150331.203527)", 231, 48000, 1024));
        profiles.add(new StreamInfo("Acer Iconia A1-810", "Android 4.4.2 (1416302836)", 451, 44100, 2048));
        profiles.add(new StreamInfo("Acer Z130", "Android 4.2.2 (eng.njdbuild03.1392014610)", 319, 44100, 1024));
        // The plus sign is plain text to contains, which searches for a literal substring, so
        // symbols like this need no escaping in a label; the same holds for targets under
        // endsWith.
        profiles.add(new StreamInfo("alps A 8+", "Android 4.2.2 (eng.root.1414581953)", 362, 44100, 1024));
        profiles.add(new StreamInfo("alps Agora HD+", "Android 4.2.1 (eng.devuser02.1395840250)", 342, 44100, 1024));
        profiles.add(new StreamInfo("alps ConCorde SmartPhone5000", "Android 4.2.2 (eng.root.1382557152)", 345, 44100, 1024));
        profiles.add(new StreamInfo("alps G3", "Android 4.4.2 (eng.root.1419398673)", 413, 44100, 2048));
        profiles.add(new StreamInfo("alps N9700", "Android 4.2.2 (eng.chivin.1397700831)", 418, 44100, 2048));
        profiles.add(new StreamInfo("alps ND-M773G", "Android 4.2.2 (eng.devuser03.1397546744)", 419, 44100, 2048));
        profiles.add(new StreamInfo("alps PRO3523", "Android 4.4.2 (eng.devuser04.1425976144)", 402, 44100, 2048));
        profiles.add(new StreamInfo("alps Star N9589", "Android 4.2.1 (3.12.7)", 326, 44100, 1024));
        profiles.add(new StreamInfo("alps V10B", "Android 4.2.2 (eng.chivin.1410952908)", 421, 44100, 2048));
        profiles.add(new StreamInfo("alps Z3", "Android 4.4.2 (eng.devuser05.1420457106)", 420, 44100, 2048));
        // The word that occurs twice in this label counts once: contains only asks whether the
        // manufacturer occurs somewhere, so the repeat adds nothing.
        profiles.add(new StreamInfo("asus ASUS_T00G", "Android 4.4.2 (TW_a600cg-TW_user_2.21.40.39_20150117_58-user-20150117)", 314, 48000, 1152));
        profiles.add(new StreamInfo("asus ASUS_T00J", "Android 4.4.2 (WW_a501cg-WW_user_2.21.40.44_20150117_82-user-20150117)", 284, 48000, 1152));
        profiles.add(new StreamInfo("asus ASUS_T00N", "Android 4.4.2 (WW_PadFone-11.10.7.17-20150309)", 170, 48000, 960));
        profiles.add(new StreamInfo("asus ASUS_T00P", "Android 4.4.2 (JP_Phone-11.4.6.94-20141218)", 106, 48000, 960));
        profiles.add(new StreamInfo("asus K007", "Android 5.0.1 (WW_epad-12.14.1.9-20150327)", 353, 48000, 1152));
        profiles.add(new StreamInfo("asus K00E", "Android 4.4.2 (JP_epad-V6.5.1-20141008)", 273, 48000, 1152));
        profiles.add(new StreamInfo("asus K00F", "Android 4.2.2 (WW_epad-WW_user_4.2.2_3.11.0.100_20141027-user-20141027)", 369, 44100, 1024));
        profiles.add(new StreamInfo("asus K012", "Android 4.4.2 (WW_fonepad-11.2.3.34-20150302)", 293, 48000, 1152));
        // These three rows share label, release and buffer size and differ only in the
        // incremental, so for any one device at most one of them passes; a device on release 4.4.2
        // whose incremental is none of the three passes none.
        profiles.add(new StreamInfo("asus K013", "Android 4.4.2 (JP_K013-JP_user_3.1.23.161_20140626-user-20140627)", 317, 48000, 1152));
        profiles.add(new StreamInfo("asus K013", "Android 4.4.2 (JP_K013-JP_user_3.2.23.191_20141030-user-20141030)", 316, 48000, 1152));
        profiles.add(new StreamInfo("asus K013", "Android 4.4.2 (JP_K013-JP_user_3.2.23.202_20150119-user-20150119)", 312, 48000, 1152));
        profiles.add(new StreamInfo("asus ME302C", "Android 4.3 (WW_epad-V5.0.21-20140701)", 337, 48000, 1152));
        profiles.add(new StreamInfo("asus ME371MG", "Android 4.1.2 (WW_epad-V3.2.4-20130712)", 359, 44100, 512));
        profiles.add(new StreamInfo("Asus MeMO Pad HD 7", "Android 4.2.2 (JP_memo-JP_user_4.2.4.04152_20140714-user-20140714)", 337, 44100, 1024));
        // Label and target are the same in this row and the next, and the buffer size picks
        // between them: with this build, asking for 480 returns 142 and asking for 240 returns
        // 138. No other row has this target, so any other size returns 230.
        profiles.add(new StreamInfo("asus Nexus 7", "Android 4.3 (748593)", 142, 44100, 480));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 4.3 (748593)", 138, 48000, 240));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 4.4.2 (937116)", 79, 44100, 512));
        // The same split by buffer size recurs with this build: 512 gets 74 here and 240 gets 91
        // in the next row. Rows that differ in buffer size can never both pass one request, so
        // they never hide each other.
        profiles.add(new StreamInfo("asus Nexus 7", "Android 4.4.4 (1227136)", 74, 44100, 512));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 4.4.4 (1227136)", 91, 48000, 240));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 5.0.1 (1602158)", 94, 48000, 240));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 5.0.2 (1649326)", 92, 44100, 512));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 5.0.2 (1649326)", 84, 48000, 240));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 5.0.2 (17b0da9cae)", 95, 48000, 240));
        // Capitalised differently from the rows around it, yet tested the same way: labels are
        // upper-cased before contains, so a manufacturer that passes the lower-case rows passes
        // this one too.
        profiles.add(new StreamInfo("Asus Nexus 7", "Android 5.0.2 (181)", 90, 48000, 240));
        profiles.add(new StreamInfo("Asus Nexus 7", "Android 5.0.2 (19)", 97, 48000, 240));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 5.0.2 (423bb677ea)", 96, 48000, 240));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 5.1 (1743759)", 90, 44100, 512));
        profiles.add(new StreamInfo("asus Nexus 7", "Android 5.1 (1783956)", 88, 48000, 240));
        // Upper-casing leaves an all-capital label unchanged, so this row answers to the same
        // manufacturer string as the lower-case and capitalised rows nearby.
        profiles.add(new StreamInfo("ASUS Nexus 7", "Android 5.1 (eng.devuser06.20150316.013249)", 89, 48000, 240));
        profiles.add(new StreamInfo("ASUS Nexus 7", "Android 5.1 (eng.devuser06.20150415.212148)", 93, 48000, 240));
        profiles.add(new StreamInfo("ASUS Nexus 7", "Android 5.1 (eng.devuser07.20150407.125836)", 92, 48000, 240));
        profiles.add(new StreamInfo("asus PadFone 2", "Android 4.4.2 (WW_PadFone-11.8.4.23-20141028)", 95, 48000, 512));
        profiles.add(new StreamInfo("asus Transformer TF101", "Android 5.1 (eng.devuser08.20150329.141446)", 220, 44100, 1024));
        profiles.add(new StreamInfo("BBK vivo X710L", "Android 4.3 (151)", 382, 48000, 1024));
        profiles.add(new StreamInfo("Beex BeeX M5", "Android 4.2.2 (eng.devuser09.1403055306)", 439, 44100, 2048));
        profiles.add(new StreamInfo("BVC FT142A", "Android 4.4.2 (693)", 755, 44100, 2048));
        profiles.add(new StreamInfo("Coolpad Coolpad 8297W", "Android 4.2.2 (4.2.069.P1.140418.8297)", 291, 44100, 1024));
        profiles.add(new StreamInfo("CT computers Tesla TTL7", "Android 4.4.2 (eng.devuser10.20140826.084144)", 295, 48000, 1152));
        profiles.add(new StreamInfo("CUBE T7", "Android 4.4.4 (eng.zmchivin1.1427164893)", 315, 44100, 1024));
        // A device reporting release 4.4 can match this row. It cannot match a 4.4.2 or 4.4.4
        // row, because the release in the target must be followed directly by the incremental.
        // A device reporting 4.4.2 never matches this target.
        profiles.add(new StreamInfo("CUBOT S308", "Android 4.4 (eng.hz-buildsrv21.1416817041)", 417, 44100, 2048));
        profiles.add(new StreamInfo("CXQ V3", "Android 4.2.2 (eng.builder19.1399452848)", 434, 44100, 2048));
        profiles.add(new StreamInfo("CXQ V3", "Android 4.4.2 (eng.builder2018.1407492390)", 405, 44100, 2048));
        profiles.add(new StreamInfo("CXQ V3 Plus", "Android 4.4.2 (eng.builder2007.1421396274)", 260, 44100, 1024));
        profiles.add(new StreamInfo("Dell Inc. Latitude E4310", "Android 4.4.4 (eng.devuser11.20150101.081025)", 90, 48000, 512));
        profiles.add(new StreamInfo("Dell Venue 7 3730", "Android 4.4.2 (eng.build.20140624.120901)", 291, 48000, 1152));
        profiles.add(new StreamInfo("digiin NX785QC", "Android 4.4.2 (eng.devuser12.1412928587)", 416, 44100, 2048));
        profiles.add(new StreamInfo("digiin NX785QC8G", "Android 4.4.2 (eng.root.20140613.072622)", 248, 44100, 1024));
        profiles.add(new StreamInfo("Enspert BARRY", "Android 4.2.2 (5)", 601, 44100, 1024));
        profiles.add(new StreamInfo("Enspert RAINBOW", "Android 4.2.2 (102)", 426, 44100, 2048));
        profiles.add(new StreamInfo("Fly IQ446 Magic", "Android 4.2.1 (4.1.19)", 422, 44100, 2048));
        // contains accepts the manufacturer anywhere in the label, not only at its start, so any
        // run of characters in this long label, including a later word, passes the label test.
        profiles.add(new StreamInfo("Foxconn International Holdings Limited AOSP on wing", "Android 4.2.2 (20140821)", 268, 44100, 1056));
        profiles.add(new StreamInfo("Foxconn International Holdings Limited M512", "Android 4.4.2 (15CN_1_03A)", 113, 48000, 960));
        profiles.add(new StreamInfo("FP1 FP1U", "Android 4.2.2 (eng.devuser13.1416797979)", 418, 44100, 2048));
        profiles.add(new StreamInfo("FUJITSU 201F", "Android 4.1.2 (SBM201F.20141113.230013)", 338, 44100, 512));
        profiles.add(new StreamInfo("FUJITSU 301F", "Android 4.2.2 (SBM301F.20141209.111514)", 323, 48000, 512));
        profiles.add(new StreamInfo("FUJITSU F-02G", "Android 4.4.4 (F02G.20141204.125450)", 126, 48000, 960));
        profiles.add(new StreamInfo("FUJITSU F-06E", "Android 4.2.2 (F06E.20131106.034223)", 343, 48000, 512));
        profiles.add(new StreamInfo("FUJITSU F-10D", "Android 4.2.2 (F10D.20140131.183937)", 253, 48000, 1024));
        profiles.add(new StreamInfo("FUJITSU FJL22", "Android 4.2.2 (FJL22_jp_kdi.20140811.145041)", 324, 48000, 512));
        // A manufacturer equal to this label's first word passes here and in the shorter labels
        // above that start with the same word. A manufacturer reported as this label's first four
        // words passes only here among them, since the shorter labels do not contain it.
        profiles.add(new StreamInfo("FUJITSU MOBILE COMMUNICATIONS LIMITED 101F", "Android 4.1.2 (SBM101F.20140212.180125)", 322, 44100, 512));
        profiles.add(new StreamInfo("GIGABYTE GSmart Roma R2", "Android 4.2.2 (eng..1404155002)", 326, 44100, 1024));
        profiles.add(new StreamInfo("GIGABYTE GSmart Roma R2", "Android 4.4.2 (eng.jenkins.1407833364)", 430, 44100, 2048));
        profiles.add(new StreamInfo("HTC Droid DNA", "Android 4.1.1 (147796.1)", 331, 44100, 512));
        profiles.add(new StreamInfo("HTC HTC Desire", "Android 4.4.4 (4d6394596a)", 407, 44100, 768));
        profiles.add(new StreamInfo("HTC HTC Desire 310", "Android 4.2.2 (1.00.401.14)", 459, 44100, 2048));
        profiles.add(new StreamInfo("HTC HTC Desire 500", "Android 4.1.2 (364223.1)", 164, 44100, 512));
        profiles.add(new StreamInfo("HTC HTC Desire 500 dual sim", "Android 4.1.2 (330683.2)", 169, 44100, 512));
        profiles.add(new StreamInfo("HTC HTC Desire 616 dual sim", "Android 4.2.2 (1.00.708.028)", 272, 44100, 1024));
        profiles.add(new StreamInfo("HTC HTC Desire EYE", "Android 4.4.4 (402884.9)", 138, 48000, 480));
        // Its target recurs further down in rows of two other labels that ask for 480, while this
        // row asks for 512. With that build, a request for 512 stops here with 83. A request for
        // 480 fails the buffer test here and goes on to the first of those rows, which returns 62
        // when the manufacturer passes its label.
        profiles.add(new StreamInfo("HTC HTC One", "Android 5.0.1 (434277)", 83, 48000, 512));
        profiles.add(new StreamInfo("HTC HTC One", "Android 5.0.2 (476210.2)", 394, 48000, 512));
        profiles.add(new StreamInfo("HTC HTC One", "Android 5.0.2 (482424.2)", 365, 48000, 512));
        profiles.add(new StreamInfo("HTC HTC One", "Android 5.0.2 (495599.5)", 385, 48000, 512));
        profiles.add(new StreamInfo("HTC HTC One M9", "Android 5.0.2 (496334.9)", 67, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One M9", "Android 5.0.2 (505029.25)", 71, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One M9", "Android 5.0.2 (506785.15)", 71, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One M9", "Android 5.0.2 (506785.31)", 73, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One mini", "Android 4.4.2 (354395.3)", 353, 48000, 512));
        profiles.add(new StreamInfo("HTC HTC One S", "Android 4.1.1 (167900.103)", 275, 44100, 512));
        profiles.add(new StreamInfo("HTC HTC One X", "Android 4.2.2 (231174.4)", 239, 48000, 1024));
        profiles.add(new StreamInfo("HTC HTC One X", "Android 4.2.2 (244600.2)", 250, 48000, 1024));
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 4.4.4 (389838.9)", 125, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 5.0.1 (434277)", 62, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 5.0.1 (448934.10)", 61, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 5.0.1 (457188.2)", 70, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 5.0.1 (463267.1)", 65, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 5.0.1 (466983.3)", 60, 48000, 480));
        // The incremental here also appears in the 5.0.1 row with 61 above. The release in front
        // of the parentheses keeps them apart, so at buffer 480 release 5.0.2 returns 67 here and
        // release 5.0.1 returns 61 there.
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 5.0.2 (448934.10)", 67, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One_M8", "Android 5.1 (519376)", 57, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC One_M8 dual sim", "Android 4.4.4 (399979.6)", 138, 48000, 480));
        profiles.add(new StreamInfo("HTC HTC Sensation XE with Beats Audio Z715e", "Android 4.0.3 (394544.151)", 280, 44100, 512));
        profiles.add(new StreamInfo("HTC HTC6600LVW", "Android 4.3 (270175.4)", 326, 48000, 512));
        profiles.add(new StreamInfo("HTC HTC_0P6B", "Android 4.4.4 (397296.9)", 133, 48000, 480));
        profiles.add(new StreamInfo("htc HTC_D310n", "Android 4.2.2 (1.03.707.4)", 399, 44100, 2048));
        profiles.add(new StreamInfo("HTC HTL21", "Android 4.1.1 (278993.3)", 315, 44100, 512));
        profiles.add(new StreamInfo("HTC HTL21", "Android 4.4.2 (334166.10)", 339, 48000, 512));
        profiles.add(new StreamInfo("HTC HTL22", "Android 4.4.2 (363468.12)", 324, 48000, 512));
        profiles.add(new StreamInfo("HTC HTL23", "Android 4.4.2 (376178.12)", 130, 48000, 480));
        profiles.add(new StreamInfo("HTC HTL23", "Android 4.4.4 (481925.2)", 128, 48000, 480));
        profiles.add(new StreamInfo("HTC ISW12HT", "Android 4.0.3 (685720.1)", 279, 44100, 512));
        profiles.add(new StreamInfo("htc Nexus 9", "Android 5.0.1 (1602158)", 48, 48000, 256));
        // Target and buffer size repeat the row above. Any manufacturer contained in both labels
        // stops at that row with 48, so this row's 35 is returned only for a manufacturer string
        // contained in this label and not in the one above.
        profiles.add(new StreamInfo("htc Nexus 9 + USB audio", "Android 5.0.1 (1602158)", 35, 48000, 256));
        profiles.add(new StreamInfo("HTC One", "Android 4.2.2 (221778.8)", 311, 48000, 512));
        profiles.add(new StreamInfo("HTC One", "Android 4.4.4 (4ad55b9537)", 87, 48000, 512));
        profiles.add(new StreamInfo("HTC One M8", "Android 4.4.4 (390638.4)", 131, 48000, 480));
        // Target and buffer 480 equal those of the row with 62 higher up. For a manufacturer
        // contained in both labels the scan returns 62 there first; this row's 70 is reached only
        // for a manufacturer string found here and not in that label.
        profiles.add(new StreamInfo("HTC One M8", "Android 5.0.1 (434277)", 70, 48000, 480));
        profiles.add(new StreamInfo("HTC One M8", "Android 5.0.1 (452965.5)", 66, 48000, 480));
        profiles.add(new StreamInfo("HTC One M8", "Android 5.0.1 (476182.10)", 66, 48000, 480));
        profiles.add(new StreamInfo("HTC One S", "Android 4.4.4 (9bb8e683ef)", 221, 48000, 512));
        profiles.add(new StreamInfo("HTC One X", "Android 4.4.4 (fe12d2c293)", 208, 48000, 1024));
        profiles.add(new StreamInfo("HUAWEI 302HW", "Android 4.4.2 (C26B213)", 292, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI Ascend G300", "Android 4.4.4 (91553a2a75)", 218, 44100, 1200));
        profiles.add(new StreamInfo("HUAWEI Ascend Y300", "Android 4.2.2 (6965dcc9dc)", 250, 44100, 1200));
        profiles.add(new StreamInfo("HUAWEI G620S-L01", "Android 4.4.4 (C150B248)", 82, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI G630-U20", "Android 4.3 (C00B127)", 411, 48000, 512));
        profiles.add(new StreamInfo("HUAWEI H30-U10", "Android 4.2.2 (C432B111)", 408, 44100, 2048));
        profiles.add(new StreamInfo("HUAWEI H60-L02", "Android 4.4.2 (CHNC00B313)", 277, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI H60-L02", "Android 4.4.2 (CHNC00B611)", 264, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI H60-L04", "Android 4.4.2 (C00B370)", 270, 48000, 960));
        // Release, incremental and buffer 960 equal those of the row with 277 a few lines up, and
        // the two labels share their first word. A device reporting that word as manufacturer
        // therefore gets 277 from the earlier row and never this row's 274.
        profiles.add(new StreamInfo("HUAWEI H60-L12", "Android 4.4.2 (CHNC00B313)", 274, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI H60-L12", "Android 4.4.2 (CHNC00B642)", 273, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI HUAWEI G6-L22", "Android 4.3 (C635B120)", 406, 48000, 512));
        profiles.add(new StreamInfo("HUAWEI HUAWEI MT7-J1", "Android 4.4.2 (C00B126SP09)", 269, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI HUAWEI MT7-L09", "Android 4.4.2 (C00B120SP04)", 276, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI HUAWEI P6-U06", "Android 4.2.2 (C00B132)", 250, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI HUAWEI P6-U06", "Android 4.4.2 (C00B520)", 250, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI HUAWEI P7-L10", "Android 4.4.2 (C00B135)", 303, 48000, 960));
        profiles.add(new StreamInfo("HUAWEI HUAWEI U8815", "Android 4.0.3 (C02B936)", 179, 44100, 512));
        profiles.add(new StreamInfo("HUAWEI HUAWEI Y330-C00", "Android 4.3 (CHNC92B117)", 413, 48000, 512));
        profiles.add(new StreamInfo("HUAWEI HUAWEI Y511-U10", "Android 4.2.2 (C538B102N)", 325, 44100, 1024));
        profiles.add(new StreamInfo("HUAWEI PE-TL10", "Android 4.4.2 (CHNC00B150)", 273, 48000, 960));
        profiles.add(new StreamInfo("intel W032i-C3", "Android 4.4.2 (eng.inuadmin.20140910.153816)", 303, 48000, 1152));
        profiles.add(new StreamInfo("IRIVER ITQ701", "Android 4.1.1 (1.3.5)", 214, 44100, 512));
        profiles.add(new StreamInfo("IRIVER WPT005", "Android 4.2.2 (USA)", 297, 44100, 1024));
        profiles.add(new StreamInfo("IUNI U3", "Android 4.4.4 (eng.jenkins.20150306.031459)", 134, 48000, 960));
        profiles.add(new StreamInfo("IUNI U3", "Android 4.4.4 (eng.jenkins.20150403.044855)", 122, 48000, 960));
        profiles.add(new StreamInfo("Jiayu G3S", "Android 4.4.2 (st3.1407926371)", 396, 44100, 2048));
        profiles.add(new StreamInfo("JIAYU JY-G3", "Android 4.2.1 (eng.scm.1376357311)", 340, 44100, 1024));
        profiles.add(new StreamInfo("JIAYU JY_G2F", "Android 4.2.2 (eng.lewa.1411924908)", 433, 44100, 2048));
        // Release and incremental also occur in two rows of other labels that ask for 240. This
        // row asks for 1024, so with that build it is reached only for 1024 and a manufacturer
        // contained in its label.
        profiles.add(new StreamInfo("Karbonn Sparkle V", "Android 5.1 (1783956)", 210, 44100, 1024));
        // The manufacturer need not be the label's first word: this row passes for any
        // manufacturer string contained somewhere in its text, and fails for one that is not.
        profiles.add(new StreamInfo("Kindle Fire HD 7", "Android 4.0.3 (7.5.1_user_5170020)", 223, 44100, 512));
        profiles.add(new StreamInfo("KINGZONE K1_turbo", "Android 4.4.2 (eng.zmchivin2.1419997733)", 272, 44100, 1024));
        profiles.add(new StreamInfo("kyocera E6782", "Android 4.4.2 (1031_2045)", 340, 48000, 960));
        profiles.add(new StreamInfo("KYOCERA KYL21", "Android 4.0.4 (0128_1230)", 312, 44100, 512));
        profiles.add(new StreamInfo("KYOCERA KYL22", "Android 4.2.2 (103.0.2500)", 395, 48000, 512));
        profiles.add(new StreamInfo("KYOCERA KYY22", "Android 4.2.2 (102.0.0f00)", 378, 48000, 512));
        profiles.add(new StreamInfo("KYOCERA KYY23", "Android 4.4.2 (104.0.2820)", 343, 48000, 960));
        profiles.add(new StreamInfo("KYOCERA URBANO PROGRESSO", "Android 4.0.3 (013.0.3600)", 178, 44100, 512));
        profiles.add(new StreamInfo("LEAGOO Lead 1", "Android 4.4.2 (eng.jenkins.1420363874)", 414, 44100, 2048));
        profiles.add(new StreamInfo("LEAGOO_Lead5 LEAGOO_Lead5", "Android 4.4.2 (eng.jenkins.1426232199)", 415, 44100, 2048));
        profiles.add(new StreamInfo("LENOVO Lenovo A316i", "Android 4.2.2 (A316i_S042_141014)", 326, 44100, 1024));
        profiles.add(new StreamInfo("LENOVO Lenovo A3500-FL", "Android 4.4.2 (Lenovo_A3500-FL_A442_01_S029)", 407, 44100, 2048));
        profiles.add(new StreamInfo("LENOVO Lenovo A536", "Android 4.4.2 (A536_S175_150105_ROW)", 404, 44100, 2048));
        profiles.add(new StreamInfo("Lenovo Lenovo A5500-F", "Android 4.4.2 (A5500F_A442_000_027_141207_ROW)", 436, 44100, 2048));
        profiles.add(new StreamInfo("Lenovo Lenovo A7600-F", "Android 4.4.2 (A7600F_A442_000_022_140829_ROW)", 450, 44100, 2048));
        profiles.add(new StreamInfo("LENOVO Lenovo A820", "Android 4.1.2 (A820_S135_130322)", 321, 44100, 512));
        profiles.add(new StreamInfo("LENOVO Lenovo A820", "Android 4.1.2 (A820_S138_130419)", 327, 44100, 512));
        profiles.add(new StreamInfo("LENOVO Lenovo B6000-F", "Android 4.4.2 (B6000_A442_001_028_150108_WW_WIFI)", 430, 44100, 2048));
        profiles.add(new StreamInfo("LENOVO Lenovo B6000-H", "Android 4.4.2 (B6000_A442_001_028_150108_WW_3GDATA)", 426, 44100, 2048));
        profiles.add(new StreamInfo("LENOVO Lenovo K920", "Android 4.4.2 (K920_ROW_S143_150211)", 164, 48000, 960));
        profiles.add(new StreamInfo("LENOVO Lenovo P70-A", "Android 4.4.4 (P70-A_S127_150122_16G_ROW)", 302, 44100, 1024));
        profiles.add(new StreamInfo("LENOVO Lenovo P70-A", "Android 4.4.4 (P70-A_S129_150320_16G_ROW)", 318, 44100, 1024));
        profiles.add(new StreamInfo("LENOVO Lenovo S750", "Android 4.2.1 (S750_S026_130517)", 426, 44100, 2048));
        profiles.add(new StreamInfo("LENOVO Lenovo TAB S8-50F", "Android 4.4.2 (S8-50F_S000200_150121_ROW)", 324, 48000, 1152));
        profiles.add(new StreamInfo("LENOVO P4502", "Android 4.4.2 (20141119.144631)", 408, 44100, 2048));
        profiles.add(new StreamInfo("LENOVO YOGA Tablet 2-830F", "Android 4.4.2 (YT2-830F_USR_S000143_1501051826_WW21_ROW)", 355, 48000, 1152));
        profiles.add(new StreamInfo("LENOVO YOGA Tablet 2-830F", "Android 4.4.2 (YT2-830F_USR_S000184_1503241129_WW21_ROW)", 382, 48000, 1152));
        profiles.add(new StreamInfo("Lenteen Lenteen X1 pro", "Android 4.2.2 (eng.scm.1393891345)", 431, 44100, 2048));
        // A two-letter manufacturer string equal to this label's first word passes here and also
        // in the rows further down whose labels begin with the same two letters followed by a
        // third. A manufacturer equal to that three-letter word fails every row of this label,
        // which does not contain it.
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (1412214586)", 107, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220b.1394122634)", 99, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220c.1400592244)", 103, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220c.1402404754)", 109, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220d.1397037197)", 102, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220d.1400804648)", 102, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220d.1409235677)", 95, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220d.1418780971)", 103, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.2 (D80220h.1413914494)", 109, 48000, 960));
        profiles.add(new StreamInfo("LG G2", "Android 4.4.4 (e9684d36bf)", 192, 48000, 960));
        // The 5.0.2 rows of this label ask for buffer 240 while its 4.4.x rows ask for 960, so on
        // release 5.0.2 a request for 960 finds nothing among this label's rows.
        profiles.add(new StreamInfo("LG G2", "Android 5.0.2 (150821713f4f5)", 77, 48000, 240));
        profiles.add(new StreamInfo("LG G2", "Android 5.0.2 (1508402079f54)", 75, 48000, 240));
        profiles.add(new StreamInfo("LG G2 Mini", "Android 4.4.2 (1405488334)", 126, 48000, 960));
        profiles.add(new StreamInfo("LG G2 Mini", "Android 4.4.2 (1411527858)", 99, 48000, 960));
        profiles.add(new StreamInfo("LG G3", "Android 4.4.2 (1412000029)", 139, 48000, 960));
        profiles.add(new StreamInfo("LG G3", "Android 5.0 (1421650137)", 102, 48000, 240));
        profiles.add(new StreamInfo("LG G3", "Android 5.0 (1421812393)", 104, 48000, 240));
        profiles.add(new StreamInfo("LG G3", "Android 5.0 (1422018487)", 103, 48000, 240));
        profiles.add(new StreamInfo("LG G3", "Android 5.0 (1424924479)", 98, 48000, 240));
        profiles.add(new StreamInfo("LG G3", "Android 5.0.1 (150641356c69c)", 81, 48000, 240));
        profiles.add(new StreamInfo("LG G3", "Android 5.0.1 (D85020f.1421382354)", 83, 48000, 240));
        profiles.add(new StreamInfo("LG Optimus F3", "Android 4.1.2 (LS720ZV8.1410911237)", 310, 44100, 512));
        profiles.add(new StreamInfo("LGE IS11LG", "Android 4.0.4 (IS11LG-V10g.1365144916)", 248, 44100, 512));
        profiles.add(new StreamInfo("LGE L-01D", "Android 4.0.4 (L01D-V20d.1e516ca5db)", 277, 44100, 512));
        profiles.add(new StreamInfo("LGE L-01F", "Android 4.2.2 (L01F11k.1386142206)", 310, 48000, 512));
        profiles.add(new StreamInfo("LGE LG-D280", "Android 4.4.2 (1399482427)", 114, 48000, 960));
        profiles.add(new StreamInfo("LGE LG-D320n", "Android 5.0.2 (128844a050)", 74, 48000, 960));
        profiles.add(new StreamInfo("LGE LG-D405", "Android 4.4.2 (1415179572)", 124, 48000, 960));
        profiles.add(new StreamInfo("LGE LG-D505", "Android 4.1.2 (D50510a-EUR-XX.1376533572)", 313, 44100, 512));
        profiles.add(new StreamInfo("LGE LG-D505", "Android 4.1.2 (D50510j-EUR-XX.1390026109)", 315, 44100, 512));
        profiles.add(new StreamInfo("LGE LG-D505", "Android 4.4.2 (D50520b.1403698254)", 282, 48000, 512));
        profiles.add(new StreamInfo("LGE LG-D605", "Android 4.4.2 (D60520d.1415888443)", 282, 48000, 512));
        profiles.add(new StreamInfo("LGE LG-D722", "Android 4.4.2 (1422964302)", 130, 48000, 960));
        profiles.add(new StreamInfo("LGE LG-D722", "Android 4.4.2 (1424758519)", 107, 48000, 960));
        profiles.add(new StreamInfo("LGE LG-D724", "Android 4.4.2 (1423035001)", 119, 48000, 960));
        profiles.add(new StreamInfo("LGE LG-D852", "Android 5.0.1 (1503518073138)", 79, 48000, 240));
        profiles.add(new StreamInfo("LGE LG-E986", "Android 4.1.2 (E98610i.1394435998)", 347, 44100, 512));
        profiles.add(new StreamInfo("LGE LG-F320K", "Android 5.0.1 (F320K30e.1422230010)", 78, 48000, 240));
        profiles.add(new StreamInfo("LGE LG-F320S", "Android 5.0.1 (F320S30d.1420589496)", 72, 48000, 240));
        profiles.add(new StreamInfo("LGE LG-H440n", "Android 5.0.1 (150371956f76e)", 76, 48000, 960));
        profiles.add(new StreamInfo("LGE LG-P880", "Android 4.4.4 (eng.devuser14.20150101.020850)", 214, 48000, 1024));
        // The incremental begins with a period. The suffix is compared literally, so the device
        // must report the incremental with that leading period; one reporting only the digits does
        // not pass.
        profiles.add(new StreamInfo("LGE LG-V500", "Android 4.4.2 (.1401936573)", 281, 48000, 512));
        profiles.add(new StreamInfo("LGE LG-V500", "Android 5.0.2 (eng.build.20150327.004006)", 72, 48000, 240));
        profiles.add(new StreamInfo("lge LG-VS985", "Android 5.0.2 (ee40cbc85e)", 80, 48000, 240));
        profiles.add(new StreamInfo("LGE LG-X135", "Android 4.4.2 (1414035031)", 413, 44100, 2048));
        profiles.add(new StreamInfo("LGE LGL22", "Android 4.4.2 (1405939477)", 108, 48000, 960));
        profiles.add(new StreamInfo("LGE LGL23", "Android 4.2.2 (LGL2310d.1386665260)", 342, 48000, 512));
        profiles.add(new StreamInfo("LGE LGLS660", "Android 4.4.2 (LS660ZV4.1415585112)", 122, 48000, 960));
        profiles.add(new StreamInfo("LGE LGLS990", "Android 5.0.1 (150221743942c)", 82, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 4.4.4 (7b9aa21a34)", 108, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 4.4.4 (e92e549281)", 101, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 4.4.4 (eng.devuser15.20141015.193846)", 106, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.0 (1576899)", 86, 48000, 240));
        // An earlier row with 94, under another label, carries this release, incremental and
        // buffer 240, so 71 here is returned only for a manufacturer contained in this label and
        // not in that one.
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.0.1 (1602158)", 71, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.0.2 (3dba2111f4)", 85, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.0.2 (aa1466f17a)", 77, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.0.2 (b9a5fb6293)", 84, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.0.2 (c24e121ef9)", 82, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.0.2 (eng.devuser16.20150214.152959)", 76, 48000, 240));
        // An earlier row with 88, under another label, carries this build at 240. A manufacturer
        // passing both labels would stop there, so 74 comes back for one contained in this label
        // only.
        profiles.add(new StreamInfo("LGE Nexus 4", "Android 5.1 (1783956)", 74, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 4.4.3 (1148727)", 119, 48000, 240));
        // Release, incremental and buffer 240 also occur in an earlier row with 91 under a
        // different label. The scan passes that row by only when the manufacturer is not contained
        // in its label, and then returns 100 here.
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 4.4.4 (1227136)", 100, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 4.4.4 (a2f1e2122b)", 120, 48000, 960));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 4.4.4 (a3225bddbd)", 189, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.0 (1570415)", 40, 48000, 240));
        // Release, incremental and buffer 240 equal those of the row with 71 above, and both
        // labels begin with the same word, so a device reporting that word gets 71 there. 50 here
        // is returned only when the manufacturer is contained in this label and in no earlier
        // label that carries this build at 240.
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.0.1 (1602158)", 50, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.0.2 (35670c8a46)", 51, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.0.2 (794818d59f)", 50, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.0.2 (eng.devuser16.20150222.133255)", 55, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.0.2 (eng.devuser17.20150325.174444)", 57, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.1 (1743759)", 46, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.1 (1767468)", 43, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.1 (25146f9b58)", 244, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5", "Android 5.1 (eng.devuser16.20150413.190245)", 50, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5 CAF", "Android 5.1 (33ba895da9)", 55, 48000, 240));
        profiles.add(new StreamInfo("LGE Nexus 5 CAF", "Android 5.1 (7c9f905d6a)", 65, 48000, 240));
        profiles.add(new StreamInfo("LGE Optimus 4X HD", "Android 4.4.4 (2c7bb9a654)", 197, 48000, 1024));
        profiles.add(new StreamInfo("LGE Optimus 4X HD", "Android 4.4.4 (2dc4814073)", 216, 48000, 1024));
        profiles.add(new StreamInfo("LGE VS980 4G", "Android 4.4.2 (VS98024A.1394607468)", 107, 48000, 960));
        profiles.add(new StreamInfo("LGE VS985 4G", "Android 5.0.1 (1508517446dc1)", 105, 48000, 240));
        profiles.add(new StreamInfo("M5_octa M5 octa", "Android 4.4.2 (eng.wtl.1408691575)", 258, 44100, 1024));
        profiles.add(new StreamInfo("Meizu M032", "Android 4.1.1 (M03X.Flyme_2.1.2.1362996606)", 249, 44100, 512));
        // The only row asking for buffer 1536, and the only one with this target, so with this
        // build any other size returns 230.
        profiles.add(new StreamInfo("Meizu MX4", "Android 4.4.2 (m75.Flyme_OS_4.2.2.2.20150306020310)", 303, 44100, 1536));
        profiles.add(new StreamInfo("Meizu MX4 Pro", "Android 4.4.4 (m76.Flyme_OS_4.2.2.1.20150212131141)", 236, 44100, 1024));
        profiles.add(new StreamInfo("MID Aurora-II", "Android 4.0.3 (eng.devuser18.20120607.145517)", 448, 44100, 512));
        profiles.add(new StreamInfo("motorola AOSP on Shamu", "Android 5.1 (eng.devuser19.20150403.115711)", 53, 48000, 240));
        profiles.add(new StreamInfo("Motorola Atrix 4G", "Android 4.4.4 (6b29e12afe)", 452, 44100, 2048));
        profiles.add(new StreamInfo("Motorola Droid Razr M", "Android 4.1.2 (28)", 399, 44100, 512));
        // Both rows of this label ask for buffer 1920, so release and incremental alone separate
        // them: release 4.4 with the one-digit incremental here returns 122, and release 4.4.4
        // with the next row's incremental returns 144.
        profiles.add(new StreamInfo("Motorola Droid Ultra", "Android 4.4 (3)", 122, 48000, 1920));
        profiles.add(new StreamInfo("Motorola Droid Ultra", "Android 4.4.4 (7)", 144, 44100, 1920));
        profiles.add(new StreamInfo("motorola MB526", "Android 4.4.4 (3e8330069c)", 351, 44100, 2048));
        profiles.add(new StreamInfo("Motorola Moto G", "Android 4.4.4 (36)", 203, 44100, 1920));
        profiles.add(new StreamInfo("Motorola Moto G", "Android 4.4.4 (37)", 211, 44100, 1920));
        profiles.add(new StreamInfo("Motorola Moto G", "Android 4.4.4 (42)", 192, 44100, 1920));
        profiles.add(new StreamInfo("Motorola Moto G", "Android 4.4.4 (62)", 212, 44100, 1920));
        // A one-character incremental occurs inside many targets. A device reporting it matches
        // only rows whose parenthesised incremental is exactly that character.
        profiles.add(new StreamInfo("Motorola Moto G", "Android 5.0.2 (1)", 211, 44100, 1920));
        // The two-digit incrementals here and in the next row share their first digit. The closing
        // parenthesis is part of the compared suffix, so a device reporting that single digit
        // matches neither, and each row matches only its own full number.
        profiles.add(new StreamInfo("Motorola Moto G", "Android 5.0.2 (30)", 237, 44100, 1920));
        profiles.add(new StreamInfo("Motorola Moto G", "Android 5.0.2 (31)", 232, 44100, 1920));
        // The lower-case rows of this label ask for buffer 960 and the capitalised ones for 1920.
        // Upper-casing merges the two spellings for the label test, so buffer size and incremental
        // are what pick a row.
        profiles.add(new StreamInfo("motorola Moto G", "Android 5.0.2 (98addcbf40)", 91, 48000, 960));
        profiles.add(new StreamInfo("motorola Moto G", "Android 5.1 (0b43115b73)", 93, 48000, 960));
        profiles.add(new StreamInfo("Motorola Moto G", "Android 5.1 (6)", 218, 44100, 1920));
        profiles.add(new StreamInfo("motorola Moto G 2014", "Android 5.1 (fd73f2189c)", 85, 48000, 960));
        profiles.add(new StreamInfo("Motorola Moto X", "Android 4.4.2 (37)", 131, 48000, 1920));
        profiles.add(new StreamInfo("Motorola Moto X", "Android 4.4.4 (2)", 135, 44100, 1920));
        profiles.add(new StreamInfo("Motorola Moto X", "Android 4.4.4 (26)", 146, 44100, 1920));
        // This incremental is a single digit that also occurs in the release text of every 5.0.2
        // target. The incremental must fill the parentheses exactly, so a device reporting it,
        // release 5.0.2 and buffer size 960 passes over the earlier 5.0.2 row with buffer size 960
        // and gets this row's 60.
        profiles.add(new StreamInfo("motorola MotoE2(4G-LTE)", "Android 5.0.2 (2)", 60, 48000, 960));
        // Release, incremental and buffer 240 equal those of an earlier row with 46 under another
        // label. Only the label test separates them, so 55 is returned for a manufacturer
        // contained in this label and in no earlier label carrying this build at 240.
        profiles.add(new StreamInfo("motorola Nexus 6", "Android 5.1 (1743759)", 55, 48000, 240));
        profiles.add(new StreamInfo("Motorola Solutions MC40N0", "Android 4.1.1 (eng.ny21rs0001-svc.20130905.205522)", 250, 44100, 512));
        profiles.add(new StreamInfo("motorola victara", "Android 5.1 (1650b9ea49)", 255, 48000, 240));
        profiles.add(new StreamInfo("motorola victara", "Android 5.1 (33d20473af)", 64, 48000, 240));
        profiles.add(new StreamInfo("Motorola Xoom", "Android 4.0.4 (345519)", 158, 44100, 512));
        profiles.add(new StreamInfo("Motorola Xoom", "Android 4.1.2 (485486)", 132, 44100, 512));
        profiles.add(new StreamInfo("motorola XT1021", "Android 4.4.4 (50)", 191, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1039", "Android 4.4.4 (52)", 213, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1040", "Android 4.4.4 (1)", 210, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1052", "Android 4.4.4 (54)", 148, 44100, 1920));
        // Release, one-character incremental and buffer 1920 equal those of the earlier row with
        // 211, and both labels begin with the same word in different case, which upper-casing
        // makes equal. A device reporting that word with this build and size stops at the earlier
        // row and gets 211, never 225.
        profiles.add(new StreamInfo("motorola XT1068", "Android 5.0.2 (1)", 225, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1068", "Android 5.0.2 (28)", 221, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1092", "Android 5.0 (18)", 219, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1095", "Android 5.0 (10)", 199, 44100, 1920));
        // Shares its incremental with the row above but not its release or buffer size: release
        // 5.1 asking for 960 gets 83 here, release 5.0 asking for 1920 gets 199 there, and release
        // 5.1 asking for 1920 gets neither.
        profiles.add(new StreamInfo("motorola XT1095", "Android 5.1 (10)", 83, 48000, 960));
        profiles.add(new StreamInfo("motorola XT1096", "Android 5.0 (11)", 212, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1097", "Android 4.4.4 (38)", 205, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1097", "Android 5.0.2 (32)", 220, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT1254", "Android 4.4.4 (12)", 213, 44100, 1920));
        profiles.add(new StreamInfo("motorola XT910", "Android 4.0.4 (1339592293)", 295, 44100, 512));
        profiles.add(new StreamInfo("motorola XT918", "Android 4.1.2 (eng.administrator.1380786546)", 327, 44100, 512));
        profiles.add(new StreamInfo("NEC LaVieTab PC-TE508S1", "Android 4.4.2 (508S1_A442_000_011_140912)", 436, 44100, 2048));
        profiles.add(new StreamInfo("NEC N-05D", "Android 4.0.4 (eng.20121101.130606)", 270, 44100, 512));
        profiles.add(new StreamInfo("nubia NX505J", "Android 4.4.2 (eng.nubia.20140915.100951)", 117, 48000, 960));
        // Text between the word Android and the release does not matter, because only the end of
        // the target, from the release on, is compared.
        profiles.add(new StreamInfo("nubia NX507J", "Android KitKat 4.4.2 (eng.nubia.20150124.162251)", 146, 48000, 960));
        profiles.add(new StreamInfo("NVIDIA SHIELD", "Android 4.4.2 (01.00.19770_505.7158)", 209, 48000, 1024));
        profiles.add(new StreamInfo("NVIDIA SHIELD Tablet", "Android 4.4.2 (24526_458.3788)", 109, 48000, 512));
        profiles.add(new StreamInfo("NVIDIA SHIELD Tablet", "Android 5.0.1 (29979_515.3274)", 96, 48000, 512));
        profiles.add(new StreamInfo("NVIDIA SHIELD Tablet", "Android 5.1 (b849d4f82d)", 90, 48000, 512));
        profiles.add(new StreamInfo("NVIDIA TegraNote-P1640", "Android 4.4.2 (19090_427.9267)", 337, 44100, 1024));
        profiles.add(new StreamInfo("OnePlus One", "Android 4.4.4 (5229c4ef56)", 102, 48000, 960));
        profiles.add(new StreamInfo("OnePlus One", "Android 4.4.4 (5fa8c79c0b)", 80, 48000, 240));
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (2263178b74)", 61, 48000, 240));
        // The only 5.0.2 row of this label that asks for buffer 960, against 240 in the rest, so a
        // request for 960 on that release passes only with this exact two-digit incremental.
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (34)", 79, 48000, 960));
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (451213d58a)", 68, 48000, 240));
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (536982a0a7)", 68, 48000, 240));
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (654c96cf6f)", 60, 48000, 240));
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (ba7b44c362)", 68, 48000, 240));
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (caadcc1d1e)", 67, 48000, 240));
        profiles.add(new StreamInfo("OnePlus One", "Android 5.0.2 (eng.devuser20.20150301.153359)", 66, 48000, 240));
        profiles.add(new StreamInfo("OPPO X9006", "Android 4.4.2 (248)", 93, 48000, 1024));
        profiles.add(new StreamInfo("OPPO X909", "Android 4.2.2 (eng.root.20140430.193611)", 400, 48000, 512));
        profiles.add(new StreamInfo("OUSHENG X7S", "Android 4.2.2 (eng.scm.1393660961)", 290, 44100, 1024));
        profiles.add(new StreamInfo("PANASONIC dL1", "Android 4.0.4 (20140110.154749)", 444, 44100, 512));
        profiles.add(new StreamInfo("PANASONIC P-03E", "Android 4.2.2 (20131226.190115)", 394, 48000, 512));
        profiles.add(new StreamInfo("RIM Passport", "Android 4.3 (player-2.0.0_dev.eng.SER)", 418, 48000, 1024));
        // All three rows here share one target. Of the three, only this one asks for 768, so a
        // request for 768 with that build returns 248 whenever the manufacturer passes this label.
        profiles.add(new StreamInfo("RIM Z10", "Android 4.3 (player-2.0.0_dev.eng.SER)", 248, 48000, 768));
        // Target and buffer 1024 equal those of the row two above, and both labels start with the
        // same word. A device reporting that word and asking for 1024 gets 418 from that row
        // before the scan reaches 437 here.
        profiles.add(new StreamInfo("RIM Z10", "Android 4.3 (player-2.0.0_dev.eng.SER)", 437, 48000, 1024));
        profiles.add(new StreamInfo("rk30sdk TPad_10G", "Android 4.2.2 (GE.TPad.S10_G.V1.05)", 453, 48000, 2048));
        profiles.add(new StreamInfo("rockchip CTP988", "Android 4.1.1 (20130109.120816)", 342, 44100, 512));
        profiles.add(new StreamInfo("Rockchip Nexus 7", "Android 4.2.2 (9be5ca2016)", 370, 44100, 1024));
        profiles.add(new StreamInfo("rockchip P9", "Android 4.4.2 (eng.root.20141210.102506)", 251, 44100, 1024));
        profiles.add(new StreamInfo("rockchip rk30sdk", "Android 4.1.1 (20130807.115717)", 327, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Express II", "Android 4.4.2 (G3815XXUCNH1)", 292, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Fame", "Android 4.1.2 (S6810PXXAMB1)", 296, 44100, 512));
        // Every row of this label asks for buffer 144, the smallest size in the table, so a caller
        // must pass exactly 144 to reach them; a request for 240 on these builds finds none of
        // them.
        profiles.add(new StreamInfo("samsung Galaxy Nexus", "Android 4.2.1 (I9250XWMA2)", 115, 44100, 144));
        profiles.add(new StreamInfo("samsung Galaxy Nexus", "Android 4.3 (776638)", 110, 44100, 144));
        profiles.add(new StreamInfo("samsung Galaxy Nexus", "Android 4.4.4 (e77135df26)", 128, 44100, 144));
        profiles.add(new StreamInfo("Samsung Galaxy Nexus", "Android 5.1 (eng.devuser21.20150415.174749)", 40, 44100, 144));
        profiles.add(new StreamInfo("Samsung Galaxy Nexus", "Android 5.1 (eng.devuser21.20150416.044918)", 44, 44100, 144));
        profiles.add(new StreamInfo("Samsung Galaxy Note", "Android 4.1.2 (N7000XXLT9)", 239, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Note 10.1", "Android 4.4.2 (P600UEUCNK2)", 246, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 10.1", "Android 4.4.2 (P600XXUCNH3)", 245, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.3 (N9005XXUDMJ7)", 332, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.3 (N900VVRUBMJE)", 330, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N9005DXUGNK1)", 358, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N9005XXUENB7)", 347, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N9005XXUGNG1)", 338, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N900AUCUCNC2)", 331, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N900PVPUCNC5)", 312, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N900TUVUCNB4)", 328, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N900TUVUDNF9)", 345, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N900W8VLUCNB7)", 316, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.2 (N900XXUENG1)", 239, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 4.4.4 (N900PVPUDNK4)", 363, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 5.0 (N9005XXUGBNL8)", 341, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 5.0 (N9005XXUGBOB6)", 321, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 5.0 (N900AUCUEOC1)", 353, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3", "Android 5.1 (ac7890fb6c)", 74, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3 CyanogenMod Test Build", "Android 4.4.4 (588f777f00)", 86, 48000, 240));
        // This incremental differs from the one two rows down in a single character. The
        // comparison is exact, so a device lands on one of them only: 25 here or 24 there, both at
        // buffer 240.
        profiles.add(new StreamInfo("Samsung Galaxy Note 3 with Professional Audio SDK", "Android 5.0 (N9005XXEGBOB6)", 25, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3 with Professional Audio SDK", "Android 5.0 (N9005XXUGBOA5)", 25, 48000, 240));
        // Its target matches the row with 321 under the shorter label above, but that row asks for
        // 960 and this one for 240, so one device gets 321 when asking for 960 and 24 when asking
        // for 240.
        profiles.add(new StreamInfo("Samsung Galaxy Note 3 with Professional Audio SDK", "Android 5.0 (N9005XXUGBOB6)", 24, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3 with Professional Audio SDK", "Android 5.0 (N900AUCUEOC1)", 54, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3 with Professional Audio SDK", "Android 5.0 (N900TUVUFOB6)", 48, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 3 with Professional Audio SDK", "Android 5.0 (N900XXUEBOAE)", 17, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 4", "Android 4.4.4 (N910TUVU1ANK4)", 184, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 4", "Android 4.4.4 (N910VVRU1ANJ5)", 180, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 4", "Android 5.0.1 (N910AUCU1COC4)", 164, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy Note 4 with Professional Audio SDK", "Android 5.0.1 (N910AUCU1COC2)", 37, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 4 with Professional Audio SDK", "Android 5.0.1 (N910VVRU1BOAF)", 37, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Note 8.0", "Android 4.2.2 (N5110UEFMI1)", 298, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (I605VRUFND7)", 243, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (L900VPUCNK2)", 251, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (N7100XXUFND4)", 245, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (N7100XXUFNI4)", 215, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (N7100XXUFNL1)", 228, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (N7105XXUFNE3)", 248, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (N7105XXUFNI2)", 233, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.2 (N7105XXUFNL2)", 244, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 4.4.4 (N7105XXU1ANIF)", 240, 44100, 1024));
        // From release 5.0.2 on, this label's rows ask for buffer 1056 instead of the 1024 of its
        // 4.4.x rows, so a caller passing 1024 on these releases finds none of them.
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 5.0.2 (a42a757853)", 315, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 5.0.2 (b081bc7751)", 300, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 5.1 (9f4faf31a5)", 287, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 5.1 (a1d1d807b4)", 289, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy Note II", "Android 5.1 (fa7fc70680)", 290, 44100, 1056));
        // Buffer 880 occurs only in this row and the next, which share label and release and
        // differ in incremental, so a request for 880 returns 175 or 146 or, with any other
        // incremental, 230.
        profiles.add(new StreamInfo("Samsung Galaxy S", "Android 4.4.4 (028c462412)", 175, 44100, 880));
        profiles.add(new StreamInfo("Samsung Galaxy S", "Android 4.4.4 (500)", 146, 44100, 880));
        profiles.add(new StreamInfo("Samsung Galaxy S Advance", "Android 4.3.1 (27e29b0e0c)", 265, 44100, 976));
        profiles.add(new StreamInfo("Samsung Galaxy S Duos", "Android 4.0.4 (S7562XXALJ4)", 189, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S II", "Android 4.1.2 (I9100MUGMA5)", 228, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S II", "Android 4.1.2 (I9100PXXLSS)", 228, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S II", "Android 4.1.2 (I9100XWLSS)", 215, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S II", "Android 4.1.2 (I9100XWLSW)", 229, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S II", "Android 4.1.2 (I9100XXMS7)", 239, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.1.2 (I9305XXBME3)", 239, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (I535VRUCNC1)", 311, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (I9300UBUGNK1)", 278, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (I9300XXUGMK6)", 267, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (I9300XXUGNA5)", 258, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (I9300XXUGNG3)", 253, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (I9300XXUGNK1)", 271, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (I9305XXUENH1)", 293, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.3 (T999UVUENC2)", 304, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.2 (I747UCUFNJ1)", 284, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.2 (I9305XXUFNE3)", 249, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (10)", 287, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (82bf4a3d21)", 311, 44100, 1056));
        // The only 4.4.4 row of this label asking for buffer 512; its neighbours ask for 1056 or
        // 1024, so a request for 512 on 4.4.4 can return only 229 here, and only with this
        // incremental.
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (87f9f72608)", 229, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (9709bc1dac)", 321, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (e8d635943d)", 328, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (ebf004372d)", 299, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (eng.infra.20140805.085739)", 308, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (I9305XXUFNI3)", 246, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (I9305XXUFNL1)", 247, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 4.4.4 (I9305XXUFOB2)", 247, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 5.0.2 (795fc5fbfb)", 304, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 5.0.2 (ab6433a35e)", 268, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III", "Android 5.1 (84819a3f34)", 292, 44100, 1056));
        profiles.add(new StreamInfo("Samsung Galaxy S III Mini", "Android 4.1.2 (I8190XXAMG4)", 225, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S III Mini", "Android 4.3.1 (d5ab0f07a3)", 266, 44100, 976));
        profiles.add(new StreamInfo("Samsung Galaxy S III Mini", "Android 4.4.4 (c63d56538e)", 253, 44100, 976));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.2.2 (L720VPUAMDL)", 317, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.3 (I545VRUEMK2)", 338, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I337UCUFNB1)", 294, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I9500XXUGNH2)", 239, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I9500XXUGNK1)", 247, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I9505XXUGNG1)", 276, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I9505XXUGNG8)", 284, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I9505XXUGNH7)", 276, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I9505XXUGNJ3)", 289, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.2 (I9505XXUGNK4)", 298, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.4 (e3229af594)", 475, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 4.4.4 (M919UVUFNK2)", 299, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0 (G900FXXU1BOC7)", 358, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9500XXUHOAA)", 203, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9500XXUHOB8)", 217, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9505XXUHOA7)", 289, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9505XXUHOB7)", 279, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9505XXUHOB8)", 292, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9505ZHUHOC3)", 296, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9506XXUDOA6)", 331, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.1 (I9506XXUDOB5)", 328, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.0.2 (4695a4122c)", 217, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4", "Android 5.1 (7fe61d164e)", 209, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Active", "Android 4.4.2 (I537UCUCNH3)", 301, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Mini", "Android 4.4.2 (I9195XXUCNE6)", 303, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Mini", "Android 4.4.2 (I9195XXUCNJ5)", 299, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Mini", "Android 4.4.2 (I9195XXUCNK1)", 293, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Mini", "Android 4.4.2 (I9195XXUCNK4)", 312, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Mini", "Android 4.4.4 (24084d3f41)", 67, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Mini", "Android 5.0.2 (dd8f76da62)", 75, 48000, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S4 Mini Duos", "Android 4.4.2 (I9192XXUCNG2)", 300, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 4.4.2 (G900FXXU1ANH6)", 166, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 4.4.2 (G900FXXU1ANI4)", 166, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 4.4.4 (G900AUCU2AOA1)", 205, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 4.4.4 (G900PVPU1ANK4)", 195, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 4.4.4 (G900VVRU1ANK2)", 191, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 5.0 (G900FXXU1BNL9)", 161, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 5.0 (G900FXXU1BOA3)", 89, 48000, 960));
        // Target and buffer 960 equal those of the earlier row with 358, and both labels begin
        // with the same word. A device reporting that word with release 5.0 and this incremental
        // stops at that earlier row and gets 358, not 156.
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 5.0 (G900FXXU1BOC7)", 156, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 5.0 (G900TUVU1DOB1)", 170, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 5.0 (G900VVRU1BOA8)", 176, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5", "Android 5.0.2 (8e1d3b11fc)", 85, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy S5 Active", "Android 4.4.2 (G870AUCU1ANE4)", 162, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5 Active", "Android 4.4.4 (G870AUCU1AOA1)", 252, 48000, 960));
        profiles.add(new StreamInfo("Samsung Galaxy S5 with Professional Audio SDK", "Android 5.0 (G900FXXU1BNL9)", 25, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy S5 with Professional Audio SDK", "Android 5.0 (G900FXXU1BOA3)", 25, 48000, 240));
        // The same build asking for buffer 240 skips both 960 rows with this target and stops here
        // with 25, so for a manufacturer passing these labels this build yields 358 or 25
        // depending only on the size asked for.
        profiles.add(new StreamInfo("Samsung Galaxy S5 with Professional Audio SDK", "Android 5.0 (G900FXXU1BOC7)", 25, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy S5 with Professional Audio SDK", "Android 5.0 (G900PVPU1BOA6)", 25, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy S5 with Professional Audio SDK", "Android 5.0 (G900VVRU1BOC4)", 25, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy S5 with Professional Audio SDK", "Android 5.0 (G900W8VLU1BOC1)", 55, 48000, 240));
        profiles.add(new StreamInfo("Samsung Galaxy Tab 10.1", "Android 4.0.4 (UELPL)", 242, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Tab 2", "Android 4.1.2 (P3100XXDMB1)", 217, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Tab 2", "Android 4.1.2 (P3110XXDMC2)", 238, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Tab 3 10.1", "Android 4.4.2 (P5210UEU0CNH2)", 343, 44100, 2048));
        // Label and target repeat the row above: buffer 2048 returns 343 there and 1024 returns
        // 219 here. The next row changes only the incremental and also asks for 1024.
        profiles.add(new StreamInfo("Samsung Galaxy Tab 3 10.1", "Android 4.4.2 (P5210UEU0CNH2)", 219, 48000, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Tab 3 10.1", "Android 4.4.2 (P5210UEU0CNK1)", 273, 48000, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Tab 3 8.0", "Android 4.4.2 (T310XXUBNG1)", 237, 44100, 1024));
        profiles.add(new StreamInfo("Samsung Galaxy Young", "Android 4.1.2 (S6310NXXAMK1)", 178, 44100, 512));
        profiles.add(new StreamInfo("Samsung Galaxy Young", "Android 4.1.2 (S6310XXANA1)", 185, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-I8730", "Android 4.1.2 (I8730XWAMG1)", 316, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-I9100G", "Android 4.3.1 (1771)", 115, 44100, 144));
        profiles.add(new StreamInfo("samsung GT-I9295", "Android 4.4.2 (I9295XXUCNI1)", 286, 48000, 512));
        profiles.add(new StreamInfo("samsung GT-I9301I", "Android 4.4.2 (I9301IXXUANH1)", 136, 48000, 960));
        profiles.add(new StreamInfo("samsung GT-I9301I", "Android 4.4.2 (I9301IXXUANH2)", 130, 48000, 960));
        profiles.add(new StreamInfo("samsung GT-I9505G", "Android 5.0.1 (150223)", 290, 48000, 512));
        profiles.add(new StreamInfo("samsung GT-I9505G", "Android 5.0.1 (150315)", 298, 48000, 512));
        profiles.add(new StreamInfo("samsung GT-I9515", "Android 4.4.2 (I9515XXU1ANI3)", 284, 48000, 512));
        profiles.add(new StreamInfo("Samsung GT-N8000", "Android 4.1.1 (eng.devuser18)", 251, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-N8020", "Android 4.4.2 (N8020XXUDNI2)", 246, 44100, 1024));
        profiles.add(new StreamInfo("samsung GT-P5100", "Android 4.2.2 (P5100XXDMJ2)", 265, 44100, 1024));
        profiles.add(new StreamInfo("samsung GT-P7310", "Android 4.0.4 (UELPB)", 234, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-S5310", "Android 4.1.2 (S5310XXAME5)", 260, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-S5310", "Android 4.1.2 (S5310XXAMK2)", 275, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-S7275R", "Android 4.2.2 (S7275RXXUANC1)", 330, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-S7275R", "Android 4.2.2 (S7275RXXUANG1)", 342, 44100, 512));
        profiles.add(new StreamInfo("samsung GT-S7710", "Android 4.4.4 (eng.devuser22.20141125.022523)", 250, 44100, 976));
        // The same release and incremental appear in rows of two other labels higher up, asking
        // for 512 and 240. This row differs from them in buffer size as well as label, so 48 comes
        // back only for buffer 256 and a manufacturer contained in this label.
        profiles.add(new StreamInfo("samsung Nexus 10", "Android 4.4.4 (1227136)", 48, 44100, 256));
        profiles.add(new StreamInfo("samsung Nexus 10", "Android 4.4.4 (d38430349b)", 50, 44100, 256));
        profiles.add(new StreamInfo("samsung Nexus 10", "Android 5.0.2 (1649326)", 51, 44100, 256));
        profiles.add(new StreamInfo("samsung Nexus 10", "Android 5.1 (1743759)", 43, 44100, 256));
        // Release, incremental and buffer 512 equal those of an earlier row with 132 under another
        // label. Only the label test separates them: a manufacturer contained in this label and
        // not in that one gets 193.
        profiles.add(new StreamInfo("samsung Nexus S", "Android 4.1.2 (485486)", 193, 44100, 512));
        profiles.add(new StreamInfo("samsung SAMSUNG-SC-03D", "Android 4.4.2 (72f2e6c800)", 305, 44100, 1200));
        profiles.add(new StreamInfo("samsung SC-01F", "Android 4.4.2 (SC01FOMUFNI3)", 345, 48000, 960));
        profiles.add(new StreamInfo("samsung SC-01G", "Android 4.4.4 (SC01GOMU1AOA3)", 180, 48000, 960));
        profiles.add(new StreamInfo("samsung SC-02F", "Android 4.4.2 (SC02FOMUFNI3)", 348, 48000, 960));
        profiles.add(new StreamInfo("samsung SC-02G", "Android 4.4.2 (SC02GOMU1ANL1)", 161, 48000, 960));
        profiles.add(new StreamInfo("samsung SC-03D", "Android 4.0.4 (OMMP5)", 265, 44100, 512));
        profiles.add(new StreamInfo("samsung SC-04E", "Android 4.4.2 (SC04EOMUFOA2)", 282, 48000, 512));
        profiles.add(new StreamInfo("samsung SC-06D", "Android 4.1.2 (SC06DOMBMF1)", 319, 44100, 512));
        profiles.add(new StreamInfo("Samsung SC-06D", "Android 4.4.4 (0a5b75618f)", 329, 48000, 512));
        profiles.add(new StreamInfo("samsung SCL22", "Android 4.4.2 (SCL22KDU2FOA2)", 336, 48000, 960));
        profiles.add(new StreamInfo("samsung SGH-T399N", "Android 4.4.2 (T399NUVUANK3)", 256, 48000, 960));
        profiles.add(new StreamInfo("samsung SHV-E230L", "Android 4.4.4 (E230LKLUKNJ1)", 235, 44100, 1024));
        profiles.add(new StreamInfo("samsung SHV-E300S", "Android 4.4.2 (E300SKSUFNL3)", 243, 48000, 960));
        profiles.add(new StreamInfo("samsung SHV-E330S", "Android 4.4.2 (E330SKSUCNJ1)", 340, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-A300FU", "Android 4.4.4 (A300FUXXU1ANL4)", 185, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G357FZ", "Android 4.4.4 (G357FZXXU1AOB2)", 181, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G360F", "Android 4.4.4 (G360FXXU1AOB1)", 159, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G386F", "Android 4.2.2 (G386FXWUANJ3)", 263, 48000, 1024));
        profiles.add(new StreamInfo("samsung SM-G730V", "Android 4.4.2 (G730VVRUBNE2)", 303, 44100, 512));
        profiles.add(new StreamInfo("samsung SM-G800F", "Android 4.4.2 (G800FXXU1ANL1)", 260, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G850F", "Android 4.4.4 (G850FXXU2ANHB)", 166, 48000, 480));
        profiles.add(new StreamInfo("samsung SM-G850F", "Android 4.4.4 (G850FXXU2BOA2)", 170, 48000, 480));
        profiles.add(new StreamInfo("samsung SM-G850W", "Android 4.4.4 (G850WVLU1ANJ1)", 189, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G900FD", "Android 4.4.2 (G900FDXXU1ANJ2)", 200, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G900H", "Android 4.4.2 (G900HXXU1ANE2)", 274, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G900H", "Android 4.4.2 (G900HXXU1ANG3)", 265, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-G906S", "Android 5.0.1 (G906SKSU1BOB8)", 159, 48000, 960));
        // Incremental and buffer 512 equal those of an earlier row with 279 for release 5.0.1
        // under another label. The release decides which of the two can pass, and either way the
        // latency returned is 279 when the manufacturer passes that row's label.
        profiles.add(new StreamInfo("samsung SM-G920F", "Android 5.0.2 (I9505XXUHOB7)", 279, 48000, 512));
        // Buffer 1440 occurs only in this run of rows, so a request for 1440 can be answered only
        // from them, and then by the one whose release and incremental match.
        profiles.add(new StreamInfo("samsung SM-G920P", "Android 5.0.2 (G920PVPU1AOCF)", 164, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-G920S", "Android 5.0.2 (G920SKSU1AOD5)", 161, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-G920T", "Android 5.0.2 (G920TUVU1AOCG)", 159, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-G925F", "Android 5.0.2 (G925FXXU1AOCV)", 168, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-G925I", "Android 5.0.2 (G925IDVU1AOC4)", 153, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-G925P", "Android 5.0.2 (G925PVPU1AOCF)", 166, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-G925T", "Android 5.0.2 (G925TUVU1AOCG)", 168, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-G925V", "Android 5.0.2 (G925VVRU1AOC3)", 168, 48000, 1440));
        profiles.add(new StreamInfo("samsung SM-N900A", "Android 5.0 (N9005XXUGNH1)", 344, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-N910C", "Android 4.4.4 (N910CXXU1ANIF)", 226, 44100, 1024));
        profiles.add(new StreamInfo("samsung SM-N910C", "Android 4.4.4 (N910CXXU1ANK5)", 184, 48000, 480));
        profiles.add(new StreamInfo("samsung SM-N910C", "Android 5.0.1 (N910CXXU1BOB4)", 185, 48000, 480));
        profiles.add(new StreamInfo("samsung SM-N910C", "Android 5.0.1 (N910CXXU1BOC3)", 189, 48000, 480));
        // Shares its target with the row above: with that build, asking for 480 returns 189 there
        // and asking for 240 returns 39 here, provided the manufacturer passes the label
        // concerned.
        profiles.add(new StreamInfo("samsung SM-N910C with Professional Audio SDK", "Android 5.0.1 (N910CXXU1BOC3)", 39, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-N910F", "Android 4.4.4 (N910FXXU1ANK4)", 185, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-N910F with Professional Audio SDK", "Android 5.0.1 (N910FXXE1BOC3)", 24, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-N910F with Professional Audio SDK", "Android 5.0.1 (N910FXXU1BOC3)", 38, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-N910H", "Android 4.4.4 (N910HXXU1ANK5)", 181, 48000, 480));
        profiles.add(new StreamInfo("samsung SM-N910P", "Android 5.0.1 (N910PVPU1BOB7)", 164, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-N910S with Professional Audio SDK", "Android 5.0.1 (N910SKSU1BOC3)", 39, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-N910U", "Android 4.4.4 (N910UXXU1AOA1)", 181, 48000, 480));
        profiles.add(new StreamInfo("samsung SM-N910W8 with Professional Audio SDK", "Android 5.0.1 (N910W8VLU1BOC4)", 37, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-P905", "Android 4.4.2 (P905XXUANK2)", 350, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-T210", "Android 4.4.2 (T210XXBNI1)", 204, 44100, 1024));
        profiles.add(new StreamInfo("samsung SM-T320", "Android 4.4.2 (T320UEU1AOC1)", 137, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-T320", "Android 5.0.2 (dad9bb72d3)", 90, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-T520", "Android 5.0.2 (e05eadac48)", 32, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-T530NU", "Android 4.4.2 (T530NUUEU1AOA2)", 165, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-T700", "Android 5.0.2 (616290464a)", 35, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-T705", "Android 4.4.2 (T705XXU1ANF8)", 306, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-T705", "Android 4.4.2 (T705XXU1ANG2)", 260, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-T800", "Android 4.4.2 (T800XXU1ANFB)", 268, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-T800 with Professional Audio SDK", "Android 5.0.2 (T800XXU1BOCC)", 16, 48000, 240));
        profiles.add(new StreamInfo("samsung SM-T805", "Android 4.4.2 (T805XXU1ANFB)", 271, 48000, 960));
        profiles.add(new StreamInfo("samsung SM-T805", "Android 4.4.2 (T805XXU1ANJ5)", 277, 48000, 960));
        profiles.add(new StreamInfo("SHARP 304SH", "Android 4.4.2 (00.00.00)", 104, 48000, 960));
        profiles.add(new StreamInfo("SHARP 306SH", "Android 4.4.2 (01.00.00)", 418, 48000, 960));
        // The incremental repeats across several rows of this label, so release and buffer size
        // decide: 4.4.4 with 960 returns 101 here, 4.4.2 with 960 returns 104 two rows up.
        profiles.add(new StreamInfo("SHARP 402SH", "Android 4.4.4 (00.00.00)", 101, 48000, 960));
        profiles.add(new StreamInfo("SHARP SBM107SH", "Android 4.0.4 (00.00.00)", 191, 44100, 512));
        profiles.add(new StreamInfo("SHARP SBM205SH", "Android 4.1.2 (00.00.00)", 303, 44100, 512));
        profiles.add(new StreamInfo("SHARP SBM302SH", "Android 4.2.2 (00.00.00)", 310, 48000, 512));
        // Release, incremental and buffer 512 equal those of the row above, and both labels share
        // their first word. A device reporting that word gets 310 there; 307 here needs a
        // manufacturer contained in this label and not in the one above.
        profiles.add(new StreamInfo("SHARP SBM303SH", "Android 4.2.2 (00.00.00)", 307, 48000, 512));
        profiles.add(new StreamInfo("SHARP SH-01G", "Android 4.4.4 (01.00.03)", 176, 48000, 960));
        profiles.add(new StreamInfo("SHARP SH-02E", "Android 4.1.2 (02.00.06)", 310, 44100, 512));
        profiles.add(new StreamInfo("SHARP SH-07E", "Android 4.2.2 (01.00.03)", 317, 48000, 512));
        profiles.add(new StreamInfo("SHARP SH-08E", "Android 4.2.2 (01.00.06)", 320, 48000, 512));
        profiles.add(new StreamInfo("SHARP SHL23", "Android 4.2.2 (01.00.07)", 316, 48000, 512));
        profiles.add(new StreamInfo("SHARP SHL25", "Android 4.4.2 (01.00.02)", 98, 48000, 960));
        profiles.add(new StreamInfo("SHARP SHT22", "Android 4.2.2 (01.00.01)", 860, 48000, 512));
        profiles.add(new StreamInfo("smartisan SM701", "Android 4.4.2 (454)", 104, 48000, 960));
        profiles.add(new StreamInfo("Sony 401SO", "Android 4.4.4 (5z7-Rw)", 140, 48000, 960));
        profiles.add(new StreamInfo("Sony C1505", "Android 4.1.1 (20140510.194816)", 212, 44100, 512));
        profiles.add(new StreamInfo("Sony C1904", "Android 4.3 (eng.user.20140307.104342)", 344, 48000, 512));
        // The incremental contains the same word that opens the target. endsWith compares the
        // whole suffix, incremental included, as one literal string, so the repeated word is just
        // part of the incremental and needs no special treatment.
        profiles.add(new StreamInfo("Sony C2104", "Android 4.2.2 (Android.SA77.0.1.0031)", 442, 48000, 512));
        profiles.add(new StreamInfo("Sony C6806_GPe", "Android 5.1 (5094)", 90, 48000, 960));
        // A manufacturer equal to this label's first word passes these rows and every other label
        // containing that word; one reported as the first two words passes only the three rows of
        // this label.
        profiles.add(new StreamInfo("Sony Corporation WALKMAN", "Android 4.1.1 (000.1.13)", 426, 44100, 512));
        profiles.add(new StreamInfo("Sony Corporation WALKMAN", "Android 4.1.1 (000.1.23)", 336, 44100, 512));
        profiles.add(new StreamInfo("Sony Corporation WALKMAN", "Android 4.1.1 (000.1.24)", 402, 44100, 512));
        profiles.add(new StreamInfo("Sony D2203", "Android 4.4.2 (83f_bQ)", 111, 48000, 960));
        profiles.add(new StreamInfo("Sony D2533", "Android 4.4.2 (t__3Zg)", 135, 48000, 960));
        profiles.add(new StreamInfo("Sony D5833", "Android 4.4.4 (suv3Rw)", 148, 48000, 960));
        profiles.add(new StreamInfo("Sony D5833", "Android 4.4.4 (zvv3Rw)", 160, 48000, 960));
        profiles.add(new StreamInfo("Sony D6603", "Android 4.4.4 (ovf_Rw)", 138, 48000, 960));
        // Target and buffer 960 equal those of the row with 148 three lines up. A manufacturer
        // contained in both labels gets 148 there first, so with that build this row's 146 is not
        // reached; the same goes for two later rows carrying this target.
        profiles.add(new StreamInfo("Sony D6603", "Android 4.4.4 (suv3Rw)", 146, 48000, 960));
        profiles.add(new StreamInfo("Sony D6603", "Android 5.0.2 (2260102089)", 125, 48000, 960));
        profiles.add(new StreamInfo("Sony D6603", "Android 5.0.2 (814068233)", 107, 48000, 960));
        profiles.add(new StreamInfo("Sony D6633", "Android 4.4.4 (n7_2Rw)", 138, 48000, 960));
        profiles.add(new StreamInfo("Sony D6653", "Android 4.4.4 (suv3Rw)", 126, 48000, 960));
        profiles.add(new StreamInfo("Sony D6653", "Android 4.4.4 (zvv3Rw)", 128, 48000, 960));
        profiles.add(new StreamInfo("Sony D6708", "Android 4.4.4 (0_v-Rw)", 142, 48000, 960));
        profiles.add(new StreamInfo("Sony Ericsson LT28h", "Android 4.1.2 (LL__zg)", 278, 44100, 512));
        profiles.add(new StreamInfo("Sony Ericsson SO-02D", "Android 4.0.4 (ir9-zw)", 268, 44100, 512));
        profiles.add(new StreamInfo("Sony Ericsson SO-03D", "Android 4.0.4 (f79-zw)", 305, 44100, 512));
        profiles.add(new StreamInfo("Sony Ericsson ST18i", "Android 4.0.4 (tL1_3w)", 178, 44100, 512));
        // The only row asking for buffer 1312 and the only one with this target, so with this
        // build any other size returns 230.
        profiles.add(new StreamInfo("Sony Ericsson WT19i", "Android 5.0.2 (0f77edef61)", 208, 48000, 1312));
        profiles.add(new StreamInfo("Sony Mini", "Android 4.0.4 (eng..20120828.175106)", 181, 44100, 512));
        profiles.add(new StreamInfo("Sony SGP311", "Android 4.2.2 (d393rg)", 481, 48000, 512));
        profiles.add(new StreamInfo("Sony SGP321", "Android 4.4.4 (2_53rQ)", 100, 48000, 512));
        profiles.add(new StreamInfo("Sony SGP511", "Android 4.4.4 (4e_3Rw)", 153, 48000, 960));
        // Target and buffer 960 equal those of the row above under a different label; for a
        // manufacturer contained in both labels the scan stops there with 153 and 123 here is not
        // reached.
        profiles.add(new StreamInfo("Sony SGP512", "Android 4.4.4 (4e_3Rw)", 123, 48000, 960));
        profiles.add(new StreamInfo("Sony SGP611", "Android 4.4.4 (WP_3Rw)", 160, 48000, 960));
        // This target with buffer 960 appears in the row above and again further down; the first
        // of them, with 160, answers any manufacturer contained in all three labels.
        profiles.add(new StreamInfo("Sony SGP612", "Android 4.4.4 (WP_3Rw)", 150, 48000, 960));
        profiles.add(new StreamInfo("Sony SGP621", "Android 4.4.4 (qv7vRw)", 152, 48000, 960));
        profiles.add(new StreamInfo("Sony SGP621", "Android 5.0.2 (4135415812)", 126, 48000, 960));
        profiles.add(new StreamInfo("Sony SGP641", "Android 4.4.4 (0-_3Rw)", 155, 48000, 960));
        profiles.add(new StreamInfo("Sony SO-01F", "Android 4.2.2 (iDd-jw)", 387, 48000, 512));
        profiles.add(new StreamInfo("Sony SO-01F", "Android 4.4.2 (yb5_jg)", 113, 48000, 960));
        profiles.add(new StreamInfo("Sony SO-01G", "Android 4.4.4 (2bv_Rw)", 127, 48000, 960));
        profiles.add(new StreamInfo("Sony SO-01G", "Android 4.4.4 (8rv_Rw)", 142, 48000, 960));
        profiles.add(new StreamInfo("Sony SO-02E", "Android 4.4.2 (u793rQ)", 84, 48000, 512));
        profiles.add(new StreamInfo("Sony SO-02E", "Android 4.4.2 (Zb5_rQ)", 90, 48000, 512));
        profiles.add(new StreamInfo("Sony SO-02F", "Android 4.2.2 (5jp-jw)", 421, 48000, 512));
        // Release, incremental and buffer 512 equal those of an earlier row with 387, so a
        // manufacturer contained in both labels gets 387 there before reaching 435 here.
        profiles.add(new StreamInfo("Sony SO-02F", "Android 4.2.2 (iDd-jw)", 435, 48000, 512));
        // This build at 960 was likewise listed first with 113, which a manufacturer contained in
        // both labels reaches before 138 here.
        profiles.add(new StreamInfo("Sony SO-02F", "Android 4.4.2 (yb5_jg)", 138, 48000, 960));
        // The earlier row with 127 carries this build and buffer size, so 136 here is reached only
        // for a manufacturer absent from that label.
        profiles.add(new StreamInfo("Sony SO-02G", "Android 4.4.4 (2bv_Rw)", 136, 48000, 960));
        profiles.add(new StreamInfo("Sony SO-03F", "Android 4.4.2 (PLN3dw)", 139, 48000, 960));
        profiles.add(new StreamInfo("Sony SO-04E", "Android 4.2.2 (8rd3rg)", 398, 48000, 512));
        profiles.add(new StreamInfo("Sony SOL21", "Android 4.1.2 (bj5_tw)", 407, 44100, 512));
        profiles.add(new StreamInfo("Sony SOL22", "Android 4.2.2 (Iz93rg)", 387, 48000, 512));
        profiles.add(new StreamInfo("Sony SOL23", "Android 4.4.2 (EH9_jg)", 111, 48000, 960));
        profiles.add(new StreamInfo("Sony SOL24", "Android 4.2.2 (oHN9jw)", 448, 48000, 512));
        // The earlier row with 111 carries this build at 960, so a manufacturer contained in both
        // labels gets 111 rather than 116. The row above with the same label is for release 4.2.2,
        // so for any one device the two never both pass.
        profiles.add(new StreamInfo("Sony SOL24", "Android 4.4.2 (EH9_jg)", 116, 48000, 960));
        profiles.add(new StreamInfo("Sony SOL25", "Android 4.4.2 (v3t3dw)", 140, 48000, 960));
        profiles.add(new StreamInfo("Sony SOL26", "Android 4.4.4 (oX7_Rw)", 136, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia E1", "Android 4.4.2 (8fd_Xw)", 119, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia E1", "Android 4.4.2 (8vd_Xw)", 124, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia L", "Android 4.2.2 (Android.SA77.0.1.1016)", 447, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia M2", "Android 4.4.4 (8nt3bg)", 121, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia P", "Android 4.1.2 (m_v_zg)", 350, 44100, 512));
        // Release, incremental and buffer 512 equal those of an earlier row with 278 whose label
        // begins with the same word. A device reporting that word gets 278 there; 297 here needs a
        // manufacturer contained in this label and not in that one.
        profiles.add(new StreamInfo("Sony Xperia S", "Android 4.1.2 (LL__zg)", 297, 44100, 512));
        profiles.add(new StreamInfo("Sony Xperia S", "Android 5.0.2 (eng.devuser29.20150113.155908)", 87, 48000, 240));
        profiles.add(new StreamInfo("Sony Xperia SP", "Android 4.3 (MPt_nw)", 442, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia SP", "Android 4.3 (Mvt_nw)", 410, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia SP", "Android 4.4.4 (eng.devuser23.20141120.143438)", 87, 48000, 512));
        // The earlier row with 481 carries this build at 512, so a manufacturer contained in both
        // labels gets 481 and not 423.
        profiles.add(new StreamInfo("Sony Xperia Tablet Z", "Android 4.2.2 (d393rg)", 423, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia Tablet Z Wi-Fi", "Android 5.0.2 (8287dc270d)", 79, 48000, 240));
        profiles.add(new StreamInfo("Sony Xperia V", "Android 4.3 (-vf_tg)", 434, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia V", "Android 5.0.2 (e5f11caad7)", 90, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia V", "Android 5.1 (8de50f8125)", 85, 48000, 512));
        // An earlier row with 100 carries this build at 512; a manufacturer contained in both
        // labels gets 100 there, and 92 here comes back only for one missing from that label.
        profiles.add(new StreamInfo("Sony Xperia Z", "Android 4.4.4 (2_53rQ)", 92, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia Z", "Android 4.4.4 (5P53rQ)", 94, 48000, 512));
        profiles.add(new StreamInfo("Sony Xperia Z Ultra", "Android 4.4.4 (k___jQ)", 132, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z Ultra", "Android 5.0.2 (39ca1d3ce5)", 115, 48000, 960));
        // Shares this build and buffer 960 with the row with 132 two lines up, so a manufacturer
        // contained in both labels gets 132, and 142 here only for one contained in this label
        // alone.
        profiles.add(new StreamInfo("Sony Xperia Z1", "Android 4.4.4 (k___jQ)", 142, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z1", "Android 4.4.4 (Yv__jQ)", 124, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z1", "Android 5.0.2 (2953600412)", 103, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z1", "Android 5.0.2 (abf7795989)", 112, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z2", "Android 4.4.2 (xf5vdw)", 117, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z2", "Android 4.4.4 (8_P3Rw)", 130, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z2", "Android 4.4.4 (WP_3Rw)", 134, 48000, 960));
        // Target and buffer 960 equal those of an earlier row with 125 and of a later row with
        // 123. For a manufacturer contained in all three labels the scan stops at the earliest, so
        // 125 comes back and neither 120 here nor 123 there.
        profiles.add(new StreamInfo("Sony Xperia Z2", "Android 5.0.2 (2260102089)", 120, 48000, 960));
        // The same holds for this incremental: the earlier row with 107 comes first, ahead of 117
        // here and 122 further down.
        profiles.add(new StreamInfo("Sony Xperia Z2", "Android 5.0.2 (814068233)", 117, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z2", "Android 5.0.2 (c89b9ed22c)", 120, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z3 Compact", "Android 4.4.4 (nff_Rw)", 138, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z3 Compact", "Android 4.4.4 (suv3Rw)", 137, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z3 Compact", "Android 5.0.2 (2260102089)", 123, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z3 Compact", "Android 5.0.2 (4155982725)", 83, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z3 Compact", "Android 5.0.2 (814068233)", 122, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia Z3 Tablet Compact LTE", "Android 5.0.2 (8ea15c7802)", 122, 48000, 960));
        profiles.add(new StreamInfo("Sony Xperia ZL", "Android 5.0.2 (33ae438b9a)", 84, 48000, 240));
        profiles.add(new StreamInfo("Sony Xperia ZL", "Android 5.0.2 (a93c7d3094)", 76, 48000, 240));
        profiles.add(new StreamInfo("Sony Xperia ZL", "Android 5.1 (68d1775aed)", 76, 48000, 240));
        profiles.add(new StreamInfo("Tablet Express A1X PLUS", "Android 4.4.2 (eng.devuser28.1420703544)", 413, 44100, 2048));
        profiles.add(new StreamInfo("TCT ALCATEL ONE TOUCH 6034R", "Android 4.2.2 (1BFJ)", 411, 48000, 512));
        profiles.add(new StreamInfo("TCT ALCATEL ONE TOUCH 7041X", "Android 4.2.2 (vAJ9-0)", 414, 44100, 2048));
        profiles.add(new StreamInfo("TCT ALCATEL_one_touch_995", "Android 4.0.4 (435)", 184, 44100, 512));
        profiles.add(new StreamInfo("TCT ONE TOUCH 6012D", "Android 4.2.2 (vBD7-0)", 324, 44100, 1024));
        // Parentheses in a label play no part: the label is searched with contains as plain text,
        // and only the target's final parenthesised text is compared with the incremental.
        profiles.add(new StreamInfo("Teclast X80h(FB5M)", "Android 4.4.4 (eng.root.20141202.151956)", 300, 48000, 1152));
        profiles.add(new StreamInfo("Teclast X98 Air 3G(C9J8)", "Android 4.4.4 (eng.devuser24.20150211.150242)", 297, 48000, 1152));
        profiles.add(new StreamInfo("Thaiway aTAB7DCI", "Android 4.1.1 (20130328.142557)", 338, 44100, 512));
        profiles.add(new StreamInfo("THL DEXP Ixion XL 5", "Android 4.4.2 (eng.builder2009.1418698466)", 249, 44100, 1024));
        profiles.add(new StreamInfo("thl thl 2015", "Android 4.4.4 (eng.devuser25.1425868662)", 305, 44100, 1024));
        profiles.add(new StreamInfo("THL thl 5000", "Android 4.4.2 (eng.builder2009.1419316124)", 246, 44100, 1024));
        profiles.add(new StreamInfo("thl thl T6S", "Android 4.4.2 (eng.devuser26.1413434659)", 410, 44100, 2048));
        // Upper-casing turns the mixed spellings of this first word into one form, so a single
        // manufacturer string passes all six rows whose labels begin with it.
        profiles.add(new StreamInfo("ThL W200", "Android 4.2.1 (eng.root.1376577453)", 418, 44100, 2048));
        profiles.add(new StreamInfo("ThL W8s", "Android 4.2.1 (eng.builder99.1381914519)", 417, 44100, 2048));
        profiles.add(new StreamInfo("TOSHIBA AT10-A", "Android 4.2.1 (001072914.05)", 308, 48000, 1024));
        profiles.add(new StreamInfo("TOSHIBA AT570", "Android 4.1.1 (001081615.02)", 263, 44100, 512));
        // Five labels begin with this word, one of them capitalised. Upper-cased, all contain it,
        // so a device reporting that word as manufacturer is tested against each, and buffer and
        // target decide.
        profiles.add(new StreamInfo("unknown A777MK", "Android 4.0.4 (eng.android.20130401.203318)", 132, 44100, 512));
        profiles.add(new StreamInfo("unknown e788h", "Android 4.2.2 (20131108)", 302, 44100, 1056));
        profiles.add(new StreamInfo("unknown MSM8994 for arm64", "Android 5.0.2 (eng.git.20150309.110836)", 60, 48000, 960));
        profiles.add(new StreamInfo("Unknown Nexus HDX 7", "Android 4.2.2 (eng.devuser27.20150204.152355)", 419, 48000, 512));
        // Target, buffer 480 and latency equal those of an earlier 5.0.2 row under another label.
        // Whichever of the two labels the manufacturer passes, this build asked for 480 returns
        // 67, and 230 if it passes neither.
        profiles.add(new StreamInfo("unknown unknown", "Android 5.0.2 (448934.10)", 67, 48000, 480));
        profiles.add(new StreamInfo("WayteQ xTAB 7Q GPS", "Android 4.4.2 (eng.chivin.1410754188)", 408, 44100, 2048));
        profiles.add(new StreamInfo("Xiaomi 2013023", "Android 4.4.2 (5.4.17)", 409, 44100, 2048));
        profiles.add(new StreamInfo("Xiaomi HM 1SW", "Android 4.3 (50.0.0)", 415, 48000, 512));
        profiles.add(new StreamInfo("Xiaomi HM 1SW", "Android 4.3 (JHCCNBH45.0)", 422, 48000, 512));
        profiles.add(new StreamInfo("Xiaomi HM NOTE 1LTE", "Android 4.4.4 (V6.4.2.0.KHIMICB)", 182, 48000, 960));
        profiles.add(new StreamInfo("Xiaomi HM NOTE 1LTEW", "Android 4.4.2 (KHICNBF96.0)", 103, 48000, 960));
        profiles.add(new StreamInfo("Xiaomi HM NOTE 1TD", "Android 4.2.2 (JHECNBL40.0)", 280, 44100, 1024));
        profiles.add(new StreamInfo("Xiaomi HM NOTE 1W", "Android 4.4.2 (5.4.10)", 293, 44100, 1024));
        profiles.add(new StreamInfo("Xiaomi MI 2S", "Android 4.4.4 (4.7.15)", 361, 48000, 512));
        profiles.add(new StreamInfo("XIAOMI MI 2S", "Android 4.4.4 (b80a7118f2)", 111, 48000, 512));
        // The incremental also appears a few rows up with release 4.4.2 and buffer 1024. Release
        // and buffer keep them apart, so 4.4.4 with 960 returns 102 here and 4.4.2 with 1024
        // returns 293 there.
        profiles.add(new StreamInfo("Xiaomi MI 3W", "Android 4.4.4 (5.4.10)", 102, 48000, 960));
        profiles.add(new StreamInfo("Xiaomi MI 3W", "Android 4.4.4 (5.4.17)", 103, 48000, 960));
        profiles.add(new StreamInfo("Xiaomi MI 3W", "Android 4.4.4 (V6.3.9.0.KXDCNBL)", 114, 48000, 960));
        profiles.add(new StreamInfo("Xiaomi MI 3W", "Android 4.4.4 (V6.3.9.0.KXDMIBL)", 114, 48000, 960));
        profiles.add(new StreamInfo("Xiaomi MI 4W", "Android 4.4.4 (5.3.20)", 126, 48000, 960));
        profiles.add(new StreamInfo("Xiaomi MI NOTE LTE", "Android 4.4.4 (5.3.13)", 102, 48000, 960));
        profiles.add(new StreamInfo("YU AO5510", "Android 5.0.2 (56deeca328)", 44, 48000, 240));
        profiles.add(new StreamInfo("ZTE Blade S6", "Android 5.0 (eng.zte.20150202.105153)", 63, 48000, 960));
        profiles.add(new StreamInfo("ZTE FT142D", "Android 4.4.2 (20141029.114507.17213)", 129, 48000, 960));
        profiles.add(new StreamInfo("ZTE Grand X In", "Android 4.0.4 (eng.ztetd.20130220.223427)", 351, 44100, 512));
        profiles.add(new StreamInfo("ZWX ZP600+", "Android 4.2.2 (eng.scm.1385649508)", 398, 44100, 2048));
        // The last row; a lookup that fails it has tested every row and falls through to the value
        // after the loop.
        profiles.add(new StreamInfo("ZWX ZP980", "Android 4.2.1 (eng.scm.1370651807)", 317, 44100, 1024));
    }

    // Returns the listed latency for this device's manufacturer, release and build at the given buffer size, else 230.
    public static final int findLatency(int maxBufSize) {
        // Release and incremental are upper-cased because each target is upper-cased before the
        // comparison. With both sides in one case, letters in either string never decide a
        // match.
        String rel = Build.VERSION.RELEASE.toUpperCase();
        // Build fields are read afresh on every call and nothing is cached, so each call repeats
        // the full scan of the table.
        String incRel = Build.VERSION.INCREMENTAL.toUpperCase();
        // Upper-casing the manufacturer pairs with upper-casing each label in the loop; together
        // they let lower-case, capitalised and all-capital labels answer to the same manufacturer
        // string.
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String model = Build.MODEL;
        new StringBuilder("Manufacture:").append(manufacturer).append(" Rel: ").append(rel).append(" Inc:").append(incRel);
        // Index order from zero: the first row passing all three tests returns at once, later rows
        // are not examined, and when none passes every row is examined before the default.
        for (int i = 0; i < profiles.size(); i++) {
            StreamInfo profile = profiles.get(i);
            // The label and buffer tests run first, and only rows passing both have their target
            // upper-cased and compared. A manufacturer contained in no label, or a buffer size
            // such as 300 that no row lists, fails here on every row and the call returns 230.
            if (profile.label.toUpperCase().contains(manufacturer) && profile.maxValue == maxBufSize) {
                String target = profile.target.toUpperCase();
                // The target must end with the release and the parenthesised incremental, so
                // release 5.0 does not pass on 5.0.1 or 5.0.2 targets and a short incremental
                // never matches inside other text.
                if (target.endsWith(" " + rel + " (" + incRel + ")")) {
                    new StringBuilder("Mapped Model: ").append(manufacturer).append(" SWVersion: ").append(target).append(" Latency: ").append(profile.minValue);
                    // Returns minValue, which the StreamInfo constructor fills from its latency
                    // argument; maxValue, tested above, holds the constructor's buffer size.
                    return profile.minValue;
                }
            }
        }
        // Default when no row passes, including a build that the table lists only at other buffer
        // sizes: the 4.3 build listed with buffers 480 and 240, asked for 512, ends here with 230.
        return 230;
    }
}
