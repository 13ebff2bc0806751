package app.repository

/** The app's local data; nothing in the app reads from it yet. */
class LocalDataSource
