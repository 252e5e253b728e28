package org.tensorflow.lite;

import java.nio.ByteBuffer;

/**
 * Stand-in for TensorFlow Lite, whose served runtime is Android native code that cannot load on the JVM.
 * It runs no model and ignores the model buffer. It has the shapes of a 257x257 segmentation
 * model (UINT8 RGB in, two UINT8 class scores per pixel out, class 0 the background) and scores
 * each pixel from the input itself: a pixel whose colour lies close to the mean colour of the
 * image's border is background, any other pixel is foreground.
 */
public final class Interpreter {
    private static final int SIZE = 257;
    private static final int CLASSES = 2;
    /** Largest RGB distance from the border's mean colour that still counts as background. */
    private static final int BACKGROUND_DISTANCE = 60;

    private final Tensor input = new Tensor(new int[] {1, SIZE, SIZE, 3}, DataType.UINT8);
    private final Tensor output = new Tensor(new int[] {1, SIZE, SIZE, CLASSES}, DataType.UINT8);

    public Interpreter(ByteBuffer model) {
    }

    public Tensor getInputTensor(int index) {
        return input;
    }

    public Tensor getOutputTensor(int index) {
        return output;
    }

    /** Reads SIZE x SIZE RGB bytes from the input buffer and writes the class scores. */
    public void run(Object inputs, Object outputs) {
        ByteBuffer in = (ByteBuffer) inputs;
        ByteBuffer out = (ByteBuffer) outputs;
        int[] rgb = new int[SIZE * SIZE * 3];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = in.get(i) & 0xFF;
        }
        long[] sum = new long[3];
        int borderPixels = 0;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                if (x == 0 || y == 0 || x == SIZE - 1 || y == SIZE - 1) {
                    for (int c = 0; c < 3; c++) {
                        sum[c] += rgb[(y * SIZE + x) * 3 + c];
                    }
                    borderPixels++;
                }
            }
        }
        for (int p = 0; p < SIZE * SIZE; p++) {
            double distance = 0;
            for (int c = 0; c < 3; c++) {
                double d = rgb[p * 3 + c] - (double) sum[c] / borderPixels;
                distance += d * d;
            }
            boolean background = Math.sqrt(distance) <= BACKGROUND_DISTANCE;
            out.put(p * CLASSES, (byte) (background ? 255 : 0));
            out.put(p * CLASSES + 1, (byte) (background ? 0 : 255));
        }
    }

    public void close() {
    }
}
