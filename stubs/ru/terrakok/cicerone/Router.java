// Replacement for Cicerone 5: turns navigation calls into commands for the NavigatorHolder.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {
    final NavigatorHolder navigatorHolder = new NavigatorHolder();

    public void navigateTo(Screen screen) {
        navigatorHolder.execute(new Forward(screen));
    }

    // Clears the back stack and shows the screen as the only one.
    public void newRootScreen(Screen screen) {
        navigatorHolder.execute(new BackTo(null), new Replace(screen));
    }

    public void exit() {
        navigatorHolder.execute(new Back());
    }
}
