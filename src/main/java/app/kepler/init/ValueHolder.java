package app.kepler.init;

/**
 * Mutable box holding one string. value starts out null.
 */
public final class ValueHolder {
    public String value;

    public ValueHolder() {
    }
}
