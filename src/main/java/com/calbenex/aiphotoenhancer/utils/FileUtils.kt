package com.calbenex.aiphotoenhancer.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * The camera's temp files live in the app's own files/camera folder, which res/xml/file_paths.xml
 * shares through the FileProvider; saved images go to the shared Pictures collection.
 */
object FileUtils {

    private const val CAMERA_FOLDER = "camera"

    /** A new, uniquely named file for the camera to write into; null when it can't be made. */
    fun createImageFile(context: Context): File? {
        return try {
            val folder = File(context.filesDir, CAMERA_FOLDER).apply { mkdirs() }
            File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", folder)
        } catch (e: IOException) {
            null
        }
    }

    /** The content Uri under which the FileProvider (declared in the manifest) serves file. */
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    /**
     * Writes bitmap as a new PNG (which keeps transparency) in Pictures/PhotoEditor and
     * returns its Uri, or null when writing fails.
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "Photo_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/PhotoEditor")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = try {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        } catch (e: IOException) {
            false
        }
        if (written) return uri
        resolver.delete(uri, null, null)
        return null
    }

    /** Deletes every temp file that createImageFile made. */
    fun cleanupTempFiles(context: Context) {
        File(context.filesDir, CAMERA_FOLDER).listFiles()?.forEach { it.delete() }
    }
}
