package org.tensorflow.lite;

/** Stand-in for TensorFlow Lite, whose served runtime is Android native code that cannot load on the JVM. */
public enum DataType {
    FLOAT32,
    UINT8
}
