/*
 * Supplies the current contact search text; ContactSearchLoader reads it at creation and on every
 * load, and treats null or empty as no filter.
 */
package loader;

public interface SearchQueryProvider {
	String getSearchQuery();
}
