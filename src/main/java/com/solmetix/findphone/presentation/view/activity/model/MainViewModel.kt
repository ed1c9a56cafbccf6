/*
 * Sends activity-level navigation commands to the Cicerone Router and saves a Profile through
 * UpdateProfileInteractor. The Boolean result reaches an observer that adds no handling of its
 * own, and dispose passes on to the interactor to release its work.
 */
package com.solmetix.findphone.presentation.view.activity.model

import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.domain.interactor.UpdateProfileInteractor
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.solmetix.findphone.presentation.navigation.Screens
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver
import ru.terrakok.cicerone.Router

class MainViewModel(
        private val router: Router,
        private val updateProfileUseCase: UpdateProfileInteractor
) : BaseWhistleViewModel() {


    override fun dispose() {
        updateProfileUseCase.dispose()
    }

    /**
     * newRootScreen clears the back stack, so pressing back from this screen ends the chain.
     */
    fun navigateToMainFragment() = router.newRootScreen(Screens.MainFragmentScreen())

    fun navigateToBack() = router.exit()


    fun updateProfile(profile: Profile) = updateProfileUseCase
            .execute(UpdateProfileObserver(), UpdateProfileInteractor.Params(profile))

    private inner class UpdateProfileObserver : DefaultSingleObserver<Boolean>()

}
