// Replacement for Cicerone 5: a destination shown as an androidx fragment.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {
    // Called for each command that shows the screen, so each time gives a new fragment.
    public abstract Fragment getFragment();
}
