package com.captain.market_review

import java.io.Serializable

// The page CommonWebsActivity shows: its url and its title's text, size (dp) and colour resource
class WebBean(
    val url: String,
    val title: String,
    val titleSize: Float,
    val titleColor: Int
) : Serializable
