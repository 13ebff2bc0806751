/*
 * Calls MainRepository.getUpdate once while ApiStandInServer is up and once after stopping it. The
 * test runs inside runBlocking so the suspending call can run in a plain test.
 */
package app.repository

import app.model.UpdateRequest
import app.model.result.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandInServer

@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {

    @Test
    fun updateCheckAnswersFromTheServerAndFailsWhenItIsDown() = runBlocking {
        val server = ApiStandInServer.start(0)
        val repository = GlobalContext.get().get<MainRepository>()
        val answer = repository.getUpdate(UpdateRequest())
        // Stopping the server before the second call makes that call fail, and the failure must
        // come back as ApiResult.Error rather than a thrown exception.
        server.stop()

        assertEquals(ApiStandInServer.LATEST_VERSION, (answer as ApiResult.Success).data!!.versionName)
        assertTrue(repository.getUpdate(UpdateRequest()) is ApiResult.Error)
    }
}
