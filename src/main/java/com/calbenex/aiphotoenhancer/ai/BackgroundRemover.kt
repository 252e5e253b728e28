/*
 * Cuts the background out of a photo using a TensorFlow Lite model that scores classes for each
 * pixel, loaded from the app's assets. create memory-maps the model and builds the one interpreter
 * that every later call shares. removeBackground runs preprocessImage, runInference,
 * postprocessOutput and applyMask in that order. Each of these steps asks the interpreter's first
 * input or output tensor for its shape and data type rather than fixing them in code. The chosen
 * class for each pixel becomes an alpha mask, which is smoothed by a 3x3 majority filter and
 * scaled to the source size. The mask is then used to keep only the foreground, and close must be
 * called to free the interpreter.
 */
package com.calbenex.aiphotoenhancer.ai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import androidx.core.graphics.scale
import com.calbenex.aiphotoenhancer.utils.ImageUtils
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter

class BackgroundRemover private constructor(
    private val interpreter: Interpreter
) {

    data class Options(
        val delegate: Delegate = Delegate.CPU,
        val numThreads: Int = 4,
        val morphologySize: Int = 3,
        val allowPrecisionLoss: Boolean = false,
        val quantizedModelsAllowed: Boolean = true,
        val useXNNPACK: Boolean? = null
    )

    enum class Delegate { CPU, NNAPI, GPU }

    companion object {
        private const val TAG = "BackgroundRemover"
        private const val INPUT_SIZE = 257

        /**
         * Any failure while mapping the model or building the interpreter is logged and rethrown
         * as a RuntimeException, so callers see one exception type whatever went wrong.
         */
        fun create(context: Context): BackgroundRemover {
            return try {
                val modelFile = loadModelFile(context, "deeplabv3_257_uint8.tflite")
                val interpreter = Interpreter(modelFile)
                logModelInfo(interpreter)
                BackgroundRemover(interpreter)
            } catch (e: Exception) {
                Log.e(TAG, "❌ Failed to initialize BackgroundRemover: ${e.message}", e)
                throw RuntimeException("BackgroundRemover initialization failed", e)
            }
        }

        private fun loadModelFile(context: Context, fileName: String): MappedByteBuffer {
            val assetManager = context.assets
            // The mapping stays valid after the descriptor and the stream are closed.
            assetManager.openFd("models/$fileName").use { fileDescriptor ->
                FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                    val fileChannel = inputStream.channel
                    // An asset packed inside the APK is a slice of a larger file, so the offset
                    // and declared length pick out just the model's bytes; openFd only succeeds
                    // for assets stored uncompressed.
                    val startOffset = fileDescriptor.startOffset
                    val declaredLength = fileDescriptor.declaredLength
                    return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                }
            }
        }

        /**
         * Reads the tensor properties without using them, and logs rather than throws on failure,
         * so a problem here never stops create.
         */
        private fun logModelInfo(interpreter: Interpreter) {
            try {
                val inputTensor = interpreter.getInputTensor(0)
                val outputTensor = interpreter.getOutputTensor(0)

                inputTensor.shape()
                inputTensor.dataType()
                inputTensor.numBytes()

                outputTensor.shape()
                outputTensor.dataType()
                outputTensor.numBytes()
            } catch (e: Exception) {
                Log.e(TAG, "Failed to get model info: ${e.message}")
            }
        }
    }

    /**
     * The mask is produced at the bitmap's own width and height, so applyMask can overlay it at
     * the origin without any offset; errors are logged and rethrown unchanged.
     */
    fun removeBackground(bitmap: Bitmap): Bitmap {
        try {
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height
            val inputBuffer = preprocessImage(bitmap)
            val outputBuffer = runInference(inputBuffer)
            val mask = postprocessOutput(outputBuffer, originalWidth, originalHeight)
            val result = applyMask(bitmap, mask)
            return result
        } catch (e: Exception) {
            Log.e(TAG, "❌ Background removal failed: ${e.message}", e)
            throw e
        }
    }

    /**
     * Passes the cut-out photo itself, with its background already transparent, to
     * ImageUtils.blendImages together with the new background.
     */
    fun removeAndReplaceBackground(original: Bitmap, newBackground: Bitmap): Bitmap {
        val mask = removeBackground(original)
        return ImageUtils.blendImages(mask, newBackground)
    }

    private fun preprocessImage(bitmap: Bitmap): ByteBuffer {
        val resized = bitmap.scale(INPUT_SIZE, INPUT_SIZE)
        val inputTensor = interpreter.getInputTensor(0)
        val dataType = inputTensor.dataType()
        val inputShape = inputTensor.shape()

        // Calculate buffer size dynamically based on shape and data type
        val bufferSize = inputShape.fold(1L) { acc, size -> acc * size }.toInt()
        val inputBuffer = when (dataType) {
            DataType.FLOAT32 -> {
                val buffer = ByteBuffer.allocateDirect(bufferSize * 4) // 4 bytes per float
                buffer.order(ByteOrder.nativeOrder())
                buffer
            }

            DataType.UINT8 -> {
                val buffer =
                    ByteBuffer.allocateDirect(bufferSize) // 1 byte per uint8 (RGB, no alpha)
                buffer.order(ByteOrder.nativeOrder())
                buffer
            }

            else -> throw IllegalArgumentException("Unsupported data type: $dataType")
        }

        val pixels = IntArray(INPUT_SIZE * INPUT_SIZE)
        // Pixels come back as packed ARGB ints in row-major order; only R, G and B are written
        // below, so alpha is dropped.
        resized.getPixels(pixels, 0, INPUT_SIZE, 0, 0, INPUT_SIZE, INPUT_SIZE)

        when (dataType) {
            DataType.FLOAT32 -> {
                for (pixel in pixels) {
                    // Float input is scaled into 0..1, for example a red value of 51 becomes 0.2.
                    val r = Color.red(pixel) / 255f
                    val g = Color.green(pixel) / 255f
                    val b = Color.blue(pixel) / 255f
                    // Write R, G, B explicitly in RGB order
                    inputBuffer.putFloat(r)  // Red channel
                    inputBuffer.putFloat(g)  // Green channel
                    inputBuffer.putFloat(b)  // Blue channel
                }
            }

            DataType.UINT8 -> {
                for (pixel in pixels) {
                    // Write R, G, B explicitly
                    inputBuffer.put(Color.red(pixel).toByte())
                    inputBuffer.put(Color.green(pixel).toByte())
                    inputBuffer.put(Color.blue(pixel).toByte())
                }
            }

            else -> throw IllegalArgumentException("Unsupported data type: $dataType")
        }

        // The puts advanced the position to the end, so it is reset to 0 for the interpreter to
        // read from the start.
        inputBuffer.rewind()
        return inputBuffer
    }

    private fun runInference(inputBuffer: ByteBuffer): ByteBuffer {
        // Resetting here keeps inference correct even if a caller hands in a buffer whose position
        // has moved.
        inputBuffer.rewind() // Reset position to 0 before inference
        val outputTensor = interpreter.getOutputTensor(0)
        val dataType = outputTensor.dataType()

        val outputBuffer = when (dataType) {
            DataType.FLOAT32, DataType.UINT8 -> {
                // Sized from the tensor's own byte count, so the same code serves float and byte
                // outputs.
                val buffer = ByteBuffer.allocateDirect(outputTensor.numBytes())
                buffer.order(ByteOrder.nativeOrder())
                buffer
            }

            else -> throw IllegalArgumentException("Unsupported output data type: $dataType")
        }

        interpreter.run(inputBuffer, outputBuffer)
        // Reset to 0 so postprocessOutput reads the scores from the first element.
        outputBuffer.rewind()
        return outputBuffer
    }

    private fun postprocessOutput(outputBuffer: ByteBuffer, width: Int, height: Int): Bitmap {
        val outputTensor = interpreter.getOutputTensor(0)

        val outputShape = outputTensor.shape() // [batch, height, width, classes]
        val dataType = outputTensor.dataType()

        // Get output dimensions
        val modelHeight = outputShape[1]
        val modelWidth = outputShape[2]
        val numClasses = outputShape[3]

        val mask = Bitmap.createBitmap(modelWidth, modelHeight, Bitmap.Config.ARGB_8888)

        when (dataType) {
            DataType.FLOAT32 -> {
                // asFloatBuffer keeps the native byte order set in runInference, which the float
                // reads depend on.
                val buffer = FloatArray(modelWidth * modelHeight * numClasses)
                outputBuffer.asFloatBuffer().get(buffer)

                for (y in 0 until modelHeight) {
                    for (x in 0 until modelWidth) {
                        var maxVal = -Float.MAX_VALUE
                        var bestClass = 0
                        for (c in 0 until numClasses) {
                            // Scores are laid out channel-last; for example, with modelWidth 4 and
                            // 3 classes, class 0 of pixel x=1, y=2 is at 2*4*3 + 1*3 = 27.
                            val index = y * modelWidth * numClasses + x * numClasses + c
                            val value = buffer[index]
                            if (value > maxVal) {
                                maxVal = value
                                bestClass = c
                            }
                        }
                        // Class 0 is treated as background and made fully transparent; every other
                        // class becomes opaque, and the mask carries its meaning only in alpha.
                        val color = if (bestClass == 0) Color.argb(0, 255, 255, 255)
                        else Color.argb(255, 255, 255, 255)
                        mask.setPixel(x, y, color)
                    }
                }
            }

            DataType.UINT8 -> {
                val buffer = ByteArray(modelWidth * modelHeight * numClasses)
                outputBuffer.get(buffer)

                for (y in 0 until modelHeight) {
                    for (x in 0 until modelWidth) {
                        var maxVal = -1
                        var bestClass = 0
                        for (c in 0 until numClasses) {
                            val index = y * modelWidth * numClasses + x * numClasses + c
                            // Scores are unsigned bytes
                            val value = buffer[index].toInt() and 0xFF
                            if (value > maxVal) {
                                maxVal = value
                                bestClass = c
                            }
                        }
                        val color = if (bestClass == 0) Color.argb(0, 255, 255, 255)
                        else Color.argb(255, 255, 255, 255)
                        mask.setPixel(x, y, color)
                    }
                }
            }

            else -> {}
        }

        // Clean and scale mask
        val cleanedMask = cleanMask(mask)
        // Scaling stretches the mask from the model's grid to the photo's size, so edge pixels may
        // end up with alpha between 0 and 255.
        val finalMask = cleanedMask.scale(width, height)

        return finalMask
    }

    /**
     * Counts the 3x3 window, centre included, so with 9 votes a tie is impossible; for example, an
     * opaque pixel with 5 transparent cells around it loses 5 to 4 and is cleared.
     */
    private fun cleanMask(mask: Bitmap): Bitmap {
        val output = mask.copy(Bitmap.Config.ARGB_8888, true)
        // The border row and column are skipped and keep their copied values, since their windows
        // would fall outside the bitmap.
        for (x in 1 until mask.width - 1) {
            for (y in 1 until mask.height - 1) {
                var foregroundCount = 0
                var backgroundCount = 0
                for (dx in -1..1) {
                    for (dy in -1..1) {
                        // Reads come from the unmodified input while writes go to the copy, so a
                        // change made earlier in the pass never affects a later pixel's vote.
                        val neighbor = mask.getPixel(x + dx, y + dy)
                        if (Color.alpha(neighbor) > 128) foregroundCount++ else backgroundCount++
                    }
                }
                val currentPixel = mask.getPixel(x, y)
                val newPixel = when {
                    Color.alpha(currentPixel) > 128 && backgroundCount > foregroundCount ->
                        Color.argb(0, 255, 255, 255)

                    Color.alpha(currentPixel) <= 128 && foregroundCount > backgroundCount ->
                        Color.argb(255, 255, 255, 255)

                    else -> Color.argb(Color.alpha(currentPixel), 255, 255, 255)
                }
                output.setPixel(x, y, newPixel)
            }
        }
        return output
    }

    private fun applyMask(original: Bitmap, mask: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(original, 0f, 0f, null)
        // DST_IN keeps the photo's pixels and multiplies their alpha by the mask's alpha, so
        // opaque mask areas stay, transparent ones vanish, and partly transparent edges fade.
        val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }
        canvas.drawBitmap(mask, 0f, 0f, paint)
        return result
    }

    /**
     * Draws the background first and the foreground over it, so the foreground's transparent areas
     * show whatever is underneath.
     */
    private fun compositeWithBackground(
        foreground: Bitmap,
        backgroundColor: Int?,
        backgroundBitmap: Bitmap?
    ): Bitmap {
        val result =
            Bitmap.createBitmap(foreground.width, foreground.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        if (backgroundBitmap != null) {
            val scaleX = foreground.width.toFloat() / backgroundBitmap.width
            val scaleY = foreground.height.toFloat() / backgroundBitmap.height
            // Taking the larger ratio makes the background cover the whole canvas; for example, a
            // 1000x500 foreground and a 400x400 background give ratios 2.5 and 1.25, so it is
            // drawn 1000x1000 at top -250, with the overflow cropped evenly.
            val scale = maxOf(scaleX, scaleY)
            val drawWidth = backgroundBitmap.width * scale
            val drawHeight = backgroundBitmap.height * scale
            val left = (foreground.width - drawWidth) / 2f
            val top = (foreground.height - drawHeight) / 2f
            canvas.drawBitmap(
                backgroundBitmap,
                Rect(0, 0, backgroundBitmap.width, backgroundBitmap.height),
                RectF(left, top, left + drawWidth, top + drawHeight),
                null
            )
        } else if (backgroundColor != null) {
            canvas.drawColor(backgroundColor)
        } else {
            canvas.drawColor(Color.TRANSPARENT) // Fallback to transparent background
        }
        canvas.drawBitmap(foreground, 0f, 0f, null)
        return result
    }

    /**
     * Releases the interpreter's native resources; the instance must not be used after this call.
     */
    fun close() {
        interpreter.close()
    }
}
