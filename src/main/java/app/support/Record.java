/*
 * Abstract base type with no members, extended by BlockTheme, Summary and ThemeRecord.
 */
package app.support;

abstract class Record {
    Record() {
    }
}
