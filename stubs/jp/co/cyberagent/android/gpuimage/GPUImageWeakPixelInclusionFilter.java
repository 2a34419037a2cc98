// Stand-in for GPUImage's GPUImageWeakPixelInclusionFilter (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

/**
 * Empty here. The library's class renders its effect on the GPU.
 */
public class GPUImageWeakPixelInclusionFilter extends GPUImageFilter {
}
