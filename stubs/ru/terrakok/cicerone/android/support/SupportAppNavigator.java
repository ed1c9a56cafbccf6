// Replacement for Cicerone 5: applies commands as androidx fragment transactions with a back stack.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        for (Command command : commands) {
            // Each command sees the back stack the commands before it left.
            fragmentManager.executePendingTransactions();
            applyCommand(command);
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            show(command, (SupportAppScreen) ((Forward) command).getScreen(), true);
        } else if (command instanceof Replace) {
            // Replacing a screen on the back stack keeps it on the back stack.
            boolean onBackStack = fragmentManager.getBackStackEntryCount() > 0;
            if (onBackStack) fragmentManager.popBackStack();
            show(command, (SupportAppScreen) ((Replace) command).getScreen(), onBackStack);
        } else if (command instanceof BackTo) {
            // The router sends BackTo(null) alone: back to the root screen.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (command instanceof Back) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                activity.finish();
            }
        }
    }

    // Called before the transaction replaces currentFragment (null if none) with nextFragment.
    protected void setupFragmentTransaction(Command command, Fragment currentFragment,
            Fragment nextFragment, FragmentTransaction fragmentTransaction) {
    }

    private void show(Command command, SupportAppScreen screen, boolean addToBackStack) {
        Fragment nextFragment = screen.getFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        setupFragmentTransaction(command, currentFragment, nextFragment, transaction);
        transaction.replace(containerId, nextFragment);
        if (addToBackStack) transaction.addToBackStack(screen.getScreenKey());
        transaction.commit();
    }
}
