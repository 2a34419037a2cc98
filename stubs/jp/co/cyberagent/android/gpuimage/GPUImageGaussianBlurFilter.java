// Stand-in for GPUImage's GPUImageGaussianBlurFilter (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {

    /**
     * The value is ignored here, while the library's filter applies it.
     */
    public GPUImageGaussianBlurFilter(float value) {
    }
}
