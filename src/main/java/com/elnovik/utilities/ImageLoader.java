package com.elnovik.utilities;

public class ImageLoader {

    /**
     * 64 MiB, which is 67,108,864 bytes.
     */
    private static final long LARGE_IMAGES_MEMORY = 64L * 1024 * 1024;

    /**
     * Whether the heap this process may grow to leaves room for large images.
     */
    public static boolean canDisplayLargeImages() {
        // maxMemory is the ceiling the heap may grow to, not the memory free right now.
        return Runtime.getRuntime().maxMemory() >= LARGE_IMAGES_MEMORY;
    }
}
