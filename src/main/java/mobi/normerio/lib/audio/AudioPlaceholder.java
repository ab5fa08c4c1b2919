/*
 * Declares an empty package-private final class with no fields or methods.
 */
package mobi.normerio.lib.audio;

final class AudioPlaceholder
{
    
}
