package device;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The phone's tabs: Robolectric's stand-in for TabHost keeps its own list of tabs and puts each tab's indicator view
 * into the TabHost itself, where a phone puts it into the TabWidget (android.R.id.tabs), so an app that finds its tab
 * indicators among the TabWidget's children (the main screen's badges) finds none. These shadows replace Robolectric's
 * and add nothing: TabHost and its TabSpec run the framework's own code, as on a phone.
 */
public final class Tabs {
    private Tabs() {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
