/*
 * Declares an empty generic interface with type parameter D and no methods.
 */
package app.receiver;

public interface Callback<D> {
}
