package app.feature.core.base.module.event

/** An event of the splash screen. */
class SplashEvent

/** A user action event. */
class ActionEvent
