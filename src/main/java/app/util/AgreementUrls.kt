/*
 * Compile-time constants, so their values are inlined wherever they are read.
 */
package app.util

/** Where the user agreement and the privacy policy are published. */
object AgreementUrls {
    const val USER_URL = "https://api.example/agreement/user.html"
    const val PRIVACY_URL = "https://api.example/agreement/privacy.html"
}
