// Replacement for Cicerone 5: passes commands to the navigator, keeping them while none is set.
package ru.terrakok.cicerone;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Command;

// Commands are applied on the main looper, never inside the caller's own fragment transaction.
public final class NavigatorHolder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Command[]> pending = new ArrayList<>();
    private Navigator navigator;

    NavigatorHolder() {
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            this.navigator.applyCommands(pending.remove(0));
        }
    }

    public void removeNavigator() {
        navigator = null;
    }

    void execute(Command... commands) {
        mainHandler.post(() -> {
            if (navigator != null) {
                navigator.applyCommands(commands);
            } else {
                pending.add(commands);
            }
        });
    }
}
