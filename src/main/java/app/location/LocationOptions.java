/*
 * clone builds a new default instance rather than copying fields.
 */
package app.location;

public final class LocationOptions implements Cloneable {
    @Override
    public final LocationOptions clone() {
        LocationOptions copy = new LocationOptions();
        try {
            super.clone();
        } catch (Throwable ignore) {}
        return copy;
    }
}
