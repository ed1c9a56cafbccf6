// Replacement for Cicerone 5: one navigation step the Router sends to the Navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}
