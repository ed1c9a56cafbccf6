/*
 * Wraps each fragment screen of the app in a Cicerone SupportAppScreen whose getFragment builds a
 * new fragment through that fragment's newInstance factory. A Router receives instances of these
 * classes, as MainViewModel does with MainFragmentScreen, and the navigator asks the screen for
 * its fragment when it carries out the command. Screens has no state or members of its own, and
 * its nested classes are not inner, so they are created as Screens.X() without a Screens instance.
 */
package com.solmetix.findphone.presentation.navigation

import androidx.fragment.app.Fragment
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.view.FlashlightFragment
import com.solmetix.findphone.presentation.view.fragment.mainfragment.view.MainFragment
import com.solmetix.findphone.presentation.view.fragment.menuFragment.view.MenuFragment
import com.solmetix.findphone.presentation.view.fragment.musicFragment.view.MusicFragment
import com.solmetix.findphone.presentation.view.fragment.recordFragment.view.RecordsFragment
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.view.SoundsFragment
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.view.VibrationFragment
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.view.VolumeFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class Screens {


    /**
     * Passed to router.newRootScreen in MainViewModel, which replaces the whole back stack with
     * this screen.
     */
    class MainFragmentScreen : SupportAppScreen() {
        /**
         * A new instance is returned on every call, so no fragment object is shared between
         * navigations.
         */
        override fun getFragment(): Fragment {
            return MainFragment.newInstance()
        }
    }

    class SoundsFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SoundsFragment.newInstance()
        }
    }

    class VibrationFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return VibrationFragment.newInstance()
        }
    }

    class FlashlightFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return FlashlightFragment.newInstance()
        }
    }

    class MusicFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return MusicFragment.newInstance()
        }
    }

    class VolumeFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return VolumeFragment.newInstance()
        }
    }

    class MenuFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return MenuFragment.newInstance()
        }
    }

    class RecordsFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return RecordsFragment.newInstance()
        }
    }
}
