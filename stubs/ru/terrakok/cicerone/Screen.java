// Replacement for Cicerone 5: a navigation destination, keyed by its class name.
package ru.terrakok.cicerone;

public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}
