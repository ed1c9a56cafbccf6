// Replacement for Cicerone 5: leaves the current screen (at the root, leaves the activity).
package ru.terrakok.cicerone.commands;

public final class Back implements Command {
}
