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
        val older = repository.getUpdate(UpdateRequest().apply { versionName = "1.0.1" })
        val current = repository.getUpdate(UpdateRequest())
        server.stop()

        assertEquals(1, (older as ApiResult.Success).data!!.code)
        assertEquals(server.url() + "download/1.0.2.apk", older.data!!.url)
        assertEquals(0, (current as ApiResult.Success).data!!.code)
        assertTrue(repository.getUpdate(UpdateRequest()) is ApiResult.Error)
    }
}
