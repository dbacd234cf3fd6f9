/*
 * Saves a bitmap as a JPEG into the shared image collection on an RxJava io thread, and reads file
 * paths back from MediaStore content URIs. saveToGallery picks its route by SDK level. Below
 * Android Q it inserts through MediaStore.Images.Media.insertImage, looks up the file path with
 * getRealPathFromURI and broadcasts a media scan for it. From Q on it inserts a row with a
 * relative path and writes the compressed bytes through the returned URI. The subscriber ignores
 * results and only prints errors.
 */
package com.cynelio.waterer.operator.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException

class FileUtils {
    fun saveToGallery(context: Context, bitmap: Bitmap) {
        // The name uses the current time in milliseconds, so two saves in the same millisecond get
        // the same name.
        val fileName = "Picture_" + System.currentTimeMillis() + ".jpg"
        Observable.create<Boolean> { emitter ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {    //android Q 以下
                try {
                    //保存到图库
                    val uriStr = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, fileName, null)
                    //通过URI获取绝对路径
                    val uri: Uri = Uri.parse(uriStr)
                    // getRealPathFromURI returns an empty string only when the query gives no
                    // cursor.
                    val file = getRealPathFromURI(uri, context)
                    if (file == "") {
                        emitter.onNext(false)
                        emitter.onComplete()
                    } else {
                        val realFile = File(file)
                        // On these versions the new file is announced to the media scanner by its
                        // absolute path so that the scanner indexes it.
                        val resultIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(realFile))
                        context.sendBroadcast(resultIntent)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "android Q 保存失败")
                    e.printStackTrace()
                    emitter.onError(e)
                    emitter.onComplete()
                } finally {
                    Log.d(TAG, "android Q以下 保存完毕")
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            } else {    //android Q 以上
                //设置保存参数到ContentValues中
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.Media.DESCRIPTION, "This is se tu")
                //设置文件名
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                // The MIME type matches the JPEG compression done below.
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                //设置文件标题,这里随意
                contentValues.put(MediaStore.Images.Media.TITLE, "Image.jpg")

                //android Q中不再使用 DATA字段，而用RELATIVE_PATH代替
                //RELATIVE_PATH是相对路径不是绝对路径
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
                //insertUri表示文件保存的uri路径
                val imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // insert returns null when the row can't be created; the !! then throws inside
                // this try, so that case lands in the catch branch.
                try {
                    //根据Uri从数据库中找到文件
                    val fileOutputStream = context.contentResolver.openOutputStream(imageUri!!)
                    //把bitmap100%高质量压缩 到 上面对应的路径中
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    fileOutputStream!!.close()
                } catch (e: Exception) {
                    Log.d(TAG, "android Q 保存失败")
                    e.printStackTrace()
                    emitter.onError(e)
                    emitter.onComplete()
                } finally {
                    Log.d(TAG, "android Q 保存完毕")
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }
        }.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                // The Disposable is not kept, so a save that has started can't be cancelled from
                // here.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Reads the "_data" column from the first row of the query; if that column is absent,
     * getColumnIndexOrThrow throws, and the exception reaches the catch in saveToGallery.
     */
    private fun getRealPathFromURI(contentUri: Uri, context: Context): String {
        val proj = arrayOf<String?>("_data")
        val cursor: Cursor? = context.contentResolver.query(contentUri, proj, null, null, null)
        if (cursor != null) {
            val column_index = cursor.getColumnIndexOrThrow("_data")
            cursor.moveToFirst()
            val imgPath = cursor.getString(column_index)
            cursor.close()
            return imgPath
        }
        return ""
    }

    private val TAG = "FileUtils"

    /**
     * Returns the DATA column for content-scheme URIs only; other schemes, a null cursor or an
     * empty result give null.
     */
    fun getFilePathByUriBelowAPI11(uri: Uri, context: Context): String? {
        var result: String? = null
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val proj = arrayOf<String?>(
                MediaStore.Images.Media.DATA
            )
            val cursor: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val idx: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (idx > -1) result = cursor.getString(idx)
                }
                cursor.close()
            }
        }
        return result
    }
}
