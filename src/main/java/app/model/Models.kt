/*
 * Plain mutable bodies for ApiService, one class per request or answer.
 */
package app.model

import lib.app.AppInfo

/** The update check: the version the app runs. */
class UpdateRequest {
    /**
     * Read from AppInfo when the request is built, so each new UpdateRequest carries the running
     * version.
     */
    var versionName: String = AppInfo.getAppVersionName()
}

/** The update check's answer: code 0 up to date, 1 a newer version at [url]. */
class UpdateInfo {
    /**
     * The default of 0 is the up-to-date case.
     */
    var code: Int = 0
    var versionName: String? = null
    var url: String? = null
}

class TokenRequest {
    var deviceId: String? = null
}

/** The token request's answer. */
class ErrorEvent {
    var code: Int = 0
    var msg: String? = null
    var token: String? = null
}

/** The server's record of a device. */
class DeviceInfo {
    var deviceId: String? = null
    var visits: Int = 0
}

/** An app-usage upload. */
class UsageUploadRequest
