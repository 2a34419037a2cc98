// Stand-in for GPUImage's GPUImageBulgeDistortionFilter (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

/**
 * Empty here. The library's class renders its effect on the GPU.
 */
public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
}
