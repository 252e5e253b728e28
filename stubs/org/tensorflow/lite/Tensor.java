package org.tensorflow.lite;

/** Stand-in for TensorFlow Lite, whose served runtime is Android native code that cannot load on the JVM. */
public final class Tensor {
    private final int[] shape;
    private final DataType dataType;

    Tensor(int[] shape, DataType dataType) {
        this.shape = shape;
        this.dataType = dataType;
    }

    public int[] shape() {
        return shape.clone();
    }

    public DataType dataType() {
        return dataType;
    }

    public int numBytes() {
        int count = dataType == DataType.FLOAT32 ? 4 : 1;
        for (int size : shape) {
            count *= size;
        }
        return count;
    }
}
