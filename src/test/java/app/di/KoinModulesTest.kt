/*
 * Resolves the app's view models from the global Koin container to prove each definition exists.
 * It then checks that each request builds a fresh MainViewModel while all of them share one
 * MainRepository. The test relies on Koin having been started before it runs, since
 * GlobalContext.get throws otherwise.
 */
package app.di

import app.repository.MainRepository
import com.talleto.battery.power.saver.vm.FeedbackViewModel
import com.talleto.battery.power.saver.vm.InstallAppViewModel
import com.talleto.battery.power.saver.vm.MainViewModel
import com.talleto.battery.power.saver.vm.SplashViewModel
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @Test
    fun theAppsModulesResolveEachViewModelAndShareOneRepository() {
        val koin = GlobalContext.get()
        // The results are dropped; a missing definition fails the test by throwing here.
        koin.get<FeedbackViewModel>()
        koin.get<SplashViewModel>()
        koin.get<InstallAppViewModel>()
        val first = koin.get<MainViewModel>()
        val second = koin.get<MainViewModel>()

        assertNotSame(first, second)
        assertSame(first.mainRepository, second.mainRepository)
        assertSame(koin.get<MainRepository>(), first.mainRepository)
    }
}
