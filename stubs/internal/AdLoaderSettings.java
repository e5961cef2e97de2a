/*
 * Stand-in for AdMob's internal loader settings under the renamed internal.AdLoaderSettings:
 * default settings, nothing to set.
 */
package internal;

public class AdLoaderSettings {
}
