/*
 * Declares an empty public class with no fields or behavior.
 */
package ro.privavel.digi24;

public class DataBindingInfo {
}
