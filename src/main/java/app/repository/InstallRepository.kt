package app.repository

/** Repository of the app-install screen; it holds the local data source and no calls yet. */
class InstallRepository(private val localDataSource: LocalDataSource)
