package app.splash

import android.util.Log
import app.api.ApiServiceProvider
import java.util.Objects

class AgreementListCoroutine {
    suspend fun getAgreementList() {
        try {
            val response = ApiServiceProvider(2).service.getAgreementList()
            Objects.requireNonNull(response)
            // The response is never read; this path always ends in the catch below
            throw NullPointerException()
        } catch (e: Exception) {
            // A null exception message is logged as the text "null", and no exception reaches the
            // caller.
            Log.e("TAG-->>configs", e.message.toString())
            e.printStackTrace()
        }
    }
}
