/*
 * Four frequency choices whose ordinals follow ALL, SPECIALS, FOLLOWED, NONE.
 */
package ro.privavel.digi24;

public enum NotificationsFrequency {
    ALL, SPECIALS, FOLLOWED , NONE
}
