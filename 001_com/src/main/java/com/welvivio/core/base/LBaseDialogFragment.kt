/*
 * Dialog fragment base with a data-binding layout, no title and the dialog_fragment style, whose
 * coroutines run on the main dispatcher under a Job created with each view and cancelled in
 * onDestroy. onCreateView inflates the binding and calls initBinding; onViewCreated then calls
 * initData, initView, initData2 and initListener in that order. show swallows any exception, and
 * dismissDelayed closes the dialog after 200 ms.
 */
package com.welvivio.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welvivio.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class LBaseDialogFragment<BD : ViewDataBinding>(@LayoutRes val layoutId: Int = 0) :
    DialogFragment(), CoroutineScope {

    final override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job

    lateinit var mBinding: BD
    val binding: BD get() = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and onCreate comes before that point.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fragment)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Created before initBinding, so that hook can already launch coroutines in this scope.
        job = Job()
        initBinding()
        return mBinding.root
    }

    open fun initBinding() {}

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initData2()
        initListener()
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // This fragment is first removed in its own committed transaction, then super.show
            // adds it again under tag.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            // Failures while showing are ignored
        }
    }


    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun initData2() {}

    fun dismissDelayed() = dismissDelayed(this)

    companion object {

        @JvmStatic
        fun dismissDelayed(dialogFragment: LBaseDialogFragment<*>) {
            // Launched in the dialog's own scope, so if onDestroy cancels the job within the 200
            // ms the dismiss never happens.
            dialogFragment.launch {
                delay(200L)
                dialogFragment.dismiss()
            }
        }

    }

}
