/*
 * Gives Fresco's image pipeline a pool factory whose byte buffers are plain Java arrays. Every
 * factory method ends in a HeapBuffer, built either straight from an array or from a HeapStream
 * that collects bytes in a ByteArrayOutputStream. The pipeline writes encoded images through these
 * streams and reads them back through the buffers. All other pools keep the default PoolConfig.
 */
package com.melvatra.zhima;

import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.memory.PooledByteBuffer;
import com.facebook.imagepipeline.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.memory.PooledByteBufferOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The host's part: Fresco's native memory chunks can't load on this host, so its encoded images
 * live in Java-heap buffers here.
 */
class HeapPoolFactory extends PoolFactory {
    HeapPoolFactory() {
        super(PoolConfig.newBuilder().build());
    }

    @Override
    public PooledByteBufferFactory getPooledByteBufferFactory() {
        // A new stateless factory is returned on every call, so separate instances behave the
        // same.
        return new PooledByteBufferFactory() {
            @Override
            public PooledByteBuffer newByteBuffer(int size) {
                // A zero-filled array of exactly size bytes.
                return new HeapBuffer(new byte[size], size);
            }

            @Override
            public PooledByteBuffer newByteBuffer(InputStream in) throws IOException {
                return newByteBuffer(in, 16 * 1024);
            }

            @Override
            public PooledByteBuffer newByteBuffer(byte[] bytes) {
                // Cloned, so later changes to the caller's array do not reach the buffer.
                return new HeapBuffer(bytes.clone(), bytes.length);
            }

            @Override
            public PooledByteBuffer newByteBuffer(InputStream in, int initialCapacity) throws IOException {
                HeapStream out = new HeapStream();
                // initialCapacity sizes only the read chunk; the output grows as needed.
                byte[] chunk = new byte[initialCapacity];
                // Copies until end of stream; closing the input stays with the caller.
                for (int n; (n = in.read(chunk)) != -1; ) {
                    out.write(chunk, 0, n);
                }
                return out.toByteBuffer();
            }

            @Override
            public PooledByteBufferOutputStream newOutputStream() {
                return new HeapStream();
            }

            @Override
            public PooledByteBufferOutputStream newOutputStream(int initialCapacity) {
                return new HeapStream();
            }
        };
    }

    private static class HeapStream extends PooledByteBufferOutputStream {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public void write(int b) {
            bytes.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            bytes.write(b, off, len);
        }

        @Override
        public PooledByteBuffer toByteBuffer() {
            // toByteArray returns a copy, so the buffer is a snapshot and later writes to the
            // stream do not change it.
            return new HeapBuffer(bytes.toByteArray(), bytes.size());
        }

        @Override
        public int size() {
            return bytes.size();
        }
    }

    private static class HeapBuffer implements PooledByteBuffer {
        private byte[] bytes;
        /**
         * The size is kept apart from the array and stays readable after close drops the array.
         */
        private final int size;

        HeapBuffer(byte[] bytes, int size) {
            this.bytes = bytes;
            this.size = size;
        }

        @Override
        public int size() {
            return size;
        }

        @Override
        public byte read(int offset) {
            // Reads straight from the array, so an offset outside it throws
            // ArrayIndexOutOfBoundsException.
            return bytes[offset];
        }

        @Override
        public void read(int offset, byte[] buffer, int bufferOffset, int length) {
            System.arraycopy(bytes, offset, buffer, bufferOffset, length);
        }

        @Override
        public long getNativePtr() {
            // A heap array has no native address, so callers that need one fail here.
            throw new UnsupportedOperationException("heap buffer");
        }

        @Override
        public void close() {
            // Dropping the array frees it for garbage collection, and isClosed reports the null.
            bytes = null;
        }

        @Override
        public boolean isClosed() {
            return bytes == null;
        }
    }
}
