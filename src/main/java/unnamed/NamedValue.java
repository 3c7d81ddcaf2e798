/*
 * Contract for any value that exposes a string name.
 */
package unnamed;

interface NamedValue {
    String getName();
}
