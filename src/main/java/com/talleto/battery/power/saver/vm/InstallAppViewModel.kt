/*
 * A BaseViewModel that keeps the InstallRepository from its constructor as a private field.
 */
package com.talleto.battery.power.saver.vm

import app.repository.InstallRepository
import com.talleto.battery.power.saver.vm.base.BaseViewModel

class InstallAppViewModel(private val installRepository: InstallRepository) : BaseViewModel()
