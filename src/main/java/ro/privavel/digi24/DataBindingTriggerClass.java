/*
 * Declares an empty public class with no fields or methods.
 */
package ro.privavel.digi24;

public class DataBindingTriggerClass {
}
