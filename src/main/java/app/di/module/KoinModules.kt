/*
 * Sets up Koin dependency injection: one module builds four ViewModels, and the other registers
 * data sources and repositories as lazily created singletons. Each get() is matched by the
 * constructor parameter's type against all loaded modules, so the ViewModels resolve only when
 * serviceModule is loaded too, which allModules provides.
 */
package app.di.module

import app.repository.LocalDataSource
import app.repository.InstallRepository
import app.repository.MainRepository
import app.repository.SplashRepository
import app.repository.remote.RemoteDataSource
import com.talleto.battery.power.saver.vm.FeedbackViewModel
import com.talleto.battery.power.saver.vm.InstallAppViewModel
import com.talleto.battery.power.saver.vm.MainViewModel
import com.talleto.battery.power.saver.vm.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin模块定义 - 声明式方式
 * 包含ViewModel和Repository的依赖注入配置
 */
object KoinModules {
    
    /**
     * ViewModel模块 - 所有ViewModel的注入
     * 使用Factory确保每次获取都创建新实例
     */
    val viewModelModule = module {
        // viewModel ties each instance to its Android ViewModelStore owner, so a screen keeps its
        // instance across configuration changes; get() throws when requested if no definition
        // matches.
        viewModel { FeedbackViewModel(get()) }
        viewModel { SplashViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { InstallAppViewModel(get()) }  // ✅ 应用安装ViewModel
    }
    
    /**
     * Repository模块 - 所有Repository的注入
     */
    val serviceModule = module {
        // 基础核心模块
        single { RemoteDataSource() }
        // single creates one instance on first request; every consumer of this type shares it.
        single { LocalDataSource() }
        
        // 应用仓库模块
        single { SplashRepository(get()) }
        
        // Repositories resolving the same data source type share that singleton and any state in
        // it.
        single { MainRepository(get()) }
        
        single { InstallRepository(get()) }  // ✅ 应用安装仓库模块
    }
    
    /**
     * 所有模块列表
     */
    val allModules = listOf(
        viewModelModule,
        serviceModule
    )
}
