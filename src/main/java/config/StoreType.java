/*
 * Lists the app stores a build can target, as selected in StoreLinks.
 */
package config;

public enum StoreType {
	GOOGLE_PLAY_STORE,
	SAMSUNG_APPS,
	T_STORE,
	INMOBI_APP_PUBLISH,
	AMAZON_APPSTORE
}
