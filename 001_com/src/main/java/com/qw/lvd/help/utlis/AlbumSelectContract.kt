/*
 * Wraps a gallery pick as an Activity Result contract: launching takes no input and asks for any
 * image from external media, and the reply's URI and result code come back together.
 */
package com.qw.lvd.help.utlis

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class AlbumSelectContract : ActivityResultContract<Unit, AlbumSelectContract.AlbumSelectResult>() {

    //创建跳转intent
    override fun createIntent(context: Context, input: Unit) = Intent(Intent.ACTION_PICK).apply {
        setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    }

    //处理携带过来的数据
    override fun parseResult(resultCode: Int, intent: Intent?) =
        AlbumSelectResult(intent?.data, resultCode)

    //结果包装实体
    class AlbumSelectResult(@JvmField val data: Uri?, @JvmField val resultCode: Int)

}
