// Stand-in for GPUImage's filter base class (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

/**
 * Empty here. The library's base class compiles and runs GL shaders.
 */
public class GPUImageFilter {
}
