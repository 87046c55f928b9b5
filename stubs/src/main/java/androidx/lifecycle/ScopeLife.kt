// Stand-in for drake Net's ViewModel.scopeLife (Net puts it in androidx.lifecycle): a scope cancelled when the ViewModel is cleared.
@file:JvmName("ScopeLifeKt")
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@JvmOverloads
fun ViewModel.scopeLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope {
    val scope = AndroidScope(dispatcher = dispatcher)
    setTagIfAbsent("net.scopeLife." + System.identityHashCode(scope), scope)
    return scope.launch(block)
}
