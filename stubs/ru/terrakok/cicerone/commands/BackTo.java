// Replacement for Cicerone 5: goes back to a screen on the back stack, or to the root if null.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public final class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
