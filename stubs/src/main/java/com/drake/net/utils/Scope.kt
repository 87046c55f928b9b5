// Stand-in for drake Net's scope functions: scope, scopeLife, scopeNet, scopeNetLife and scopeDialog.
@file:JvmName("ScopeKt")
package com.drake.net.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.DialogCoroutineScope
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.scope.ViewCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@JvmOverloads
fun scope(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(dispatcher = dispatcher).launch(block)

@JvmOverloads
fun LifecycleOwner.scopeLife(lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, dispatcher: CoroutineDispatcher = Dispatchers.Main,
                             block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(this, lifeEvent, dispatcher).launch(block)

@JvmOverloads
fun scopeNet(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    NetCoroutineScope(dispatcher = dispatcher).launch(block)

@JvmOverloads
fun LifecycleOwner.scopeNetLife(lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, dispatcher: CoroutineDispatcher = Dispatchers.Main,
                                block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    NetCoroutineScope(this, lifeEvent, dispatcher).launch(block)

@JvmOverloads
fun View.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    ViewCoroutineScope(this, dispatcher).launch(block)

@JvmOverloads
fun FragmentActivity.scopeDialog(dialog: Dialog? = null, cancelable: Boolean? = null, dispatcher: CoroutineDispatcher = Dispatchers.Main,
                                 block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    DialogCoroutineScope(this, dialog, cancelable, dispatcher).launch(block)
