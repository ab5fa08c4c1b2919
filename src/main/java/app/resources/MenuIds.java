/*
 * Int identifiers for six menu resources, consecutive from 2131689472 in declaration order,
 * inlined into callers as compile-time constants.
 */
package app.resources;

public final class MenuIds {
    public static final int background_ab_action_menu = 2131689472;
    public static final int contacts_ab_action_menu = 2131689473;
    public static final int feed_ab_menu = 2131689474;
    public static final int feed_image_viewer_ab_menu = 2131689475;
    public static final int main_ab_menu = 2131689476;
    public static final int multi_share_menu = 2131689477;
}
