package com.talrevo.base.ext

/**
 * The maker's own values are hidden behind this call. No decoder is written (see README): the
 * argument is handed back as it is.
 */
fun decode(encoded: String): String = encoded
